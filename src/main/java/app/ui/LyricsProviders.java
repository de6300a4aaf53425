/*
 * Fetches lyrics from several online sources and turns each answer into one JSON shape with
 * syncedLyrics, plainLyrics and provider keys (the LRCMux path also sets instrumental), returning
 * null on any failure instead of throwing. parseResult turns that shape into a Lyrics object
 * through parseLrc, which reads LRC line tags and an optional global [offset:] tag. saveToCache
 * writes the shape to a file, trims the cache directory and mirrors synced lines into a per-user
 * state store. formatTimestamp writes tags in a form that parseTimestamp reads back, so LRCMux
 * output rebuilt here parses like any other LRC. The LRCLIB search keeps a static rate-limit
 * deadline that every later call checks.
 */
package app.ui;

import android.content.Context;

import app.data.MappingLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lyrics lookups against LRCLIB, LRCMux, Megalobiz and Genius, plus LRC parsing
 * and formatting helpers.
 */
public final class LyricsProviders {

    public static final LyricsProviders INSTANCE = new LyricsProviders();

    /**
     * Matches a line tag such as [1:23], [01:23.45] or [01:23:450]: minutes, two-digit seconds,
     * then an optional one-to-three-digit fraction after '.' or ':'. Groups 1 to 3 are the parts
     * that parseTimestamp reads.
     */
    public static final Regex lineTimeRegex = new Regex("\\[(\\d+):(\\d{2})(?:[.:](\\d{1,3}))?]");
    /**
     * Same pattern as lineTimeRegex, but for inline word tags written with angle brackets, like
     * the ones fetchLrcmux writes before each word.
     */
    public static final Regex wordTimeRegex = new Regex("<(\\d+):(\\d{2})(?:[.:](\\d{1,3}))?>");

    /**
     * Wall-clock deadline in epoch milliseconds before which searchLrclib makes no request. The
     * value 0 lets every call through.
     */
    public static long rateLimitUntil = 0L;

    public static boolean hasSyncedLyrics(JSONObject result) {
        if (result == null) return false;
        String synced = result.optString("syncedLyrics");
        // org.json returns the text "null" for a JSON null, so it is treated like a missing value
        // here and in the other optString reads below.
        if (Intrinsics.areEqual(synced, "null")) synced = null;
        if (synced == null) synced = "";
        // Returns true only when the text parses into at least one timed line. A non-empty string
        // with no valid tags still gives false.
        return !parseLrc(synced).isEmpty();
    }

