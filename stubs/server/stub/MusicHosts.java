/*
 * Answers HTTP requests for every host in HOSTS with one shared handler: serve() picks a branch by
 * path, and by host for artwork. Lookups and searches run over the tracks and playlists that the
 * constructor loads once from data/catalogue.json under the stub.dir property. Replies are small
 * JSON objects, a WAV sine made from the track id (served whole, by byte range or as HLS
 * segments), flat-colour PNG artwork, or text results for the riff_music function named in the
 * path. register() must run so that StubServer routes each host here.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the music services that the app reaches through NewPipe Extractor and through its
 * Python module (riff_music under Chaquopy): YouTube (www.youtube.com, youtube.com, m.youtube.com),
 * YouTube Music (music.youtube.com), SoundCloud (soundcloud.com, api-v2.soundcloud.com) and
 * artwork (i.ytimg.com). It searches the catalogue stubs/server/data/catalogue.json (tracks and
 * playlists; a search matches the words of titles, artists and tags), pages results, answers the
 * stream and playlist requests of the NewPipe stand-in in stubs/java, runs the Python module's
 * functions (POST /stub/python/riff_music/&lt;function&gt; with the arguments as a JSON array) and
 * makes its audio at run time: a short WAV sine whose pitch depends on the track, also offered as
 * an HLS media playlist (?protocol=hls) whose one-second segments joined give the same WAV.
 */
public final class MusicHosts implements HttpHandler {
    public static final String[] HOSTS = {"music.youtube.com", "www.youtube.com", "youtube.com", "m.youtube.com",
            "soundcloud.com", "api-v2.soundcloud.com", "i.ytimg.com"};
    private static final int PAGE = 5;
    private static final int PLAYLIST_PAGE = 3;
    private static final int SAMPLE_RATE = 22050;
    private static final int AUDIO_SECONDS = 4;

    private final List<JSONObject> tracks = new ArrayList<>();
    private final List<JSONObject> playlists = new ArrayList<>();

