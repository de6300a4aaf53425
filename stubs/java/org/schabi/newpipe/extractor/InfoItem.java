// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.InfoItem.
package org.schabi.newpipe.extractor;

import java.util.List;

public abstract class InfoItem {
    private final int serviceId;
    private final String url;
    private final String name;
    private final List<Image> thumbnails;

    /**
     * No InfoType argument, and thumbnails come here, not through a setter.
     */
    protected InfoItem(int serviceId, String url, String name, List<Image> thumbnails) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.thumbnails = thumbnails;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }
}
