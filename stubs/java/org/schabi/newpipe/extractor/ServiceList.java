// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.ServiceList: YouTube (with
// YouTube Music) and SoundCloud, the two services the app uses.
package org.schabi.newpipe.extractor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0, "YouTube");
    public static final StreamingService SoundCloud = new StreamingService(1, "SoundCloud");

    private static final List<StreamingService> SERVICES = Collections.unmodifiableList(Arrays.asList(YouTube, SoundCloud));

    private ServiceList() {
    }

    public static List<StreamingService> all() {
        return SERVICES;
    }
}
