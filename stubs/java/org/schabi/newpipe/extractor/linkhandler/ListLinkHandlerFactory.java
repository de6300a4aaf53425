// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory
// (the stand-in keeps a list's URL as its id).
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

public class ListLinkHandlerFactory {
    public String getUrl(String id, List<String> contentFilter, String sortFilter) {
        return id;
    }

    public ListLinkHandler fromUrl(String url) {
        String trimmed = url.trim();
        return new ListLinkHandler(url, trimmed, trimmed, Collections.emptyList(), "");
    }
}
