package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the chart, lyrics and playlist-import hosts that the app reads:
 * <ul>
 * <li>kworb.net — the weekly Spotify chart page of a country (/spotify/country/XX_weekly.html),
 * an HTML table ranked by weekly streams, built from data/charts.json;</li>
 * <li>api.deezer.com — the world chart (/chart/0/tracks?limit=N), ranked by the tracks' rank
 * score in data/charts.json;</li>
 * <li>lrclib.net (/api/search, /api/get) and api.lrcmux.dev (/get with level word, line or
 * none) — lyrics looked up by artist and title in data/lyrics.json and in the lyrics of the
 * track catalogue (data/catalogue.json);</li>
 * <li>api.music.yandex.net (/playlist/ID, /users/U/playlists/KIND, /albums/ID/with-tracks) and
 * open.spotify.com (/embed/playlist|album/ID, a page with its __NEXT_DATA__ script) — public
 * playlists and albums of data/playlists.json.</li>
 * </ul>
 */
public final class ChartHosts {
    private static final Pattern LRC_LINE = Pattern.compile("^\\[(\\d+):(\\d{2})(?:[.:](\\d{1,3}))?](.*)$");
    private static volatile boolean weeklyChartShown = true;

    private ChartHosts() {
    }

    /** Registers the six hosts with {@link StubServer}. */
    public static void register() {
        StubServer.route("kworb.net", guarded(ChartHosts::kworb));
        StubServer.route("api.deezer.com", guarded(ChartHosts::deezer));
        StubServer.route("lrclib.net", guarded(ChartHosts::lrclib));
        StubServer.route("api.lrcmux.dev", guarded(ChartHosts::lrcmux));
        StubServer.route("api.music.yandex.net", guarded(ChartHosts::yandex));
        StubServer.route("open.spotify.com", guarded(ChartHosts::spotify));
    }

    /**
     * While false, kworb answers its weekly pages without the chart table, as the site does while
     * a week's chart is not out yet.
     */
    public static void showWeeklyChart(boolean shown) {
        weeklyChartShown = shown;
    }

    // ---------------------------------------------------------------- kworb.net

