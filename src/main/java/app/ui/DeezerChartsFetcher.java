package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the Deezer chart tracks, asking for at most 50, and returns a de-duplicated list of
 * Track. Entries without a positive id, a title and an artist are skipped.
 */
public final class DeezerChartsFetcher extends T3.i_2 implements Function2 {
    @Override
    public final R3.d_2 b(R3.d_2 d, Object value) {
        return new DeezerChartsFetcher(2, d);
    }

    @Override
    public final Object g(Object result) {
        try {
            X2.a_2.G(result);
            TrackResolver resolver = TrackResolver.instance;
            t4.m_2 builder = new t4.m_2();
            builder.g("https");
            builder.d("api.deezer.com");
            // Each numeric pair spans the whole segment: 0 to 5 for "chart", 0 to 1 for "0" and 0
            // to 6 for "tracks". Keep them in step with the text.
            builder.f("chart", 0, 5, false, false);
            builder.f("0", 0, 1, false, false);
            builder.f("tracks", 0, 6, false, false);
            builder.a("limit", String.valueOf(50));
            t4.n_2 url = builder.b();
            // extraTags is never filled, so the empty-map branch is the one taken.
            Map extraTags = new LinkedHashMap<>();
            N4.F_2 headerBuilder = new N4.F_2(4);
            headerBuilder.v("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/131.0.0.0 Mobile Safari/537.36");
            t4.l_2 headers = headerBuilder.h();
            byte[] emptyBody = u4.b_2.a;
            Map tags;
            if (extraTags.isEmpty()) {
                tags = O3.x_2.i;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(extraTags));
                a4.i_2.d("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", tags);
            }
            A4.g_2 request = new A4.g_2(url, "GET", headers, null, tags);
            t4.v_2 response = TrackResolver.httpClient.b(request).f();
            JSONObject root;
            try {
                // A non-success status throws with the response code in the message. The catch
                // below passes the response and the error to Y2.F_2.g before rethrowing.
                if (!response.e()) {
                    throw new IOException("Deezer Charts \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b (" + response.l + ")");
                }
                m3.n_2 body;
                String text;
                // A missing body parses as an empty string, which JSONObject rejects with a
                // JSONException, so that case also goes through the catch.
                root = new JSONObject((text = (body = response.o) != null ? body.A() : null) == null ? "" : text);
            } catch (Throwable t) {
                // Close the response with the failure attached, then rethrow.
                try {
                    throw t;
                } finally {
                    Y2.F_2.g(response, t);
                }
            }
            // Closed here only on success. The failure path is handled in the catch.
            response.close();
            JSONArray array = root.optJSONArray("data");
            // A missing data array gives an empty result rather than an error.
            if (array == null) {
                array = new JSONArray();
            }
            f4.b_2 range = B4.d_2.N(0, array.length());
            ArrayList tracks = new ArrayList<>();
            f4.c_2 iterator = range.iterator();
            while (iterator.k) {
                JSONObject item = array.optJSONObject(iterator.nextInt());
                Track track;
                if (item != null) {
                    long trackId = item.optLong("id");
                    String rawTitle = item.optString("title");
                    a4.i_2.d("optString(...)", rawTitle);
                    String title = i4.i_2.F0(rawTitle).toString();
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
                    String artist = i4.i_2.F0(artistRaw).toString();
                    // Items with an id of zero or less, or with a blank title or artist, are
                    // dropped.
                    if (trackId > 0L && !i4.i_2.q0(title) && !i4.i_2.q0(artist)) {
                        JSONObject album = item.optJSONObject("album");
                        String cover;
                        // Prefer the largest cover, then the big one, else an empty string.
                        coverLookup: {
                            if (album != null) {
                                cover = album.optString("cover_xl");
                                if (cover != null) {
                                    // optString returns the text "null" for a JSON null, so that
                                    // literal counts as missing.
                                    if (i4.i_2.q0(cover) || cover.equals("null")) {
                                        cover = null;
                                    }
                                    if (cover != null) {
                                        break coverLookup;
                                    }
                                }
                            }
                            if (album == null || (cover = album.optString("cover_big")) == null || i4.i_2.q0(cover)
                                    || cover.equals("null")) {
                                cover = null;
                            }
                            if (cover == null) {
                                cover = "";
                            }
                        }
                        String id = d1.a_2.h(trackId, "deezer:");
                        String link = item.optString("link");
                        if (i4.i_2.q0(link)) {
                            // A blank link falls back to a URL built from the track id.
                            link = d1.a_2.h(trackId, "https://www.deezer.com/track/");
                        }
                        a4.i_2.d("ifBlank(...)", link);
                        // optLong gives 0 when duration is absent.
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
                // The first occurrence of each key wins and list order is kept, so the chart order
                // survives.
                if (seenKeys.add(((Track) entry).identityKey())) {
                    unique.add(entry);
                }
            }
            return unique;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and JSONException pass through unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        return ((DeezerChartsFetcher) b((R3.d_2) o2, scope)).g(N3.o_2.a);
    }

    public DeezerChartsFetcher(int mode, R3.d_2 d) {
        super(mode, d);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
