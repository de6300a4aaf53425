// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.StreamingService. It recognises
// the services' own URLs and builds the requests that its extractors send through the app's
// Downloader to the services' hosts (www.youtube.com, music.youtube.com, soundcloud.com).
package org.schabi.newpipe.extractor;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.playlist.PlaylistExtractor;

public class StreamingService {
    public enum LinkType {
        NONE,
        STREAM,
        CHANNEL,
        PLAYLIST
    }

    private final int serviceId;
    private final String name;

    StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public final int getServiceId() {
        return serviceId;
    }

    @Override
    public String toString() {
        return serviceId + ":" + name;
    }

    private boolean isYouTube() {
        return serviceId == 0;
    }

    private static String host(String url) {
        try {
            String host = URI.create(url.trim()).getHost();
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public LinkType getLinkTypeByUrl(String url) {
        String host = host(url);
        String path;
        try {
            path = URI.create(url.trim()).getRawPath();
        } catch (IllegalArgumentException e) {
            return LinkType.NONE;
        }
        path = path == null ? "" : path;
        if (isYouTube()) {
            if (!host.equals("youtube.com") && !host.endsWith(".youtube.com") && !host.equals("youtu.be")) {
                return LinkType.NONE;
            }
            // Any /watch path counts as a stream even without a v parameter, and /embed/ paths
            // give NONE, unlike NewPipe's YouTube stream link handler.
            if (host.equals("youtu.be") || path.startsWith("/watch") || path.startsWith("/shorts/")) {
                return LinkType.STREAM;
            }
            if (path.startsWith("/playlist")) {
                return LinkType.PLAYLIST;
            }
            // Only /channel/ and /@ paths count as channels; NewPipe also accepts /c/ and /user/
            // paths.
            return path.startsWith("/channel/") || path.startsWith("/@") ? LinkType.CHANNEL : LinkType.NONE;
        }
        if (!host.equals("soundcloud.com") && !host.endsWith(".soundcloud.com")) {
            return LinkType.NONE;
        }
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        if (parts.length >= 3 && parts[1].equals("sets")) {
            return LinkType.PLAYLIST;
        }
        if (parts.length == 2) {
            return LinkType.STREAM;
        }
        return parts.length == 1 && !parts[0].isEmpty() ? LinkType.CHANNEL : LinkType.NONE;
    }

    public SearchQueryHandlerFactory getSearchQHFactory() {
        return new SearchQueryHandlerFactory() {
            @Override
            public String getUrl(String query, List<String> contentFilter, String sortFilter) {
                String q = URLEncoder.encode(query, StandardCharsets.UTF_8);
                if (!isYouTube()) {
                    return "https://api-v2.soundcloud.com/search/tracks?q=" + q + "&offset=0";
                }
                if (contentFilter != null && contentFilter.contains("music_songs")) {
                    return "https://music.youtube.com/youtubei/v1/search?query=" + q + "&params=songs";
                }
                return "https://www.youtube.com/results?search_query=" + q;
            }
        };
    }

    public ListLinkHandlerFactory getPlaylistLHFactory() {
        return new ListLinkHandlerFactory();
    }

    public PlaylistExtractor getPlaylistExtractor(ListLinkHandler linkHandler) throws ExtractionException {
        if (getLinkTypeByUrl(linkHandler.getUrl()) != LinkType.PLAYLIST) {
            throw new ParsingException("Not a playlist url: " + linkHandler.getUrl());
        }
        return new PlaylistExtractor(this, linkHandler);
    }

    /** The service's data request for a stream or playlist page URL (stand-in detail). */
    public String dataUrl(String url) {
        String encoded = URLEncoder.encode(url.trim(), StandardCharsets.UTF_8);
        if (!isYouTube()) {
            return "https://api-v2.soundcloud.com/resolve?url=" + encoded;
        }
        String host = host(url).equals("music.youtube.com") ? "music.youtube.com" : "www.youtube.com";
        String endpoint = getLinkTypeByUrl(url) == LinkType.PLAYLIST ? "browse" : "player";
        return "https://" + host + "/youtubei/v1/" + endpoint + "?url=" + encoded;
    }
}