    private static void kworb(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Matcher page = Pattern.compile("^/spotify/country/([a-z]{2})_weekly\\.html$").matcher(path);
        if (!page.matches()) {
            StubServer.send(exchange, 404, "text/html; charset=utf-8", "<html><body>Not Found</body></html>");
            return;
        }
        JSONObject kworb = data("charts.json").getJSONObject("kworb");
        JSONObject chart = kworb.optJSONObject(page.group(1));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">");
        if (chart == null || !weeklyChartShown) {
            html.append("<title>Spotify Weekly Chart</title></head><body><div class=\"container\">")
                    .append("<span class=\"pagetitle\">Spotify Weekly Chart</span>")
                    .append("<p>This week's chart is not available yet.</p></div></body></html>");
            StubServer.send(exchange, 200, "text/html; charset=utf-8", html.toString());
            return;
        }
        JSONObject artistIds = kworb.getJSONObject("artistIds");
        List<JSONObject> rows = list(chart.getJSONArray("rows"));
        rows.sort((a, b) -> Long.compare(b.optLong("streams"), a.optLong("streams")));
        NumberFormat grouped = NumberFormat.getIntegerInstance(Locale.US);
        String title = "Spotify Weekly Chart - " + chart.getString("country") + " - " + chart.getString("week");
        html.append("<title>").append(escape(title)).append("</title></head><body><div class=\"container\">")
                .append("<span class=\"pagetitle\">").append(escape(title)).append("</span>")
                .append("<table id=\"spotifyweekly\" class=\"sortable\"><thead><tr>")
                .append("<th>Pos</th><th>P+</th><th>Artist and Title</th><th>Wks</th><th>Pk</th><th>(x?)</th>")
                .append("<th>Streams</th><th>Streams+</th><th>Total</th></tr></thead><tbody>");
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.get(i);
            StringBuilder artists = new StringBuilder();
            JSONArray names = row.getJSONArray("artists");
            for (int a = 0; a < names.length(); a++) {
                String name = names.getString(a);
                if (a > 0) {
                    artists.append(" &amp; ");
                }
                artists.append("<a href=\"../artist/").append(artistIds.optString(name, "unknown"))
                        .append(".html\">").append(escape(name)).append("</a>");
            }
            long streams = row.getLong("streams");
            // Unlike kworb's pages, which show each song's real movement, peak and running total,
            // this stub writes "=" for the movement, uses the current position as the peak, leaves
            // (x?) and Streams+ empty, and gives streams times weeks as the total; for example,
            // 1,000,000 streams over 3 weeks shows 3,000,000.
            html.append("<tr><td>").append(i + 1).append("</td><td class=\"np\">=</td>")
                    .append("<td class=\"text mp\"><div>").append(artists)
                    .append(" - <a href=\"../track/").append(row.getString("trackId")).append(".html\">")
                    .append(escape(row.getString("title"))).append("</a></div></td>")
                    .append("<td>").append(row.getInt("weeks")).append("</td>")
                    .append("<td>").append(i + 1).append("</td><td></td>")
                    .append("<td>").append(grouped.format(streams)).append("</td><td></td>")
                    .append("<td>").append(grouped.format(streams * row.getInt("weeks"))).append("</td></tr>");
        }
        html.append("</tbody></table></div></body></html>");
        StubServer.send(exchange, 200, "text/html; charset=utf-8", html.toString());
    }

    // ---------------------------------------------------------------- api.deezer.com

    private static void deezer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/chart/0/tracks")) {
            json(exchange, 200, new JSONObject().put("error", new JSONObject()
                    .put("type", "DataException").put("message", "no data").put("code", 800)));
            return;
        }
        Map<String, String> query = query(exchange);
        int limit = Math.max(0, parseInt(query.get("limit"), 10));
        List<JSONObject> tracks = list(data("charts.json").getJSONArray("deezer"));
        tracks.sort((a, b) -> Long.compare(b.optLong("rank"), a.optLong("rank")));
        JSONArray page = new JSONArray();
        for (int i = 0; i < Math.min(limit, tracks.size()); i++) {
            JSONObject track = tracks.get(i);
            long id = track.getLong("id");
            String md5 = track.optString("md5");
            String coverBase = "https://e-cdns-images.dzcdn.net/images/cover/" + md5;
            page.put(new JSONObject()
                    .put("id", id)
                    .put("title", track.getString("title"))
                    .put("title_short", track.getString("title"))
                    .put("link", id > 0 ? "https://www.deezer.com/track/" + id : "")
                    .put("duration", track.getInt("duration"))
                    .put("rank", track.getLong("rank"))
                    .put("position", i + 1)
                    .put("artist", new JSONObject()
                            .put("id", track.getLong("artistId"))
                            .put("name", track.getString("artist"))
                            .put("type", "artist"))
                    .put("album", new JSONObject()
                            .put("title", track.getString("album"))
                            .put("cover_big", md5.isEmpty() ? JSONObject.NULL : coverBase + "/500x500-000000-80-0-0.jpg")
                            .put("cover_xl", md5.isEmpty() ? JSONObject.NULL : coverBase + "/1000x1000-000000-80-0-0.jpg")
                            .put("type", "album"))
                    .put("type", "track"));
        }
        json(exchange, 200, new JSONObject().put("data", page).put("total", tracks.size()));
    }

    // ---------------------------------------------------------------- lrclib.net

    private static void lrclib(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange);
        String title = query.getOrDefault("track_name", query.getOrDefault("q", ""));
        String artist = query.getOrDefault("artist_name", "");
        // Unlike lrclib, whose /api/get also requires album_name and duration and uses the
        // duration to pick the record, this stub ignores both and matches on artist and title
        // alone.
        List<JSONObject> found = findLyrics(artist, title, !path.equals("/api/get"));
        if (path.equals("/api/search")) {
            JSONArray results = new JSONArray();
            for (JSONObject entry : found) {
                results.put(lrclibRecord(entry));
            }
            StubServer.send(exchange, 200, "application/json", results.toString());
        } else if (path.equals("/api/get") && !found.isEmpty()) {
            json(exchange, 200, lrclibRecord(found.get(0)));
        } else {
            json(exchange, 404, new JSONObject().put("code", 404).put("name", "TrackNotFound")
                    .put("message", "Failed to find specified track"));
        }
    }

    private static JSONObject lrclibRecord(JSONObject entry) throws JSONException {
        String synced = entry.getString("synced");
        return new JSONObject()
                .put("id", entry.getInt("id"))
                .put("trackName", entry.getString("title"))
                .put("artistName", entry.getString("artist"))
                .put("albumName", entry.optString("album"))
                .put("duration", (double) entry.getInt("duration"))
                .put("instrumental", entry.getBoolean("instrumental"))
                .put("plainLyrics", synced.isEmpty() ? JSONObject.NULL : plain(synced))
                .put("syncedLyrics", synced.isEmpty() ? JSONObject.NULL : synced);
    }

    // ---------------------------------------------------------------- api.lrcmux.dev

    private static void lrcmux(HttpExchange exchange) throws Exception {
        if (!exchange.getRequestURI().getPath().equals("/get")) {
            json(exchange, 404, new JSONObject().put("error", "not found"));
            return;
        }
        Map<String, String> query = query(exchange);
        List<JSONObject> found = findLyrics(query.getOrDefault("artist", ""), query.getOrDefault("title", ""), false);
        if (found.isEmpty()) {
            json(exchange, 404, new JSONObject().put("error", "lyrics not found"));
            return;
        }
        JSONObject entry = found.get(0);
        String level = query.getOrDefault("level", "word");
        List<long[]> starts = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String line : entry.getString("synced").split("\n")) {
            Matcher timed = LRC_LINE.matcher(line.trim());
            if (timed.matches()) {
                starts.add(new long[]{timestamp(timed)});
                texts.add(timed.group(4).trim());
            }
        }
        JSONArray lines = new JSONArray();
        for (int i = 0; i < texts.size(); i++) {
            long start = starts.get(i)[0];
            long end = i + 1 < starts.size() ? starts.get(i + 1)[0] : start + 4000;
            JSONObject line = new JSONObject().put("text", texts.get(i));
            if (!level.equals("none")) {
                line.put("start", start).put("end", end);
            }
            if (level.equals("word")) {
                // Each word starts at its share of the line's time, by its offset in the text.
                JSONArray words = new JSONArray();
                String text = texts.get(i);
                Matcher word = Pattern.compile("\\S+").matcher(text);
                while (word.find()) {
                    long at = start + (end - start) * word.start() / Math.max(1, text.length());
                    words.put(new JSONObject().put("text", word.group() + " ").put("start", at));
                }
                line.put("words", words);
            }
            lines.put(line);
        }
        json(exchange, 200, new JSONObject()
                .put("track", new JSONObject().put("title", entry.getString("title"))
                        .put("artist", entry.getString("artist")).put("duration", entry.getInt("duration")))
                .put("lines", lines)
                .put("meta", new JSONObject().put("instrumental", entry.getBoolean("instrumental"))
                        .put("level", level)
                        .put("source", new JSONObject().put("name", "stub catalogue"))));
    }

    /**
     * The lyrics entries whose title (and artist, when given) match, from data/lyrics.json and the
     * catalogue's tracks that carry lyrics; with {@code loose}, a title that contains the asked
     * one matches too.
     */
    private static List<JSONObject> findLyrics(String artist, String title, boolean loose) throws Exception {
        List<JSONObject> entries = list(data("lyrics.json").getJSONArray("tracks"));
        JSONArray catalogue = data("catalogue.json").getJSONArray("tracks");
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject track = catalogue.getJSONObject(i);
            JSONArray timed = track.optJSONArray("lyrics");
            if (timed == null) {
                continue;
            }
            StringBuilder synced = new StringBuilder();
            for (int l = 0; l < timed.length(); l++) {
                JSONArray line = timed.getJSONArray(l);
                long ms = Math.round(line.getDouble(0) * 1000);
                synced.append(String.format(Locale.ROOT, "[%02d:%02d.%02d]", ms / 60000, ms / 1000 % 60, ms % 1000 / 10))
                        .append(line.getString(1)).append('\n');
            }
            entries.add(new JSONObject().put("artist", track.getString("artist")).put("title", track.getString("title"))
                    .put("album", "").put("duration", track.optInt("duration")).put("instrumental", false)
                    .put("synced", synced.toString().trim()));
        }
        String wantTitle = normalize(title);
        String wantArtist = normalize(artist);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.get(i);
            String haveTitle = normalize(entry.getString("title"));
            String haveArtist = normalize(entry.getString("artist"));
            boolean titleMatches = wantTitle.isEmpty() ? false : loose ? haveTitle.contains(wantTitle) : haveTitle.equals(wantTitle);
            boolean artistMatches = wantArtist.isEmpty() || haveArtist.contains(wantArtist) || wantArtist.contains(haveArtist);
            if (titleMatches && artistMatches && found.stream().noneMatch(f -> normalize(f.optString("title")).equals(haveTitle)
                    && normalize(f.optString("artist")).equals(haveArtist))) {
                found.add(entry.put("id", i + 1));
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- api.music.yandex.net

    private static void yandex(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        JSONObject yandex = data("playlists.json").getJSONObject("yandex");
        Matcher user = Pattern.compile("^/users/([^/]+)/playlists/(\\d+)$").matcher(path);
        Matcher playlist = Pattern.compile("^/playlist/([A-Za-z0-9.\\-]+)$").matcher(path);
        Matcher album = Pattern.compile("^/albums/(\\d+)/with-tracks$").matcher(path);
        JSONObject result = null;
        if (user.matches() || playlist.matches()) {
            for (JSONObject entry : list(yandex.getJSONArray("playlists"))) {
                boolean byOwner = user.matches() && entry.getString("owner").equals(user.group(1))
                        && String.valueOf(entry.getInt("kind")).equals(user.group(2));
                if (byOwner || playlist.matches() && entry.getString("uuid").equals(playlist.group(1))) {
                    JSONArray tracks = new JSONArray();
                    for (JSONObject track : list(entry.getJSONArray("tracks"))) {
                        tracks.put(new JSONObject().put("id", track.getString("id")).put("track", yandexTrack(track)));
                    }
                    result = new JSONObject().put("uid", entry.getString("owner")).put("kind", entry.getInt("kind"))
                            .put("playlistUuid", entry.getString("uuid")).put("title", entry.getString("title"))
                            .put("trackCount", tracks.length()).put("tracks", tracks);
                }
            }
        } else if (album.matches()) {
            for (JSONObject entry : list(yandex.getJSONArray("albums"))) {
                if (entry.getString("id").equals(album.group(1))) {
                    int count = 0;
                    JSONArray rawVolumes = entry.getJSONArray("volumes");
                    JSONArray volumes = new JSONArray();
                    for (int v = 0; v < rawVolumes.length(); v++) {
                        JSONArray tracks = new JSONArray();
                        for (JSONObject track : list(rawVolumes.getJSONArray(v))) {
                            tracks.put(yandexTrack(track));
                            count++;
                        }
                        volumes.put(tracks);
                    }
                    result = new JSONObject().put("id", Long.parseLong(entry.getString("id")))
                            .put("title", entry.getString("title")).put("trackCount", count).put("volumes", volumes);
                }
            }
        }
        if (result == null) {
            json(exchange, 404, new JSONObject().put("error", new JSONObject().put("name", "not-found")
                    .put("message", "Not found")));
        } else {
            json(exchange, 200, new JSONObject().put("invocationInfo", new JSONObject().put("hostname", "stub"))
                    .put("result", result));
        }
    }

    private static JSONObject yandexTrack(JSONObject track) throws JSONException {
        JSONArray artists = new JSONArray();
        JSONArray names = track.getJSONArray("artists");
        for (int a = 0; a < names.length(); a++) {
            artists.put(new JSONObject().put("name", names.getString(a)));
        }
        return new JSONObject().put("id", track.getString("id")).put("title", track.getString("title"))
                .put("artists", artists).put("coverUri", track.getString("cover"))
                .put("albums", new JSONArray().put(new JSONObject().put("coverUri", track.getString("cover"))));
    }

    // ---------------------------------------------------------------- open.spotify.com

    private static void spotify(HttpExchange exchange) throws Exception {
        Matcher embed = Pattern.compile("^/embed/(playlist|album)/([A-Za-z0-9]+)$").matcher(exchange.getRequestURI().getPath());
        JSONObject entity = null;
        if (embed.matches()) {
            for (JSONObject entry : list(data("playlists.json").getJSONArray("spotify"))) {
                if (entry.getString("type").equals(embed.group(1)) && entry.getString("id").equals(embed.group(2))) {
                    JSONArray trackList = new JSONArray();
                    for (JSONObject track : list(entry.getJSONArray("tracks"))) {
                        trackList.put(new JSONObject().put("uri", "spotify:track:" + track.getString("id"))
                                .put("title", track.getString("title")).put("subtitle", track.getString("artist")));
                    }
                    entity = new JSONObject().put("type", entry.getString("type")).put("name", entry.getString("name"))
                            .put("uri", "spotify:" + entry.getString("type") + ":" + entry.getString("id"))
                            .put("trackList", trackList);
                }
            }
        }
        if (entity == null) {
            StubServer.send(exchange, 404, "text/html; charset=utf-8", "<html><body>Page not found</body></html>");
            return;
        }
        JSONObject next = new JSONObject().put("props", new JSONObject().put("pageProps", new JSONObject()
                .put("state", new JSONObject().put("data", new JSONObject().put("entity", entity)))));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(entity.getString("name"))
                + "</title></head><body><div id=\"__next\"></div><script id=\"__NEXT_DATA__\" type=\"application/json\">"
                + next.toString().replace("</", "<\\/") + "</script></body></html>";
        StubServer.send(exchange, 200, "text/html; charset=utf-8", html);
    }

    // ---------------------------------------------------------------- helpers

    private static long timestamp(Matcher timed) {
        String fraction = timed.group(3) == null ? "" : timed.group(3);
        while (fraction.length() < 3) {
            fraction += "0";
        }
        return Long.parseLong(timed.group(1)) * 60000 + Long.parseLong(timed.group(2)) * 1000 + Long.parseLong(fraction);
    }

    private static String plain(String synced) {
        StringBuilder text = new StringBuilder();
        for (String line : synced.split("\n")) {
            Matcher timed = LRC_LINE.matcher(line.trim());
            text.append(timed.matches() ? timed.group(4).trim() : line.trim()).append('\n');
        }
        return text.toString().trim();
    }

    private static String normalize(String text) {
        StringBuilder kept = new StringBuilder();
        for (char ch : text.toLowerCase(Locale.ROOT).toCharArray()) {
            if (Character.isLetterOrDigit(ch)) {
                kept.append(ch);
            }
        }
        return kept.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.getJSONObject(i));
        }
        return items;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                values.put(key, value);
            }
        }
        return values;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static JSONObject data(String name) throws IOException, JSONException {
        return new JSONObject(Files.readString(Paths.get(System.getProperty("stub.dir", "stubs/server"), "data", name)));
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws IOException {
        StubServer.send(exchange, status, "application/json", body.toString());
    }

    private static HttpHandler guarded(StubServer.Handler handler) {
        return StubServer.guarded(500, "bad stand-in data: ", handler);
    }
}
