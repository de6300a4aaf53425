// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.playlist.PlaylistExtractor.
package org.schabi.newpipe.extractor.playlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonPages;

/**
 * NewPipe leaves getPage to each service's own extractor; this stub reads every page as JSON from
 * the page URL and casts each item to StreamInfoItem.
 */
public class PlaylistExtractor extends ListExtractor<StreamInfoItem> {
    private final ListLinkHandler linkHandler;

    public PlaylistExtractor(StreamingService service, ListLinkHandler linkHandler) {
        super(service);
        this.linkHandler = linkHandler;
    }

    public String getUrl() {
        return linkHandler.getUrl();
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(Page page) throws IOException, ExtractionException {
        return read(JsonPages.fetch(page.getUrl()));
    }

    InfoItemsPage<StreamInfoItem> read(JSONObject json) {
        List<StreamInfoItem> items = new ArrayList<>();
        for (InfoItem item : JsonPages.items(getService().getServiceId(), json.optJSONArray("items"))) {
            items.add((StreamInfoItem) item);
        }
        return new InfoItemsPage<>(items, JsonPages.nextPage(json));
    }
}
