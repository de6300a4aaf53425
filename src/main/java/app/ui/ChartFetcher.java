/*
 * Adapts the shared OkHttp client from TrackResolver to NewPipe's Downloader interface, reads a
 * weekly Spotify top-30 chart scraped from a Kworb page, and turns pasted playlist links into
 * ImportedPlaylist objects made of Track values. Chart data flows from fetchKworbChart through
 * parseKworbChart into loadWeeklyChart. loadWeeklyChart keeps the last good chart as JSON in
 * SharedPreferences through chartToJson and readCachedChart, all under cacheLock. Yandex Music and
 * Spotify links are read with fetchText and plain JSON or HTML parsing, while YouTube Music and
 * SoundCloud links go through NewPipe extractors. splitCsvLine and collectTracks pull artist and
 * title pairs out of CSV lines and arbitrary JSON, and buildTrack gives each pair a stable id.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Extends NewPipe's Downloader so that extractor requests run over TrackResolver.httpClient; the
 * static helpers below use no instance state.
 */
public final class ChartFetcher extends Downloader {
    /**
     * Used both as the request target and as the base URI for resolving relative links when the
     * chart HTML is parsed.
     */
    private static final String KWORB_BELARUS_PAGE_URL =
            "https://kworb.net/spotify/country/by_weekly.html";

    /**
     * Monitor held by loadWeeklyChart across the whole read, fetch and write of the cached chart,
     * so concurrent callers cannot interleave preference updates or fetch at the same moment.
     */
    public static final Object cacheLock = new Object();

    /**
     * Selects the toString behaviour; the only constructor sets it to 0.
     */
    public final int kind;

    public ChartFetcher() {
        kind = 0;
    }

    /**
     * Plain GET with no extra headers, using the preferred NewPipe localization through
     * fetchUrlWithHeaders.
     */
    public Response fetchUrl(String url) throws IOException {
        return fetchUrlWithHeaders(url, null);
    }

    /**
     * Falls back to Localization.DEFAULT when NewPipe has no preferred localization, so
     * buildAndExecute never receives null.
     */
    public Response fetchUrlWithHeaders(String url, Map headers) throws IOException {
        Localization options = NewPipe.getPreferredLocalization();
        return buildAndExecute(url, headers, options == null ? Localization.DEFAULT : options);
    }

    /**
     * Builds a NewPipe GET request and hands it to execute, so the user agent and host-specific
     * header rules there apply here as well. Header values are lists of strings per name, which is
     * the shape execute iterates over.
     */
    public Response buildAndExecute(String url, Map headers, Localization options) throws IOException {
        Request.Builder builder = Request.newBuilder();
        builder.httpMethod("GET");
        builder.url(url);
        builder.headers(null);
        if (headers != null) {
            builder.headers(headers);
        }
        builder.localization(options);
        return execute(builder.build());
    }

    /**
     * Sends body as a JSON POST. The caller's headers are copied into a fresh map, so the forced
     * Content-Type never alters the caller's map, and a Content-Type passed in extraHeaders is
     * replaced.
     */
    public Response postJson(
            String url,
            Map extraHeaders,
            byte[] body,
            Localization options
    ) throws IOException {
        HashMap headers = new HashMap();
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
        headers.put("Content-Type", Collections.singletonList("application/json"));

        Request.Builder builder = Request.newBuilder();
        builder.httpMethod("POST");
        builder.url(url);
        builder.dataToSend(body);
        builder.headers(null);
        builder.headers(headers);
        builder.localization(options);
        return execute(builder.build());
    }

