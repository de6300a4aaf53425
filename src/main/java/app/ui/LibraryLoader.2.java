package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import app.cache.LruCache;
import app.data.MappingLambda;
import app.util.MatchComparator;
import app.util.RecommendationFilter;
import app.util.TextUtils;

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

import org.json.JSONArray;
import org.json.JSONObject;

public final class LibraryLoader {

    public static final LibraryLoader instance = new LibraryLoader();

    public static final t4.r_2 httpClient;
    public static final t4.r_2 httpClientFast;
    public static final ExecutorService ioPool;
    public static final ExecutorService fetchPool;

    public static final i4.g_2 remixPattern;
    public static final LruCache urlCache;

    public static final LruCache resolveCache;

    public static final LruCache streamCache;

    public static final ConcurrentHashMap streamLocks;

    public static final ConcurrentHashMap resolveLocks;

    public static final ExecutorService backgroundPool;
    public static final ConcurrentHashMap.KeySetView queuedIds;

    static {
        t4.q_2 newBuilder = new t4.q_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        newBuilder.b(12L);
        newBuilder.c(25L, timeUnit);
        newBuilder.a(40L, timeUnit);
        httpClient = new t4.r_2(newBuilder);
        t4.q_2 builder = httpClient.a();
        builder.b(6L);
        builder.c(20L, timeUnit);
        builder.a(0L, TimeUnit.MILLISECONDS);
        httpClientFast = new t4.r_2(builder);
        ioPool = Executors.newFixedThreadPool(2);
        fetchPool = Executors.newFixedThreadPool(4);
        // Initializes the extractor with the app's downloader and localization.
        HttpDownloader downloader = new HttpDownloader();
        U4.c_2 localization = new U4.c_2("", "");
        if (t5.a_2.b != t5.a_2.a) {
            N.c_2.b(1);
        }
        U4.a_2 country = localization.a().isEmpty() ? U4.a_2.j : new U4.a_2(localization.a());
        t5.a_2.b("Initializing with downloader={}, localization={}, country={}", downloader, localization, country);
        c4.a_2.d = downloader;
        c4.a_2.e = localization;
        c4.a_2.f = country;
        remixPattern = new i4.g_2("\\b(remix|re[- ]?mix|remixed|rework|reworked|bootleg|mashup|blend|flip|edit|cover|nightcore|sped[ -]?up|slowed(?:[ -]?down)?|speed[ -]?up|pitch[ -]?up|instrumental|karaoke|ремикс|ремейк|переделка|кавер|машап|ускоренная|замедленная)\\b", 0);
        urlCache = new LruCache(32, 0.75f, true, 3);
        resolveCache = new LruCache(32, 0.75f, true, 2);
        streamCache = new LruCache(8, 0.75f, true, 1);
        streamLocks = new ConcurrentHashMap();
        resolveLocks = new ConcurrentHashMap();
        backgroundPool = Executors.newFixedThreadPool(3);
        queuedIds = ConcurrentHashMap.newKeySet();
    }

    public static final int depth(LibraryLoader libraryLoader, String str, Track track) {
        String normalizeQuery = normalizeQuery(str);
        String normalizeQuery2 = normalizeQuery(track.title);
        String normalizeQuery3 = normalizeQuery(track.artist);
        if (i4.i_2.q0(normalizeQuery) || i4.i_2.q0(normalizeQuery2)) {
            return 0;
        }
        ArrayList queryWords = new ArrayList();
        for (Object word : (Iterable) i4.i_2.y0(normalizeQuery, new char[0])) {
            if (((String) word).length() > 1) {
                queryWords.add(word);
            }
        }
        Set querySet = O3.n_2.O0(queryWords);
        ArrayList titleWords = new ArrayList();
        for (Object word : (Iterable) i4.i_2.y0(normalizeQuery2, new char[0])) {
            if (((String) word).length() > 1) {
                titleWords.add(word);
            }
        }
        Set titleSet = O3.n_2.O0(titleWords);
        ArrayList artistWords = new ArrayList();
        for (Object word : (Iterable) i4.i_2.y0(normalizeQuery3, new char[0])) {
            if (((String) word).length() > 1) {
                artistWords.add(word);
            }
        }
        Set artistSet = O3.n_2.O0(artistWords);
        int titleOverlap = querySet.isEmpty() ? 0 : (O3.n_2.x0((Iterable) querySet, (Iterable) titleSet).size() * 100) / querySet.size();
        int artistOverlap = querySet.isEmpty() ? 0 : (O3.n_2.x0((Iterable) querySet, (Iterable) artistSet).size() * 100) / querySet.size();
        int titleBonus;
        if (normalizeQuery.equals(normalizeQuery2)) {
            titleBonus = 180;
        } else if (normalizeQuery2.length() < 4 || (!i4.i_2.g0(normalizeQuery, normalizeQuery2, false) && !i4.i_2.g0(normalizeQuery2, normalizeQuery, false))) {
            titleBonus = 0;
        } else {
            titleBonus = 100;
        }
        String combined = i4.i_2.F0(normalizeQuery3 + " " + normalizeQuery2).toString();
        return titleOverlap * 2 + titleBonus + artistOverlap + (!querySet.isEmpty() ? (O3.n_2.x0((Iterable) querySet, (Iterable) O3.n_2.O0(i4.i_2.y0(combined, new char[0]))).size() * 35) / querySet.size() : 0);
    }

