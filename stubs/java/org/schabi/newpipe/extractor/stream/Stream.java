// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.Stream.
package org.schabi.newpipe.extractor.stream;

/**
 * Unlike NewPipe's class, holds no id, media format or manifest URL.
 */
public abstract class Stream {
    private final String content;
    private final boolean isUrl;
    private final DeliveryMethod deliveryMethod;

    protected Stream(String content, boolean isUrl, DeliveryMethod deliveryMethod) {
        this.content = content;
        this.isUrl = isUrl;
        this.deliveryMethod = deliveryMethod;
    }

    public String getContent() {
        return content;
    }

    public boolean isUrl() {
        return isUrl;
    }

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }
}