    /**
     * Translates a NewPipe request into an OkHttp call, reads the whole body as text and wraps it
     * together with the status, the headers and the final URL after redirects. The OkHttp response
     * is closed both on success and on failure, and I/O errors from the call propagate as
     * IOException.
     */
    @Override
    public Response execute(Request request) throws IOException {
        String method = request.httpMethod();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        String url = request.url();
        builder.url(url);
        // Default browser user agent; a User-Agent entry in the request headers replaces it
        // through the removeHeader in the loop below.
        builder.header("User-Agent",
                "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/131.0.0.0 Mobile Safari/537.36");
        // Each header name maps to a list of values, and every value is added, so a repeated
        // header is sent once per value.
        Map headers = request.headers();
        Iterator entries = headers.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String name = (String) entry.getKey();
            Iterable values = (List) entry.getValue();
            // Request headers replace any default value set above
            builder.removeHeader(name);
            Iterator valueIt = values.iterator();
            while (valueIt.hasNext()) {
                String value = (String) valueIt.next();
                builder.addHeader(name, value);
            }
        }
        // Runs after the request headers are copied, so for these hosts the desktop user agent
        // wins even over one the caller supplied.
        if (StringsKt.contains(url, "soundcloud.com", false) || StringsKt.contains(url, "sndcdn.com", false)) {
            builder.header("User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/131.0.0.0 Safari/537.36");
        }
        // Any Range header the caller sent is dropped for these asset URLs, so such requests ask
        // for the full file.
        if (StringsKt.contains(url, "sndcdn.com/assets/", false)) {
            builder.removeHeader("Range");
        }
        byte[] body = request.dataToSend();
        // OkHttp refuses POST, PUT and PATCH without a body, so those methods get an empty body
        // when no data was given, while other methods without data get null. Example: a NewPipe
        // POST whose dataToSend is null goes out with a zero-length body.
        builder.method(
                method,
                body != null ?
                        RequestBody.create(body) :
                        CollectionsKt.listOf(new String[]{"POST", "PUT", "PATCH"}).contains(method) ?
                                RequestBody.create(new byte[0]) :
                                null
        );
        // Blocking call that runs on the caller's thread.
        okhttp3.Response response = TrackResolver.httpClient.newCall(builder.build()).execute();
        Response httpResult;
        try {
            ResponseBody responseBody = response.body();
            // A missing body is reported to NewPipe as an empty string rather than null.
            String bodyText = responseBody != null ? responseBody.string() : null;
            httpResult = new Response(
                    response.code(),
                    response.message(),
                    response.headers().toMultimap(),
                    bodyText == null ? "" : bodyText,
                    response.request().url().toString());
        } catch (Throwable t0) {
            // closeFinally closes the response, and the original error remains the one that
            // propagates.
            try {
                throw t0;
            } finally {
                CloseableKt.closeFinally(response, t0);
            }
        }
        response.close();
        return httpResult;
    }

    /**
     * Blocking GET that returns the body text of a successful response and throws IOException for
     * any non-2xx status or a missing body; parsePlaylistUrl uses it for the Yandex API and the
     * Spotify embed pages. Yandex API URLs get their own user agent and client header instead of
     * the browser one.
     */
    public static String fetchText(String url) throws IOException {
        String str;
        OkHttpClient okHttpClient = TrackResolver.httpClient;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(url);
        if (StringsKt.startsWith(url, "https://api.music.yandex.net", false)) {
            str = "Yandex-Music-API";
        } else {
            str = "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/131.0.0.0 Mobile Safari/537.36";
        }
        builder.header("User-Agent", str);
        if (StringsKt.startsWith(url, "https://api.music.yandex.net", false)) {
            builder.header("X-Yandex-Music-Client", "YandexMusicAndroid/24023231");
        }
        okhttp3.Response response = okHttpClient.newCall(builder.build()).execute();
        String text;
        try {
            // Checked inside the try, so the response is still closed by closeFinally when this
            // throws.
            if (!response.isSuccessful()) {
                throw new IOException("Сервис ответил " + response.code() +
                        ". Проверьте доступность публичного плейлиста.");
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                throw new IOException("Пустой ответ сервиса");
            }
            text = responseBody.string();
        } catch (Throwable t0) {
            try {
                throw t0;
            } finally {
                CloseableKt.closeFinally(response, t0);
            }
        }
        response.close();
        return text;
    }

    /**
     * Creates a Track for an artist and title pair, with "riffmatch:" followed by artist, a space
     * and title as its second field. nameUUIDFromBytes is deterministic, so the same artist and
     * title always give the same "match:" id, and de-duplication by id then drops repeats. A
     * differently spelled artist produces a different id.
     */
    public static Track buildTrack(String title, String rawArtist, String artworkUrl) {
        // Stable id derived from artist and title
        String uuidSuffix = UUID.nameUUIDFromBytes(
                OutlinedHelpers.concat(rawArtist, "\n", title).getBytes(Charsets.UTF_8)
        ).toString();
        return new Track(
                "match:" + uuidSuffix, "riffmatch:" + rawArtist + " " + title, title, rawArtist, null,
                "match", artworkUrl, 0L, 144
        );
    }

    /**
     * Downloads the chart page and hands it to parseKworbChart. Any failure, including a non-2xx
     * status, a blank body or a parse error, leaves as the original exception via sneakyThrow, so
     * callers receive checked IOExceptions without a throws clause.
     */
    public static SpotifyWeeklyChart fetchKworbChart() {
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(KWORB_BELARUS_PAGE_URL);
            builder.header("User-Agent", "Riff Android/0.7 (weekly chart reader)");
            builder.header("Accept", "text/html,application/xhtml+xml");

            okhttp3.Response response = TrackResolver.httpClient.newCall(builder.build()).execute();
            SpotifyWeeklyChart chart;
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("Kworb returned HTTP " + response.code());
                }
                ResponseBody responseBody = response.body();
                String string = responseBody != null ? responseBody.string() : null;
                if (string == null) {
                    string = "";
                }
                String html = string;
                // Whitespace-only bodies count as empty, so such a page fails here with its own
                // message instead of as a missing table.
                if (StringsKt.isBlank(html)) {
                    throw new IOException("Kworb returned an empty page");
                }
                chart = parseKworbChart(html);
            } catch (Throwable t0) {
                try {
                    throw t0;
                } finally {
                    CloseableKt.closeFinally(response, t0);
                }
            }
            response.close();
            return chart;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Turns the page into a chart of exactly 30 tracks ranked 1 to 30, or throws IOException. The
     * chart's fetch time is the moment parsing started, and loadWeeklyChart stores that value as
     * last_success.
     */
    public static SpotifyWeeklyChart parseKworbChart(String html) throws IOException {
        long now = System.currentTimeMillis();
        // Jsoup parses leniently, so malformed HTML still yields a document; the checks below
        // decide whether the page is usable.
        Element document = Jsoup.parse(html, KWORB_BELARUS_PAGE_URL);
        // Nothing can be parsed without this table, so its absence is a hard failure rather than
        // an empty chart.
        Element table = document.selectFirst("table#spotifyweekly");
        if (table == null) {
            throw new IOException("Kworb page did not contain the Spotify weekly chart table");
        }

        Element titleElement = document.selectFirst(".pagetitle");
        String title;
        if (titleElement != null) {
            title = titleElement.text();
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }

        // The week label is the first token of four digits, two digits and two digits separated by
        // slashes found in the page title, kept exactly as written.
        MatchResult dateMatch = new Regex("\\b\\d{4}/\\d{2}/\\d{2}\\b").find(title, 0);
        if (dateMatch == null) {
            throw new IOException("Kworb page did not provide a chart week");
        }

        String weekLabel = dateMatch.getValue();
        // Only rows inside tbody are read, so header rows placed in thead are never treated as
        // tracks.
        ArrayList rawRows = table.select("tbody tr");
        ArrayList parsedTracks = new ArrayList();
        Iterator it = rawRows.iterator();
        while (it.hasNext()) {
            Element row = (Element) it.next();
            Elements cells = row.select("td");
            SpotifyWeeklyTrack track = null;
            // Rows with fewer than seven cells are skipped; cell 0 holds the rank, cell 2 the
            // artist and track links, and cell 6 the weekly stream count.
            if (cells.size() >= 7) {
                // Thousands separators are stripped before parsing. Example: "1,204" becomes 1204,
                // which then fails the rank range check, so the row is dropped.
                String positionText = StringsKt.replace(((Element) cells.get(0)).text(), ",", "", false);
                Integer position = StringsKt.toIntOrNull(positionText);
                if (position != null) {
                    int pos = position.intValue();
                    // Only ranks 1 to 30 are kept; toIntOrNull returns null for non-numeric text,
                    // so such rows are skipped as well.
                    if (1 <= pos && pos < 31) {
                        Element artistsCell = (Element) cells.get(2);
                        // Artists are the texts of links whose href contains "../artist/". Blank
                        // names are dropped and repeats are removed in first-seen order, so links
                        // A, A, B give "A, B".
                        ArrayList artistLinks = artistsCell.select("a[href*=../artist/]");
                        Iterator ait = artistLinks.iterator();
                        ArrayList artistNames = new ArrayList();
                        while (ait.hasNext()) {
                            String name = StringsKt.trim(((Element) ait.next()).text()).toString();
                            artistNames.add(name);
                        }

                        ArrayList nonBlankArtists = new ArrayList();
                        Iterator nab = artistNames.iterator();
                        while (nab.hasNext()) {
                            Object nameItem = nab.next();
                            if (!StringsKt.isBlank((String) nameItem)) {
                                nonBlankArtists.add(nameItem);
                            }
                        }
                        List distinctArtists = CollectionsKt.distinct(nonBlankArtists);

                        // The title comes from the first track link in the same cell, and that
                        // link's href becomes sourceUrl; a row without a track link ends up with a
                        // blank title and is skipped.
                        Element trackLink = artistsCell.selectFirst("a[href*=../track/]");
                        String name2 = trackLink != null ? trackLink.text() : null;
                        if (name2 != null) {
                            name2 = StringsKt.trim(name2).toString();
                        }
                        if (name2 == null) {
                            name2 = "";
                        }

                        String weeklyStreamsText = StringsKt.replace(((Element) cells.get(6)).text(), ",", "", false);
                        Long weeklyStreamsRaw = StringsKt.toLongOrNull(StringsKt.trim(weeklyStreamsText).toString());

                        // Unparseable stream text becomes 0, and the check below drops rows with 0
                        // or fewer streams. Example: "2,345,678" becomes 2345678, and the row
                        // stays.
                        long weeklyStreams = weeklyStreamsRaw != null ? weeklyStreamsRaw.longValue() : 0L;
                        // A row becomes a track only if it has at least one artist, a non-blank
                        // title and a positive stream count.
                        if (!distinctArtists.isEmpty()) {
                            boolean blank;
                            if (!StringsKt.isBlank(name2) && weeklyStreams > 0L) {
                                blank = false;
                            } else {
                                blank = true;
                            }
                            if (!blank) {
                                String href = trackLink != null ? trackLink.attr("href") : null;
                                if (href == null) {
                                    href = "";
                                }
                                track = new SpotifyWeeklyTrack(
                                        pos, name2,
                                        CollectionsKt.joinToString(distinctArtists, ", ", "", "", -1, "...", null),
                                        weeklyStreams, href);
                            }
                        }
                    }
                }
            }
            if (track != null) {
                parsedTracks.add(track);
            }
        }

        // The tracks are sorted with SortComparator(5) before validation, and the checks below run
        // on that order.
        List sortedTracks = CollectionsKt.sortedWith(parsedTracks, new SortComparator(5));
        // This count check and the positions check below together require exactly one row per
        // rank, read in list order. Example: two rows ranked 5 and none ranked 6 give 30 rows, but
        // the positions list holds 5 twice and no 6, so it differs from 1..30 and parsing fails.
        boolean validSize = sortedTracks.size() == 30;
        if (!validSize) {
            throw new IOException("Kworb chart did not contain 30 valid ranked tracks");
        }

        Iterable tracksIterable = sortedTracks;
        ArrayList trackPositions = new ArrayList();
        Iterator tpit = tracksIterable.iterator();
        while (tpit.hasNext()) {
            SpotifyWeeklyTrack tr = (SpotifyWeeklyTrack) tpit.next();
            trackPositions.add(Integer.valueOf(tr.position));
        }

        // Ranks must be exactly 1..30
        Iterable rankRange = CollectionsKt.toList(new IntRange(1, 30));
        if (!trackPositions.equals(rankRange)) {
            throw new IOException("Kworb chart did not contain 30 valid ranked tracks");
        }

        return new SpotifyWeeklyChart(weekLabel, sortedTracks, now,
                false, null);
    }

    /**
     * Returns the chart to show: the cached chart while it is fresh, otherwise a newly fetched
     * one, with fallbacks when fetching is throttled or fails. A missing last_success counts as 0,
     * so the first run is always stale. On success the chart JSON and last_success are written in
     * one commit. Returns null when nothing is cached and a refresh is throttled, and rethrows the
     * fetch error when nothing is cached.
     */
    public static SpotifyWeeklyChart loadWeeklyChart(Context context, boolean forceRefresh) {
        synchronized (cacheLock) {
            SharedPreferences prefs = context.getSharedPreferences(
                    "riff-spotify-by-weekly-v1", 0);
            SpotifyWeeklyChart cached = readCachedChart(prefs);
            long now = System.currentTimeMillis();
            // Stale after 7 days
            boolean isStale = now - prefs.getLong("last_success", 0L) >= 604800000L;

            // Example: last_success 8 days ago, last_attempt 2 hours ago, no force. The chart is
            // stale, but fewer than 6 hours have passed since the last try, so the cached chart
            // comes back with a note that the saved chart is shown, and no network call is made.
            if (forceRefresh || cached == null || isStale) {
                // Retry at most every 6 hours unless forced
                if (forceRefresh || now - prefs.getLong("last_attempt", 0L) >= 21600000L) {
                    // commit writes synchronously and happens before the fetch, so a failing fetch
                    // still counts as an attempt and throttles the next retry.
                    prefs.edit().putLong("last_attempt", now).commit();
                    try {
                        // Runs while cacheLock is held, so other callers wait through the network
                        // round trip.
                        SpotifyWeeklyChart fresh = fetchKworbChart();
                        prefs.edit().putString("chart", chartToJson(fresh))
                                .putLong("last_success", fresh.fetchedAt).commit();
                        return fresh;
                    } catch (Exception e) {
                        // Also catches the checked exceptions that fetchKworbChart rethrows
                        // through sneakyThrow, such as IOException.
                        Log.w("RiffSpotifyChart",
                                "Weekly Belarus chart refresh failed; retaining cached chart", e);
                        // When an older chart exists, a failed refresh falls back to it with an
                        // error message instead of failing.
                        if (cached != null) {
                            return SpotifyWeeklyChart.withRefreshError(cached,
                                    "Не удалось обновить. Показан предыдущий чарт.");
                        }
                        // Reached only when nothing valid is cached.
                        throw e;
                    }
                }
                // A throttled refresh with a cached copy still attaches a message, so the caller
                // can show that the chart is not current.
                if (cached != null) {
                    return SpotifyWeeklyChart.withRefreshError(cached,
                            "Показан сохранённый чарт; повторная проверка позже.");
                }
            }
            // Reached when the cache is fresh and no refresh was forced, or when a throttled
            // refresh has no cache, in which case the value is null.
            return cached;
        }
    }

    /**
     * Rebuilds the chart stored by chartToJson, or returns null when nothing is stored or the
     * stored data is unusable. Any exception from JSON parsing, such as a missing key or a wrong
     * type, is caught and also yields null. The stored tracks must pass the same check as
     * parseKworbChart: exactly 30 of them, with positions reading 1 to 30 in stored order.
     */
    public static SpotifyWeeklyChart readCachedChart(SharedPreferences preferences) {
        Object result;
        try {
            String jsonString = preferences.getString("chart", null);
            if (jsonString == null) {
                return null;
            }
            JSONObject chartJson = new JSONObject(jsonString);
            JSONArray tracksArray = chartJson.optJSONArray("tracks");
            if (tracksArray == null) {
                return null;
            }

            int len = tracksArray.length();

            ArrayList trackList = new ArrayList();
            int idx = 0;
            while (idx < len) {
                JSONObject item = tracksArray.getJSONObject(idx);
                int pos = item.getInt("position");
                String titleStr = item.getString("title");
                String artistStr = item.getString("artist");
                long streamVal = item.getLong("weeklyStreams");
                // optString gives an empty string when sourceUrl is absent, while the other track
                // fields are required and a missing one aborts the whole read.
                String urlVal = item.optString("sourceUrl");
                SpotifyWeeklyTrack track = new SpotifyWeeklyTrack(
                        pos,
                        titleStr,
                        artistStr,
                        streamVal,
                        urlVal
                );
                trackList.add(track);
                idx++;
            }

            boolean invalid;
            if (!(trackList.size() != 30)) {
                ArrayList posList = new ArrayList();
                Iterator poIt = trackList.iterator();
                while (poIt.hasNext()) {
                    SpotifyWeeklyTrack tv = (SpotifyWeeklyTrack) poIt.next();
                    posList.add(Integer.valueOf(tv.position));
                }

                Iterable expectedTo = CollectionsKt.toList(new IntRange(1, 30));
                invalid = true;
                if (posList.equals(expectedTo)) {
                    invalid = false;
                }
            } else {
                invalid = true;
            }

            if (invalid) {
                return null;
            }
            String weekLabel = chartJson.getString("weekLabel");
            // The fetch time comes from last_success rather than from the JSON, because
            // chartToJson writes no fetch time.
            long lastSuccess = preferences.getLong("last_success", 0L);
            result = new SpotifyWeeklyChart(weekLabel, trackList, lastSuccess,
                    false, null);
        } catch (Throwable ex) {
            // Any failure becomes a Result.Failure, which the check below turns into null.
            result = ResultKt.createFailure(ex);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (SpotifyWeeklyChart) result;
    }

    /**
     * Serializes the week label and each track's position, title, artist, weekly streams and
     * source URL into the format readCachedChart reads back; the fetch time is not written. JSON
     * errors are rethrown unchecked through sneakyThrow.
     */
    public static String chartToJson(SpotifyWeeklyChart chart) {
        try {
            JSONArray tracksArray = new JSONArray();
            Iterator it = chart.tracks.iterator();
            while (it.hasNext()) {
                SpotifyWeeklyTrack track = (SpotifyWeeklyTrack) it.next();
                tracksArray.put(
                        new JSONObject()
                                .put("position", track.position)
                                .put("title", track.title)
                                .put("artist", track.artist)
                                .put("weeklyStreams", track.weeklyStreams)
                                .put("sourceUrl", track.sourceUrl)
                );
            }
            String result = new JSONObject()
                    .put("weekLabel", chart.weekLabel)
                    .put("tracks", tracksArray)
                    .toString();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {
        // With kind 0, the value the constructor sets, toString returns "ChartFetcher".
        switch (kind) {
            case 0:
                return ChartFetcher.class.getSimpleName();
            default:
                return super.toString();
        }
    }

    /**
     * Splits one delimited line on sep. Double-quoted sections may contain sep, and a doubled
     * quote inside them becomes a literal quote. Quote marks themselves are not kept, and each
     * cell is trimmed after splitting, so spaces at the edges of a quoted cell are lost. The
     * result always has one more cell than there are unquoted separators, so an empty line gives
     * one empty cell. Example with sep ',': a, "b ""x"", c",d gives the cells a, then b "x", c,
     * then d.
     */
    public static final ArrayList splitCsvLine(char sep, String line) {
        ArrayList cells = new ArrayList();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        int i = 0;
        while (i < line.length()) {
            char ch = line.charAt(i);
            if (ch == '"') {
                boolean isEscapedQuote = false;
                // Doubled quotes count as an escape only inside a quoted section; outside, a lone
                // pair "" opens and closes quoting and adds nothing.
                if (quoted) {
                    int next = i + 1;
                    if (next < line.length() && line.charAt(next) == '"') {
                        isEscapedQuote = true;
                    }
                }
                if (isEscapedQuote) {
                    // A doubled quote inside a quoted cell is a literal quote
                    cell.append('\"');
                    // Skips the second quote of the pair; together with the i++ below, this
                    // advances two characters.
                    i++;
                } else {
                    quoted = !quoted;
                }
            } else {
                // A separator inside quotes stays part of the cell.
                if (ch == sep && !quoted) {
                    String cellStr = cell.toString();
                    String cellTrim = StringsKt.trim(cellStr).toString();
                    cells.add(cellTrim);
                    cell.setLength(0);
                } else {
                    cell.append(ch);
                }
            }
            i++;
        }
        // The last cell is added after the loop, which is why a trailing separator yields a final
        // empty cell.
        String cellStr = cell.toString();
        String cellTrim = StringsKt.trim(cellStr).toString();
        cells.add(cellTrim);
        return cells;
    }

    /**
     * Walks any JSON value depth-first and appends a Track to result for each object that has both
     * a non-blank title and a non-blank artist. An object that qualifies is not searched further,
     * so tracks nested inside it are ignored; an object that does not qualify has all its values
     * searched. Strings, numbers and other scalars add nothing. Tracks follow array order and the
     * key order returned by keys().
     */
    public static final void collectTracks(ArrayList result, Object node) {
        if (node instanceof JSONArray) {
            JSONArray arr = (JSONArray) node;
            int idx2 = 0;
            while (idx2 < arr.length()) {
                collectTracks(result, arr.opt(idx2));
                idx2++;
            }
        } else {
            if (node instanceof JSONObject) {
                JSONObject obj = (JSONObject) node;
                // The title is read from trackName, then title, then name, each later key used
                // only when the earlier one is absent; the artist follows artistName, artist and
                // artist_name in the same way.
                String title = obj.optString("trackName",
                        obj.optString("title",
                                obj.optString("name")));
                String artistName = obj.optString("artistName",
                        obj.optString("artist",
                                obj.optString("artist_name")));
                JSONArray artistsArr = obj.optJSONArray("artists");
                // The artists array is used only when the three artist keys give blank text; its
                // entries are joined with ", " through JsonNameMapper.
                if (StringsKt.isBlank(artistName)) {
                    if (artistsArr != null) {
                        artistName = CollectionsKt.joinToString(
                                RangesKt.until(0, artistsArr.length()),
                                ", ", "", "", -1, "...",
                                new JsonNameMapper(artistsArr, 1));
                    } else {
                        artistName = "";
                    }
                }
                boolean hasTitleAndArtist = false;
                if (!StringsKt.isBlank(title)) {
                    if (!StringsKt.isBlank(artistName)) {
                        hasTitleAndArtist = true;
                    }
                }
                // Tracks found in JSON this way get an empty artwork URL.
                if (hasTitleAndArtist) {
                    Track importedResult =
                            buildTrack(title, artistName, "");
                    result.add(importedResult);
                } else {
                    // Not a track object: search nested values
                    Iterator keysIt = obj.keys();
                    while (keysIt.hasNext()) {
                        String key = (String) keysIt.next();
                        Object childVal = obj.opt(key);
                        collectTracks(result, childVal);
                    }
                }
            }
        }
    }

    /**
     * Turns a pasted HTTPS playlist, album or track link into an ImportedPlaylist, or throws. The
     * trimmed host decides the path: Yandex Music hosts use the public API, Spotify hosts scrape
     * the embed page, YouTube Music and SoundCloud hosts go through NewPipe, and any other host is
     * rejected. Each path caps the result at 250 tracks. Checked exceptions are rethrown
     * undeclared through sneakyThrow.
     */
    public static ImportedPlaylist parsePlaylistUrl(String rawInput) {
        try {
            ImportedPlaylist outcome;

            // Host comparison ignores case because the host is lowered with Locale.ROOT; a link
            // without a host gets an empty host and fails every service check.
            String trimmedUrl = StringsKt.trim(rawInput).toString();
            Uri uri = Uri.parse(trimmedUrl);
            String lowerHost = uri.getHost();
            if (lowerHost != null) {
                lowerHost = lowerHost.toLowerCase(Locale.ROOT);
            } else {
                lowerHost = null;
            }
            if (lowerHost == null) {
                lowerHost = "";
            }
            // Checked before the host, so a non-HTTPS link of any service fails with this message.
            boolean isHttps = Intrinsics.areEqual(uri.getScheme(), "https");
            if (!isHttps) {
                throw new IllegalArgumentException("Вставьте полную HTTPS-ссылку на плейлист");
            }
            // Hosts outside this list and the Spotify and Yandex lists below, including other
            // YouTube hosts, end at the unsupported-service error.
            boolean isYoutubeSc = CollectionsKt.listOf(new String[]{"music.youtube.com",
                    "soundcloud.com", "www.soundcloud.com", "on.soundcloud.com"})
                    .contains(lowerHost);

            if (!isYoutubeSc) {
                boolean isSpotify = CollectionsKt.listOf(new String[]{"open.spotify.com", "www.open.spotify.com"})
                        .contains(lowerHost);
                boolean isYandex;
                if (!isSpotify) {
                    isYandex = CollectionsKt.listOf(new String[]{"music.yandex.ru", "music.yandex.com",
                            "music.yandex.kz", "music.yandex.by", "music.yandex.uz"})
                            .contains(lowerHost);
                    if (!isYandex) {
                        throw new IOException("Ссылка этого сервиса пока не поддерживается. " +
                                "Используйте CSV/JSON или список «Исполнитель — Название».");
                    }
                    String urlPath = uri.getPath();
                    if (urlPath == null) {
                        urlPath = "";
                    }
                    Pattern patternUser = Pattern.compile("/users/([^/]+)/playlists/(\\d+)");
                    MatchResult userMatch = new Regex(
                            patternUser).find(urlPath, 0);
                    Pattern patternPlaylist = Pattern.compile("/playlists/([A-Za-z0-9.\\-]+)");
                    MatchResult playlistMatch = new Regex(
                            patternPlaylist).find(urlPath, 0);
                    Pattern patternAlbum = Pattern.compile("/album/(\\d+)");
                    MatchResult albumMatch = new Regex(
                            patternAlbum).find(urlPath, 0);
                    String apiPath;
                    // The user pattern is tested first because a path with a user segment also
                    // matches the shorter playlists pattern. Example: /users/u/playlists/1003
                    // keeps that form, /playlists/ab-12 becomes /playlist/ab-12, and /album/77
                    // becomes /albums/77/with-tracks.
                    if (userMatch != null) {
                        Object userName = userMatch.getGroupValues().get(1);
                        Object playlistId = userMatch.getGroupValues().get(2);
                        apiPath = "/users/" + userName + "/playlists/" + playlistId;
                    } else if (playlistMatch != null) {
                        String playlistId = playlistMatch.getGroupValues().get(1);
                        apiPath = OutlinedHelpers.concat("/playlist/", playlistId);
                    } else if (albumMatch != null) {
                        Object albumId = albumMatch.getGroupValues().get(1);
                        apiPath = "/albums/" + albumId + "/with-tracks";
                    } else {
                        throw new IOException("Нужна ссылка Яндекс Музыки на публичный плейлист или альбом");
                    }
                    String bodyText = fetchText("https://api.music.yandex.net" + apiPath);
                    // The API wraps its payload in a result object, and its absence means the
                    // playlist was not opened.
                    JSONObject resultObj = new JSONObject(bodyText).optJSONObject("result");
                    if (resultObj == null) {
                        throw new IOException("Яндекс не открыл плейлист");
                    }

                    // Playlists answer with a tracks array, while albums carry volumes, arrays of
                    // tracks that are concatenated in order. Example: volumes [[t1, t2], [t3]]
                    // give [t1, t2, t3]. With neither key the list stays empty, and the empty
                    // check below fails.
                    JSONArray tracksArr = resultObj.optJSONArray("tracks");
                    if (tracksArr == null) {
                        // Albums list their tracks per volume
                        JSONArray volumesArr = resultObj.optJSONArray("volumes");
                        if (volumesArr != null) {
                            JSONArray flatTracks = new JSONArray();
                            int volIdx = 0;
                            while (volIdx < volumesArr.length()) {
                                JSONArray vol = volumesArr.getJSONArray(volIdx);
                                int trkIdx = 0;
                                while (trkIdx < vol.length()) {
                                    flatTracks.put(volumesArr.getJSONArray(volIdx).get(trkIdx));
                                    trkIdx++;
                                }
                                volIdx++;
                            }
                            tracksArr = flatTracks;
                        }
                        if (tracksArr == null) {
                            tracksArr = new JSONArray();
                        }
                    }

                    // At most the first 250 entries are read.
                    IntRange items = RangesKt.until(0,
                            Math.min(tracksArr.length(), 250));

                    ArrayList ym2TracksList = new ArrayList();
                    IntIterator indexIt = items.iterator();
                    while (indexIt.hasNext()) {
                        Track maybeTrack;
                        int idx = indexIt.nextInt();
                        JSONObject trackObj = tracksArr.getJSONObject(idx);
                        // Playlist entries wrap the track under "track", while album entries are
                        // the track itself; both cases end up in trackObj.
                        JSONObject nestedTrack = trackObj.optJSONObject("track");
                        if (nestedTrack != null) {
                            trackObj = nestedTrack;
                        }
                        String ym2Title = trackObj.optString("title");
                        JSONArray artistsJson;
                        String coverUri;
                        String albumCover;
                        // Entries with a blank title are skipped, which lowers the parsed count
                        // compared to trackCount.
                        if (StringsKt.isBlank(ym2Title)) {
                            maybeTrack = null;
                        } else {
                            artistsJson = trackObj.optJSONArray("artists");
                            if (artistsJson == null) {
                                artistsJson = new JSONArray();
                            }
                            JSONArray ym2ArtistsArray = artistsJson;
                            // The artist names are joined with ", " through JsonNameMapper; a
                            // track without artists gets an empty artist string.
                            String ym2Artists = CollectionsKt.joinToString(
                                    RangesKt.until(0, ym2ArtistsArray.length()),
                                    ", ", "", "", -1, "...",
                                    new JsonNameMapper(ym2ArtistsArray, 0));
                            // The cover template comes from the track itself, or else from its
                            // first album, or else is empty.
                            coverUri = trackObj.optString("coverUri");
                            if (StringsKt.isBlank(coverUri)) {
                                JSONArray albumsArray =
                                        trackObj.optJSONArray("albums");
                                if (albumsArray != null) {
                                    JSONObject firstAlbum = albumsArray.optJSONObject(0);
                                    albumCover = firstAlbum != null ? firstAlbum.optString("coverUri") : null;
                                } else {
                                    albumCover = null;
                                }
                                coverUri = albumCover != null ? albumCover : "";
                            }
                            String ym2Title2 = trackObj.getString("title");
                            String noScheme = StringsKt.removePrefix(coverUri, "https://");
                            // "%%" in the cover template stands for the image size
                            String withSize = StringsKt.replace(noScheme, "%%", "400x400", false);
                            String artUrl;
                            if (!StringsKt.isBlank(coverUri)) {
                                artUrl = "https://" + withSize;
                            } else {
                                artUrl = "";
                            }
                            maybeTrack = buildTrack(ym2Title2, ym2Artists, artUrl);
                        }
                        if (maybeTrack != null) {
                            ym2TracksList.add(maybeTrack);
                        }
                    }

                    // trackCount defaults to the parsed count, so when it is absent the
                    // completeness check below passes.
                    int totalCount = resultObj.optInt("trackCount", ym2TracksList.size());

                    if (ym2TracksList.isEmpty()) {
                        throw new IllegalStateException("Плейлист закрыт или сервис не вернул" +
                                " названия песен. Используйте экспорт.");
                    }

                    // Any shortfall aborts the import, whether it comes from entries beyond 250 or
                    // from blank titles. Example: trackCount 300 with 250 entries read gives 250 <
                    // 300, so a playlist of that size always fails here.
                    if (ym2TracksList.size() < totalCount) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Яндекс вернул ");
                        sb.append(ym2TracksList.size());
                        sb.append(" из ");
                        sb.append(totalCount);
                        sb.append(" песен. Для полного переноса используйте экспорт.");
                        throw new IllegalStateException(sb
                                .toString().toString());
                    }

                    String ym2Title3 = resultObj.optString("title", "Яндекс Музыка");
                    String rawUrl = uri.toString().toString();
                    outcome = new ImportedPlaylist(ym2Title3, rawUrl,
                            ym2TracksList);
                    return outcome;
                } else {
                    // Finds the first path segment equal to playlist or album and takes the next
                    // segment as the id, so a prefix segment before it is tolerated. Example:
                    // /intl-de/album/ABC gives type album and id ABC.
                    List spotifyPathSegments = uri.getPathSegments();
                    int spotifyTypeIdx = -1;
                    int segIdx = 0;
                    Iterator spotifyTypeIt = spotifyPathSegments
                            .iterator();
                    while (true) {
                        boolean isTargetType;
                        if (!spotifyTypeIt.hasNext()) {
                            break;
                        } else {
                            String segVal = (String) spotifyTypeIt.next();
                            if (Intrinsics.areEqual(segVal, "playlist")) {
                                isTargetType = true;
                            } else {
                                isTargetType = Intrinsics.areEqual(segVal, "album");
                            }
                            if (isTargetType) {
                                spotifyTypeIdx = segIdx;
                                break;
                            }
                            segIdx++;
                        }
                    }
                    // A link with no such segment, or with nothing after it, does not name a list.
                    if (spotifyTypeIdx < 0 || spotifyPathSegments.size() <= spotifyTypeIdx + 1) {
                        throw new IllegalArgumentException("Нужна ссылка Spotify на плейлист или альбом");
                    }
                    String spotifyType = (String) spotifyPathSegments.get(spotifyTypeIdx);
                    String spotifyTypeSecond =
                            (String) spotifyPathSegments.get(spotifyTypeIdx + 1);
                    String spotifyId = spotifyTypeSecond;
                    // The id may contain only ASCII letters and digits; anything else fails with a
                    // generic requirement message.
                    Pattern patternId = Pattern.compile("[A-Za-z0-9]+");
                    if (!patternId.matcher(spotifyId).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    String embedHtml = fetchText("https://open.spotify.com/embed/" +
                            spotifyType + "/" + spotifyId);
                    // The embed page carries its data as JSON in the __NEXT_DATA__ script, and
                    // data() returns the raw contents of that script.
                    Element embed = Jsoup.parse(embedHtml, "").selectFirst("script#__NEXT_DATA__");
                    String scriptText = null;
                    if (embed != null) {
                        scriptText = embed.data();
                    }
                    if (scriptText == null) {
                        throw new IOException("Spotify не открыл список песен. Используйте файл экспорта.");
                    }

                    JSONObject embedJson = new JSONObject(scriptText);
                    JSONObject pageProps = embedJson
                            .getJSONObject("props")
                            .getJSONObject("pageProps");
                    // The entity is looked up first under props.pageProps.state.data.entity and
                    // then under props.pageProps.entity. props and pageProps themselves are
                    // required, and a missing one throws JSONException.
                    JSONObject state = pageProps.optJSONObject("state");
                    JSONObject stateData = null;
                    if (state != null) {
                        stateData = state.optJSONObject("data");
                    }
                    JSONObject entity2;
                    if (stateData != null) {
                        entity2 = stateData.optJSONObject("entity");
                    } else {
                        entity2 = null;
                    }
                    JSONObject entity = entity2;
                    if (entity == null) {
                        JSONObject fallbackEntity = pageProps.optJSONObject("entity");
                        if (fallbackEntity == null) {
                            throw new IOException("Spotify изменил формат плейлиста. " +
                                    "Используйте файл экспорта.");
                        }
                        entity = fallbackEntity;
                    }
                    JSONObject spotifyEmbedEntity = entity;

                    JSONArray spotifyTracks =
                            spotifyEmbedEntity.optJSONArray("trackList");
                    if (spotifyTracks == null) {
                        throw new IOException("Spotify не открыл треки. Используйте CSV/JSON-экспорт.");
                    }
                    JSONArray spotifyTracksArray = spotifyTracks;
                    JSONObject spotifyEntityObj = spotifyEmbedEntity;
                    // totalCount defaults to the number of listed tracks, so without it no
                    // shortfall is detected.
                    int totalCount = spotifyEntityObj.optInt("totalCount",
                            spotifyTracksArray.length());
                    // A shortfall fails only while fewer than 250 tracks are listed. Example: 100
                    // listed of 300 throws, while 260 listed of 300 passes and is cut to the first
                    // 250 below.
                    if (totalCount > spotifyTracksArray.length()
                            && spotifyTracksArray.length() < 250) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Spotify показал только ");
                        sb.append(spotifyTracksArray.length());
                        sb.append(" из ");
                        sb.append(totalCount);
                        sb.append(" песен. Для полного переноса нужен CSV/JSON-экспорт.");
                        throw new IllegalStateException(sb
                                .toString().toString());
                    }
                    IntRange spotifyTrackItems = RangesKt.until(0,
                            Math.min(spotifyTracksArray.length(), 250));
                    ArrayList spotifyTrackList = new ArrayList();
                    IntIterator spotifyTrackIter = spotifyTrackItems.iterator();
                    while (spotifyTrackIter.hasNext()) {
                        int spotifyIndex = spotifyTrackIter.nextInt();
                        JSONObject spotifyTrackObj = spotifyTracksArray
                                .getJSONObject(spotifyIndex);
                        // The track id is the text after the last colon of the uri, or the whole
                        // uri when it has no colon. Example: spotify:track:4abc gives 4abc. A
                        // blank or non-alphanumeric result keeps the artist-and-title id from
                        // buildTrack.
                        String spotifyUri = spotifyTrackObj.optString("uri");
                        String spotifyTrackId = StringsKt.substringAfterLast(spotifyUri, ':',
                                spotifyUri);
                        Pattern patternSpotifyTrackId = Pattern.compile("[A-Za-z0-9]+");
                        if (!patternSpotifyTrackId.matcher(spotifyTrackId).matches()) {
                            spotifyTrackId = null;
                        }
                        // The title falls back to name, and the artist goes from subtitle to
                        // artist, each fallback used only when the earlier key is absent.
                        String spotifyTitle =
                                spotifyTrackObj.optString("title", spotifyTrackObj.optString("name"));
                        String spotifyArtist =
                                spotifyTrackObj.optString("subtitle", spotifyTrackObj.optString("artist"));
                        Track spotifyTrack = buildTrack(spotifyTitle, spotifyArtist, "");
                        // Tracks with a valid id are rebuilt through Track.copy using "spotify:"
                        // plus that id.
                        if (spotifyTrackId != null) {
                            spotifyTrack = Track.copy(spotifyTrack, "spotify:".concat(spotifyTrackId),
                                    null, null, null, null, 0L, 254);
                        }
                        spotifyTrackList.add(spotifyTrack);
                    }
                    // Entries without a title are dropped after the ids are handled, and an empty
                    // result aborts the import.
                    ArrayList spotifyValidTracks = new ArrayList();
                    Iterator svIt = spotifyTrackList.iterator();
                    while (svIt.hasNext()) {
                        Track st = (Track) svIt.next();
                        if (!StringsKt.isBlank(st.title)) {
                            spotifyValidTracks.add(st);
                        }
                    }
                    if (spotifyValidTracks.isEmpty()) {
                        throw new IllegalStateException("В плейлисте нет доступных песен");
                    }
                    // The playlist title defaults to "Spotify" when the entity has no name.
                    String playlistName = spotifyEntityObj.optString("name", "Spotify");
                    outcome = new ImportedPlaylist(playlistName,
                            uri.toString().toString(), spotifyValidTracks);
                    return outcome;
                }
            }

            ImportedPlaylist urlResult;
            // NewPipe extraction runs under TrackResolver.instance's monitor, so it does not
            // overlap other code synchronized on that same object.
            synchronized (TrackResolver.instance) {
                String playlistUrl = trimmedUrl;
                // Both the NewPipe service and the link type are derived from the URL.
                StreamingService service = NewPipe.getServiceByUrl(playlistUrl);
                StreamingService.LinkType kind = service.getLinkTypeByUrl(playlistUrl);
                boolean isSingleStream = kind == StreamingService.LinkType.STREAM;
                // A URL classed as STREAM without "list=" is imported as a one-track playlist. A
                // URL that contains "list=" goes through the playlist path even when it is classed
                // as STREAM.
                if (isSingleStream && !StringsKt.contains(playlistUrl, "list=", false)) {
                    // A lone track becomes a one-track playlist named after it, with the first
                    // thumbnail, or an empty string, as its artwork.
                    StreamInfo info = TrackResolver.getStreamInfo(playlistUrl);
                    // The service label is soundcloud for the SoundCloud service, ytmusic for the
                    // music.youtube.com host compared without regard to case, and youtube
                    // otherwise.
                    String serviceName = service.getServiceId() == ServiceList.SoundCloud.getServiceId() ?
                            "soundcloud" : StringsKt.equals(
                            Uri.parse(playlistUrl).getHost(), "music.youtube.com", true) ?
                            "ytmusic" : "youtube";
                    String name = info.getName();
                    Image firstThumbnail = (Image) CollectionsKt.firstOrNull(info.getThumbnails());
                    String thumbnailUrl = firstThumbnail != null ? firstThumbnail.getUrl() : null;
                    String thumb = thumbnailUrl == null ? "" : thumbnailUrl;
                    List singleTrack = CollectionsKt.listOf(new Track(info.getUrl(),
                            info.getUrl(), info.getName(),
                            info.getUploaderName(),
                            null, serviceName, thumb, info.getDuration(),
                            16));
                    urlResult = new ImportedPlaylist(name, playlistUrl,
                            singleTrack);
                } else {
                    PlaylistInfo playlistInfo = PlaylistInfo.getInfo(service, playlistUrl);
                    // Playlist items from music.youtube.com are converted with the ytmusic label;
                    // for other hosts null is passed to TrackResolver.toTrack.
                    String streamingPlaylistService = StringsKt.equals(Uri.parse(playlistUrl).getHost(),
                            "music.youtube.com", true) ? "ytmusic" : null;

                    Iterable relatedItems = playlistInfo.getRelatedItems();

                    ArrayList tracksFiltered = new ArrayList();
                    Iterator relItemsIt = relatedItems.iterator();
                    while (relItemsIt.hasNext()) {
                        StreamInfoItem infoItem = (StreamInfoItem) relItemsIt.next();
                        TrackResolver resolverInstance = TrackResolver.instance;
                        Track streamingTrack = TrackResolver.toTrack(
                                infoItem, streamingPlaylistService);
                        tracksFiltered.add(streamingTrack);
                    }
                    ArrayList tracksList = (ArrayList) CollectionsKt.toMutableList(tracksFiltered);

                    // The first page comes with PlaylistInfo, and each later page is fetched with
                    // a new playlist extractor for the same URL. A page counts as present when it
                    // has a URL or ids.
                    Page nextPage = playlistInfo.getNextPage();
                    int pageIdx = 0;

                    // Follow further pages up to 250 tracks
                    while (nextPage != null && (!Utils.isNullOrEmpty(nextPage.getUrl()) || !Utils.isNullOrEmpty(nextPage.getIds()))) {
                        int pageIdx2 = pageIdx + 1;
                        // Stops once 250 tracks are held or after 250 further pages, whichever
                        // comes first; pageIdx counts the pages already fetched.
                        if (pageIdx >= 250 || tracksList.size() >= 250) {
                            break;
                        }

                        ListExtractor.InfoItemsPage itemsPage = service.getPlaylistExtractor(service.getPlaylistLHFactory().fromUrl(playlistUrl))
                                .getPage(nextPage);
                        Iterable pageItems = itemsPage.getItems();

                        ArrayList streamTracksFiltered = new ArrayList();
                        Iterator pageItemIt = pageItems.iterator();
                        while (pageItemIt.hasNext()) {
                            StreamInfoItem infoItem = (StreamInfoItem) pageItemIt.next();
                            TrackResolver resolverInstance2 = TrackResolver.instance;
                            Track streamingTrack = TrackResolver.toTrack(
                                    infoItem, streamingPlaylistService);
                            streamTracksFiltered.add(streamingTrack);
                        }

                        // Each page adds only as many tracks as still fit under 250. Example: with
                        // 230 held, a page of 100 adds 20.
                        int availableSpace = 250 - tracksList.size();
                        if (availableSpace < 0) {
                            availableSpace = 0;
                        }
                        List nextTracksSlice =
                                CollectionsKt.take(streamTracksFiltered, availableSpace);
                        tracksList.addAll(nextTracksSlice);

                        nextPage = itemsPage.getNextPage();
                        pageIdx = pageIdx2;
                    }

                    // Pages left over with fewer than 250 tracks can only mean the loop stopped at
                    // the page limit, so the list is incomplete and the import fails instead of
                    // returning a partial list.
                    boolean isTruncated = nextPage != null
                            && (!Utils.isNullOrEmpty(nextPage.getUrl()) || !Utils.isNullOrEmpty(nextPage.getIds()));
                    boolean tooSmall = tracksList.size() < 250;
                    if (isTruncated && tooSmall) {
                        String incompleteMsg =
                                "Не удалось дочитать плейлист. Попробуйте импортировать его ещё раз.";
                        throw new IllegalStateException(incompleteMsg);
                    }

                    String playlistTitle = playlistInfo.getName();

                    // Removes repeats by id and keeps the first occurrence, since HashSet.add
                    // returns false for an id already seen. Example: ids a, b, a give a, b.
                    ArrayList dedupedTracks = new ArrayList();
                    HashSet seenTracks = new HashSet();
                    Iterator dedupIt = tracksList.iterator();
                    while (dedupIt.hasNext()) {
                        Track candidate = (Track) dedupIt.next();
                        if (seenTracks.add(candidate.id)) {
                            dedupedTracks.add(candidate);
                        }
                    }

                    // The first page is added without a cap, so this take keeps the result at 250
                    // tracks even after de-duplication.
                    List finalTracks = CollectionsKt.take(dedupedTracks, 250);
                    urlResult = new ImportedPlaylist(playlistTitle,
                            playlistUrl, finalTracks);
                }
            }
            return urlResult;
        } catch (Throwable undeclared) {
            // Rethrows every exception unchanged, including checked ones from NewPipe and the
            // network, without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
