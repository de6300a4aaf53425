// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

public abstract class SearchQueryHandlerFactory extends ListLinkHandlerFactory {
    @Override
    public abstract String getUrl(String query, List<String> contentFilter, String sortFilter);

    public SearchQueryHandler fromQuery(String query, List<String> contentFilter, String sortFilter) {
        String url = getUrl(query, contentFilter, sortFilter);
        return new SearchQueryHandler(url, url, query, contentFilter, sortFilter);
    }
}
