// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.playlist.PlaylistInfo: a
// playlist's name and first page of items.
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
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonPages;

public class PlaylistInfo {
    private final String url;
    private final String name;
    private final List<StreamInfoItem> relatedItems;
    private final Page nextPage;

    private PlaylistInfo(String url, String name, List<StreamInfoItem> relatedItems, Page nextPage) {
        this.url = url;
        this.name = name;
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    public static PlaylistInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        PlaylistExtractor extractor = service.getPlaylistExtractor(service.getPlaylistLHFactory().fromUrl(url));
        // NewPipe builds this through the extractor's fetchPage and also fills in uploader,
        // thumbnails and stream count; this stub reads only the name and the first page from the
        // JSON at service.dataUrl(url).
        JSONObject json = JsonPages.fetch(service.dataUrl(url));
        ListExtractor.InfoItemsPage<StreamInfoItem> first = extractor.read(json);
        return new PlaylistInfo(url, json.optString("name"), new ArrayList<>(first.getItems()), first.getNextPage());
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService service, String url, Page page) throws IOException, ExtractionException {
        return service.getPlaylistExtractor(service.getPlaylistLHFactory().fromUrl(url)).getPage(page);
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<StreamInfoItem> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
