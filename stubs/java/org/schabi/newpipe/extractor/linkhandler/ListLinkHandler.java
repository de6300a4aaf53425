// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.ListLinkHandler.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

public class ListLinkHandler {
    private final String originalUrl;
    private final String url;
    private final String id;
    private final List<String> contentFilters;
    private final String sortFilter;

    public ListLinkHandler(String originalUrl, String url, String id, List<String> contentFilters, String sortFilter) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
        // A null filter list becomes an empty list and a null sort filter becomes "". The
        // library's class wraps the list directly, so a null list throws there, and it keeps the
        // sort filter as given.
        this.contentFilters = contentFilters == null ? Collections.emptyList() : Collections.unmodifiableList(contentFilters);
        this.sortFilter = sortFilter == null ? "" : sortFilter;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSortFilter() {
        return sortFilter;
    }
}