    public MusicHosts() throws IOException {
        try {
            load();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void load() throws IOException, JSONException {
        String dir = System.getProperty("stub.dir", "stubs/server");
        JSONObject catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(dir, "data", "catalogue.json")), StandardCharsets.UTF_8));
        JSONArray list = catalogue.getJSONArray("tracks");
        for (int i = 0; i < list.length(); i++) {
            tracks.add(list.getJSONObject(i));
        }
        JSONArray sets = catalogue.getJSONArray("playlists");
        for (int i = 0; i < sets.length(); i++) {
            playlists.add(sets.getJSONObject(i));
        }
    }

    /** Registers one handler for every music host. */
    public static MusicHosts register() throws IOException {
        MusicHosts hosts = new MusicHosts();
        for (String host : HOSTS) {
            StubServer.route(host, hosts);
        }
        return hosts;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    void serve(HttpExchange exchange) throws IOException, JSONException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        Map<String, String> query = query(uri.getRawQuery());
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        if (path.startsWith("/stub/audio/")) {
            audio(exchange, path.substring("/stub/audio/".length()).replace(".wav", ""), query);
        } else if (path.startsWith("/stub/python/riff_music/")) {
            python(exchange, path.substring("/stub/python/riff_music/".length()));
        } else if (host.equals("i.ytimg.com") && path.startsWith("/vi/")) {
            artwork(exchange, path.split("/")[2]);
        } else if (path.equals("/youtubei/v1/search")) {
            // The query is read from the URL and the reply is a flat items/nextPage object. The
            // real YouTube Music endpoint is an InnerTube POST whose JSON body carries the query,
            // and its reply is a nested tree of renderers.
            json(exchange, page(search(query.getOrDefault("query", ""), Set.of("ytmusic")), query, "https://music.youtube.com/youtubei/v1/search?query="
                    + enc(query.getOrDefault("query", "")) + "&params=songs"));
        } else if (path.equals("/results")) {
            json(exchange, page(search(query.getOrDefault("search_query", ""), Set.of("youtube", "ytmusic")), query,
                    "https://www.youtube.com/results?search_query=" + enc(query.getOrDefault("search_query", ""))));
        } else if (path.equals("/search/tracks")) {
            json(exchange, page(search(query.getOrDefault("q", ""), Set.of("soundcloud")), query,
                    "https://api-v2.soundcloud.com/search/tracks?q=" + enc(query.getOrDefault("q", ""))));
        } else if (path.equals("/youtubei/v1/player") || (path.equals("/resolve") && !query.getOrDefault("url", "").contains("/sets/"))) {
            JSONObject track = byUrl(query.getOrDefault("url", ""));
            if (track == null) {
                StubServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
            } else {
                json(exchange, streamInfo(track));
            }
        } else if (path.equals("/youtubei/v1/browse") || path.equals("/resolve")) {
            playlist(exchange, query);
        } else {
            StubServer.send(exchange, 404, "text/plain", "no such page: " + path);
        }
    }

    // ---- catalogue ----

    static String slug(String text) throws JSONException {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-|-$", "");
    }

    static List<String> words(String text) throws JSONException {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    static String trackUrl(JSONObject track) throws JSONException {
        String id = track.getString("id");
        switch (track.getString("source")) {
            case "soundcloud":
                // Real SoundCloud track URLs end in the track's own permalink. Here the last path
                // part is the catalogue id, which byUrl takes back off the end to find the track
                // again.
                return "https://soundcloud.com/" + slug(track.getString("artist")) + "/" + id;
            case "youtube":
                return "https://www.youtube.com/watch?v=" + id;
            default:
                return "https://music.youtube.com/watch?v=" + id;
        }
    }

    static String audioUrl(JSONObject track) throws JSONException {
        String host = track.getString("source").equals("soundcloud") ? "api-v2.soundcloud.com" : "music.youtube.com";
        return "https://" + host + "/stub/audio/" + track.getString("id") + ".wav";
    }

    static String artworkUrl(JSONObject track) throws JSONException {
        return "https://i.ytimg.com/vi/" + track.getString("id") + "/hqdefault.jpg";
    }

    JSONObject byId(String id) throws JSONException {
        for (JSONObject track : tracks) {
            if (track.getString("id").equals(id)) {
                return track;
            }
        }
        return null;
    }

    /** Finds the track of a watch URL (v=), a SoundCloud track URL, or a bare id. */
    JSONObject byUrl(String url) throws JSONException {
        Map<String, String> params = query(url.contains("?") ? url.substring(url.indexOf('?') + 1) : null);
        if (params.containsKey("v")) {
            return byId(params.get("v"));
        }
        String trimmed = url.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        return byId(trimmed.substring(trimmed.lastIndexOf('/') + 1));
    }

    /** Tracks of the given sources that share words with the query, most shared words first. */
    List<JSONObject> search(String text, Set<String> sources) throws JSONException {
        List<String> wanted = words(text);
        List<JSONObject> found = new ArrayList<>();
        Map<JSONObject, Integer> scores = new LinkedHashMap<>();
        for (JSONObject track : tracks) {
            if (!sources.contains(track.getString("source"))) {
                continue;
            }
            StringBuilder indexed = new StringBuilder(track.getString("title") + " " + track.getString("artist"));
            JSONArray tags = track.optJSONArray("tags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                indexed.append(' ').append(tags.getString(i));
            }
            Set<String> have = new HashSet<>(words(indexed.toString()));
            int score = 0;
            for (String word : wanted) {
                if (have.contains(word)) {
                    score++;
                }
            }
            if (score > 0) {
                scores.put(track, score);
                found.add(track);
            }
        }
        found.sort(Comparator.comparing((JSONObject track) -> -scores.get(track)));
        return found;
    }

    static JSONObject item(JSONObject track) throws JSONException {
        return new JSONObject().put("url", trackUrl(track)).put("name", track.getString("title"))
                .put("uploaderName", track.getString("artist")).put("duration", track.getLong("duration"))
                .put("thumbnail", artworkUrl(track));
    }

    static JSONObject page(List<JSONObject> found, Map<String, String> query, String base) throws JSONException {
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        JSONArray items = new JSONArray();
        for (int i = page * PAGE; i < Math.min(found.size(), (page + 1) * PAGE); i++) {
            items.put(item(found.get(i)));
        }
        JSONObject answer = new JSONObject().put("items", items);
        answer.put("nextPage", (page + 1) * PAGE < found.size() ? base + "&page=" + (page + 1) : JSONObject.NULL);
        return answer;
    }

    /** Other tracks of the same family of services: same artist first. */
    List<JSONObject> related(JSONObject track) throws JSONException {
        boolean soundcloud = track.getString("source").equals("soundcloud");
        List<JSONObject> related = new ArrayList<>();
        for (JSONObject other : tracks) {
            if (other != track && soundcloud == other.getString("source").equals("soundcloud")) {
                related.add(other);
            }
        }
        related.sort(Comparator.comparing((JSONObject other) -> other.optString("artist").equals(track.optString("artist")) ? 0 : 1));
        return related;
    }

    JSONObject streamInfo(JSONObject track) throws JSONException {
        JSONArray related = new JSONArray();
        for (JSONObject other : related(track)) {
            related.put(item(other));
        }
        JSONArray streams = new JSONArray()
                .put(new JSONObject().put("content", audioUrl(track)).put("bitrate", SAMPLE_RATE * 16 / 1000).put("delivery", "PROGRESSIVE_HTTP"));
        if (track.getString("source").equals("soundcloud")) {
            // SoundCloud offers its audio as HLS too.
            streams.put(new JSONObject().put("content", audioUrl(track) + "?protocol=hls").put("bitrate", SAMPLE_RATE * 16 / 1000).put("delivery", "HLS"));
        }
        return item(track).put("streamType", "AUDIO_STREAM").put("audioStreams", streams).put("hlsUrl", "").put("related", related);
    }

    void playlist(HttpExchange exchange, Map<String, String> query) throws IOException, JSONException {
        String url = query.getOrDefault("url", "");
        Map<String, String> params = query(url.contains("?") ? url.substring(url.indexOf('?') + 1) : null);
        String id = params.containsKey("list") ? params.get("list") : url.replaceAll("[?#].*$", "").replaceAll("/+$", "").replaceAll(".*/", "");
        for (JSONObject playlist : playlists) {
            if (playlist.getString("id").equals(id)) {
                JSONArray ids = playlist.getJSONArray("tracks");
                int page = Integer.parseInt(query.getOrDefault("page", "0"));
                JSONArray items = new JSONArray();
                for (int i = page * PLAYLIST_PAGE; i < Math.min(ids.length(), (page + 1) * PLAYLIST_PAGE); i++) {
                    items.put(item(byId(ids.getString(i))));
                }
                String base = "https://" + (playlist.getString("source").equals("soundcloud") ? "api-v2.soundcloud.com/resolve" : "www.youtube.com/youtubei/v1/browse")
                        + "?url=" + enc(url);
                json(exchange, new JSONObject().put("name", playlist.getString("name")).put("items", items)
                        .put("nextPage", (page + 1) * PLAYLIST_PAGE < ids.length() ? base + "&page=" + (page + 1) : JSONObject.NULL));
                return;
            }
        }
        StubServer.send(exchange, 404, "application/json", "{\"error\":\"no such playlist\"}");
    }

    // ---- the Python module riff_music ----

    static JSONObject pyTrack(JSONObject track) throws JSONException {
        return new JSONObject().put("id", track.getString("id")).put("uri", trackUrl(track)).put("title", track.getString("title"))
                .put("artist", track.getString("artist")).put("source", track.getString("source").equals("soundcloud") ? "soundcloud" : "ytmusic")
                .put("artwork", artworkUrl(track)).put("duration", track.getLong("duration"));
    }

    static JSONArray pyTracks(List<JSONObject> found, int limit) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < Math.min(limit, found.size()); i++) {
            array.put(pyTrack(found.get(i)));
        }
        return array;
    }

    static JSONObject stream(JSONObject track, boolean hls) throws JSONException {
        return new JSONObject().put("url", audioUrl(track) + (hls ? "?protocol=hls" : "")).put("headers", new JSONObject());
    }

    static Set<String> strings(JSONArray array, String key) throws JSONException {
        Set<String> values = new HashSet<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            Object value = array.get(i);
            values.add(value instanceof JSONObject ? ((JSONObject) value).optString(key) : String.valueOf(value));
        }
        return values;
    }

    void python(HttpExchange exchange, String function) throws IOException, JSONException {
        JSONArray args = new JSONArray(StubServer.body(exchange));
        Set<String> youtube = Set.of("ytmusic", "youtube");
        String answer;
        switch (function) {
            case "search":
                answer = pyTracks(search(args.getString(0), youtube), args.optInt(1, 30)).toString();
                break;
            case "trending": {
                List<JSONObject> all = new ArrayList<>();
                for (JSONObject track : tracks) {
                    if (track.getString("source").equals("ytmusic")) {
                        all.add(track);
                    }
                }
                answer = pyTracks(all, args.optInt(1, 24)).toString();
                break;
            }
            case "mix": {
                Set<String> exclude = strings(new JSONArray(args.getString(1)), "id");
                List<JSONObject> mix = new ArrayList<>();
                for (String seed : strings(new JSONArray(args.getString(0)), "id")) {
                    JSONObject track = byUrl(seed);
                    List<JSONObject> candidates = track != null ? related(track) : search(seed, youtube);
                    for (JSONObject candidate : candidates) {
                        if (!exclude.contains(candidate.getString("id")) && !mix.contains(candidate) && candidate != track) {
                            mix.add(candidate);
                        }
                    }
                }
                answer = pyTracks(mix, args.optInt(2, 60)).toString();
                break;
            }
            case "personalized_mix": {
                JSONArray liked = new JSONArray(args.getString(0));
                Set<String> recent = strings(new JSONArray(args.getString(1)), "id");
                Set<String> disliked = strings(new JSONArray(args.getString(2)), "id");
                JSONObject avoid = new JSONObject(args.getString(3));
                Set<String> avoidIds = strings(avoid.optJSONArray("ids"), "id");
                Set<String> likedArtists = strings(liked, "artist");
                Set<String> likedIds = strings(liked, "id");
                List<JSONObject> mix = new ArrayList<>();
                for (JSONObject track : tracks) {
                    String id = track.getString("id");
                    if (youtube.contains(track.getString("source")) && !recent.contains(id) && !disliked.contains(id)
                            && !avoidIds.contains(id) && !likedIds.contains(id)) {
                        mix.add(track);
                    }
                }
                mix.sort(Comparator.comparing((JSONObject track) -> likedArtists.contains(track.optString("artist")) ? 0 : 1));
                answer = pyTracks(mix, args.optInt(4, 16)).toString();
                break;
            }
            case "resolve":
            case "resolve_progressive": {
                JSONObject track = byUrl(args.getString(0));
                if (track == null) {
                    StubServer.send(exchange, 500, "text/plain", "ValueError: unknown video " + args.getString(0));
                    return;
                }
                // resolve's second argument asks for the HLS stream.
                JSONObject stream = stream(track, function.equals("resolve") && args.optBoolean(1));
                if (function.equals("resolve_progressive")) {
                    stream.put("mimeType", "audio/wav").put("client", "stub").put("bitrate", SAMPLE_RATE * 16)
                            .put("contentLength", 44 + SAMPLE_RATE * 2 * AUDIO_SECONDS).put("itag", "wav").put("signedRange", "");
                }
                answer = stream.toString();
                break;
            }
            case "resolve_match": {
                JSONObject track = byId(args.getString(0));
                if (track == null) {
                    List<JSONObject> found = search(args.optString(1) + " " + args.optString(2), youtube);
                    track = found.isEmpty() ? null : found.get(0);
                }
                if (track == null) {
                    StubServer.send(exchange, 500, "text/plain", "LookupError: no match for " + args.optString(1));
                    return;
                }
                answer = stream(track, false).toString();
                break;
            }
            case "synchronized_lyrics": {
                List<JSONObject> found = search(args.getString(0), Set.of("ytmusic", "youtube", "soundcloud"));
                JSONArray lines = found.isEmpty() ? null : found.get(0).optJSONArray("lyrics");
                StringBuilder text = new StringBuilder();
                for (int i = 0; lines != null && i < lines.length(); i++) {
                    JSONArray line = lines.getJSONArray(i);
                    if (args.optString(1).equals("genius")) {
                        text.append(line.getString(1)).append('\n');
                    } else {
                        double at = line.getDouble(0);
                        text.append(String.format(Locale.ROOT, "[%02d:%05.2f]%s%n", (int) at / 60, at % 60, line.getString(1)));
                    }
                }
                answer = text.toString();
                break;
            }
            default:
                StubServer.send(exchange, 500, "text/plain", "AttributeError: module 'riff_music' has no attribute '" + function + "'");
                return;
        }
        StubServer.send(exchange, 200, "text/plain; charset=utf-8", answer);
    }

    // ---- media made at run time ----

    /** A mono 16-bit WAV sine of a few seconds; its pitch comes from the track id. Honours Range. */
    static byte[] wav(String id) throws JSONException {
        int samples = SAMPLE_RATE * AUDIO_SECONDS;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        buffer.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        buffer.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double frequency = 220 + Math.floorMod(id.hashCode(), 440);
        for (int i = 0; i < samples; i++) {
            buffer.putShort((short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 8000));
        }
        return buffer.array();
    }

    /** The HLS media playlist of a track's audio: one segment a second, relative to the playlist. */
    static String hlsPlaylist(String id) {
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < AUDIO_SECONDS; i++) {
            // The segments are byte slices of one WAV file, and the first also carries the 44-byte
            // header. They are not one of the segment formats that the HLS standard defines, such
            // as MPEG-TS or packed audio.
            playlist.append("#EXTINF:1.0,\n").append(id).append(".wav?segment=").append(i).append('\n');
        }
        return playlist.append("#EXT-X-ENDLIST\n").toString();
    }

    /** One second of the WAV's samples; the first segment also holds the WAV header. */
    static byte[] segment(byte[] wav, int index) {
        int second = SAMPLE_RATE * 2;
        return java.util.Arrays.copyOfRange(wav, index == 0 ? 0 : 44 + index * second, 44 + (index + 1) * second);
    }

    void audio(HttpExchange exchange, String id, Map<String, String> query) throws IOException, JSONException {
        if (byId(id) == null) {
            StubServer.send(exchange, 404, "text/plain", "no such audio");
            return;
        }
        if ("hls".equals(query.get("protocol"))) {
            StubServer.send(exchange, 200, "application/vnd.apple.mpegurl", hlsPlaylist(id));
            return;
        }
        if (query.containsKey("segment")) {
            StubServer.send(exchange, 200, "audio/wav", segment(wav(id), Integer.parseInt(query.get("segment"))));
            return;
        }
        byte[] bytes = wav(id);
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            int from = Integer.parseInt(bounds[0]);
            int to = bounds[1].isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(bounds[1]));
            if (from >= bytes.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                StubServer.send(exchange, 416, "text/plain", "");
                return;
            }
            byte[] part = java.util.Arrays.copyOfRange(bytes, from, to + 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            StubServer.send(exchange, 206, "audio/wav", part);
        } else {
            StubServer.send(exchange, 200, "audio/wav", bytes);
        }
    }

    void artwork(HttpExchange exchange, String id) throws IOException, JSONException {
        // Every /vi/ path gets a single-colour 120×120 PNG whose hue comes from the id, whatever
        // file name is asked for. The real host serves JPEG thumbnails of the video, and
        // hqdefault.jpg is 480×360.
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(Math.floorMod(id.hashCode(), 360) / 360f, 0.5f, 0.8f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        StubServer.send(exchange, 200, "image/png", out.toByteArray());
    }

    // ---- helpers ----

    static void json(HttpExchange exchange, JSONObject body) throws IOException, JSONException {
        StubServer.send(exchange, 200, "application/json", body.toString());
    }

    static String enc(String text) throws JSONException {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) throws JSONException {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
