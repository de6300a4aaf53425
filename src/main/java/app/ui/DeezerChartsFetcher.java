/*
 * Downloads Deezer's top-tracks chart, at most 50 entries, and turns it into a list of Track
 * objects. The request runs synchronously on TrackResolver's shared OkHttp client inside the
 * coroutine, so the caller chooses the thread. An item is kept only if it has a positive id and a
 * non-blank title and artist. Kept items get a cover URL with fallbacks and a link with a
 * fallback. Duplicates by identity key are then dropped in first-seen order. Any failure,
 * including a non-success status, reaches the caller unwrapped.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A coroutine lambda with no captured state; the scope argument plays no part in the fetch.
 */
public final class DeezerChartsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation d) {
        return new DeezerChartsFetcher(2, d);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            TrackResolver resolver = TrackResolver.instance;
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("api.deezer.com");
            builder.addPathSegment("chart");
            builder.addPathSegment("0");
            builder.addPathSegment("tracks");
            // The finished URL is the https chart/0/tracks path on api.deezer.com, with limit set
            // to 50.
            builder.addQueryParameter("limit", String.valueOf(50));
            HttpUrl url = builder.build();
            Map extraTags = new LinkedHashMap<>();
            Headers.Builder headerBuilder = new Headers.Builder();
            headerBuilder.add("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/131.0.0.0 Mobile Safari/537.36");
            Headers headers = headerBuilder.build();
            byte[] emptyBody = Util.EMPTY_BYTE_ARRAY;
            Map tags;
            if (extraTags.isEmpty()) {
                tags = MapsKt.emptyMap();
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(extraTags));
                Intrinsics.checkNotNullExpressionValue(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            // A GET request with no body and no tags, carrying only the fixed mobile browser
            // User-Agent header.
            Request request = new Request(url, "GET", headers, null, tags);
            // execute blocks the current thread until the response arrives. Network errors throw
            // an IOException straight out of invokeSuspend.
            Response response = TrackResolver.httpClient.newCall(request).execute();
            JSONObject root;
            try {
                // A non-success status throws with the response code in the message. The catch
                // below passes the response and the error to closeFinally before rethrowing.
                if (!response.isSuccessful()) {
                    throw new IOException("Deezer Charts \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b (" + response.code() + ")");
                }
                ResponseBody body;
                String text;
                // A missing body becomes the empty string. The JSONObject constructor then throws,
                // and the catch below closes the response before rethrowing.
                root = new JSONObject((text = (body = response.body()) != null ? body.string() : null) == null ? "" : text);
            } catch (Throwable t) {
                // Close the response with the failure attached, then rethrow.
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(response, t);
                }
            }
            // Reached only after a successful parse, so the response is closed on both paths.
            response.close();
            // A missing or non-array data field yields an empty result instead of an error.
            JSONArray array = root.optJSONArray("data");
            if (array == null) {
                array = new JSONArray();
            }
            IntRange range = RangesKt.until(0, array.length());
            ArrayList tracks = new ArrayList<>();
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                // optJSONObject returns null for entries that are not objects, and those entries
                // are skipped.
                JSONObject item = array.optJSONObject(iterator.nextInt());
                Track track;
                if (item != null) {
                    // optLong gives 0 for a missing or non-numeric id, which the positive-id check
                    // below rejects.
                    long trackId = item.optLong("id");
                    String rawTitle = item.optString("title");
                    Intrinsics.checkNotNullExpressionValue(rawTitle, "optString(...)");
                    String title = StringsKt.trim(rawTitle).toString();
                    JSONObject artistJson = item.optJSONObject("artist");
                    String artistRaw;
                    if (artistJson != null) {
                        artistRaw = artistJson.optString("name");
                    } else {
                        artistRaw = null;
                    }
                    if (artistRaw == null) {
                        artistRaw = "";
                    }
                    String artist = StringsKt.trim(artistRaw).toString();
                    // Example: an item with id 0, or with an artist name of "  ", is dropped. An
                    // item with id 7 and title " Song " is kept with the title "Song".
                    if (trackId > 0L && !StringsKt.isBlank(title) && !StringsKt.isBlank(artist)) {
                        JSONObject album = item.optJSONObject("album");
                        String cover;
                        // Prefer the largest cover, then the big one, else an empty string.
                        coverLookup: {
                            if (album != null) {
                                cover = album.optString("cover_xl");
                                if (cover != null) {
                                    // optString returns "" for a missing key, and a JSON null read
                                    // as a string becomes "null", so both count as no cover.
                                    if (StringsKt.isBlank(cover) || cover.equals("null")) {
                                        cover = null;
                                    }
                                    if (cover != null) {
                                        break coverLookup;
                                    }
                                }
                            }
                            // Falls back to cover_big with the same blank and "null" checks. If
                            // both fail, cover ends up as "", so it is never null after this
                            // block.
                            if (album == null || (cover = album.optString("cover_big")) == null || StringsKt.isBlank(cover)
                                    || cover.equals("null")) {
                                cover = null;
                            }
                            if (cover == null) {
                                cover = "";
                            }
                        }
                        String id = OutlinedNodeHelpers.prefixed(trackId, "deezer:");
                        String link = item.optString("link");
                        // A blank or missing link is replaced by a deezer.com track page path
                        // built from the numeric id.
                        if (StringsKt.isBlank(link)) {
                            link = OutlinedNodeHelpers.prefixed(trackId, "https://www.deezer.com/track/");
                        }
                        Intrinsics.checkNotNullExpressionValue(link, "ifBlank(...)");
                        // A missing duration gives 0, which is passed on unchanged.
                        long duration = item.optLong("duration");
                        track = new Track(id, link, title, artist, null, "deezer", cover, duration, 16);
                    } else {
                        track = null;
                    }
                } else {
                    track = null;
                }
                if (track != null) {
                    tracks.add(track);
                }
            }
            // Drop duplicates, keeping the first track for each key.
            HashSet seenKeys = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            for (Object entry : tracks) {
                // HashSet.add returns false for a key already seen, so only the first track with
                // each identityKey survives, and chart order is kept.
                if (seenKeys.add(((Track) entry).identityKey())) {
                    unique.add(entry);
                }
            }
            return unique;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unwrapped, although invokeSuspend does
            // not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        return ((DeezerChartsFetcher) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * mode is the arity handed to SuspendLambda; create always passes 2.
     */
    public DeezerChartsFetcher(int mode, Continuation d) {
        super(mode, d);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is with no
        // wrapper.
        throw (T) thrown;
    }
}
