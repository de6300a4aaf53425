// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

public class SearchQueryHandler extends ListLinkHandler {
    public SearchQueryHandler(String originalUrl, String url, String searchString, List<String> contentFilters, String sortFilter) {
        super(originalUrl, url, searchString, contentFilters, sortFilter);
    }

    public String getSearchString() {
        return getId();
    }
}
