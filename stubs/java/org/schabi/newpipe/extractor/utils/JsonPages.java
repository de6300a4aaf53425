// Stand-in detail of the NewPipe Extractor replacement (no NewPipe counterpart): fetches the
// services' JSON answers through the app's Downloader and turns them into NewPipe's items.
package org.schabi.newpipe.extractor.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class JsonPages {
    private JsonPages() {
    }

    public static JSONObject fetch(String url) throws IOException, ExtractionException {
        Downloader downloader = NewPipe.getDownloader();
        if (downloader == null) {
            throw new ExtractionException("NewPipe is not initialised with a downloader");
        }
        Response response = downloader.get(url, NewPipe.getPreferredLocalization());
        if (response.responseCode() == 404) {
            throw new ExtractionException("Content not available: " + url);
        }
        if (response.responseCode() >= 400) {
            throw new IOException("HTTP " + response.responseCode() + " for " + url);
        }
        try {
            return new JSONObject(response.responseBody());
        } catch (JSONException e) {
            throw new ParsingException("Could not parse the answer of " + url, e);
        }
    }

    public static List<Image> thumbnails(JSONObject json) {
        String thumbnail = json.optString("thumbnail", "");
        return thumbnail.isEmpty() ? Collections.emptyList() : Collections.singletonList(new Image(thumbnail));
    }

    public static List<InfoItem> items(int serviceId, JSONArray array) {
        List<InfoItem> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(new StreamInfoItem(serviceId, item.optString("url"), item.optString("name"),
                        item.optString("uploaderName", null), item.optLong("duration", -1L), thumbnails(item)));
            }
        }
        return items;
    }

    public static Page nextPage(JSONObject json) {
        String next = json.optString("nextPage", "");
        return next.isEmpty() || json.isNull("nextPage") ? null : new Page(next);
    }
}
