/*
 * Function applied to the keys of one JSON object, where kind picks what it returns for each key.
 * It returns the entry's origin string, the entry object itself, or, for kind 2, a playlist
 * rebuilt from parts stored under separate keys. Checked JSON errors pass out unchanged through
 * rethrowUnchecked.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaylistJsonParser implements Function1 {
    public final int kind;
    public final JSONObject json;

    public PlaylistJsonParser(JSONObject json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(Object key) {
        try {
            switch (this.kind) {
                case 0:
                    // A missing origin field does not throw here, but getJSONObject throws if the
                    // key is absent or its value is not an object.
                    return this.json.getJSONObject((String) key).optString("origin");
                case 1:
                    return this.json.getJSONObject((String) key);
                case 2:
                    JSONObject root = this.json;
                    JSONObject playlist = root.getJSONObject((String) key);
                    Intrinsics.checkNotNull((String) key);
                    // The playlist id is the text after "playlist:", and a key without that prefix
                    // is used whole. Example: key playlist:42 with parts 2 reads
                    // playlist-part:42:0 and then playlist-part:42:1.
                    String playlistId = StringsKt.substringAfter((String) key, "playlist:", (String) key);
                    ArrayList tracks = new ArrayList();
                    // A missing or non-numeric parts value gives 0, so the playlist comes back
                    // with its name and no tracks.
                    int optInt = playlist.optInt("parts");
                    for (int i = 0; i < optInt; i++) {
                        JSONObject part = root.optJSONObject("playlist-part:" + playlistId + ":" + i);
                        if (part == null) {
                            // A missing part, or a part without a tracks array, makes the whole
                            // result null and discards the tracks already read.
                            return null;
                        }
                        JSONArray partTracks = part.optJSONArray("tracks");
                        if (partTracks == null) {
                            return null;
                        }
                        int length = partTracks.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            Regex trackMapper = Track.audioExtensionRegex;
                            JSONObject trackJson = partTracks.getJSONObject(i2);
                            Intrinsics.checkNotNullExpressionValue(trackJson, "getJSONObject(...)");
                            tracks.add(Track.fromJson(trackJson));
                        }
                    }
                    // Tracks keep part order, then array order within each part; getString throws
                    // if the playlist has no name.
                    return new Pair(playlist.getString("name"), tracks);
                case 3:
                    return this.json.getJSONObject((String) key);
                case 4:
                    return this.json.getJSONObject((String) key);
                case 5:
                    return this.json.getJSONObject((String) key);
                default:
                    return this.json.getJSONObject((String) key);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked JSON errors without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
