// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.search.SearchInfo: the first page
// of a service's search answer.
package org.schabi.newpipe.extractor.search;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.utils.JsonPages;

public class SearchInfo {
    private final String searchString;
    private final List<InfoItem> relatedItems;
    private final Page nextPage;

    private SearchInfo(String searchString, List<InfoItem> relatedItems, Page nextPage) {
        this.searchString = searchString;
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler searchQuery) throws IOException, ExtractionException {
        // NewPipe runs the service's search extractor here; this stub fetches the query URL as
        // JSON and turns each item into a StreamInfoItem.
        JSONObject json = JsonPages.fetch(searchQuery.getUrl());
        return new SearchInfo(searchQuery.getSearchString(), JsonPages.items(service.getServiceId(), json.optJSONArray("items")), JsonPages.nextPage(json));
    }

    public String getSearchString() {
        return searchString;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
