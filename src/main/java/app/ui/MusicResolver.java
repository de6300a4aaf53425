/*
 * Resolves stream URLs and fetches lyrics, trending tracks and mixes by calling functions of the
 * Python module riff_music through Chaquopy, starting the interpreter on first use. Stream lookups
 * parse the returned JSON into ResolvedStream and store it in one shared LruCache as a (timestamp,
 * stream) pair, under a key prefixed by the lookup kind. Expiry is checked only on read, and a
 * stale entry is overwritten by the next put rather than removed. The progressive and HLS lookups
 * also block on a per-key lock from inFlight, so a second caller waits and then hits the cache.
 * They remove that lock on every exit path. All cache access is wrapped in synchronized (cache).
 */
package app.ui;

import android.content.Context;

import com.chaquo.python.PyObject;
import com.chaquo.python.Python;
import com.chaquo.python.android.AndroidPlatform;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.LruCache;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.builders.MapBuilder;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MusicResolver {
    public static final MusicResolver instance = new MusicResolver();
    /**
     * Shared by every stream lookup. Every get, put and remove below happens inside synchronized
     * (cache).
     */
    public static final LruCache cache = new LruCache(16, 0.75F, true, 4);
    // One lock object per cache key, so concurrent resolves of the same key run once.
    public static final ConcurrentHashMap inFlight = new ConcurrentHashMap<>();

    /**
     * Synchronized so that two first callers cannot both call Python.start, which may run only
     * once per process. It starts the interpreter with the application context rather than the
     * caller's context.
     */
    public final synchronized PyObject getPythonModule(Context context) {
        Python python;
        if (Python.isStarted()) {
            python = Python.getInstance();
        } else {
            Python.start(new AndroidPlatform(context.getApplicationContext()));
            python = Python.getInstance();
        }
        PyObject module = python.getModule("riff_music");
        return module;
    }

    /**
     * Unlike the progressive and HLS lookups, this one takes no inFlight lock, so concurrent calls
     * for the same key can each reach Python, and the last put wins.
     */
    public final ResolvedStream resolveMatch(Context context, String videoId, String title, String artist) throws JSONException {
        Locale ROOT = Locale.ROOT;
        String lowerCase = title.toLowerCase(ROOT);
        String lowerCase2 = artist.toLowerCase(ROOT);
        // Title and artist are lower-cased, so case variants share an entry. For example, videoId
        // abc, title Song and artist Band give riffmatch:abc:song:band.
        String key = "riffmatch:" + videoId + ":" + lowerCase + ":" + lowerCase2;
        LruCache cache = MusicResolver.cache;
        synchronized (cache) {
            Pair entry = (Pair) cache.get(key);
            if (entry != null) {
                // Matches stay valid for 8 minutes.
                if (System.currentTimeMillis() - ((Number) entry.getFirst()).longValue() >= 480000L) {
                    // An expired entry counts as a miss but stays in the cache until the put below
                    // replaces it.
                    entry = null;
                }
                if (entry != null) {
                    return (ResolvedStream) entry.getSecond();
                }
            }
        }
        // The cache lock is released before this call, so other keys stay readable while Python
        // runs. The module must return a JSON object.
        JSONObject jSONObject = new JSONObject(getPythonModule(context).callAttr("resolve_match", videoId, title, artist, Boolean.TRUE).toString());
        JSONObject headersJson = jSONObject.optJSONObject("headers");
        if (headersJson == null) {
            headersJson = new JSONObject();
        }
        // A missing url makes getString throw JSONException, and nothing is cached in that case.
        String string2 = jSONObject.getString("url");
        MapBuilder headers = new MapBuilder();
        // Each header value is copied as a string via optString. An absent headers object yields
        // an empty map.
        Iterator<String> itKeys = headersJson.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            String string3 = headersJson.optString(next);
            headers.put(next, string3);
        }
        Map builtHeaders = headers.build();
        ResolvedStream resolvedStream = new ResolvedStream(string2, builtHeaders, 252);
        // The timestamp is taken when the result is stored, not when the lookup started.
        synchronized (cache) {
            Long now = System.currentTimeMillis();
            cache.put(key, new Pair(now, resolvedStream));
        }
        return resolvedStream;
    }

    /**
     * Drops the progressive, hls and http entries for the URL, then resolves only the progressive
     * stream again. The HLS entry stays empty until resolveHls runs.
     */
    public static ResolvedStream refreshProgressive(Context context, String url) throws JSONException {
        LruCache cache = MusicResolver.cache;
        synchronized (cache) {
            cache.remove("progressive:".concat(url));
            cache.remove("hls:".concat(url));
            cache.remove("http:".concat(url));
        }
        return resolveProgressive(context, url);
    }

    /**
     * Call order: get or create the key's lock, hold it, check the cache, call Python on a miss,
     * store the result, and finally remove the lock from inFlight.
     */
    public static ResolvedStream resolveProgressive(Context context, String url) throws JSONException {
        String key = "progressive:".concat(url);
        SwitchLambda lockFactory = new SwitchLambda(26);
        // The first caller stores the lock object. Later callers for the same key get that same
        // object and block on it below until the first caller has cached its result.
        Object lock = inFlight.computeIfAbsent(key, new MappingFunction(3, lockFactory));
        ResolvedStream resolved;
        resolve: {
            ResolvedStream cached;
            try {
                // Holding the per-key lock across the Python call is what lets waiting callers
                // find a fresh cache entry instead of resolving again.
                synchronized (lock) {
                    LruCache cache = MusicResolver.cache;
                    synchronized (cache) {
                        Pair entry = (Pair) cache.get(key);
                        cached = null;
                        if (entry != null) {
                            // Progressive streams stay valid for 2 minutes.
                            if (System.currentTimeMillis() - ((Number) entry.getFirst()).longValue() >= 120000L) {
                                entry = null;
                            }
                            if (entry != null) {
                                cached = (ResolvedStream) entry.getSecond();
                            }
                        }
                    }
                    // Only a miss or an expired entry reaches Python. A fresh hit skips to the
                    // return of cached.
                    if (cached == null) {
                        String string = instance.getPythonModule(context).callAttr("resolve_progressive", url).toString();
                        JSONObject jSONObject = new JSONObject(string);
                        JSONObject headersJson = jSONObject.optJSONObject("headers");
                        if (headersJson == null) {
                            headersJson = new JSONObject();
                        }
                        MapBuilder headers = new MapBuilder();
                        Iterator<String> itKeys = headersJson.keys();
                        while (itKeys.hasNext()) {
                            String next = itKeys.next();
                            headers.put(next, headersJson.optString(next));
                        }
                        Map builtHeaders = headers.build();
                        String string2 = jSONObject.getString("url");
                        // Absent fields get defaults: mimeType becomes audio/mp4, bitrate and
                        // contentLength become -1, and client, itag and signedRange become empty
                        // strings.
                        String string4 = jSONObject.optString("mimeType", "audio/mp4");
                        String string5 = jSONObject.optString("client");
                        long jOptLong = jSONObject.optLong("bitrate", -1L);
                        long jOptLong2 = jSONObject.optLong("contentLength", -1L);
                        String string6 = jSONObject.optString("itag");
                        String string7 = jSONObject.optString("signedRange");
                        resolved = new ResolvedStream(string2, builtHeaders, string4, string5, jOptLong, jOptLong2, string6, string7);
                        synchronized (cache) {
                            Long now = System.currentTimeMillis();
                            cache.put(key, new Pair(now, resolved));
                        }
                        // Leaves the labelled block, skipping the cached return, so control goes
                        // to the final remove and return of resolved.
                        break resolve;
                    }
                }
            } catch (Throwable th) {
                // remove(key, lock) deletes the entry only if it still maps to this lock object,
                // so a lock stored by a later caller is not disturbed. The throwable is then
                // rethrown.
                inFlight.remove(key, lock);
                throw th;
            }
            // Cache-hit path. The lock is released from the map before the cached stream is
            // returned.
            inFlight.remove(key, lock);
            return cached;
        }
        inFlight.remove(key, lock);
        return resolved;
    }

    /**
     * Follows the same lock, cache and Python sequence as resolveProgressive, but under the hls:
     * prefix. It calls the module's resolve function with a true flag and reads only url and
     * headers.
     */
    public static ResolvedStream resolveHls(Context context, String url) throws JSONException {
        String key = "hls:".concat(url);
        SwitchLambda lockFactory = new SwitchLambda(27);
        Object lock = inFlight.computeIfAbsent(key, new MappingFunction(4, lockFactory));
        ResolvedStream resolved;
        resolve: {
            ResolvedStream cached;
            try {
                synchronized (lock) {
                    LruCache cache = MusicResolver.cache;
                    synchronized (cache) {
                        Pair entry = (Pair) cache.get(key);
                        cached = null;
                        if (entry != null) {
                            // HLS streams stay valid for 8 minutes.
                            if (System.currentTimeMillis() - ((Number) entry.getFirst()).longValue() >= 480000L) {
                                entry = null;
                            }
                            if (entry != null) {
                                cached = (ResolvedStream) entry.getSecond();
                            }
                        }
                    }
                    if (cached == null) {
                        String string = instance.getPythonModule(context).callAttr("resolve", url, Boolean.TRUE).toString();
                        JSONObject jSONObject = new JSONObject(string);
                        JSONObject headersJson = jSONObject.optJSONObject("headers");
                        if (headersJson == null) {
                            headersJson = new JSONObject();
                        }
                        MapBuilder headers = new MapBuilder();
                        Iterator<String> itKeys = headersJson.keys();
                        while (itKeys.hasNext()) {
                            String next = itKeys.next();
                            headers.put(next, headersJson.optString(next));
                        }
                        Map builtHeaders = headers.build();
                        String string3 = jSONObject.getString("url");
                        resolved = new ResolvedStream(string3, builtHeaders, 248);
                        synchronized (cache) {
                            Long now = System.currentTimeMillis();
                            cache.put(key, new Pair(now, resolved));
                        }
                        break resolve;
                    }
                }
            } catch (Throwable e) {
                inFlight.remove(key, lock);
                throw e;
            }
            inFlight.remove(key, lock);
            return cached;
        }
        inFlight.remove(key, lock);
        return resolved;
    }

    /**
     * Returns the module's lyrics result as a raw string, with no parsing or caching.
     */
    public final String fetchLyrics(Context context, String query, String title) {
        String string = getPythonModule(context).callAttr("synchronized_lyrics", query, title).toString();
        return string;
    }

    /**
     * Asks the module for trending tracks with the fixed arguments "RU" and 24, then keeps only
     * the tracks that TrackResolver.isAllowed accepts. The returned list can be shorter than what
     * the module sent.
     */
    public final ArrayList fetchTrending(Context context) throws JSONException {
        String string = getPythonModule(context).callAttr("trending", "RU", 24).toString();
        ArrayList arrayListParseTracks = parseTracks(string);
        ArrayList arrayList = new ArrayList<>();
        for (Object next : arrayListParseTracks) {
            Track track = (Track) next;
            TrackResolver resolver = TrackResolver.instance;
            if (TrackResolver.isAllowed(track)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Seed and excluded ids go to Python as JSON array strings, with the set turned into a list
     * first. The result passes through parseTracks but, unlike fetchTrending, gets no isAllowed
     * filter.
     */
    public final ArrayList mix(Context context, ArrayList seedIds, Set excludeIds) throws JSONException {
        String string = getPythonModule(context)
                .callAttr("mix", new JSONArray(seedIds).toString(), new JSONArray(CollectionsKt.toList((Iterable) excludeIds)).toString(),
                60).toString();
        return parseTracks(string);
    }

    /**
     * Malformed top-level JSON throws JSONException. Failures are per element only after the array
     * itself has parsed.
     */
    public static ArrayList parseTracks(String str) throws JSONException {
        JSONArray jSONArray = new JSONArray(str);
        IntRange range = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList<>();
        IntIterator rangeIterator = range.iterator();
        while (rangeIterator.hasNext()) {
            int index = rangeIterator.nextInt();
            Object result;
            try {
                // A non-object element makes getJSONObject throw, which is caught here like a
                // failure in Track.fromJson.
                JSONObject item = jSONArray.getJSONObject(index);
                result = Track.fromJson(item);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Entries that fail to parse are skipped.
            if (result instanceof Result.Failure) {
                result = null;
            }
            // A null from Track.fromJson is skipped the same way as a failure.
            Track track = (Track) result;
            if (track != null) {
                arrayList.add(track);
            }
        }
        // Removes duplicates by id, keeping the first occurrence in order. For example, ids a, b,
        // a yield tracks a, b.
        HashSet hashSet = new HashSet<>();
        ArrayList list2 = new ArrayList<>();
        for (Object next : arrayList) {
            if (hashSet.add(((Track) next).id)) {
                list2.add(next);
            }
        }
        return list2;
    }
}
