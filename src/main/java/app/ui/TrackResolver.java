/*
 * Resolves tracks to playable streams and builds recommendation lists, drawing on NewPipe
 * Extractor lookups, a Chaquopy Python module reached through MusicResolver, and similar tracks
 * from LastFmClient. Searches (searchTracks, matchTrack, pickBestMatch) turn free text into Track
 * candidates, drop remix-style titles with remixPattern and rank them with the text-similarity
 * helpers. resolvePlayback, resolveStreamUrl and getStreamInfo then turn a chosen track into a
 * stream URL. These three share time-stamped LruCache maps and per-key lock objects kept in two
 * ConcurrentHashMap tables, so concurrent requests for the same key do the network work once.
 * buildRadio and buildPersonalizedMix assemble queues that leave out tracks the user already has,
 * heard or rejected.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import app.cache.LruCache;
import app.data.MappingLambda;

import com.chaquo.python.PyObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.Stream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Holds no per-instance state; all of its state is the static caches, locks and pools. Every
 * method is static except enrichTrack, searchTracks and matchTrack.
 */
public final class TrackResolver {

    /**
     * Shared instance through which the static methods reach the instance methods searchTracks and
     * matchTrack.
     */
    public static final TrackResolver instance = new TrackResolver();

    /**
     * Has a 12 s connect timeout, a 25 s read timeout and a 40 s whole-call timeout.
     * httpClientFast is built from it with newBuilder, so the two share OkHttp's connection pool
     * and dispatcher. The fast client has shorter connect and read timeouts, and its zero call
     * timeout means no overall call limit.
     */
    public static final OkHttpClient httpClient;
    public static final OkHttpClient httpClientFast;
    public static final ExecutorService ioPool;
    /**
     * Runs the per-source lookups that pickBestMatch races against each other; its four threads
     * let both sources run at once.
     */
    public static final ExecutorService fetchPool;

    /**
     * isAllowed rejects any title containing one of these words: remix, cover, sped-up, slowed,
     * instrumental, karaoke and similar terms, in English and Russian. The word boundaries stop,
     * for example, "editor" from matching "edit".
     */
    public static final Regex remixPattern;
    /**
     * Maps Pair(url, hls flag) to Pair(fetch time in millis, stream URL). Staleness (ten minutes)
     * is checked only when an entry is read.
     */
    public static final LruCache urlCache;

    /**
     * Maps the playback key to Pair(time, ResolvedStream); the key is the URL, prefixed with hls:
     * for HLS requests. Writes go only through cacheResolved, and reads apply a seven-minute
     * freshness check.
     */
    public static final LruCache resolveCache;

    /**
     * Maps a stream URL to Pair(time, StreamInfo) for five minutes, so resolveStreamUrl,
     * enrichTrack and buildRadio share one extraction per URL.
     */
    public static final LruCache streamCache;

    /**
     * Per-URL lock objects for getStreamInfo; an entry exists only while a call for that URL is
     * running.
     */
    public static final ConcurrentHashMap streamLocks;

    /**
     * Lock objects for resolveStreamUrl, keyed by the bare URL, and for resolvePlayback, keyed by
     * playback: plus the URL. The prefix keeps the two methods' keys apart in this one map.
     */
    public static final ConcurrentHashMap resolveLocks;

    public static final ExecutorService backgroundPool;
    /**
     * Ids of tracks that prefetchTracks has already handed to backgroundPool; when add returns
     * false, no second task is submitted.
     */
    public static final ConcurrentHashMap.KeySetView queuedIds;

    static {
        // Builds the shared clients, pools, caches and regex once, when the class is first used.
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        newBuilder.connectTimeout(12L, timeUnit);
        newBuilder.readTimeout(25L, timeUnit);
        newBuilder.callTimeout(40L, timeUnit);
        httpClient = newBuilder.build();
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.connectTimeout(6L, timeUnit);
        builder.readTimeout(20L, timeUnit);
        builder.callTimeout(0L, TimeUnit.MILLISECONDS);
        httpClientFast = builder.build();
        ioPool = Executors.newFixedThreadPool(2);
        fetchPool = Executors.newFixedThreadPool(4);
        // Initializes the extractor with the app's downloader and localization.
        ChartFetcher downloader = new ChartFetcher();
        Localization localization = new Localization("", "");
        ContentCountry country = localization.getCountryCode().isEmpty() ? ContentCountry.DEFAULT : new ContentCountry(localization.getCountryCode());
        // NewPipe must be initialised with a downloader before StreamInfo or SearchInfo can fetch
        // anything. Doing it in the static initializer guarantees this before any method of this
        // class runs.
        NewPipe.init(downloader, localization, country);
        remixPattern = new Regex("\\b(remix|re[- ]?mix|remixed|rework|reworked|bootleg|mashup|blend|flip|edit|cover|nightcore|sped[ -]?up|slowed(?:[ -]?down)?|speed[ -]?up|pitch[ -]?up|instrumental|karaoke|ремикс|ремейк|переделка|кавер|машап|ускоренная|замедленная)\\b", RegexOption.IGNORE_CASE);
        // Every cache stores Pair(timestamp, value). Every read and write of these caches in this
        // class holds the cache's own monitor.
        urlCache = new LruCache(32, 0.75f, true, 3);
        resolveCache = new LruCache(32, 0.75f, true, 2);
        streamCache = new LruCache(8, 0.75f, true, 1);
        streamLocks = new ConcurrentHashMap();
        resolveLocks = new ConcurrentHashMap();
        backgroundPool = Executors.newFixedThreadPool(3);
        queuedIds = ConcurrentHashMap.newKeySet();
    }

    /**
     * Scores how well a track fits a search query. The score is 2 × the percent of distinct query
     * words found in the title, plus the percent found in the artist, plus 35 × the fraction found
     * among the artist-and-title words. A title equal to the query adds 180; one contained in the
     * query or containing it adds 100. Only query words longer than one character count. Example:
     * 4 query words, 3 in the title, 1 in the artist, all 4 in the combined words, title contained
     * in the query gives 150 + 100 + 25 + 35 = 310.
     */
    public static final int depth(TrackResolver libraryLoader, String str, Track track) {
        String normalizeQuery = normalizeQuery(str);
        String normalizeQuery2 = normalizeQuery(track.title);
        String normalizeQuery3 = normalizeQuery(track.artist);
        // A blank query or title scores 0 at once. The isEmpty guards below still cover a query
        // whose words are all single characters.
        if (StringsKt.isBlank(normalizeQuery) || StringsKt.isBlank(normalizeQuery2)) {
            return 0;
        }
        ArrayList queryWords = new ArrayList();
        for (Object word : (Iterable) StringsKt.split(normalizeQuery, new char[0], false, 0)) {
            if (((String) word).length() > 1) {
                queryWords.add(word);
            }
        }
        Set querySet = CollectionsKt.toSet(queryWords);
        ArrayList titleWords = new ArrayList();
        for (Object word : (Iterable) StringsKt.split(normalizeQuery2, new char[0], false, 0)) {
            if (((String) word).length() > 1) {
                titleWords.add(word);
            }
        }
        Set titleSet = CollectionsKt.toSet(titleWords);
        ArrayList artistWords = new ArrayList();
        for (Object word : (Iterable) StringsKt.split(normalizeQuery3, new char[0], false, 0)) {
            if (((String) word).length() > 1) {
                artistWords.add(word);
            }
        }
        Set artistSet = CollectionsKt.toSet(artistWords);
        int titleOverlap = querySet.isEmpty() ? 0 : (CollectionsKt.intersect((Iterable) querySet, (Iterable) titleSet).size() * 100) / querySet.size();
        int artistOverlap = querySet.isEmpty() ? 0 : (CollectionsKt.intersect((Iterable) querySet, (Iterable) artistSet).size() * 100) / querySet.size();
        int titleBonus;
        if (normalizeQuery.equals(normalizeQuery2)) {
            titleBonus = 180;
        } else if (normalizeQuery2.length() < 4 || (!StringsKt.contains(normalizeQuery, normalizeQuery2, false) && !StringsKt.contains(normalizeQuery2, normalizeQuery, false))) {
            titleBonus = 0;
        } else {
            titleBonus = 100;
        }
        String combined = StringsKt.trim(normalizeQuery3 + " " + normalizeQuery2).toString();
        // Single-character words in the combined set can never match, because the query set
        // already excludes them. Integer division truncates each term: 1 word of 3 gives 33, not
        // 33.3.
        return titleOverlap * 2 + titleBonus + artistOverlap + (!querySet.isEmpty() ? (CollectionsKt.intersect((Iterable) querySet, (Iterable) CollectionsKt.toSet(StringsKt.split(combined, new char[0], false, 0))).size() * 35) / querySet.size() : 0);
    }