    public static final boolean isAllowed(Track track) {
        return !remixPattern.i.matcher(track.title).find();
    }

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
            if (i4.i_2.g0(normalizeKey(track2.title), normalizeKey(track.title), false)
                && i4.i_2.g0(normalizeKey(track2.artist), normalizeKey(track.artist), false)) {
                break;
            }
        }
        return (Track) obj;
    }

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

    public static q5.f_2 getStreamInfo(String url) throws IOException {
        ConcurrentHashMap concurrentHashMap = streamLocks;
        MappingLambda mappingLambda = new MappingLambda(24);
        Object computeIfAbsent = concurrentHashMap.computeIfAbsent(url, new MappingFunction(1, mappingLambda));
        try {
            synchronized (computeIfAbsent) {
                LruCache lruCache = streamCache;
                q5.f_2 cached = null;
                synchronized (lruCache) {
                    N3.h_2 entry = (N3.h_2) lruCache.get(url);
                    // Stream info stays cached for five minutes.
                    if (entry != null && System.currentTimeMillis() - ((Number) entry.i).longValue() < 300000L) {
                        cached = (q5.f_2) entry.j;
                    }
                }
                if (cached == null) {
                    q5.f_2 fetched = q5.f_2.e(url);
                    synchronized (lruCache) {
                        lruCache.put(url, new N3.h_2(Long.valueOf(System.currentTimeMillis()), fetched));
                    }
                    return fetched;
                }
                return cached;
            }
        } finally {
            streamLocks.remove(url, computeIfAbsent);
        }
    }

    public static ArrayList buildPersonalizedMix(Context context, MusicLibrary musicLibrary, List list) {
        try {
            List tracks = musicLibrary.tracks();
            Set likedIds = musicLibrary.likedIds(tracks);
            Set hiddenKeys = MusicLibrary.hiddenKeys(musicLibrary);
            ArrayList hidden = new ArrayList();
            for (Object next : tracks) {
                Track track = (Track) next;
                if (hiddenKeys.contains(track.id) || hiddenKeys.contains(track.key())) {
                    hidden.add(next);
                }
            }
            ArrayList history = musicLibrary.history();
            ArrayList remoteHistory = new ArrayList();
            for (Object next : history) {
                if (!a4.i_2.a(((Track) next).source, "local")) {
                    remoteHistory.add(next);
                }
            }
            List recent = O3.n_2.H0(remoteHistory, 80);
            ArrayList liked = new ArrayList();
            for (Object next : tracks) {
                Track track = (Track) next;
                if (likedIds.contains(track.id) && !a4.i_2.a(track.source, "local")) {
                    liked.add(next);
                }
            }
            List likedLimited = O3.n_2.H0(liked, 250);
            Set dislikedKeys = musicLibrary.dislikedKeys();
            ArrayList disliked = new ArrayList();
            for (Object next : tracks) {
                Track track = (Track) next;
                if (dislikedKeys.contains(track.key()) && !a4.i_2.a(track.source, "local")) {
                    disliked.add(next);
                }
            }
            JSONObject recommendationContext = musicLibrary.stateStore().snapshot().optJSONObject("recommendation:context");
            JSONObject avoid = (recommendationContext == null ? new JSONObject() : recommendationContext).optJSONObject("avoid");
            if (avoid == null) {
                avoid = new JSONObject();
            }
            List seen = O3.n_2.D0(O3.n_2.D0(recent, hidden), list);
            HashSet seenKeys = new HashSet();
            ArrayList uniqueSeen = new ArrayList();
            for (Object next : seen) {
                if (seenKeys.add(((Track) next).key())) {
                    uniqueSeen.add(next);
                }
            }
            ArrayList ids = new ArrayList();
            for (Object next : uniqueSeen) {
                Track track = (Track) next;
                Uri parse = Uri.parse(track.url);
                String queryParameter = parse.isHierarchical() ? parse.getQueryParameter("") : null;
                if (queryParameter == null) {
                    String idPart = i4.i_2.v0(track.id, "");
                    Pattern compile = Pattern.compile("");
                    queryParameter = compile.matcher(idPart).matches() ? idPart : null;
                }
                if (queryParameter != null) {
                    ids.add(queryParameter);
                }
            }
            JSONObject avoidIds = new JSONObject().put("ids", new JSONArray(O3.n_2.q0(O3.n_2.D0(readStringList("ids", avoid), ids))));
            List avoidKeys = readStringList("keys", avoid);
            ArrayList seenKeyList = new ArrayList(O3.p_2.i0(uniqueSeen));
            for (Object next : uniqueSeen) {
                seenKeyList.add(((Track) next).key());
            }
            List mergedKeys = O3.n_2.q0(O3.n_2.D0(avoidKeys, seenKeyList));
            JSONObject put = avoidIds.put("keys", new JSONArray(mergedKeys)).put("artists", new JSONArray(readStringList("artists", avoid)));
            PyObject module = MusicResolver.instance.module(context);
            ArrayList likedJson = new ArrayList(O3.p_2.i0(likedLimited));
            for (Object next : likedLimited) {
                likedJson.add(((Track) next).toJson());
            }
            String jSONArray = new JSONArray(likedJson).toString();
            ArrayList recentJson = new ArrayList(O3.p_2.i0(recent));
            Iterator recentIterator = recent.iterator();
            while (recentIterator.hasNext()) {
                recentJson.add(((Track) recentIterator.next()).toJson());
            }
            String jSONArray2 = new JSONArray(recentJson).toString();
            ArrayList dislikedJson = new ArrayList(O3.p_2.i0(disliked));
            for (Object next : disliked) {
                dislikedJson.add(((Track) next).toJson());
            }
            String pyObject = module.callAttr("personalized_mix", jSONArray, jSONArray2, new JSONArray(dislikedJson).toString(),
                    put.toString(), 16).toString();
            ArrayList parseTracks = MusicResolver.parseTracks(pyObject);
            if (parseTracks.isEmpty()) {
                throw new IllegalStateException("YouTube Music пока не вернул новых рекомендаций по твоей истории и оценкам.");
            }
            musicLibrary.addTracks(parseTracks);
            if (!parseTracks.isEmpty()) {
                RiffStateStore store = musicLibrary.stateStore();
                JSONObject put2 = new JSONObject().put("generatedAt", System.currentTimeMillis()).put("origin", "android").put("engine", "ytmusicapi-personalized");
                JSONArray jSONArray4 = new JSONArray();
                Iterator it6 = O3.n_2.H0(parseTracks, 40).iterator();
                while (it6.hasNext()) {
                    jSONArray4.put(((Track) it6.next()).toJson());
                }
                JSONObject put3 = put2.put("tracks", jSONArray4);
                store.put("music:wave", put3);
            }
            return parseTracks;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final List readStringList(String str, JSONObject jSONObject) {
        ArrayList arrayList = null;
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null) {
            f4.b_2 range = B4.d_2.N(0, optJSONArray.length());
            arrayList = new ArrayList();
            f4.c_2 it = range.iterator();
            while (it.k) {
                String optString = optJSONArray.optString(it.nextInt());
                if (i4.i_2.q0(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    arrayList.add(optString);
                }
            }
        }
        if (arrayList == null) {
            return O3.w_2.i;
        }
        return arrayList;
    }

    public static Track pickBestMatch(Context context, String title, String artist, String str3) {
        List list;
        String preferredSource = new MusicLibrary(context).getString("source", "soundcloud");
        switch (str3.hashCode()) {
            case -991745245:
                if (str3.equals("youtube")) {
                    list = O3.o_2.d0(new String[]{"soundcloud", ""});
                    break;
                }
                list = O3.o_2.d0(new String[]{"", "soundcloud"});
                break;
            case -855959574:
                if (str3.equals("")) {
                    list = O3.o_2.d0(new String[]{"soundcloud", ""});
                    break;
                }
                list = O3.o_2.d0(new String[]{"", "soundcloud"});
                break;
            case 103668165:
                if (str3.equals("match")) {
                    if (preferredSource.equals("")) {
                        list = O3.o_2.d0(new String[]{"", "soundcloud"});
                        break;
                    } else {
                        list = O3.o_2.d0(new String[]{"soundcloud", ""});
                        break;
                    }
                }
                list = O3.o_2.d0(new String[]{"", "soundcloud"});
                break;
            default:
                list = O3.o_2.d0(new String[]{"", "soundcloud"});
                break;
        }
        ExecutorCompletionService executorCompletionService = new ExecutorCompletionService(fetchPool);
        for (Object source : O3.n_2.q0(list)) {
            executorCompletionService.submit(new SourceLoader(context, (String) source, artist, title));
        }
        // All sources together get 6.8 seconds to answer.
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(6800L);
        int size = O3.n_2.q0(list).size();
        N3.h_2 best = null;
        while (size > 0) {
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0L) {
                break;
            }
            Object polled;
            try {
                polled = executorCompletionService.poll(remaining, TimeUnit.NANOSECONDS);
            } catch (Throwable th) {
                polled = X2.a_2.p(th);
            }
            if (polled instanceof N3.j_2) {
                polled = null;
            }
            Future future = (Future) polled;
            if (future == null) {
                break;
            }
            size--;
            Object result;
            try {
                result = (N3.h_2) future.get();
            } catch (Throwable th2) {
                result = X2.a_2.p(th2);
            }
            if (result instanceof N3.j_2) {
                result = null;
            }
            N3.h_2 candidate = (N3.h_2) result;
            if (candidate != null && (best == null || ((Number) candidate.j).doubleValue() > ((Number) best.j).doubleValue())) {
                best = candidate;
            }
            if (best != null && ((Number) best.j).doubleValue() >= 0.94d) {
                break;
            }
        }
        return best != null ? (Track) best.i : null;
    }

    public static final String cleanTitle(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        String b0 = i4.p_2.b0(lowerCase, "", "");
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

    public static final double cleanedSimilarity(String str, String str2) {
        String cleanTitle = cleanTitle(str);
        String cleanTitle2 = cleanTitle(str2);
        if (i4.i_2.q0(cleanTitle) || i4.i_2.q0(cleanTitle2)) {
            if (i4.i_2.q0(cleanTitle) && i4.i_2.q0(cleanTitle2)) {
                return 0.5d;
            }
            return 0.0d;
        }
        if (cleanTitle.equals(cleanTitle2)) {
            return 1.0d;
        }
        if (cleanTitle.length() < 5 || (!i4.i_2.g0(cleanTitle, cleanTitle2, false) && !i4.i_2.g0(cleanTitle2, cleanTitle, false))) {
            Set chars = i4.i_2.E0(cleanTitle);
            Set chars2 = i4.i_2.E0(cleanTitle2);
            double size = O3.n_2.x0((Iterable) chars, (Iterable) chars2).size();
            Set union = O3.n_2.N0((Iterable) chars);
            O3.t_2.l0(union, (Iterable) chars2);
            int size2 = union.size();
            if (size2 < 1) {
                size2 = 1;
            }
            return size / size2;
        }
        return 0.9d;
    }

    public static void prefetchTracks(Context context, List list) {
        O3.u_2 sequence = O3.n_2.n0(list);
        MappingLambda mappingLambda = new MappingLambda(29);
        h4.i_2 filtered = new h4.i_2(sequence, true, mappingLambda);
        IndexedClickAction action = new IndexedClickAction(0);
        for (Iterator iterator = h4.l_2.R(new h4.c_2(filtered, action, 0), 3).iterator(); iterator.hasNext();) {
            Track track = (Track) iterator.next();
            if (queuedIds.add(track.id)) {
                backgroundPool.execute(new TaskRunnable(context, track, 0));
            }
        }
    }

    public static String resolveStreamUrl(String url, boolean z) throws IOException {
        ConcurrentHashMap concurrentHashMap = resolveLocks;
        MappingLambda mappingLambda = new MappingLambda(25);
        Object computeIfAbsent = concurrentHashMap.computeIfAbsent(url, new MappingFunction(0, mappingLambda));
        try {
            synchronized (computeIfAbsent) {
                LruCache lruCache = urlCache;
                String cached = null;
                synchronized (lruCache) {
                    N3.h_2 entry = (N3.h_2) lruCache.get(url);
                    // Stream URLs stay cached for ten minutes.
                    if (entry != null && System.currentTimeMillis() - ((Number) entry.i).longValue() < 600000L) {
                        cached = (String) entry.j;
                    }
                }
                if (cached != null) {
                    return cached;
                }
                String result = null;
                if (i4.p_2.d0(url, "riffmatch:", false)) {
                    Track track = (Track) O3.n_2.v0(instance.searchTracks(null, i4.i_2.v0(url, "riffmatch:"), ""));
                    if (track == null) {
                        throw new IOException("Песня не найдена на YouTube Music");
                    }
                    result = resolveStreamUrl(track.url, false);
                } else {
                    q5.f_2 streamInfo = getStreamInfo(url);
                    Iterable audioStreams = streamInfo.u;
                    ArrayList matching = new ArrayList();
                    for (Object item : audioStreams) {
                        q5.e_2 stream = (q5.a_2) item;
                        if (stream.k && (z ? stream.l == 3 : stream.l == 1)) {
                            matching.add(item);
                        }
                    }
                    Iterator it = matching.iterator();
                    Object next;
                    if (!it.hasNext()) {
                        next = null;
                    } else {
                        next = it.next();
                        if (it.hasNext()) {
                            int bitrate = ((q5.a_2) next).m;
                            do {
                                Object next2 = it.next();
                                int bitrate2 = ((q5.a_2) next2).m;
                                if (bitrate < bitrate2) {
                                    next = next2;
                                    bitrate = bitrate2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    q5.e_2 best = (q5.a_2) next;
                    String content;
                    if (best != null && (content = best.j) != null) {
                        result = content;
                    } else if (z) {
                        String fallback = streamInfo.w;
                        if (!i4.i_2.q0(fallback)) {
                            result = fallback;
                        }
                    }
                    if (result == null || i4.i_2.q0(result)) {
                        throw new IOException("Источник не предоставил доступный аудиопоток для этой песни");
                    }
                    synchronized (lruCache) {
                        lruCache.put(url, new N3.h_2(Long.valueOf(System.currentTimeMillis()), result));
                    }
                }
                return result;
            }
        } finally {
            resolveLocks.remove(url, computeIfAbsent);
        }
    }

    public static ResolvedStream resolvePlayback(Context context, String str, boolean z, String str2, String str3, String str4) throws IOException {
        LruCache lruCache = resolveCache;
        synchronized (lruCache) {
            N3.h_2 entry = (N3.h_2) lruCache.get(str);
            // Resolved playback stays cached for seven minutes.
            if (entry != null && System.currentTimeMillis() - ((Number) entry.i).longValue() < 420000L) {
                Log.d("RiffStream", "resolver cache hit source=".concat(str4));
                return (ResolvedStream) entry.j;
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
                    N3.h_2 entry2 = (N3.h_2) lruCache.get(str);
                    if (entry2 != null && System.currentTimeMillis() - ((Number) entry2.i).longValue() < 420000L) {
                        cached = (ResolvedStream) entry2.j;
                    }
                }
                if (cached != null) {
                    return cached;
                }
                int i = (O3.m_2.f0(new String[]{"", "youtube", "match"}).contains(str4) || i4.p_2.d0(str, "riffmatch:", false)) ? 1 : 0;
                if (i != 0 && i4.p_2.d0(str, "riffmatch:", false)) {
                    String query = i4.i_2.v0(str, "riffmatch:");
                    if (str4.equals("match")) {
                        String preferredSource = new MusicLibrary(context).getString("source", "soundcloud");
                        if (preferredSource.equals("")) {
                            Object first;
                            try {
                                first = MusicResolver.instance.resolveMatch(context, query, str2, str3);
                            } catch (Throwable th) {
                                first = X2.a_2.p(th);
                            }
                            ResolvedStream resolvedStream = (ResolvedStream) (first instanceof N3.j_2 ? null : first);
                            if (resolvedStream != null) {
                                cacheResolved(str, resolvedStream);
                                return resolvedStream;
                            }
                        }
                        Object matched;
                        try {
                            matched = instance.matchTrack(str2, str3);
                        } catch (Throwable th) {
                            matched = X2.a_2.p(th);
                        }
                        Track track = (Track) (matched instanceof N3.j_2 ? null : matched);
                        if (track != null) {
                            Object direct;
                            try {
                                direct = new ResolvedStream(resolveStreamUrl(track.url, true), O3.x_2.i, 252);
                            } catch (Throwable th) {
                                direct = X2.a_2.p(th);
                            }
                            ResolvedStream resolvedStream3 = (ResolvedStream) (direct instanceof N3.j_2 ? null : direct);
                            if (resolvedStream3 != null) {
                                cacheResolved(str, resolvedStream3);
                                return resolvedStream3;
                            }
                        }
                        if (!preferredSource.equals("")) {
                            Object last;
                            try {
                                last = MusicResolver.instance.resolveMatch(context, query, str2, str3);
                            } catch (Throwable th) {
                                last = X2.a_2.p(th);
                            }
                            ResolvedStream resolvedStream5 = (ResolvedStream) (!(last instanceof N3.j_2) ? last : null);
                            if (resolvedStream5 != null) {
                                cacheResolved(str, resolvedStream5);
                                return resolvedStream5;
                            }
                        }
                        throw new IOException("Не удалось найти оригинальную версию импортированной песни");
                    }
                    Object found;
                    try {
                        found = MusicResolver.instance.resolveMatch(context, query, str2, str3);
                    } catch (Throwable th) {
                        found = X2.a_2.p(th);
                    }
                    ResolvedStream resolvedStream7 = (ResolvedStream) (!(found instanceof N3.j_2) ? found : null);
                    if (resolvedStream7 == null) {
                        throw new IOException("Песня не найдена в YouTube Music", N3.k_2.a(found));
                    }
                    cacheResolved(str, resolvedStream7);
                    return resolvedStream7;
                }
                if (i != 0) {
                    Object resolved;
                    try {
                        resolved = MusicResolver.resolveUrl(context, str);
                    } catch (Throwable th) {
                        resolved = X2.a_2.p(th);
                    }
                    ResolvedStream resolvedStream9 = (ResolvedStream) (!(resolved instanceof N3.j_2) ? resolved : null);
                    if (resolvedStream9 != null) {
                        cacheResolved(str, resolvedStream9);
                        Log.i("RiffStream", "resolver cold source=" + str4 + " elapsedMs=" + (SystemClock.elapsedRealtime() - elapsedRealtime));
                        return resolvedStream9;
                    }
                }
                if (i != 0) {
                    throw new IOException("Не удалось получить аудио YouTube Music");
                }
                ResolvedStream resolvedStream12 = new ResolvedStream(resolveStreamUrl(str, z), O3.x_2.i, 252);
                cacheResolved(str, resolvedStream12);
                return resolvedStream12;
            }
        } finally {
            resolveLocks.remove("playback:".concat(str), computeIfAbsent);
        }
    }

    public static final void cacheResolved(String url, ResolvedStream value) {
        LruCache lruCache = resolveCache;
        synchronized (lruCache) {
            lruCache.put(url, new N3.h_2(Long.valueOf(System.currentTimeMillis()), value));
        }
    }

    public static final String normalizeQuery(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        String b0 = i4.p_2.b0(lowerCase, "", "");
        Pattern compile = Pattern.compile("\\b(official|audio|lyrics|video|visualizer|music|track|feat|ft)\\b");
        String replaceAll = compile.matcher(b0).replaceAll(" ");
        StringBuilder sb = new StringBuilder();
        int length = replaceAll.length();
        for (int i = 0; i < length; i++) {
            char charAt = replaceAll.charAt(i);
            if (Character.isLetterOrDigit(charAt) || Z2.v_2.P(charAt)) {
                sb.append(charAt);
            }
        }
        String obj = i4.i_2.F0(sb.toString()).toString();
        Pattern compile2 = Pattern.compile("");
        String replaceAll2 = compile2.matcher(obj).replaceAll(" ");
        return replaceAll2;
    }

    public static final String stripBrackets(String str) {
        String b0 = i4.p_2.b0(str.toLowerCase(Locale.ROOT), "", "");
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

    public static final double rawSimilarity(String str, String str2) {
        if (i4.i_2.q0(str) || i4.i_2.q0(str2)) {
            return 0.0d;
        }
        if (str.equals(str2)) {
            return 1.0d;
        }
        if (Math.min(str.length(), str2.length()) < 5 || (!i4.i_2.g0(str, str2, false) && !i4.i_2.g0(str2, str, false))) {
            Set chars = i4.i_2.E0(str);
            Set chars2 = i4.i_2.E0(str2);
            double size = O3.n_2.x0((Iterable) chars, (Iterable) chars2).size();
            Set union = O3.n_2.N0((Iterable) chars);
            O3.t_2.l0(union, (Iterable) chars2);
            int size2 = union.size();
            if (size2 < 1) {
                size2 = 1;
            }
            return size / size2;
        }
        return 0.9d;
    }

    public static Track toTrack(q5.g_2 relatedItem, String str) {
        int serviceId = relatedItem.j;
        String url = relatedItem.k;
        String name = relatedItem.l;
        boolean soundcloud = serviceId == P4.k_2.b.a;
        List parts;
        if (soundcloud) {
            parts = new i4.g_2("").c(name);
        } else {
            parts = O3.w_2.i;
        }
        if (parts.size() == 2) {
            name = (String) parts.get(1);
        }
        String artist;
        if (parts.size() == 2) {
            artist = (String) parts.get(0);
        } else {
            artist = relatedItem.o;
            if (artist == null) {
                artist = "";
            }
        }
        if (str == null) {
            str = soundcloud ? "soundcloud" : "youtube";
        }
        List thumbnails = relatedItem.m;
        P4.a_2 thumbnail = (P4.a_2) O3.n_2.C0(thumbnails);
        String thumbnailUrl = thumbnail != null ? thumbnail.i : null;
        return new Track(url, url, name, artist, null, str, thumbnailUrl == null ? "" : thumbnailUrl, relatedItem.r, 16);
    }

    public static List buildRadio(Context context, Track track, ArrayList arrayList) {
        List list;
        ArrayList seeds = O3.o_2.e0(new Track[]{(Track) O3.n_2.C0(arrayList), track});
        HashSet seedKeys = new HashSet();
        ArrayList uniqueSeeds = new ArrayList();
        for (Object next : seeds) {
            if (seedKeys.add(((Track) next).key())) {
                uniqueSeeds.add(next);
            }
        }
        ArrayList knownKeys = new ArrayList(O3.p_2.i0(arrayList));
        for (Object next : arrayList) {
            knownKeys.add(((Track) next).key());
        }
        Set knownKeySet = O3.n_2.O0(knownKeys);
        String seedKey = track.key();
        LinkedHashSet linkedHashSet = new LinkedHashSet(O3.A_2.M(knownKeySet.size() + 1));
        linkedHashSet.addAll((Collection) knownKeySet);
        linkedHashSet.add(seedKey);
        Object empty = O3.w_2.i;
        if (a4.i_2.a(track.source, "soundcloud")) {
            ArrayList soundcloudSeeds = new ArrayList();
            for (Object next : uniqueSeeds) {
                if (a4.i_2.a(((Track) next).source, "soundcloud")) {
                    soundcloudSeeds.add(next);
                }
            }
            list = new ArrayList();
            for (Object next : soundcloudSeeds) {
                Object obj;
                try {
                    Iterable iterable = getStreamInfo(((Track) next).url).x;
                    ArrayList streamItems = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (obj2 instanceof q5.g_2) {
                            streamItems.add(obj2);
                        }
                    }
                    ArrayList related = new ArrayList(O3.p_2.i0(streamItems));
                    obj = related;
                    for (Object item : streamItems) {
                        related.add(toTrack((q5.g_2) item, "soundcloud"));
                    }
                } catch (Throwable th) {
                    obj = X2.a_2.p(th);
                }
                if (obj instanceof N3.j_2) {
                    obj = empty;
                }
                O3.t_2.l0(list, (Iterable) obj);
            }
        } else {
            ArrayList queries = new ArrayList(O3.p_2.i0(uniqueSeeds));
            for (Object next : uniqueSeeds) {
                Track seed = (Track) next;
                Set youtubeSources = O3.m_2.f0(new String[]{"", "youtube"});
                String query = seed.url;
                if (!youtubeSources.contains(seed.source) || !i4.p_2.d0(query, "http", false)) {
                    query = TextUtils.concat(seed.artist, " ", seed.title);
                }
                queries.add(query);
            }
            Object obj;
            try {
                ArrayList knownIds = new ArrayList(O3.p_2.i0(arrayList));
                for (Object next : arrayList) {
                    knownIds.add(((Track) next).id);
                }
                obj = MusicResolver.instance.relatedTracks(context, queries, O3.n_2.O0(knownIds));
            } catch (Throwable th2) {
                obj = X2.a_2.p(th2);
            }
            list = (List) (!(obj instanceof N3.j_2) ? obj : empty);
        }
        ArrayList allowed = new ArrayList();
        Iterator it7 = list.iterator();
        while (it7.hasNext()) {
            Object next3 = it7.next();
            Track track4 = (Track) next3;
            if (!a4.i_2.a(track4.source, "local") && !linkedHashSet.contains(track4.key()) && isAllowed(track4)) {
                allowed.add(next3);
            }
        }
        HashSet allowedKeys = new HashSet();
        ArrayList uniqueAllowed = new ArrayList();
        for (Object next : allowed) {
            if (allowedKeys.add(((Track) next).key())) {
                uniqueAllowed.add(next);
            }
        }
        if (!uniqueAllowed.isEmpty()) {
            return O3.n_2.H0(uniqueAllowed, 24);
        }
        new LastFmClient(context);
        Iterable similar = LastFmClient.similarTracks(track, 16);
        ArrayList fallback = new ArrayList(O3.p_2.i0(similar));
        for (Object next : similar) {
            LastFmSimilarTrack lastFmSimilarTrack = (LastFmSimilarTrack) next;
            Track matchTrack = new Track("", "riffmatch:" + lastFmSimilarTrack.artist + " " + lastFmSimilarTrack.title, lastFmSimilarTrack.title, lastFmSimilarTrack.artist, null, "match", null, 0L, 208);
            fallback.add(Track.copy(matchTrack, "radio:".concat(i4.i_2.v0(matchTrack.favoriteKey(), "favorite:")), null, null, null, null, 0L, 254));
        }
        ArrayList allowedFallback = new ArrayList();
        for (Object next : fallback) {
            Track track5 = (Track) next;
            if (!linkedHashSet.contains(track5.key()) && isAllowed(track5)) {
                allowedFallback.add(next);
            }
        }
        HashSet fallbackKeys = new HashSet();
        ArrayList uniqueFallback = new ArrayList();
        for (Object next : allowedFallback) {
            if (fallbackKeys.add(((Track) next).key())) {
                uniqueFallback.add(next);
            }
        }
        return O3.n_2.H0(uniqueFallback, 16);
    }

    public final Track enrichTrack(Context context, Track track) throws IOException {
        String str = track.title;
        String str2 = track.artist;
        String str3 = track.thumbnailUrl;
        String str4 = track.source;
        if (a4.i_2.a(str4, "local") || (!i4.i_2.q0(str3) && !a4.i_2.a(str4, "match"))) {
            return track;
        }
        if (a4.i_2.a(str4, "match")) {
            String preferredSource = new MusicLibrary(context).getString("source", "soundcloud");
            String str5 = preferredSource.equals("soundcloud") ? "soundcloud" : "";
            Object q;
            try {
                q = searchTracks(context, str2 + " " + str, str5);
            } catch (Throwable th) {
                q = X2.a_2.p(th);
            }
            Track findMatch = findMatch(track, (List) (q instanceof N3.j_2 ? O3.w_2.i : q));
            if (findMatch == null) {
                findMatch = findMatch(track, searchTracks(context, TextUtils.concat(str2, " ", str), ""));
                if (findMatch == null) {
                    return track;
                }
            }
            return Track.copy(findMatch, track.id, null, track.title, track.artist, i4.i_2.q0(str3) ? findMatch.thumbnailUrl : str3, 0L, 178);
        }
        q5.f_2 streamInfo = getStreamInfo(track.url);
        List thumbnails = streamInfo.p;
        P4.a_2 thumbnail = (P4.a_2) O3.n_2.C0(thumbnails);
        String thumbnailUrl = thumbnail != null ? thumbnail.i : null;
        return Track.copy(track, null, null, null, null, thumbnailUrl == null ? "" : thumbnailUrl, streamInfo.q, 63);
    }

    public final List searchTracks(Context context, String query, String source) {
        try {
            Throwable a;
            if (source.equals("") && context != null) {
                Object found;
                try {
                    String pyObject = MusicResolver.instance.module(context).callAttr("search", query, 30).toString();
                    found = MusicResolver.parseTracks(pyObject);
                } catch (Throwable th) {
                    found = X2.a_2.p(th);
                }
                a = N3.k_2.a(found);
                List list = (List) (found instanceof N3.j_2 ? null : found);
                if (list != null) {
                    ArrayList allowed = new ArrayList();
                    for (Object next : list) {
                        if (isAllowed((Track) next)) {
                            allowed.add(next);
                        }
                    }
                    List sorted = O3.n_2.G0(allowed, new MatchComparator(2, query));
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
            P4.m_2 service;
            if (source.equals("soundcloud")) {
                service = P4.k_2.b;
            } else {
                service = P4.k_2.a;
            }
            String contentFilter = source.equals("soundcloud") ? "tracks" : source.equals("youtube") ? "videos" : "music_songs";
            T4.c_2 factory = service.g();
            String trimmed = i4.i_2.F0(query).toString();
            List filters = Z2.v_2.R(contentFilter);
            String searchUrl = factory.N(trimmed, filters);
            List unmodifiable = Collections.unmodifiableList(filters);
            T4.d_2 handler = new T4.d_2(searchUrl, searchUrl, trimmed, unmodifiable);
            Object q;
            try {
                Iterable items = V4.b_2.b(service, handler).o;
                ArrayList streamItems = new ArrayList();
                for (Object item : items) {
                    if (item instanceof q5.g_2) {
                        streamItems.add(item);
                    }
                }
                ArrayList converted = new ArrayList(O3.p_2.i0(streamItems));
                for (Object item : streamItems) {
                    converted.add(toTrack((q5.g_2) item, source.equals("") ? "" : null));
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
                    if (keys.add(((Track) item).key())) {
                        unique.add(item);
                    }
                }
                q = O3.n_2.H0(O3.n_2.G0(unique, new QueryRelevanceComparator(this, query)), 30);
            } catch (Throwable th) {
                q = X2.a_2.p(th);
            }
            boolean failed = q instanceof N3.j_2;
            List list2 = (List) (failed ? null : q);
            if (list2 != null) {
                if (list2.isEmpty()) {
                    list2 = null;
                }
                if (list2 != null) {
                    return list2;
                }
            }
            if (source.equals("")) {
                String message = a != null ? a.getMessage() : null;
                if (message == null) {
                    Throwable a3 = N3.k_2.a(q);
                    String msg = a3 != null ? a3.getMessage() : null;
                    message = msg == null ? "песни не найдены" : msg;
                }
                throw new IOException("YouTube Music не ответил: ".concat(message), a != null ? a : N3.k_2.a(q));
            }
            return (List) (failed ? O3.w_2.i : q);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Track matchTrack(String str, String str2) {
        String cleanTitle = stripBrackets(str);
        String cleanArtist = stripBrackets(str2);
        if (cleanTitle.length() < 3) {
            return null;
        }
        O3.u_2 candidates = O3.n_2.n0(searchTracks(null, TextUtils.concat(str2, " ", str), "soundcloud"));
        RecommendationFilter filter = new RecommendationFilter(1, this, LibraryLoader.class, "cleanRecommendation",
                "cleanRecommendation(Lio/github/example/riff/android/Track;)Z", 0, 0, 5);
        h4.i_2 allowed = new h4.i_2(candidates, true, filter);
        SimilarityScorer scorer = new SimilarityScorer(1, cleanTitle, cleanArtist);
        h4.c_2 scored = new h4.c_2(allowed, scorer, 4);
        IndexedClickAction action = new IndexedClickAction(1);
        h4.i_2 filtered = new h4.i_2(scored, true, action);
        h4.h_2 s = new h4.h_2(filtered);
        if (!s.hasNext()) {
            return null;
        }
        Object next = s.next();
        if (s.hasNext()) {
            N3.m_2 triple = (N3.m_2) next;
            double doubleValue = ((Number) triple.j).doubleValue();
            // Title similarity weighs 0.76, artist similarity 0.24.
            double doubleValue2 = (((Number) triple.k).doubleValue() * 0.24d) + doubleValue * 0.76d;
            do {
                Object next2 = s.next();
                N3.m_2 triple2 = (N3.m_2) next2;
                double doubleValue3 = (((Number) triple2.j).doubleValue() * 0.76d) + (((Number) triple2.k).doubleValue() * 0.24d);
                if (Double.compare(doubleValue2, doubleValue3) < 0) {
                    next = next2;
                    doubleValue2 = doubleValue3;
                }
            } while (s.hasNext());
        }
        N3.m_2 best = (N3.m_2) next;
        if (best != null) {
            return Track.copy((Track) best.i, null, null, str, str2, null, 0L, 243);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