    public static JSONObject searchLrclib(String track, String artist, long duration) {
        try {
            // This exception is caught by the outer catch, so any call made during the rate-limit
            // window returns null without touching the network.
            if (System.currentTimeMillis() < rateLimitUntil) throw new IllegalStateException("LRCLIB временно ограничил запросы. Попробуй позже.");
            HttpUrl.Builder base = HttpUrl.get("https://lrclib.net/api/search").newBuilder();
            base.addQueryParameter("track_name", track);
            base.addQueryParameter("artist_name", artist);
            Request request = new Request.Builder().url(base.build())
                .header("User-Agent", "RiffAndroid/0.6 (https://lyrics-client.example)")
                .build();
            try (Response response = TrackResolver.httpClient.newCall(request).execute()) {
                // On 429 or 503 the deadline moves forward by Retry-After seconds, or by 60
                // seconds when the header is missing or not a plain integer (for example an
                // HTTP-date). The response then fails the isSuccessful check below, so the call
                // still returns null.
                if (response.code() == 429 || response.code() == 503) {
                    long retry = 60L;
                    String ra = response.header("Retry-After");
                    if (ra != null) {
                        Long parsedRetry = StringsKt.toLongOrNull(ra);
                        if (parsedRetry != null) retry = parsedRetry;
                    }
                    rateLimitUntil = System.currentTimeMillis() + retry * 1000;
                }
                if (!response.isSuccessful()) throw new IllegalStateException("LRCLIB HTTP " + response.code());
                String bodyStr = response.body() != null ? response.body().string() : null;
                // A missing body becomes "", which JSONArray rejects. The catch then turns that
                // into a null result.
                JSONArray arr = new JSONArray(bodyStr != null ? bodyStr : "");
                JSONObject best = null;
                int bestScore = Integer.MIN_VALUE;
                java.util.List<JSONObject> exactMatches = new java.util.ArrayList<>();
                // First pass: keep only entries whose track name equals the query after dropping
                // everything but letters and digits, ignoring case. "Don't Stop!" and "dont stop"
                // both reduce to "dontstop".
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    StringBuilder trackBuilder = new StringBuilder();
                    for (char ch : obj.optString("trackName").toCharArray()) if (Character.isLetterOrDigit(ch)) trackBuilder.append(ch);
                    String normalizedTrack = trackBuilder.toString();
                    StringBuilder searchBuilder = new StringBuilder();
                    for (char ch : track.toCharArray()) if (Character.isLetterOrDigit(ch)) searchBuilder.append(ch);
                    String normalizedSearch = searchBuilder.toString();
                    if (StringsKt.equals(normalizedTrack, normalizedSearch, true)) {
                        // When a duration is given, the entry must be within 15 seconds of it. An
                        // entry without a duration gives NaN from optDouble, fails the comparison
                        // and is dropped. A duration of zero or less turns this filter off.
                        if (duration <= 0 || Math.abs(obj.optDouble("duration") - duration) < 15) exactMatches.add(obj);
                    }
                }
                List<JSONObject> entries = exactMatches;
                for (int i = 0; i < entries.size(); i++) {
                    JSONObject obj = entries.get(i);
                    // Score each candidate: 100 for synced lyrics, 30 more if the artist matches
                    // after the same normalization, minus the whole seconds of duration
                    // difference. A synced entry with a matching artist that is 4 s off scores 126
                    // and beats a plain-only exact match, which scores 30.
                    int score = obj.isNull("syncedLyrics") ? 0 : 100;
                    StringBuilder artistBuilder = new StringBuilder();
                    for (char ch : obj.optString("artistName").toCharArray()) if (Character.isLetterOrDigit(ch)) artistBuilder.append(ch);
                    String normalizedArtist = artistBuilder.toString();
                    StringBuilder searchArtistBuilder = new StringBuilder();
                    for (char ch : artist.toCharArray()) if (Character.isLetterOrDigit(ch)) searchArtistBuilder.append(ch);
                    String normalizedSearchArtist = searchArtistBuilder.toString();
                    if (StringsKt.equals(normalizedArtist, normalizedSearchArtist, true)) score += 30;
                    if (duration > 0) score -= (int) Math.abs(obj.optDouble("duration") - duration);
                    // The comparison is strict, so on a tie the earlier entry in the API order
                    // wins.
                    if (score > bestScore) { bestScore = score; best = obj; }
                }
                // Also reached when no entry passed the title and duration filter.
                if (best == null) return null;
                String synced = best.optString("syncedLyrics");
                if (Intrinsics.areEqual(synced, "null")) synced = null;
                String plain = best.optString("plainLyrics");
                if (Intrinsics.areEqual(plain, "null")) plain = null;
                // Both lyric fields are always strings here, with missing values stored as "", so
                // parseResult never sees a JSON null.
                JSONObject result = new JSONObject()
                    .put("syncedLyrics", synced != null ? synced : "")
                    .put("plainLyrics", plain != null ? plain : "")
                    .put("provider", "LRCLIB");
                return result;
            }
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static JSONObject fetchLrcmux(String artist, String title, long duration, String level) {
        try {
            HttpUrl.Builder base = HttpUrl.get("https://api.lrcmux.dev/get").newBuilder();
            base.addQueryParameter("artist", artist);
            base.addQueryParameter("title", title);
            // The duration is only sent when positive, and the level value is passed through
            // unchanged.
            if (duration > 0) base.addQueryParameter("duration", String.valueOf(duration));
            base.addQueryParameter("level", level); 
            base.addQueryParameter("format", "json");
            Request request = new Request.Builder().url(base.build())
                .header("User-Agent", "RiffAndroid/0.6")
                .build();
            try (Response response = TrackResolver.httpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) return null;
                String bodyStr = response.body() != null ? response.body().string() : null;
                JSONObject root = new JSONObject(bodyStr != null ? bodyStr : "");
                
                // Reject the response when its track title differs from the requested one
                JSONObject trackObj = root.optJSONObject("track");
                String parsedTitle = trackObj != null ? trackObj.optString("title") : null;
                if (parsedTitle != null && parsedTitle.equals("null")) parsedTitle = null;
                if (parsedTitle == null) parsedTitle = "";
                // A blank or missing title in the response is accepted. A non-blank title must
                // equal the requested one under normalize, so "Song (Live)" would not match
                // "Song".
                if (!StringsKt.isBlank(parsedTitle) && 
                    !Intrinsics.areEqual(normalize(parsedTitle), normalize(title))) {
                    return null; // Title mismatch
                }

                JSONArray lines = root.optJSONArray("lines");
                if (lines == null) return null;

                StringBuilder lrc = new StringBuilder();
                for (int i = 0; i < lines.length(); i++) {
                    JSONObject line = lines.optJSONObject(i);
                    if (line == null) continue;
                    
                    JSONArray words = line.optJSONArray("words");
                    // optLong falls back to -1 when "start" is absent, so -1 means unknown while a
                    // start of 0 still counts.
                    long parsedLine = line.optLong("start", -1);
                    Long lineStart = (parsedLine >= 0) ? Long.valueOf(parsedLine) : null;
                    
                    // A line with no start of its own borrows the first word's start. If neither
                    // exists, startMs stays -1 and no line tag is written.
                    if (lineStart == null && words != null) {
                        JSONObject firstWord = words.optJSONObject(0);
                        if (firstWord != null) {
                            long parsedFirst = firstWord.optLong("start", -1);
                            lineStart = (parsedFirst >= 0) ? Long.valueOf(parsedFirst) : null;
                        }
                    }
                    long startMs = lineStart != null ? lineStart : -1;
                    
                    StringBuilder wordsLrc = new StringBuilder();
                    if (words != null) {
                        for (int j = 0; j < words.length(); j++) {
                            JSONObject w = words.optJSONObject(j);
                            if (w == null) continue;
                            String text = w.optString("text").equals("null") ? null : w.optString("text");
                            if (text == null) continue;
                            // Square brackets in word text become parentheses so that lyric text
                            // cannot be read as an LRC line tag.
                            String clean = StringsKt.replace(StringsKt.replace(text, "[", "(", false), "]", ")", false);
                            if (StringsKt.isBlank(clean)) continue;
                            
                            long wordMs = w.optLong("start", -1);
                            // Words without a start are appended with no tag, directly after the
                            // previous word's text.
                            if (wordMs >= 0) wordsLrc.append("<").append(formatTimestamp(wordMs)).append(">");
                            wordsLrc.append(clean);
                        }
                    }
                    
                    // Lines that have word text are written as [line tag] followed by the tagged
                    // words. Otherwise the line's plain text is used, but only when both the text
                    // and a start time exist, because an untimed line would be dropped by the LRC
                    // parser anyway.
                    if (!StringsKt.isBlank(wordsLrc.toString())) {
                        if (startMs >= 0) lrc.append("[").append(formatTimestamp(startMs)).append("]");
                        lrc.append(wordsLrc).append('\n');
                    } else {
                        String textEl = line.optString("text").equals("null") ? null : line.optString("text");
                        if (textEl == null) textEl = "";
                        String text = StringsKt.trim(textEl).toString();
                        if (!StringsKt.isBlank(text) && startMs >= 0) {
                            lrc.append("[").append(formatTimestamp(startMs)).append("] ").append(text).append('\n');
                        }
                    }
                }
                
                // Plain lyrics come from the line-level text fields only, independently of the
                // word data. Blank lines are skipped and the rest are joined with newlines; limit
                // -1 means no truncation.
                java.util.List<String> linesList = new java.util.ArrayList<>();
                for (int i = 0; i < lines.length(); i++) {
                    JSONObject obj = lines.optJSONObject(i);
                    String el = obj != null ? obj.optString("text") : null;
                    if (el != null && el.equals("null")) el = null;
                    if (el == null) el = "";
                    String trimmed = StringsKt.trim(el).toString();
                    if (trimmed != null && !StringsKt.isBlank(trimmed)) {
                        linesList.add(trimmed);
                    }
                }
                String plainTexts = CollectionsKt.joinToString(linesList, "\n", "", "", -1, "...", null);
                
                JSONObject meta = root.optJSONObject("meta");
                // Default source label shown after "LRCMux · " when the response names no source.
                String src = "агрегатор";
                if (meta != null) {
                    JSONObject sourceObj = meta.optJSONObject("source");
                    String sourceName = sourceObj != null ? sourceObj.optString("name") : null;
                    if (sourceName != null && sourceName.equals("null")) sourceName = null;
                    if (sourceName != null && !StringsKt.isBlank(sourceName)) {
                        src = sourceName; 
                    }
                }
                
                return new JSONObject()
                    .put("syncedLyrics", lrc.toString())
                    .put("plainLyrics", plainTexts)
                    .put("instrumental", meta != null ? meta.optBoolean("instrumental") : false)
                    .put("provider", "LRCMux · " + src);
            }
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static JSONObject fetchMegalobiz(Context context, String query) {
        try {
            String lrc = MusicResolver.instance.fetchLyrics(context, query, "megalobiz");
            // Megalobiz text is stored as synced lyrics without checking that it parses. A result
            // with no valid tags yields an empty line list in parseResult.
            if (StringsKt.isBlank(lrc)) return null;
            return new JSONObject().put("syncedLyrics", lrc).put("plainLyrics", "").put("provider", "Megalobiz");
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static JSONObject fetchGenius(Context context, String query) {
        try {
            String genius = StringsKt.trim(MusicResolver.instance.fetchLyrics(context, query, "genius")).toString();
            if (StringsKt.isBlank(genius)) return null;
            // Genius text counts as synced when parseLrc finds at least one timed line. Otherwise
            // the whole text is stored as plain lyrics, so exactly one of the two fields is
            // filled.
            String synced = !parseLrc(genius).isEmpty() ? genius : null;
            return new JSONObject()
                .put("syncedLyrics", synced != null ? synced : "")
                .put("plainLyrics", synced != null ? "" : genius)
                .put("provider", "Genius");
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static JSONObject emptyResult(String provider) throws JSONException {
        // Builds the same three-key shape as the fetchers, with both lyric fields empty, so
        // parseResult gives no lines and an empty plain text.
        return new JSONObject().put("syncedLyrics", "").put("plainLyrics", "").put("provider", provider);
    }

    public static Lyrics parseResult(JSONObject object) {
        String synced = object.optString("syncedLyrics").equals("null") ? null : object.optString("syncedLyrics");
        if (synced == null) synced = "";
        List<LyricLine> lines = parseLrc(synced);
        String plain = object.optString("plainLyrics").equals("null") ? null : object.optString("plainLyrics");
        if (plain == null) plain = "";
        // The provider falls back to "LRCLIB" when the key is absent, and instrumental falls back
        // to false.
        return new Lyrics(lines, plain, object.optBoolean("instrumental"), object.optString("provider", "LRCLIB"));
    }

    public static Lyrics saveToCache(File file, File dir, Context context, Track track, JSONObject object) throws IOException, JSONException {
        String jsonStr = object.toString();
        // The cache file is overwritten with the UTF-8 JSON text before the directory is trimmed.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(jsonStr.getBytes(Charsets.UTF_8));
        }
        File[] files = dir.listFiles();
        if (files != null) {
            // Keep the first 200 files in comparator order and delete the rest
            Arrays.sort(files, new SortComparator(2));
            // listFiles returns null when dir is not a readable directory, and trimming is then
            // skipped. The result of delete is ignored.
            for (File old : CollectionsKt.drop(ArraysKt.asList(files), 200)) old.delete();
        }
        Lyrics lyricsResult = parseResult(object);
        // Mirror synced lyrics (at most 500 lines) to the state store when the payload is small enough
        if (!lyricsResult.lines.isEmpty()) {
            String jsonStrCheck = object.toString();
            byte[] payloadBytes = jsonStrCheck.getBytes(Charsets.UTF_8);
            // The size check uses the full stored JSON, including plain lyrics, in UTF-8 bytes.
            // Only payloads under 40000 bytes are mirrored, and at most the first 500 parsed lines
            // with their words go into the store.
            if (payloadBytes.length < 40000) {
                JSONArray linesArr = new JSONArray();
                for (LyricLine line : (List<LyricLine>) CollectionsKt.take(lyricsResult.lines, 500)) {
                    JSONObject lineObj = new JSONObject().put("timeMs", line.timeMs).put("text", line.text);
                    JSONArray wordsArr = new JSONArray();
                    for (LyricWord word : (List<LyricWord>) line.words) wordsArr.put(new JSONObject().put("timeMs", word.timeMs).put("text", word.text));
                    linesArr.put(lineObj.put("words", wordsArr));
                }
                String uid = new AccountSession(context).getUserId();
                // Without a signed-in user id, entries go under the "guest" store.
                if (uid == null) uid = "guest";
                RiffStateStore store = new RiffStateStore(context, uid);
                // The store key is the track's favorite key with every "favorite:" replaced by
                // "lyrics:", so lyrics and favorites for one track share a suffix.
                String key = StringsKt.replace(track.favoriteKey(), "favorite:", "lyrics:", false);
                JSONObject payload = new JSONObject()
                    .put("provider", lyricsResult.provider)
                    .put("lines", linesArr)
                    .put("track", track.toJson());
                store.putValue(key, payload);
            }
        }
        return lyricsResult;
    }

    public static List<LyricLine> parseLrc(String lrcText) {
        // Only the first [offset:N] tag anywhere in the text counts; the tag name is
        // case-insensitive and N is signed milliseconds. A value too large for a long gives null
        // and therefore an offset of 0.
        Pattern offsetRegex = Pattern.compile("\\[offset:([+-]?\\d+)]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher offsetMatcher = offsetRegex.matcher(lrcText);
        String groupVal = offsetMatcher.find(0) ? offsetMatcher.group(1) : null;
        Long offset = groupVal != null ? StringsKt.toLongOrNull(groupVal) : null;
        long offsetMs = offset != null ? offset : 0L;
        // Each text line is expanded by WorkSpecQuery with the offset, the results are filtered by
        // MappingLambda(22) and sorted by SortComparator(3), then collected into a list.
        return SequencesKt.toList(SequencesKt.sortedWith(SequencesKt.filter(SequencesKt.flatMap(
                StringsKt.lineSequence(lrcText),
                new WorkSpecQuery(0, offsetMs)),
            new MappingLambda(22)),
            new SortComparator(3)));
    }

    public static long parseTimestamp(MatchResult match, long offsetMs) {
        // In Kotlin's groupValues an unmatched optional group is "", so a tag without a fraction
        // pads to "000" and adds 0 ms.
        String fractionRaw = match.getGroupValues().get(3);
        // Right-pad the fraction with zeros to three digits
        CharSequence fractionStr;
        // Fractions are read as leading digits of a second, not as a count: "4" becomes 400 ms,
        // "45" becomes 450 ms and "045" becomes 45 ms.
        if (fractionRaw.length() >= 3) {
            fractionStr = fractionRaw.subSequence(0, fractionRaw.length());
        } else {
            StringBuilder padded = new StringBuilder(3);
            padded.append(fractionRaw);
            for (int i = fractionRaw.length(); i < 3; i++) padded.append('0');
            fractionStr = padded;
        }
        Long fractionVal = StringsKt.toLongOrNull(StringsKt.take(fractionStr.toString(), 3));
        long fraction = fractionVal != null ? fractionVal : 0L;
        long minutes = Long.parseLong(match.getGroupValues().get(1));
        long seconds = Long.parseLong(match.getGroupValues().get(2));
        // [01:23.45] with offset -500 gives 60000 + 23000 + 450 - 500 = 82950 ms. A negative
        // result from a large negative offset is clamped to 0.
        long timeMs = minutes * 60000 + seconds * 1000 + fraction + offsetMs;
        return timeMs < 0 ? 0L : timeMs;
    }

    public static String formatTimestamp(long ms) {
        // Negative input is written as 00:00.00.
        if (ms < 0) ms = 0;
        long minutes = ms / 60000;
        long seconds = (ms / 1000) % 60;
        // Milliseconds are cut to centiseconds, not rounded: 83456 ms gives minutes 1, seconds 23,
        // centis 45, so "01:23.45". Minutes past 99 simply get more digits.
        long centis = (ms % 1000) / 10;
        return (StringsKt.padStart(String.valueOf(minutes), 2, '0') + ':' + StringsKt.padStart(String.valueOf(seconds), 2, '0') + '.' + StringsKt.padStart(String.valueOf(centis), 2, '0'));
    }

    public static String normalize(String text) throws IOException {
        // Lower-cases with the root locale, then keeps only letters and digits of any script, so
        // "Hello, World!" becomes "helloworld".
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lower.length(); i++) {
            char ch = lower.charAt(i);
            if (Character.isLetterOrDigit(ch)) builder.append(ch);
        }
        return builder.toString();
    }

    public static String stripChannelSuffix(String raw) {
        // Flags 2|64 are CASE_INSENSITIVE and UNICODE_CASE. This pass removes one trailing
        // parenthesized suffix such as " (Topic)", " (Fan Account)" or " (VEVO)".
        Pattern removeOpenParen = Pattern.compile("\\s*\\((?:topic|fan(?:\\s+account)?|vevo|official\\s+artist\\s+channel)\\)\\s*$", 2|64);
        String s1 = removeOpenParen.matcher(raw).replaceAll("");

        // The second pass removes a suffix after a dash, en dash, em dash, pipe or colon, as in
        // "Artist - Topic" becoming "Artist". Both patterns are anchored at the end, so each
        // strips at most one suffix.
        Pattern removeDash = Pattern.compile("\\s*[-–—|:]\\s*(?:topic|fan(?:\\s+account)?|vevo|official\\s+artist\\s+channel)\\s*$", 2|64);
        String s2 = removeDash.matcher(s1).replaceAll("");
        return StringsKt.trim(s2).toString();
    }
}
