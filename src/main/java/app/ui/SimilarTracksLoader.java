/*
 * Collects up to 16 tracks similar to the library's recent and liked tracks. Up to two seed tracks
 * are picked first. For each seed, a list of similar tracks is loaded into a shared cache from
 * saved preferences when one exists; otherwise a background fetch is queued. The body never
 * suspends and returns whatever the cache holds at that moment, so a list from a queued fetch can
 * only appear on a later run.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * A coroutine body of arity two, taking a scope and a continuation, and invoke goes through create
 * so that each start runs a fresh instance.
 */
public final class SimilarTracksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MusicLibrary repository;

    public SimilarTracksLoader(MusicLibrary repository, Continuation completion, MainActivity activity) {
        super(2, completion);
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SimilarTracksLoader(this.repository, completion, this.activity);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MusicLibrary library = this.repository;
        List tracks = library.getTracks();
        Set selectedIds = library.getLikedIdsFor(tracks);
        List recentTracks = CollectionsKt.take(library.getRecentTracks(), 2);
        ArrayList selected = new ArrayList();
        for(Object track: tracks) {
            if(selectedIds.contains(((Track)track).id)) {
                selected.add(track);
            }
        }
        // Recent tracks come first and liked tracks only after them, so when there are two
        // distinct recent tracks no liked track becomes a seed. Example: recent [A, B] with liked
        // [C] gives seeds [A, B]; recent [A] with liked [A, C] gives candidates [A, A, C] and
        // seeds [A, C].
        List candidates = CollectionsKt.plus(recentTracks, CollectionsKt.take(selected, 2));
        HashSet seenKeys = new HashSet();
        ArrayList uniqueTracks = new ArrayList();
        for(Object candidate: candidates) {
            if(seenKeys.add(((Track)candidate).identityKey())) {
                uniqueTracks.add(candidate);
            }
        }
        List seeds = CollectionsKt.take(uniqueTracks, 2);
        LastFmClient client = new LastFmClient(this.activity);
        // A static map shared by every client and every run, so a list loaded here once is reused
        // later without reading preferences again.
        ConcurrentHashMap cache = LastFmClient.cache;
        if(!seeds.isEmpty()) {
            Iterable seedTracks = CollectionsKt.take(seeds, 2);
            for(Object seed: seedTracks) {
                Track track = (Track)seed;
                String key = track.identityKey();
                if(!cache.containsKey(key)) {
                    // Similar tracks saved earlier are stored as a JSON array in the preferences.
                    String prefKey = "similar:".concat(StringsKt.removePrefix(track.favoriteKey(), "favorite:"));
                    String stored = client.prefs.getString(prefKey, null);
                    if(stored != null && !StringsKt.isBlank(stored)) {
                        Object parsed;
                        try {
                            JSONArray jsonArray = new JSONArray(stored);
                            IntRange indices = RangesKt.until(0, jsonArray.length());
                            ArrayList similar = new ArrayList();
                            parsed = similar;
                            IntIterator iterator = indices.iterator();
                            while(iterator.hasNext()) {
                                // optJSONObject gives null for an element that is not an object,
                                // and such elements are skipped. Entries whose trimmed artist or
                                // title is missing or blank are skipped too.
                                JSONObject item = jsonArray.optJSONObject(iterator.nextInt());
                                LastFmSimilarTrack similarTrack;
                                if(item != null) {
                                    String rawArtist = item.optString("artist");
                                    String artist = StringsKt.trim(rawArtist).toString();
                                    String rawTitle = item.optString("title");
                                    String title = StringsKt.trim(rawTitle).toString();
                                    if(!StringsKt.isBlank(artist) && !StringsKt.isBlank(title)) {
                                        // A missing or non-numeric match makes optDouble return
                                        // NaN, and that NaN is kept as the float score.
                                        similarTrack = new LastFmSimilarTrack(artist, title, (float)item.optDouble("match"));
                                    }
                                    else {
                                        similarTrack = null;
                                    }
                                }
                                else {
                                    similarTrack = null;
                                }
                                if(similarTrack != null) {
                                    similar.add(similarTrack);
                                }
                            }
                        }
                        catch(Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        // Any parse error becomes null, so nothing is cached for this seed and the
                        // fetch check below still runs.
                        if(parsed instanceof Result.Failure) {
                            parsed = null;
                        }
                        List cachedList = (List)parsed;
                        if(cachedList != null) {
                            // An empty parsed list is not cached either, which leaves the key open
                            // for a background fetch.
                            if(cachedList.isEmpty()) {
                                cachedList = null;
                            }
                            if(cachedList != null) {
                                cache.put(key, cachedList);
                            }
                        }
                    }
                }
                // Nothing cached yet: fetch once in the background.
                if(!cache.containsKey(key) && LastFmClient.inFlight.add(key)) {
                    // Queued only when inFlight.add(key) returns true, so a later run does not
                    // queue another task while the same key is still recorded there.
                    LastFmClient.executor.execute(new D1.b0_2(client, track, key, 12));
                }
            }
            ArrayList similarTracks = new ArrayList();
            for(Object seed: seedTracks) {
                List cached = (List)cache.get(((Track)seed).identityKey());
                // A seed whose fetch has not stored anything yet adds an empty list here in place
                // of null.
                if(cached == null) {
                    cached = EmptyList.INSTANCE;
                }
                CollectionsKt.addAll(similarTracks, cached);
            }
            HashSet seenPairs = new HashSet();
            ArrayList distinctTracks = new ArrayList();
            for(Object candidate: similarTracks) {
                LastFmSimilarTrack similarTrack = (LastFmSimilarTrack)candidate;
                // Locale.ROOT keeps the lower-casing independent of the device language. Example:
                // "Artist|Song" and "ARTIST|song" become one entry, and the first one seen is
                // kept.
                Locale locale = Locale.ROOT;
                String artist = similarTrack.artist.toLowerCase(locale);
                String title = similarTrack.title.toLowerCase(locale);
                if(seenPairs.add("" + artist + "|" + title)) {
                    distinctTracks.add(candidate);
                }
            }
            // The order follows the seeds and then each cached list, and at most 16 distinct
            // tracks are returned.
            return CollectionsKt.take(distinctTracks, 16);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        // Builds a fresh loader through create and runs it at once, with Unit as the resume value.
        SimilarTracksLoader loader = (SimilarTracksLoader)this.create(coroutineScope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        return loader.invokeSuspend(unit);
    }
}