    /**
     * Checks the title only, so a remix word that appears only in the artist field does not
     * exclude the track.
     */
    public static final boolean isAllowed(Track track) {
        return !remixPattern.toPattern().matcher(track.title).find();
    }

    /**
     * Returns the first entry, in list order, whose normalized title contains the target's
     * normalized title and whose normalized artist contains the target's artist; returns null when
     * none qualifies. Example: target "Song" by "A-ha" matches a candidate "Song (Remastered)" by
     * "a-ha", since "songremastered" contains "song" and "aha" contains "aha".
     */
    public static final Track findMatch(Track track, List list) throws IOException {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Track track2 = (Track) obj;
            if (StringsKt.contains(normalizeKey(track2.title), normalizeKey(track.title), false)
                && StringsKt.contains(normalizeKey(track2.artist), normalizeKey(track.artist), false)) {
                break;
            }
        }
        return (Track) obj;
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device locale, then keeps
     * only letters and digits. Example: "AC/DC - T.N.T." becomes "acdctnt".
     */
    public static final String normalizeKey(String str) throws IOException {
        CharSequence lowerCase = str.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int length = lowerCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    /**
     * Returns extracted stream info for a URL and fetches at most once per URL at a time. Callers
     * for the same URL share one lock object from streamLocks, so a second caller waits and then
     * finds the first caller's result in streamCache.
     */
    public static StreamInfo getStreamInfo(String url) throws IOException, ExtractionException {
        ConcurrentHashMap concurrentHashMap = streamLocks;
        MappingLambda mappingLambda = new MappingLambda(24);
        Object computeIfAbsent = concurrentHashMap.computeIfAbsent(url, new MappingFunction(1, mappingLambda));
        try {
            synchronized (computeIfAbsent) {
                LruCache lruCache = streamCache;
                StreamInfo cached = null;
                // The cache monitor is held only for the lookup and the store, never around
                // StreamInfo.getInfo. A slow fetch for one URL therefore does not block cache
                // access for other URLs.
                synchronized (lruCache) {
                    Pair entry = (Pair) lruCache.get(url);
                    // Stream info stays cached for five minutes.
                    if (entry != null && System.currentTimeMillis() - ((Number) entry.getFirst()).longValue() < 300000L) {
                        cached = (StreamInfo) entry.getSecond();
                    }
                }
                if (cached == null) {
                    // A missing or stale entry triggers a new network extraction. Its exceptions
                    // propagate once the finally block has dropped the lock entry.
                    StreamInfo fetched = StreamInfo.getInfo(url);
                    synchronized (lruCache) {
                        lruCache.put(url, new Pair(Long.valueOf(System.currentTimeMillis()), fetched));
                    }
                    return fetched;
                }
                return cached;
            }
        } finally {
            // The two-argument remove deletes the entry only if it still maps to this call's lock,
            // so the map does not keep one object for every URL ever requested.
            streamLocks.remove(url, computeIfAbsent);
        }
    }

    /**
     * Builds a recommendation mix from the library. Liked, recently played and disliked remote
     * tracks go as JSON to the Python function personalized_mix, together with an avoid object.
     * The parsed result is saved to the library and returned. The list argument adds tracks to
     * avoid, on top of the recent and hidden ones. An empty result throws IllegalStateException,
     * and every failure, checked or not, leaves through rethrow unchanged.
     */
    public static ArrayList buildPersonalizedMix(Context context, MusicLibrary musicLibrary, List list) {
        try {
            List tracks = musicLibrary.getTracks();
            Set likedIds = musicLibrary.getLikedIdsFor(tracks);
            // A track counts as hidden when either its id or its favorite key is among these keys.
            Set hiddenKeys = MusicLibrary.collectAllKeys(musicLibrary);
            ArrayList hidden = new ArrayList();
            for (Object next : tracks) {
                Track track = (Track) next;
                if (hiddenKeys.contains(track.id) || hiddenKeys.contains(track.favoriteKey())) {
                    hidden.add(next);
                }
            }
            ArrayList history = musicLibrary.getRecentTracks();
            // Local tracks are left out of the recent, liked and disliked lists. History is cut to
            // its first 80 remote entries and likes to the first 250.
            ArrayList remoteHistory = new ArrayList();
            for (Object next : history) {
                if (!Intrinsics.areEqual(((Track) next).source, "local")) {
                    remoteHistory.add(next);
                }
            }
            List recent = CollectionsKt.take(remoteHistory, 80);
            ArrayList liked = new ArrayList();
            for (Object next : tracks) {
                Track track = (Track) next;
                if (likedIds.contains(track.id) && !Intrinsics.areEqual(track.source, "local")) {
                    liked.add(next);
                }
            }
            List likedLimited = CollectionsKt.take(liked, 250);
            Set dislikedKeys = musicLibrary.getDislikedKeys();
            ArrayList disliked = new ArrayList();
            for (Object next : tracks) {
                Track track = (Track) next;
                if (dislikedKeys.contains(track.favoriteKey()) && !Intrinsics.areEqual(track.source, "local")) {
                    disliked.add(next);
                }
            }
            // Avoid data stored earlier is read from recommendation:context. A missing context or
            // avoid object becomes an empty JSONObject, so the readStringList calls below then
            // return empty lists.
            JSONObject recommendationContext = musicLibrary.getUserStore().getValues().optJSONObject("recommendation:context");
            JSONObject avoid = (recommendationContext == null ? new JSONObject() : recommendationContext).optJSONObject("avoid");
            if (avoid == null) {
                avoid = new JSONObject();
            }
            // The order is recent, then hidden, then the caller's list. Deduplicating by favorite
            // key keeps the first occurrence, so a track found in several lists appears once.
            List seen = CollectionsKt.plus(CollectionsKt.plus(recent, hidden), list);
            HashSet seenKeys = new HashSet();
            ArrayList uniqueSeen = new ArrayList();
            for (Object next : seen) {
                if (seenKeys.add(((Track) next).favoriteKey())) {
                    uniqueSeen.add(next);
                }
            }
            ArrayList ids = new ArrayList();
            for (Object next : uniqueSeen) {
                Track track = (Track) next;
                // An external id comes from a query parameter when the URI is hierarchical,
                // otherwise from the track id when it fully matches a pattern. A track that yields
                // neither adds nothing to the id list.
                Uri parse = Uri.parse(track.uri);
                String queryParameter = parse.isHierarchical() ? parse.getQueryParameter("") : null;
                if (queryParameter == null) {
                    String idPart = StringsKt.removePrefix(track.id, "");
                    Pattern compile = Pattern.compile("");
                    queryParameter = compile.matcher(idPart).matches() ? idPart : null;
                }
                if (queryParameter != null) {
                    ids.add(queryParameter);
                }
            }
            // The avoid payload merges stored values with this run's values. Ids and keys are
            // concatenated and deduplicated, stored entries first; artists are passed through from
            // storage only.
            JSONObject avoidIds = new JSONObject().put("ids", new JSONArray(CollectionsKt.distinct(CollectionsKt.plus(readStringList("ids", avoid), ids))));
            List avoidKeys = readStringList("keys", avoid);
            ArrayList seenKeyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueSeen, 10));
            for (Object next : uniqueSeen) {
                seenKeyList.add(((Track) next).favoriteKey());
            }
            List mergedKeys = CollectionsKt.distinct(CollectionsKt.plus(avoidKeys, seenKeyList));
            JSONObject put = avoidIds.put("keys", new JSONArray(mergedKeys)).put("artists", new JSONArray(readStringList("artists", avoid)));
            PyObject module = MusicResolver.instance.getPythonModule(context);
            ArrayList likedJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(likedLimited, 10));
            for (Object next : likedLimited) {
                likedJson.add(((Track) next).toJson());
            }
            String jSONArray = new JSONArray(likedJson).toString();
            ArrayList recentJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(recent, 10));
            Iterator recentIterator = recent.iterator();
            while (recentIterator.hasNext()) {
                recentJson.add(((Track) recentIterator.next()).toJson());
            }
            String jSONArray2 = new JSONArray(recentJson).toString();
            ArrayList dislikedJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(disliked, 10));
            for (Object next : disliked) {
                dislikedJson.add(((Track) next).toJson());
            }
            // callAttr blocks the calling thread until the Python function returns. Its result is
            // converted with toString and handed to MusicResolver.parseTracks.
            String pyObject = module.callAttr("personalized_mix", jSONArray, jSONArray2, new JSONArray(dislikedJson).toString(),
                    put.toString(), 16).toString();
            ArrayList parseTracks = MusicResolver.parseTracks(pyObject);
            if (parseTracks.isEmpty()) {
                throw new IllegalStateException("YouTube Music пока не вернул новых рекомендаций по твоей истории и оценкам.");
            }
            // Results are saved first, then published under music:wave. That entry holds the
            // generation time, origin, engine label and at most the first 40 tracks.
            musicLibrary.saveTracks(parseTracks);
            if (!parseTracks.isEmpty()) {
                RiffStateStore store = musicLibrary.getUserStore();
                JSONObject put2 = new JSONObject().put("generatedAt", System.currentTimeMillis()).put("origin", "android").put("engine", "ytmusicapi-personalized");
                JSONArray jSONArray4 = new JSONArray();
                Iterator it6 = CollectionsKt.take(parseTracks, 40).iterator();
                while (it6.hasNext()) {
                    jSONArray4.put(((Track) it6.next()).toJson());
                }
                JSONObject put3 = put2.put("tracks", jSONArray4);
                store.putValue("music:wave", put3);
            }
            return parseTracks;
        } catch (Throwable th) {
            // Rethrows the original Throwable, including the IllegalStateException above, without
            // wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Returns the non-blank string entries of the named array, in order. A missing key or a value
     * that is not an array gives an empty list.
     */
    public static final List readStringList(String str, JSONObject jSONObject) {
        ArrayList arrayList = null;
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            IntRange range = RangesKt.until(0, optJSONArray.length());
            arrayList = new ArrayList();
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                String optString = optJSONArray.optString(it.nextInt());
                if (StringsKt.isBlank(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    arrayList.add(optString);
                }
            }
        }
        if (arrayList == null) {
            return CollectionsKt.emptyList();
        }
        return arrayList;
    }

    /**
     * Races a lookup on each candidate source and returns the highest-scoring Track found within
     * the deadline, or null. Each SourceLoader yields a Pair of Track and score; failed or null
     * results are skipped. The order of the sources comes from the str3 argument and, for match,
     * from the stored source setting.
     */
    public static Track pickBestMatch(Context context, String title, String artist, String str3) {
        List list;
        String preferredSource = new MusicLibrary(context).getSetting("source", "soundcloud");
        // The switch tests the hash code first and then equals, the usual form of a string switch.
        // Whenever the string does not equal its case label, the order with soundcloud second is
        // used; for youtube, soundcloud goes first.
        switch (str3.hashCode()) {
            case -991745245:
                if (str3.equals("youtube")) {
                    list = CollectionsKt.listOf(new String[]{"soundcloud", ""});
                    break;
                }
                list = CollectionsKt.listOf(new String[]{"", "soundcloud"});
                break;
            case -855959574:
                if (str3.equals("")) {
                    list = CollectionsKt.listOf(new String[]{"soundcloud", ""});
                    break;
                }
                list = CollectionsKt.listOf(new String[]{"", "soundcloud"});
                break;
            case 103668165:
                // For match, soundcloud leads unless the stored source setting equals the list's
                // other entry, in which case that entry leads.
                if (str3.equals("match")) {
                    if (preferredSource.equals("")) {
                        list = CollectionsKt.listOf(new String[]{"", "soundcloud"});
                        break;
                    } else {
                        list = CollectionsKt.listOf(new String[]{"soundcloud", ""});
                        break;
                    }
                }
                list = CollectionsKt.listOf(new String[]{"", "soundcloud"});
                break;
            default:
                list = CollectionsKt.listOf(new String[]{"", "soundcloud"});
                break;
        }
        ExecutorCompletionService executorCompletionService = new ExecutorCompletionService(fetchPool);
        // distinct drops a repeated source, and the distinct size below is the number of futures
        // the loop waits for.
        for (Object source : CollectionsKt.distinct(list)) {
            executorCompletionService.submit(new SourceLoader(context, (String) source, artist, title));
        }
        // All sources together get 6.8 seconds to answer.
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(6800L);
        int size = CollectionsKt.distinct(list).size();
        Pair best = null;
        // The loop ends when every future has been taken, the deadline has passed, a poll times
        // out, or a score reaches 0.94. Ties keep the earlier arrival because the comparison is
        // strict.
        while (size > 0) {
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0L) {
                break;
            }
            Object polled;
            try {
                // An interrupt or other error during poll becomes a null future, which ends the
                // loop like a timeout.
                polled = executorCompletionService.poll(remaining, TimeUnit.NANOSECONDS);
            } catch (Throwable th) {
                polled = ResultKt.createFailure(th);
            }
            if (polled instanceof Result.Failure) {
                polled = null;
            }
            Future future = (Future) polled;
            if (future == null) {
                break;
            }
            size--;
            Object result;
            try {
                result = (Pair) future.get();
            } catch (Throwable th2) {
                result = ResultKt.createFailure(th2);
            }
            if (result instanceof Result.Failure) {
                result = null;
            }
            Pair candidate = (Pair) result;
            if (candidate != null && (best == null || ((Number) candidate.getSecond()).doubleValue() > ((Number) best.getSecond()).doubleValue())) {
                best = candidate;
            }
            // Example: a first result scoring 0.96 returns at once, while one scoring 0.80 waits
            // for the other source until the deadline.
            if (best != null && ((Number) best.getSecond()).doubleValue() >= 0.94d) {
                break;
            }
        }
        return best != null ? (Track) best.getFirst() : null;
    }

    /**
     * Reduces a title to lower-case letters and digits after deleting common upload words such as
     * official, lyric, remaster, feat or topic. Example: "Song (Official Lyric Video)" becomes
     * "song". Unlike normalizeQuery, this also removes spaces, which suits the character-level
     * comparison in cleanedSimilarity.
     */
    public static final String cleanTitle(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        String b0 = StringsKt.replace(lowerCase, "", "", false);
        Pattern compile = Pattern.compile("\\b(official|audio|lyrics|lyric|video|visualizer|remastered|remaster|feat|ft|topic|fan)\\b");
        String replaceAll = compile.matcher(b0).replaceAll("");
        StringBuilder sb = new StringBuilder();
        int length = replaceAll.length();
        for (int i = 0; i < length; i++) {
            char charAt = replaceAll.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    /**
     * Scores two titles from 0 to 1 after cleanTitle. Equal titles score 1.0. When one contains
     * the other and the shorter has at least five characters, the score is 0.9. Otherwise it is
     * the number of shared distinct characters over the number of all distinct characters. Two
     * titles that both clean to nothing score 0.5; if only one does, the score is 0. Example:
     * "hello" and "help" are under five characters apart from containment, and {h,e,l,o} and
     * {h,e,l,p} share 3 of 5 characters, giving 0.6.
     */
    public static final double cleanedSimilarity(String str, String str2) {
        String cleanTitle = cleanTitle(str);
        String cleanTitle2 = cleanTitle(str2);
        if (StringsKt.isBlank(cleanTitle) || StringsKt.isBlank(cleanTitle2)) {
            if (StringsKt.isBlank(cleanTitle) && StringsKt.isBlank(cleanTitle2)) {
                return 0.5d;
            }
            return 0.0d;
        }
        if (cleanTitle.equals(cleanTitle2)) {
            return 1.0d;
        }
        if (Math.min(cleanTitle.length(), cleanTitle2.length()) < 5 || (!StringsKt.contains(cleanTitle, cleanTitle2, false) && !StringsKt.contains(cleanTitle2, cleanTitle, false))) {
            Set chars = StringsKt.toSet(cleanTitle);
            Set chars2 = StringsKt.toSet(cleanTitle2);
            double size = CollectionsKt.intersect((Iterable) chars, (Iterable) chars2).size();
            Set union = CollectionsKt.toMutableSet((Iterable) chars);
            CollectionsKt.addAll(union, (Iterable) chars2);
            int size2 = union.size();
            if (size2 < 1) {
                size2 = 1;
            }
            return size / size2;
        }
        return 0.9d;
    }

    /**
     * Queues background work for at most three tracks of the list, after the given lambdas have
     * filtered and deduplicated them. The cap applies before the queuedIds check, so an
     * already-queued id can leave fewer than three new tasks. Tasks run on backgroundPool, and the
     * call returns without waiting for them.
     */
    public static void prefetchTracks(Context context, List list) {
        Sequence sequence = CollectionsKt.asSequence(list);
        MappingLambda mappingLambda = new MappingLambda(29);
        Sequence filtered = SequencesKt.filter(sequence, mappingLambda);
        SwitchLambda action = new SwitchLambda(0);
        for (Iterator iterator = SequencesKt.take(SequencesKt.distinctBy(filtered, action), 3).iterator(); iterator.hasNext();) {
            Track track = (Track) iterator.next();
            if (queuedIds.add(track.id)) {
                backgroundPool.execute(new TaskRunnable(context, track, 0));
            }
        }
    }

    /**
     * Returns a direct audio URL: HLS when z is true, progressive HTTP otherwise. The result is
     * cached for ten minutes per (URL, z) pair. Concurrent calls for one URL share a lock from
     * resolveLocks, so only one of them extracts. A riffmatch: URL is first turned into a real
     * track by searching the text after the prefix and taking the first hit, which is then
     * resolved as progressive by a recursive call.
     */
    public static String resolveStreamUrl(String url, boolean z) throws IOException, ExtractionException {
        ConcurrentHashMap concurrentHashMap = resolveLocks;
        MappingLambda mappingLambda = new MappingLambda(25);
        Object computeIfAbsent = concurrentHashMap.computeIfAbsent(url, new MappingFunction(0, mappingLambda));
        try {
            synchronized (computeIfAbsent) {
                LruCache lruCache = urlCache;
                String cached = null;
                synchronized (lruCache) {
                    Pair entry = (Pair) lruCache.get(new Pair(url, Boolean.valueOf(z)));
                    // Stream URLs stay cached for ten minutes.
                    if (entry != null && System.currentTimeMillis() - ((Number) entry.getFirst()).longValue() < 600000L) {
                        cached = (String) entry.getSecond();
                    }
                }
                if (cached != null) {
                    return cached;
                }
                String result = null;
                // This branch stores no entry under the riffmatch key. The recursive call caches
                // under the matched track's URI, so a repeated riffmatch lookup searches again.
                // The null context keeps searchTracks from using its Python search.
                if (StringsKt.startsWith(url, "riffmatch:", false)) {
                    Track track = (Track) CollectionsKt.firstOrNull(instance.searchTracks(null, StringsKt.removePrefix(url, "riffmatch:"), ""));
                    if (track == null) {
                        throw new IOException("Песня не найдена на YouTube Music");
                    }
                    result = resolveStreamUrl(track.uri, false);
                } else {
                    StreamInfo streamInfo = getStreamInfo(url);
                    Iterable audioStreams = streamInfo.getAudioStreams();
                    ArrayList matching = new ArrayList();
                    for (Object item : audioStreams) {
                        Stream stream = (AudioStream) item;
                        // Only streams whose content is a URL qualify, and they must use the
                        // requested delivery method.
                        if (stream.isUrl() && (z ? stream.getDeliveryMethod() == DeliveryMethod.HLS : stream.getDeliveryMethod() == DeliveryMethod.PROGRESSIVE_HTTP)) {
                            matching.add(item);
                        }
                    }
                    // Keeps the stream with the highest average bitrate. On ties the earlier
                    // stream stays, because only a strictly greater bitrate replaces it: bitrates
                    // 128, 160, 160 pick the first 160.
                    Iterator it = matching.iterator();
                    Object next;
                    if (!it.hasNext()) {
                        next = null;
                    } else {
                        next = it.next();
                        if (it.hasNext()) {
                            int bitrate = ((AudioStream) next).getAverageBitrate();
                            do {
                                Object next2 = it.next();
                                int bitrate2 = ((AudioStream) next2).getAverageBitrate();
                                if (bitrate < bitrate2) {
                                    next = next2;
                                    bitrate = bitrate2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    Stream best = (AudioStream) next;
                    String content;
                    if (best != null && (content = best.getContent()) != null) {
                        result = content;
                    } else if (z) {
                        String fallback = streamInfo.getHlsUrl();
                        if (!StringsKt.isBlank(fallback)) {
                            result = fallback;
                        }
                    }
                    if (result == null || StringsKt.isBlank(result)) {
                        throw new IOException("Источник не предоставил доступный аудиопоток для этой песни");
                    }
                    synchronized (lruCache) {
                        lruCache.put(new Pair(url, Boolean.valueOf(z)), new Pair(Long.valueOf(System.currentTimeMillis()), result));
                    }
                }
                return result;
            }
        } finally {
            resolveLocks.remove(url, computeIfAbsent);
        }
    }

    /**
     * Returns a ResolvedStream for the URL in str and caches it for seven minutes under cacheKey.
     * str4, the track's source, decides the route together with the riffmatch: prefix. riffmatch
     * URLs go through MusicResolver.resolveMatch and, for the match source, matchTrack. The other
     * listed sources go through MusicResolver.resolveProgressive, and everything else through
     * resolveStreamUrl. str2 and str3 are passed unchanged to resolveMatch and matchTrack.
     */
    public static ResolvedStream resolvePlayback(Context context, String str, boolean z, String str2, String str3, String str4) throws IOException, ExtractionException {
        String cacheKey = z ? "hls:".concat(str) : str;
        LruCache lruCache = resolveCache;
        // Fast path: a fresh entry is returned without taking the lock. The check is repeated
        // under the lock below, so a caller that waited behind another resolution of the same URL
        // returns that result instead of resolving again.
        synchronized (lruCache) {
            Pair entry = (Pair) lruCache.get(cacheKey);
            // Resolved playback stays cached for seven minutes.
            if (entry != null && System.currentTimeMillis() - ((Number) entry.getFirst()).longValue() < 420000L) {
                Log.d("RiffStream", "resolver cache hit source=".concat(str4));
                return (ResolvedStream) entry.getSecond();
            }
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ConcurrentHashMap concurrentHashMap = resolveLocks;
        MappingLambda mappingLambda = new MappingLambda(28);
        Object computeIfAbsent = concurrentHashMap.computeIfAbsent("playback:".concat(str), new MappingFunction(2, mappingLambda));
        try {
            synchronized (computeIfAbsent) {
                ResolvedStream cached = null;
                synchronized (lruCache) {
                    Pair entry2 = (Pair) lruCache.get(cacheKey);
                    if (entry2 != null && System.currentTimeMillis() - ((Number) entry2.getFirst()).longValue() < 420000L) {
                        cached = (ResolvedStream) entry2.getSecond();
                    }
                }
                if (cached != null) {
                    return cached;
                }
                // i is 1 for the listed sources, youtube and match among them, and for any
                // riffmatch: URL. When i is 0, the request goes straight to resolveStreamUrl at
                // the end.
                int i = (SetsKt.setOf(new String[]{"", "youtube", "match"}).contains(str4) || StringsKt.startsWith(str, "riffmatch:", false)) ? 1 : 0;
                if (i != 0 && StringsKt.startsWith(str, "riffmatch:", false)) {
                    String query = StringsKt.removePrefix(str, "riffmatch:");
                    if (str4.equals("match")) {
                        // The stored source setting decides whether resolveMatch runs before or
                        // after the matchTrack attempt. The two conditions are opposites, so it
                        // runs at most once on this path.
                        String preferredSource = new MusicLibrary(context).getSetting("source", "soundcloud");
                        if (preferredSource.equals("")) {
                            Object first;
                            try {
                                first = MusicResolver.instance.resolveMatch(context, query, str2, str3);
                            } catch (Throwable th) {
                                first = ResultKt.createFailure(th);
                            }
                            ResolvedStream resolvedStream = (ResolvedStream) (first instanceof Result.Failure ? null : first);
                            if (resolvedStream != null) {
                                cacheResolved(cacheKey, resolvedStream);
                                return resolvedStream;
                            }
                        }
                        // matchTrack searches SoundCloud, and its hit is resolved as HLS whatever
                        // z is.
                        Object matched;
                        try {
                            matched = instance.matchTrack(str2, str3);
                        } catch (Throwable th) {
                            matched = ResultKt.createFailure(th);
                        }
                        Track track = (Track) (matched instanceof Result.Failure ? null : matched);
                        if (track != null) {
                            Object direct;
                            try {
                                direct = new ResolvedStream(resolveStreamUrl(track.uri, true), MapsKt.emptyMap(), 252);
                            } catch (Throwable th) {
                                direct = ResultKt.createFailure(th);
                            }
                            ResolvedStream resolvedStream3 = (ResolvedStream) (direct instanceof Result.Failure ? null : direct);
                            if (resolvedStream3 != null) {
                                cacheResolved(cacheKey, resolvedStream3);
                                return resolvedStream3;
                            }
                        }
                        if (!preferredSource.equals("")) {
                            Object last;
                            try {
                                last = MusicResolver.instance.resolveMatch(context, query, str2, str3);
                            } catch (Throwable th) {
                                last = ResultKt.createFailure(th);
                            }
                            ResolvedStream resolvedStream5 = (ResolvedStream) (!(last instanceof Result.Failure) ? last : null);
                            if (resolvedStream5 != null) {
                                cacheResolved(cacheKey, resolvedStream5);
                                return resolvedStream5;
                            }
                        }
                        // Reached only when every attempt failed or found nothing; the individual
                        // errors are not attached.
                        throw new IOException("Не удалось найти оригинальную версию импортированной песни");
                    }
                    Object found;
                    try {
                        found = MusicResolver.instance.resolveMatch(context, query, str2, str3);
                    } catch (Throwable th) {
                        found = ResultKt.createFailure(th);
                    }
                    ResolvedStream resolvedStream7 = (ResolvedStream) (!(found instanceof Result.Failure) ? found : null);
                    if (resolvedStream7 == null) {
                        // Unlike the match path, this error keeps resolveMatch's exception as its
                        // cause.
                        throw new IOException("Песня не найдена в YouTube Music", (found instanceof Result.Failure ? ((Result.Failure) found).exception : null));
                    }
                    cacheResolved(cacheKey, resolvedStream7);
                    return resolvedStream7;
                }
                // For listed sources without riffmatch, resolveProgressive is the only route, and
                // z affects only the cache key. A failure is replaced by the generic IOException
                // below.
                if (i != 0) {
                    Object resolved;
                    try {
                        resolved = MusicResolver.resolveProgressive(context, str);
                    } catch (Throwable th) {
                        resolved = ResultKt.createFailure(th);
                    }
                    ResolvedStream resolvedStream9 = (ResolvedStream) (!(resolved instanceof Result.Failure) ? resolved : null);
                    if (resolvedStream9 != null) {
                        cacheResolved(cacheKey, resolvedStream9);
                        // Only this route logs a cold resolution time, measured from before the
                        // lock was taken.
                        Log.i("RiffStream", "resolver cold source=" + str4 + " elapsedMs=" + (SystemClock.elapsedRealtime() - elapsedRealtime));
                        return resolvedStream9;
                    }
                }
                if (i != 0) {
                    throw new IOException("Не удалось получить аудио YouTube Music");
                }
                // Any other source resolves directly, and exceptions from resolveStreamUrl
                // propagate to the caller.
                ResolvedStream resolvedStream12 = new ResolvedStream(resolveStreamUrl(str, z), MapsKt.emptyMap(), 252);
                cacheResolved(cacheKey, resolvedStream12);
                return resolvedStream12;
            }
        } finally {
            resolveLocks.remove("playback:".concat(str), computeIfAbsent);
        }
    }

    /**
     * Stamps the value with the current time, so resolvePlayback's seven-minute check measures
     * from this store.
     */
    public static final void cacheResolved(String url, ResolvedStream value) {
        LruCache lruCache = resolveCache;
        synchronized (lruCache) {
            lruCache.put(url, new Pair(Long.valueOf(System.currentTimeMillis()), value));
        }
    }

    /**
     * Prepares text for word matching in depth. It lower-cases with Locale.ROOT and replaces
     * filler words such as official, music, track or feat. Then it keeps only letters, digits and
     * whitespace, trims, and applies a final pattern replacement. Unlike cleanTitle, it keeps word
     * boundaries.
     */
    public static final String normalizeQuery(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        String b0 = StringsKt.replace(lowerCase, "", "", false);
        Pattern compile = Pattern.compile("\\b(official|audio|lyrics|video|visualizer|music|track|feat|ft)\\b");
        // Filler words become a space rather than being deleted, so the words on either side of
        // one are not glued together.
        String replaceAll = compile.matcher(b0).replaceAll(" ");
        StringBuilder sb = new StringBuilder();
        int length = replaceAll.length();
        for (int i = 0; i < length; i++) {
            char charAt = replaceAll.charAt(i);
            if (Character.isLetterOrDigit(charAt) || CharsKt.isWhitespace(charAt)) {
                sb.append(charAt);
            }
        }
        String obj = StringsKt.trim(sb.toString()).toString();
        Pattern compile2 = Pattern.compile("");
        String replaceAll2 = compile2.matcher(obj).replaceAll(" ");
        return replaceAll2;
    }

    /**
     * Lower-cases the text and removes bracketed or parenthesised groups that start with official,
     * audio, lyrics or video; flag 66 is CASE_INSENSITIVE | UNICODE_CASE. It then keeps only
     * letters and digits. Example: "Song [Official Music Video]" becomes "song", while "Song
     * (Live)" keeps its bracket text as "songlive".
     */
    public static final String stripBrackets(String str) {
        String b0 = StringsKt.replace(str.toLowerCase(Locale.ROOT), "", "", false);
        Pattern compile = Pattern.compile("\\s*[\\[(](official|audio|lyrics|video)[^\\])]*[\\])]", 66);
        String replaceAll = compile.matcher(b0).replaceAll("");
        StringBuilder sb = new StringBuilder();
        int length = replaceAll.length();
        for (int i = 0; i < length; i++) {
            char charAt = replaceAll.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    /**
     * Scores the same way as cleanedSimilarity but on the strings as given, and two blank strings
     * score 0 here, not 0.5. Example: "abcdef" lies inside "abcdefg" and has six characters, so
     * the score is 0.9.
     */
    public static final double rawSimilarity(String str, String str2) {
        if (StringsKt.isBlank(str) || StringsKt.isBlank(str2)) {
            return 0.0d;
        }
        if (str.equals(str2)) {
            return 1.0d;
        }
        if (Math.min(str.length(), str2.length()) < 5 || (!StringsKt.contains(str, str2, false) && !StringsKt.contains(str2, str, false))) {
            Set chars = StringsKt.toSet(str);
            Set chars2 = StringsKt.toSet(str2);
            double size = CollectionsKt.intersect((Iterable) chars, (Iterable) chars2).size();
            Set union = CollectionsKt.toMutableSet((Iterable) chars);
            CollectionsKt.addAll(union, (Iterable) chars2);
            int size2 = union.size();
            if (size2 < 1) {
                size2 = 1;
            }
            return size / size2;
        }
        return 0.9d;
    }

    /**
     * Converts a search or related-stream item into a Track whose id and uri are both the item
     * URL. A SoundCloud item's name is split with a regex; when exactly two parts result, the
     * first is the artist and the second the title. Otherwise the uploader name, or an empty
     * string, is the artist. A null str sets the source from the item's service. The artwork is
     * the last thumbnail's URL.
     */
    public static Track toTrack(StreamInfoItem relatedItem, String str) {
        int serviceId = relatedItem.getServiceId();
        String url = relatedItem.getUrl();
        String name = relatedItem.getName();
        boolean soundcloud = serviceId == ServiceList.SoundCloud.getServiceId();
        List parts;
        if (soundcloud) {
            parts = new Regex("").split(name, 0);
        } else {
            parts = CollectionsKt.emptyList();
        }
        if (parts.size() == 2) {
            name = (String) parts.get(1);
        }
        String artist;
        if (parts.size() == 2) {
            artist = (String) parts.get(0);
        } else {
            artist = relatedItem.getUploaderName();
            if (artist == null) {
                artist = "";
            }
        }
        if (str == null) {
            str = soundcloud ? "soundcloud" : "youtube";
        }
        List thumbnails = relatedItem.getThumbnails();
        Image thumbnail = (Image) CollectionsKt.lastOrNull(thumbnails);
        String thumbnailUrl = thumbnail != null ? thumbnail.getUrl() : null;
        return new Track(url, url, name, artist, null, str, thumbnailUrl == null ? "" : thumbnailUrl, relatedItem.getDuration(), 16);
    }

    /**
     * Builds up to 24 radio tracks seeded by the given track and the last entry of arrayList. It
     * leaves out any track whose favorite key is already in arrayList or equals the seed track's
     * key. SoundCloud seeds contribute the related items of their streams; other seeds go to
     * MusicResolver.mix. When nothing survives the filtering, it returns up to 16 similar tracks
     * from LastFmClient as match tracks with riffmatch: URIs.
     */
    public static List buildRadio(Context context, Track track, ArrayList arrayList) {
        List list;
        List seeds = CollectionsKt.listOfNotNull(new Track[]{(Track) CollectionsKt.lastOrNull(arrayList), track});
        HashSet seedKeys = new HashSet();
        ArrayList uniqueSeeds = new ArrayList();
        for (Object next : seeds) {
            if (seedKeys.add(((Track) next).favoriteKey())) {
                uniqueSeeds.add(next);
            }
        }
        ArrayList knownKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object next : arrayList) {
            knownKeys.add(((Track) next).favoriteKey());
        }
        Set knownKeySet = CollectionsKt.toSet(knownKeys);
        String seedKey = track.favoriteKey();
        // The exclusion set holds every key in arrayList plus the seed track's key.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(knownKeySet.size() + 1));
        linkedHashSet.addAll((Collection) knownKeySet);
        linkedHashSet.add(seedKey);
        Object empty = CollectionsKt.emptyList();
        // The branch follows the seed track's source, but only seeds that are themselves
        // SoundCloud tracks are expanded. Example: a SoundCloud track after a queued YouTube entry
        // contributes only its own related items.
        if (Intrinsics.areEqual(track.source, "soundcloud")) {
            ArrayList soundcloudSeeds = new ArrayList();
            for (Object next : uniqueSeeds) {
                if (Intrinsics.areEqual(((Track) next).source, "soundcloud")) {
                    soundcloudSeeds.add(next);
                }
            }
            list = new ArrayList();
            for (Object next : soundcloudSeeds) {
                Object obj;
                try {
                    Iterable iterable = getStreamInfo(((Track) next).uri).getRelatedItems();
                    ArrayList streamItems = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (obj2 instanceof StreamInfoItem) {
                            streamItems.add(obj2);
                        }
                    }
                    ArrayList related = new ArrayList(CollectionsKt.collectionSizeOrDefault(streamItems, 10));
                    obj = related;
                    for (Object item : streamItems) {
                        related.add(toTrack((StreamInfoItem) item, "soundcloud"));
                    }
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                // A failed stream lookup contributes an empty list, so one broken seed does not
                // cancel the others.
                if (obj instanceof Result.Failure) {
                    obj = empty;
                }
                CollectionsKt.addAll(list, (Iterable) obj);
            }
        } else {
            ArrayList queries = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueSeeds, 10));
            for (Object next : uniqueSeeds) {
                Track seed = (Track) next;
                Set youtubeSources = SetsKt.setOf(new String[]{"", "youtube"});
                String query = seed.uri;
                // A seed whose source is in the listed set and whose uri starts with http is
                // passed as that URI. Any other seed becomes an "artist title" text query.
                if (!youtubeSources.contains(seed.source) || !StringsKt.startsWith(query, "http", false)) {
                    query = seed.artist + " " + seed.title;
                }
                queries.add(query);
            }
            Object obj;
            try {
                ArrayList knownIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object next : arrayList) {
                    knownIds.add(((Track) next).id);
                }
                // The ids already in arrayList are passed along with the queries, and any failure
                // yields an empty list.
                obj = MusicResolver.instance.mix(context, queries, CollectionsKt.toSet(knownIds));
            } catch (Throwable th2) {
                obj = ResultKt.createFailure(th2);
            }
            list = (List) (!(obj instanceof Result.Failure) ? obj : empty);
        }
        ArrayList allowed = new ArrayList();
        Iterator it7 = list.iterator();
        while (it7.hasNext()) {
            Object next3 = it7.next();
            Track track4 = (Track) next3;
            // Drops local tracks, excluded keys and remix-style titles, then removes duplicates by
            // favorite key, keeping the first.
            if (!Intrinsics.areEqual(track4.source, "local") && !linkedHashSet.contains(track4.favoriteKey()) && isAllowed(track4)) {
                allowed.add(next3);
            }
        }
        HashSet allowedKeys = new HashSet();
        ArrayList uniqueAllowed = new ArrayList();
        for (Object next : allowed) {
            if (allowedKeys.add(((Track) next).favoriteKey())) {
                uniqueAllowed.add(next);
            }
        }
        if (!uniqueAllowed.isEmpty()) {
            return CollectionsKt.take(uniqueAllowed, 24);
        }
        new LastFmClient(context);
        // Reached only when the primary route produced no usable track.
        Iterable similar = LastFmClient.Companion.getSimilarTracks(track, 16);
        ArrayList fallback = new ArrayList(CollectionsKt.collectionSizeOrDefault(similar, 10));
        for (Object next : similar) {
            LastFmSimilarTrack lastFmSimilarTrack = (LastFmSimilarTrack) next;
            Track matchTrack = new Track("", "riffmatch:" + lastFmSimilarTrack.artist + " " + lastFmSimilarTrack.title, lastFmSimilarTrack.title, lastFmSimilarTrack.artist, null, "match", null, 0L, 208);
            // Each fallback track gets an id of radio: plus its favorite key without the favorite:
            // prefix. Its riffmatch: URI makes resolvePlayback search for the song when it is
            // played.
            fallback.add(Track.copy(matchTrack, "radio:".concat(StringsKt.removePrefix(matchTrack.favoriteKey(), "favorite:")), null, null, null, null, 0L, 254));
        }
        ArrayList allowedFallback = new ArrayList();
        for (Object next : fallback) {
            Track track5 = (Track) next;
            if (!linkedHashSet.contains(track5.favoriteKey()) && isAllowed(track5)) {
                allowedFallback.add(next);
            }
        }
        HashSet fallbackKeys = new HashSet();
        ArrayList uniqueFallback = new ArrayList();
        for (Object next : allowedFallback) {
            if (fallbackKeys.add(((Track) next).favoriteKey())) {
                uniqueFallback.add(next);
            }
        }
        return CollectionsKt.take(uniqueFallback, 16);
    }

    /**
     * Fills in missing details. Local tracks, and remote tracks other than match tracks that
     * already have artwork, are returned unchanged. A match track is replaced by the first search
     * hit whose normalized title and artist contain its own, keeping the original id, title and
     * artist. Other tracks get artwork and duration from their stream info. The input is returned
     * when no match is found.
     */
    public final Track enrichTrack(Context context, Track track) throws IOException, ExtractionException {
        String str = track.title;
        String str2 = track.artist;
        String str3 = track.artwork;
        String str4 = track.source;
        if (Intrinsics.areEqual(str4, "local") || (!StringsKt.isBlank(str3) && !Intrinsics.areEqual(str4, "match"))) {
            return track;
        }
        if (Intrinsics.areEqual(str4, "match")) {
            // The first search uses soundcloud when that is the stored setting and the other
            // source value otherwise; its failure counts as no results.
            String preferredSource = new MusicLibrary(context).getSetting("source", "soundcloud");
            String str5 = preferredSource.equals("soundcloud") ? "soundcloud" : "";
            Object q;
            try {
                q = searchTracks(context, str2 + " " + str, str5);
            } catch (Throwable th) {
                q = ResultKt.createFailure(th);
            }
            Track findMatch = findMatch(track, (List) (q instanceof Result.Failure ? CollectionsKt.emptyList() : q));
            if (findMatch == null) {
                // The second search is not wrapped, so its exceptions propagate to the caller.
                findMatch = findMatch(track, searchTracks(context, str2 + " " + str, ""));
                if (findMatch == null) {
                    return track;
                }
            }
            return Track.copy(findMatch, track.id, null, track.title, track.artist, StringsKt.isBlank(str3) ? findMatch.artwork : str3, 0L, 178);
        }
        StreamInfo streamInfo = getStreamInfo(track.uri);
        List thumbnails = streamInfo.getThumbnails();
        Image thumbnail = (Image) CollectionsKt.lastOrNull(thumbnails);
        String thumbnailUrl = thumbnail != null ? thumbnail.getUrl() : null;
        // The artwork becomes the last thumbnail URL, or an empty string when the stream has none.
        return Track.copy(track, null, null, null, null, thumbnailUrl == null ? "" : thumbnailUrl, streamInfo.getDuration(), 63);
    }

    /**
     * Searches for tracks, drops remix-style titles and orders the rest with
     * QueryRelevanceComparator for this query. For the source value that enables it, and with a
     * non-null context, a Python search runs first. Otherwise, or when that search fails or finds
     * nothing, the extractor searches SoundCloud tracks for soundcloud, YouTube videos for
     * youtube, and YouTube music_songs for anything else. Extractor results are deduplicated and
     * cut to 30.
     */
    public final List searchTracks(Context context, String query, String source) {
        try {
            Throwable a;
            if (source.equals("") && context != null) {
                Object found;
                try {
                    String pyObject = MusicResolver.instance.getPythonModule(context).callAttr("search", query, 30).toString();
                    found = MusicResolver.parseTracks(pyObject);
                } catch (Throwable th) {
                    found = ResultKt.createFailure(th);
                }
                // The Python error is kept so that, if the extractor also finds nothing, the final
                // IOException reports it first.
                a = (found instanceof Result.Failure ? ((Result.Failure) found).exception : null);
                List list = (List) (found instanceof Result.Failure ? null : found);
                if (list != null) {
                    ArrayList allowed = new ArrayList();
                    for (Object next : list) {
                        if (isAllowed((Track) next)) {
                            allowed.add(next);
                        }
                    }
                    List sorted = CollectionsKt.sortedWith(allowed, new QueryRelevanceComparator(this, query));
                    if (sorted.isEmpty()) {
                        sorted = null;
                    }
                    if (sorted != null) {
                        return sorted;
                    }
                }
            } else {
                a = null;
            }
            StreamingService service;
            if (source.equals("soundcloud")) {
                service = ServiceList.SoundCloud;
            } else {
                service = ServiceList.YouTube;
            }
            String contentFilter = source.equals("soundcloud") ? "tracks" : source.equals("youtube") ? "videos" : "music_songs";
            SearchQueryHandlerFactory factory = service.getSearchQHFactory();
            String trimmed = StringsKt.trim(query).toString();
            List filters = CollectionsKt.listOf(contentFilter);
            String searchUrl = factory.getUrl(trimmed, filters, "");
            List unmodifiable = Collections.unmodifiableList(filters);
            SearchQueryHandler handler = new SearchQueryHandler(searchUrl, searchUrl, trimmed, unmodifiable, "");
            Object q;
            try {
                Iterable items = SearchInfo.getInfo(service, handler).getRelatedItems();
                ArrayList streamItems = new ArrayList();
                for (Object item : items) {
                    if (item instanceof StreamInfoItem) {
                        streamItems.add(item);
                    }
                }
                ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(streamItems, 10));
                for (Object item : streamItems) {
                    // For the Python-enabled source value, items are labelled with that same
                    // value. For other sources, null lets toTrack pick soundcloud or youtube from
                    // the item's service.
                    converted.add(toTrack((StreamInfoItem) item, source.equals("") ? "" : null));
                }
                ArrayList allowed = new ArrayList();
                for (Object item : converted) {
                    if (isAllowed((Track) item)) {
                        allowed.add(item);
                    }
                }
                HashSet keys = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object item : allowed) {
                    // Deduplicates by favorite key before sorting, keeping the hit that came first
                    // in the search results.
                    if (keys.add(((Track) item).favoriteKey())) {
                        unique.add(item);
                    }
                }
                q = CollectionsKt.take(CollectionsKt.sortedWith(unique, new QueryRelevanceComparator(this, query)), 30);
            } catch (Throwable th) {
                q = ResultKt.createFailure(th);
            }
            boolean failed = q instanceof Result.Failure;
            List list2 = (List) (failed ? null : q);
            if (list2 != null) {
                if (list2.isEmpty()) {
                    list2 = null;
                }
                if (list2 != null) {
                    return list2;
                }
            }
            // Only the Python-enabled source value turns an empty or failed search into an
            // IOException; other sources return an empty list.
            if (source.equals("")) {
                String message = a != null ? a.getMessage() : null;
                if (message == null) {
                    Throwable a3 = (q instanceof Result.Failure ? ((Result.Failure) q).exception : null);
                    String msg = a3 != null ? a3.getMessage() : null;
                    message = msg == null ? "песни не найдены" : msg;
                }
                // The message and cause prefer the Python error, then the extractor error. With
                // neither, the message uses a default not-found text and there is no cause.
                throw new IOException("YouTube Music не ответил: ".concat(message), a != null ? a : (q instanceof Result.Failure ? ((Result.Failure) q).exception : null));
            }
            return (List) (failed ? CollectionsKt.emptyList() : q);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Finds the SoundCloud search hit that best fits the title str and the artist str2. It returns
     * null when the bracket-stripped title has fewer than three characters or no candidate
     * survives. Candidates are filtered by isAllowed, scored into Triples by SimilarityScorer and
     * filtered again. The winner has the highest weighted sum of the Triple's second and third
     * numbers.
     */
    public final Track matchTrack(String str, String str2) {
        String cleanTitle = stripBrackets(str);
        String cleanArtist = stripBrackets(str2);
        if (cleanTitle.length() < 3) {
            return null;
        }
        // The search text is the artist followed by the title, both unstripped, and the null
        // context skips the Python search.
        Sequence candidates = CollectionsKt.asSequence(searchTracks(null, str2 + " " + str, "soundcloud"));
        Function1<Track, Boolean> filter = TrackResolver::isAllowed;
        Sequence allowed = SequencesKt.filter(candidates, filter);
        SimilarityScorer scorer = new SimilarityScorer(1, cleanTitle, cleanArtist);
        Sequence scored = SequencesKt.map(allowed, scorer);
        MappingLambda action = new MappingLambda(26);
        Sequence filtered = SequencesKt.filter(scored, action);
        Iterator s = filtered.iterator();
        if (!s.hasNext()) {
            return null;
        }
        Object next = s.next();
        if (s.hasNext()) {
            Triple triple = (Triple) next;
            double doubleValue = ((Number) triple.getSecond()).doubleValue();
            // Title similarity weighs 0.76, artist similarity 0.24.
            double doubleValue2 = (((Number) triple.getThird()).doubleValue() * 0.24d) + doubleValue * 0.76d;
            // Example: scores (0.9, 0.6) give 0.828 and (0.8, 1.0) give 0.848, so the second
            // candidate wins. On equal totals the earlier candidate stays.
            do {
                Object next2 = s.next();
                Triple triple2 = (Triple) next2;
                double doubleValue3 = (((Number) triple2.getSecond()).doubleValue() * 0.76d) + (((Number) triple2.getThird()).doubleValue() * 0.24d);
                if (Double.compare(doubleValue2, doubleValue3) < 0) {
                    next = next2;
                    doubleValue2 = doubleValue3;
                }
            } while (s.hasNext());
        }
        Triple best = (Triple) next;
        if (best != null) {
            // Returns a copy of the winning candidate built with the caller's own title and artist
            // strings.
            return Track.copy((Track) best.getFirst(), null, null, str, str2, null, 0L, 243);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so throw rethrow(th) compiles
        // without a throws clause. The cast is erased, so the original Throwable is thrown
        // unchanged and the method never returns.
        throw (T) thrown;
    }
}
