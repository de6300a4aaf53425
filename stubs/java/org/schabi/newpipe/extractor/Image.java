// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.Image.
package org.schabi.newpipe.extractor;

public final class Image {
    private final String url;

    /**
     * Takes only a URL.
     */
    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
