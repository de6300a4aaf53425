// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.Page.
package org.schabi.newpipe.extractor;

import java.util.List;

public class Page {
    private final String url;
    private final List<String> ids;

    public Page(String url) {
        this(url, null);
    }

    /**
     * No id, body or cookies, unlike NewPipe.
     */
    public Page(String url, List<String> ids) {
        this.url = url;
        this.ids = ids;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getIds() {
        return ids;
    }
}
