// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.StreamInfoItem.
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;

/**
 * Unlike NewPipe's class, stores no stream type and has no setters.
 */
public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;

    public StreamInfoItem(int serviceId, String url, String name, String uploaderName, long duration, List<Image> thumbnails) {
        super(serviceId, url, name, thumbnails);
        this.uploaderName = uploaderName;
        this.duration = duration;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /** Length in seconds, -1 when unknown. */
    public long getDuration() {
        return duration;
    }
}
