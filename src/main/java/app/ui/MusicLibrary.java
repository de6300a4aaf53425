/*
 * Keeps a track library as a JSON array under "tracks" in app-private SharedPreferences, together
 * with an ordered list of recent ids under "recent" and local "setting:" values. Per-user data
 * (playlists, likes, wave, discovery amount, synced settings) is read from a RiffStateStore picked
 * by the current account, or "guest" when there is none. Library reads go through a list cache and
 * an id map, which are filled lazily with double-checked locking on volatile fields under
 * cacheLock. Writes that rewrite "tracks" (saveTracks and importLocalFiles) hold the static
 * WRITE_LOCK, replace both caches under cacheLock, and only then apply the new JSON. Tracks coming
 * from the user store or from an imported playlist are passed to saveTracks, which merges them by
 * id.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import app.data.MappingLambda;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static, so every instance shares it; it serializes the read-merge-write of the stored "tracks"
 * list in saveTracks.
 */
public final class MusicLibrary {
    public static final Object WRITE_LOCK = new Object();

    /**
     * Used for the preferences, the user store, the content resolver and the files directory.
     */
    public final Context context;

    /**
     * Mode 0 is Context.MODE_PRIVATE; it holds "tracks", "recent" and the "setting:<key>" entries.
     */
    public final SharedPreferences prefs;

    /**
     * Null until getTracks parses "tracks" or a write replaces it; volatile so the unlocked fast
     * path in getTracks sees a list that was fully built under cacheLock.
     */
    public volatile List cachedTracks;

    /**
     * Built lazily by getTracksById from the track list; the write paths replace it in the same
     * locked block as cachedTracks, so both describe one snapshot.
     */
    public volatile LinkedHashMap tracksById;

    /**
     * Guards building and swapping the two caches. In this class it is only ever taken inside
     * WRITE_LOCK, never the other way round, which keeps the two locks in one order.
     */
    public final Object cacheLock;

    /**
     * Only these setting keys are mirrored to the user store by putSetting and read from it first
     * by getSetting; every other key stays in local preferences.
     */
    public final Set syncedSettingKeys;

    // Kept in a field: SharedPreferences holds its listeners only weakly, and a collected listener
    // would leave the cache stale after "tracks" is rewritten.
    public final PrefsListener tracksListener;

    public MusicLibrary(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("riff-library-v1", 0);
        cacheLock = new Object();
        tracksListener = new PrefsListener(1, this);
        prefs.registerOnSharedPreferenceChangeListener(tracksListener);
        // Registration happens before any cache is filled, so changes to the preferences made
        // after construction reach the listener.
        syncedSettingKeys = ArraysKt.toSet(new String[]{"source", "karaokeProvider", "lyricsOffset"});
    }

    /**
     * Union of recent ids, the identity keys of recent tracks that are still in the library, and
     * the disliked keys. Recent ids with no library track contribute only the id.
     */
    public static Set<String> collectAllKeys(MusicLibrary musicLibrary) {
        // Both getTracks and getRecentIds read from local preferences, while getDislikedKeys reads
        // from the user store of the current account.
        Iterable tracks = musicLibrary.getTracks();
        Set recentIds = musicLibrary.getRecentIds();
        ArrayList recentTracks = new ArrayList<>();
        for (Object track : tracks) {
            if (recentIds.contains(((Track) track).id)) {
                recentTracks.add(track);
            }
        }
        // Only recent tracks found in the library produce an identity key; a recent id with no
        // track still appears through recentIds itself.
        ArrayList identityKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentTracks, 10));
        for (Track track : (ArrayList<Track>) recentTracks) {
            identityKeys.add(track.identityKey());
        }
        return SetsKt.plus(SetsKt.plus(recentIds, identityKeys), (Iterable) musicLibrary.getDislikedKeys());
    }

    // Fills a missing cover and duration of the track from the update with the same identity key.
    public static final Track mergeTrackMetadata(LinkedHashMap updatesByKey, Track track) {
        Track update = (Track) updatesByKey.get(track.identityKey());
        if (update != null) {
            String cover = track.artwork;
            String mergedCover = StringsKt.isBlank(cover) ? update.artwork : cover;
            long duration = track.duration;
            return Track.copy(track, null, null, null, null, mergedCover, duration <= 0L ? update.duration : duration, 63);
        }
        // With no matching update, the same instance is returned, so callers comparing with equals
        // see no change.
        return track;
    }

    /**
     * Merges newTracks into the stored list by id and rewrites it. Example: stored [a, b] plus new
     * [b2, c], where b2 has b's id, gives [a, b2, c]: a replaced id keeps its old position, and a
     * new id is appended in arrival order.
     */
    public final void saveTracks(List newTracks) {
        try {
            synchronized (WRITE_LOCK) {
                // Reads the stored JSON rather than the cache inside WRITE_LOCK, so two concurrent
                // calls cannot each merge into the same old list and drop the other's tracks. A
                // missing key parses as an empty array.
                JSONArray storedJson = new JSONArray(prefs.getString("tracks", "[]"));
                IntRange indices = RangesKt.until(0, storedJson.length());
                ArrayList storedTracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                IntIterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    int index = indexIterator.nextInt();
                    Object trackCompanion = Track.titleNoiseRegex;
                    JSONObject trackJson = storedJson.getJSONObject(index);
                    storedTracks.add(Track.fromJson(trackJson));
                }
                List combined = CollectionsKt.plus(storedTracks, newTracks);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(combined, 10));
                // Stored tracks go in first and new ones after, so for a duplicate id the later
                // value wins while the key keeps its first insertion position.
                LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object track : combined) {
                    byId.put(((Track) track).id, track);
                }
                Collection merged = byId.values();
                JSONArray mergedJson = new JSONArray();
                for (Track track : (Collection<Track>) merged) {
                    mergedJson.put(track.toJson());
                }
                List mergedList = CollectionsKt.toList((Iterable) merged);
                // The caches are replaced before apply(); apply updates the in-memory preferences
                // at once and writes to disk in the background, so reads right after this call see
                // the merged list.
                synchronized (cacheLock) {
                    cachedTracks = mergedList;
                    int cacheCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mergedList, 10));
                    LinkedHashMap cacheById = new LinkedHashMap<>(cacheCapacity >= 16 ? cacheCapacity : 16);
                    Iterator iterator = mergedList.iterator();
                    while (iterator.hasNext()) {
                        Object track = iterator.next();
                        cacheById.put(((Track) track).id, track);
                    }
                    tracksById = cacheById;
                }
                // A JSON or parse failure thrown earlier leaves both the caches and the stored
                // value unchanged.
                prefs.edit().putString("tracks", mergedJson.toString()).apply();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cached list itself, not a copy. The first call parses "tracks", and a missing
     * key yields an empty list. The id map is not built here.
     */
    public final List<Track> getTracks() {
        try {
            List list = cachedTracks;
            if (list != null) {
                return list;
            }
            List tracks;
            synchronized (cacheLock) {
                // Checked again under the lock so that two threads missing the cache at once parse
                // the preferences only once.
                tracks = cachedTracks;
                if (tracks == null) {
                    JSONArray jSONArray = new JSONArray(prefs.getString("tracks", "[]"));
                    IntRange indices = RangesKt.until(0, jSONArray.length());
                    ArrayList parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    IntIterator indexIterator = indices.iterator();
                    while (indexIterator.hasNext()) {
                        int index = indexIterator.nextInt();
                        Object trackCompanion = Track.titleNoiseRegex;
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        parsed.add(Track.fromJson(jSONObject));
                    }
                    cachedTracks = parsed;
                    tracks = parsed;
                }
            }
            return tracks;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the order of the "recent" array and maps each id through the id map. Ids with no
     * library track are skipped, so the result can be shorter than the stored list.
     */
    public final ArrayList<Track> getRecentTracks() {
        try {
            Map byId = getTracksById();
            JSONArray jSONArray = new JSONArray(prefs.getString("recent", "[]"));
            IntRange indices = RangesKt.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList<>();
            IntIterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                Track track = (Track) byId.get(jSONArray.getString(indexIterator.nextInt()));
                if (track != null) {
                    arrayList.add(track);
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns the stored playlists and adds their non-local tracks to the library when any of them is missing.
    public final List<Pair<String, List<Track>>> removeStaleLocalTracks() {
        JSONObject values = getUserStore().getValues();
        Iterator<String> keys = values.keys();
        Sequence keySequence = SequencesKt.asSequence(keys);
        // Each matching key is turned into a pair whose second element is a track list, and
        // entries mapped to null are dropped. The pairs are returned in key iteration order.
        List playlists = SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(keySequence, new MappingLambda(4)), new PlaylistJsonParser(values, 2)));
        ArrayList playlistTracks = new ArrayList<>();
        Iterator iterator = playlists.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(playlistTracks, (Iterable) ((Pair) iterator.next()).getSecond());
        }
        ArrayList remoteTracks = new ArrayList<>();
        for (Object track : playlistTracks) {
            // A track with a null source also counts as non-local here, because
            // Objects.equals(null, "local") is false.
            if (!Objects.equals(((Track) track).source, "local")) {
                remoteTracks.add(track);
            }
        }
        // At the first remote track whose id is not in the library, all remote playlist tracks are
        // added, not only the missing one. saveTracks runs at most once per call.
        if (!remoteTracks.isEmpty()) {
            outer:
            for (Track track : (ArrayList<Track>) remoteTracks) {
                // getTracks is served from the cache after its first call, so calling it once per
                // remote track does not reparse the preferences.
                List libraryTracks = getTracks();
                if (!libraryTracks.isEmpty()) {
                    Iterator libraryIterator = libraryTracks.iterator();
                    while (libraryIterator.hasNext()) {
                        if (Objects.equals(((Track) libraryIterator.next()).id, track.id)) {
                            continue outer;
                        }
                    }
                }
                saveTracks(remoteTracks);
                return playlists;
            }
        }
        return playlists;
    }

    /**
     * Returns the user store's wave tracks, unless the wave is missing or older than 86400000 ms
     * (24 hours). A missing "generatedAt" reads as 0, which makes the wave stale.
     */
    public final List<Track> getWaveTracks() {
        JSONObject wave = getUserStore().getValues().optJSONObject("music:wave");
        if (wave != null && System.currentTimeMillis() - wave.optLong("generatedAt") <= 86400000L) {
            JSONArray waveTracks = wave.optJSONArray("tracks");
            if (waveTracks != null) {
                // The wave counts as desktop when either "origin" is "desktop" or "engine" is
                // "desktop-vibe"; optString gives "" for missing keys, so neither matches then.
                int fromDesktop = !Objects.equals(wave.optString("origin"), "desktop")
                        && !Objects.equals(wave.optString("engine"), "desktop-vibe") ? 0 : 1;
                IntRange indices = RangesKt.until(0, waveTracks.length());
                ArrayList arrayList = new ArrayList<>();
                IntIterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    int index = indexIterator.nextInt();
                    Object result;
                    try {
                        Object trackCompanion = Track.titleNoiseRegex;
                        JSONObject trackJson = waveTracks.getJSONObject(index);
                        Track parsed = Track.fromJson(trackJson);
                        result = parsed;
                        // YouTube tracks of desktop waves are pointed at YouTube Music
                        if (fromDesktop != 0 && Objects.equals(parsed.source, "youtube")) {
                            String queryParameter = Uri.parse(parsed.uri).getQueryParameter("v");
                            if (queryParameter == null) {
                                queryParameter = parsed.id;
                            }
                            result = Track.copy(parsed, null, "https://music.youtube.com/watch?v=" + queryParameter, null, null,
                                    null, 0L, 221);
                        }
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // Any entry whose JSON or rewrite throws is dropped on its own; the other
                    // tracks are still returned.
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    Track waveTrack = (Track) result;
                    if (waveTrack != null) {
                        arrayList.add(waveTrack);
                    }
                }
                // Removes duplicates by identity key and keeps the first occurrence, so the order
                // of the wave is preserved.
                HashSet hashSet = new HashSet<>();
                ArrayList arrayList2 = new ArrayList<>();
                for (Object next : arrayList) {
                    if (hashSet.add(((Track) next).identityKey())) {
                        arrayList2.add(next);
                    }
                }
                return arrayList2;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Builds a fresh session and store on every call, so each caller reads the values of whichever
     * account is signed in at that moment.
     */
    public final RiffStateStore getUserStore() {
        Context context = this.context;
        String userId = new AccountSession(context).getUserId();
        String storeUserId = userId == null ? "guest" : userId;
        return new RiffStateStore(context, storeUserId);
    }

    /**
     * Takes at most 80 store entries in the order given by SortComparator(1) and parses their
     * "track" objects. Entries that lack one or fail to parse are skipped, and nothing is written
     * when none parse.
     */
    public final void addRecent() throws JSONException {
        JSONObject jSONObject = getUserStore().getValues();
        Iterator<String> keys = jSONObject.keys();
        Sequence keySequence = SequencesKt.asSequence(keys);
        Sequence matching = SequencesKt.filter(keySequence, new MappingLambda(15));
        Sequence entries = SequencesKt.map(matching, new PlaylistJsonParser(jSONObject, 4));
        Iterable recentEntries = SequencesKt.toList(SequencesKt.take(SequencesKt.sortedWith(entries, new SortComparator(1)), 80));
        ArrayList arrayList = new ArrayList<>();
        for (JSONObject entry : (Iterable<JSONObject>) recentEntries) {
            JSONObject trackJson = entry.optJSONObject("track");
            Object track = null;
            if (trackJson != null) {
                Object result;
                try {
                    Object trackCompanion = Track.titleNoiseRegex;
                    result = Track.fromJson(trackJson);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Result.Failure)) {
                    track = result;
                }
            }
            if (track != null) {
                arrayList.add(track);
            }
        }
        if (!arrayList.isEmpty()) {
            // The tracks are saved before their ids are written to "recent", so getRecentTracks
            // can resolve every new id through the library.
            saveTracks(arrayList);
            SharedPreferences.Editor editor = prefs.edit();
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Track track : (ArrayList<Track>) arrayList) {
                arrayList2.add(track.id);
            }
            // New ids go before the old ones, and distinct keeps the first of each. Example: new
            // [x, y] with stored recent [y, z] gives [x, y, z]. The list is then cut to 80 ids.
            List recentIds = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(arrayList2, (Iterable) getRecentIds())), 80);
            editor.putString("recent", new JSONArray(recentIds).toString()).apply();
        }
    }

    /**
     * Kotlin's toSet keeps insertion order, so the set follows the stored order with repeats
     * dropped; a missing key gives an empty set.
     */
    public final Set<String> getRecentIds() {
        try {
        JSONArray jSONArray = new JSONArray(prefs.getString("recent", "[]"));
        IntRange indices = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            arrayList.add(jSONArray.getString(indexIterator.nextInt()));
        }
        return CollectionsKt.toSet(arrayList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds the tracks to the library first and then stores the playlist in the user store as
     * chunks of 20. Example: 45 tracks give parts 0, 1 and 2 of 20, 20 and 5 tracks, and a header
     * with "parts" 3. An empty playlist writes only a header with "parts" 0.
     */
    public final void savePlaylist(ImportedPlaylist importedPlaylist) {
        try {
            List list = importedPlaylist.tracks;
            saveTracks(list);
            String uuid = UUID.randomUUID().toString();
            List parts = CollectionsKt.chunked(list, 20);
            int i = 0;
            for (Object part : parts) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JSONArray jSONArray = new JSONArray();
                for (Track track : (Iterable<Track>) part) {
                    jSONArray.put(track.toJson());
                }
                // Each part is written under "playlist-part:<uuid>:<index>" with its own store
                // lookup, and the header under "playlist:<uuid>" is written only after every part.
                RiffStateStore userStore = getUserStore();
                String partKey = "playlist-part:" + uuid + ":" + i;
                JSONObject partValue = new JSONObject().put("tracks", jSONArray);
                userStore.putValue(partKey, partValue);
                i = next;
            }
            RiffStateStore userStore = getUserStore();
            String playlistKey = "playlist:".concat(uuid);
            JSONObject playlistValue = new JSONObject().put("name", importedPlaylist.name).put("origin", importedPlaylist.origin).put("parts", parts.size());
            userStore.putValue(playlistKey, playlistValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Falls back to 0.35 when the "mix:discovery" entry is missing, and also when it has no
     * numeric "amount", because optDouble returns the given default then.
     */
    public final float getDiscoveryAmount() {
        JSONObject optJSONObject = getUserStore().getValues().optJSONObject("mix:discovery");
        if (optJSONObject != null) {
            return (float) optJSONObject.optDouble("amount", 0.35d);
        }
        return 0.35f;
    }

    public final Set<String> getLikedIds() {
        return getLikedIdsFor(getTracks());
    }

    /**
     * Returns the ids of liked tracks from list plus the tracks stored in the user store. A
     * candidate is liked when the store's entry under its favoriteKey has "selected" set to true.
     */
    public final Set<String> getLikedIdsFor(List list) {
        JSONObject values = getUserStore().getValues();
        Iterator<String> keys = values.keys();
        Sequence keySequence = SequencesKt.asSequence(keys);
        Sequence matching = SequencesKt.filter(keySequence, new MappingLambda(16));
        Sequence entries = SequencesKt.map(matching, new PlaylistJsonParser(values, 5));
        Sequence mapped = SequencesKt.mapNotNull(SequencesKt.filter(entries, new MappingLambda(17)), new MappingLambda(18));
        List storedTracks = SequencesKt.toList(SequencesKt.filter(mapped, new MappingLambda(19)));
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Track) it.next()).id);
        }
        Set knownIds = CollectionsKt.toSet(arrayList);
        if (!storedTracks.isEmpty()) {
            Iterator it2 = storedTracks.iterator();
            while (it2.hasNext()) {
                if (!knownIds.contains(((Track) it2.next()).id)) {
                    // When any stored track has an id missing from list, the whole stored list is
                    // passed to saveTracks, which merges by id; this happens at most once per
                    // call.
                    saveTracks(storedTracks);
                    break;
                }
            }
        }
        // knownIds was computed before that saveTracks call, so stored tracks that were just added
        // still count as extra candidates here.
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it3 = storedTracks.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (!knownIds.contains(((Track) next).id)) {
                arrayList2.add(next);
            }
        }
        // Tracks from list come before the extra stored ones. When the identity-key dedup below
        // finds two liked tracks with the same key, the one from list therefore wins and its id is
        // returned.
        List candidates = CollectionsKt.plus(list, arrayList2);
        ArrayList arrayList3 = new ArrayList<>();
        for (Object obj : candidates) {
            JSONObject optJSONObject = values.optJSONObject(((Track) obj).favoriteKey());
            if (optJSONObject != null && optJSONObject.optBoolean("selected")) {
                arrayList3.add(obj);
            }
        }
        HashSet hashSet = new HashSet<>();
        ArrayList arrayList4 = new ArrayList<>();
        for (Object next : arrayList3) {
            if (hashSet.add(((Track) next).identityKey())) {
                arrayList4.add(next);
            }
        }
        ArrayList arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        for (Track track : (ArrayList<Track>) arrayList4) {
            arrayList5.add(track.id);
        }
        return CollectionsKt.toSet(arrayList5);
    }

    /**
     * The result set comes from the store entries that survive the key and entry filters, each
     * mapped to one string; repeated strings collapse into one.
     */
    public final Set<String> getFavoriteGenres() {
        JSONObject jSONObject = getUserStore().getValues();
        Iterator<String> keys = jSONObject.keys();
        Sequence keySequence = SequencesKt.asSequence(keys);
        Sequence matching = SequencesKt.filter(keySequence, new MappingLambda(12));
        Sequence entries = SequencesKt.map(matching, new PlaylistJsonParser(jSONObject, 6));
        Sequence selected = SequencesKt.filter(entries, new MappingLambda(21));
        return SequencesKt.toSet(SequencesKt.map(selected, new MappingLambda(5)));
    }

    /**
     * The local copy is always written. For a synced key the value is also put in the user store
     * as {"value": value} under the same "setting:" key.
     */
    public final void putSetting(String key, String value) {
        try {
            prefs.edit().putString("setting:".concat(key), value).apply();
            if (syncedSettingKeys.contains(key)) {
                RiffStateStore userStore = getUserStore();
                String settingKey = "setting:".concat(key);
                JSONObject settingValue = new JSONObject().put("value", value);
                userStore.putValue(settingKey, settingValue);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For a synced key, a non-blank user store value wins. Otherwise the local "setting:" value is
     * used, then the default str2. Example: a store entry {"value": " "} is blank, so the local
     * value is returned.
     */
    public final String getSetting(String str, String str2) {
        boolean synced = syncedSettingKeys.contains(str);
        SharedPreferences prefs = this.prefs;
        if (synced) {
            JSONObject optJSONObject = getUserStore().getValues().optJSONObject("setting:".concat(str));
            if (optJSONObject != null) {
                // optString returns "" for a missing "value", which the blank check turns into a
                // fallback to the local value.
                String value = optJSONObject.optString("value");
                if (value != null) {
                    if (StringsKt.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        return value;
                    }
                }
            }
            String string = prefs.getString("setting:".concat(str), str2);
            if (string != null) {
                return string;
            }
        } else {
            String string = prefs.getString("setting:".concat(str), str2);
            if (string != null) {
                return string;
            }
        }
        return str2;
    }

    /**
     * Maps the store entries that pass the key and entry filters to strings and collapses repeats
     * into a set.
     */
    public final Set<String> getFavoriteArtists() {
        JSONObject values = getUserStore().getValues();
        Iterator<String> keys = values.keys();
        Sequence keySequence = SequencesKt.asSequence(keys);
        Sequence matching = SequencesKt.filter(keySequence, new MappingLambda(20));
        Sequence entries = SequencesKt.map(matching, new PlaylistJsonParser(values, 3));
        Sequence removed = SequencesKt.filter(entries, new MappingLambda(13));
        return SequencesKt.toSet(SequencesKt.map(removed, new MappingLambda(14)));
    }

    /**
     * Entries mapped to null by the last step are dropped, so only non-null keys end up in the
     * set.
     */
    public final Set<String> getDislikedKeys() {
        JSONObject values = getUserStore().getValues();
        Iterator<String> keys = values.keys();
        Sequence keySequence = SequencesKt.asSequence(keys);
        Sequence matching = SequencesKt.filter(keySequence, new MappingLambda(9));
        Sequence entries = SequencesKt.map(matching, new PlaylistJsonParser(values, 1));
        return SequencesKt.toSet(SequencesKt.mapNotNull(SequencesKt.filter(entries, new MappingLambda(10)), new MappingLambda(11)));
    }

    /**
     * When two tracks share an id, the later one overwrites the earlier value in the map. Calling
     * getTracks while holding cacheLock works because Java monitors are reentrant.
     */
    public final Map<String, Track> getTracksById() {
        LinkedHashMap map = tracksById;
        if (map != null) {
            return map;
        }
        LinkedHashMap linkedHashMap;
        synchronized (cacheLock) {
            linkedHashMap = tracksById;
            if (linkedHashMap == null) {
                Iterable tracks = getTracks();
                int a = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                if (a < 16) {
                    a = 16;
                }
                linkedHashMap = new LinkedHashMap<>(a);
                for (Object next : tracks) {
                    linkedHashMap.put(((Track) next).id, next);
                }
                tracksById = linkedHashMap;
            }
        }
        return linkedHashMap;
    }

    /**
     * Updates are keyed by identity key, so the last update with a given key wins. Library tracks
     * are merged and saved back through saveTracks, which keeps their positions.
     */
    public final void applyTrackUpdates(List list) {
        try {
            // Keying by identity key lets one update fill every library track and every stored
            // playlist track that shares that key.
            int a = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            if (a < 16) {
                a = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(a);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                linkedHashMap.put(((Track) next).identityKey(), next);
            }
            Iterable tracks = getTracks();
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
            for (Track track : (Iterable<Track>) tracks) {
                arrayList.add(mergeTrackMetadata(linkedHashMap, track));
            }
            // The library is saved even when nothing changed, and it is saved before the user
            // store pass. A failure in that pass therefore leaves the library already updated.
            saveTracks(arrayList);
            JSONObject values = getUserStore().getValues();
            Iterator<String> keys = values.keys();
            Sequence keySequence = SequencesKt.asSequence(keys);
            // Only entries that pass MappingLambda(8) and carry a "tracks" array are checked.
            // Entries without the array are skipped.
            for (String key : (List<String>) SequencesKt.toList(SequencesKt.filter(keySequence, new MappingLambda(8)))) {
                JSONObject entry = values.getJSONObject(key);
                JSONArray storedTracks = entry.optJSONArray("tracks");
                if (storedTracks == null) {
                    continue;
                }
                JSONArray jSONArray = new JSONArray();
                int length = storedTracks.length();
                boolean z = false;
                for (int i = 0; i < length; i++) {
                    Object trackCompanion = Track.titleNoiseRegex;
                    JSONObject trackJson = storedTracks.getJSONObject(i);
                    Track t = Track.fromJson(trackJson);
                    Track merged = mergeTrackMetadata(linkedHashMap, t);
                    if (!t.equals(merged)) {
                        z = true;
                    }
                    jSONArray.put(merged.toJson());
                }
                // An entry is written back only when at least one of its tracks changed. put
                // modifies the same entry object that was read, and that object is then stored.
                if (z) {
                    RiffStateStore userStore = getUserStore();
                    JSONObject updatedEntry = entry.put("tracks", jSONArray);
                    userStore.putValue(key, updatedEntry);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds or refreshes one library track per content URI, using the URI string as both id and
     * uri. It writes "tracks" directly instead of going through saveTracks, and it holds
     * WRITE_LOCK so the two writers do not interleave.
     */
    public final void importLocalFiles(List list) throws IOException, NoSuchAlgorithmException, JSONException {
        try {
            synchronized (WRITE_LOCK) {
            Context context = this.context;
            Iterable existing = getTracks();
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existing, 10));
            Map byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object track : existing) {
                byId.put(((Track) track).id, track);
            }
            // Reimporting a URI whose track is already present replaces the value in place. A
            // LinkedHashMap keeps the first insertion position of a key, so the track keeps its
            // place in the library.
            Map tracksByUri = MapsKt.toMutableMap(byId);
            for (Uri uri : (List<Uri>) list) {
                // Each URI gets its own retriever, and the finally block releases it even when
                // reading metadata or writing the cover throws.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(context, uri);
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(7);
                    if (extractMetadata == null) {
                        // When the retriever gives no title, the display name from the content
                        // resolver is used, and the fixed fallback string below is used when that
                        // is also missing.
                        Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        if (query != null) {
                            try {
                                extractMetadata = query.moveToFirst() ? query.getString(0) : null;
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(query, th);
                                throw th;
                            }
                            query.close();
                        }
                        if (extractMetadata == null) {
                            extractMetadata = "Без названия";
                        }
                    }
                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(2);
                    if (extractMetadata2 == null) {
                        extractMetadata2 = "Неизвестный исполнитель";
                    }
                    String albumValue = mediaMetadataRetriever.extractMetadata(6);
                    // A missing value for key 6 becomes "", so the track never holds null there.
                    String extractMetadata3 = albumValue == null ? "" : albumValue;
                    String durationValue = mediaMetadataRetriever.extractMetadata(9);
                    Long parsedDuration;
                    long durationMs;
                    if (durationValue != null && (parsedDuration = StringsKt.toLongOrNull(durationValue)) != null) {
                        durationMs = parsedDuration;
                    } else {
                        durationMs = 0L;
                    }
                    // Example: "215000" gives 215, and integer division drops any remainder. A
                    // missing or non-numeric value gives 0.
                    long duration = durationMs / 1000;
                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                    String coverUri;
                    if (embeddedPicture == null) {
                        coverUri = null;
                    } else {
                        File file = new File(context.getFilesDir(), "covers");
                        file.mkdirs();
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        String uriString = uri.toString();
                        byte[] digest = instance.digest(uriString.getBytes(Charsets.UTF_8));
                        // The cover file is named after the hex SHA-256 of the source URI
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int count = 0;
                        // Java's formatter treats a negative Byte as unsigned for %x, so each byte
                        // is always two digits, for example -1 gives "ff". The 32-byte digest
                        // gives a 64-character name plus ".jpg".
                        for (byte b : digest) {
                            count++;
                            if (count > 1) {
                                sb.append((CharSequence) "");
                            }
                            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{b}, 1)));
                        }
                        sb.append((CharSequence) "");
                        // The same URI always maps to the same file, so a reimport overwrites the
                        // earlier cover instead of adding a new one.
                        File coverFile = new File(file, sb.toString() + ".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(coverFile);
                        try {
                            fileOutputStream.write(embeddedPicture);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        coverUri = Uri.fromFile(coverFile).toString();
                    }
                    if (coverUri == null) {
                        // A track with no embedded picture gets "" as its cover, which
                        // mergeTrackMetadata treats as blank and can later fill in.
                        coverUri = "";
                    }
                    String key = uri.toString();
                    Object trackCompanion = Track.titleNoiseRegex;
                    String id = uri.toString();
                    String uriValue = uri.toString();
                    tracksByUri.put(key, new Track(id, uriValue, extractMetadata, extractMetadata2, extractMetadata3, null, coverUri, duration, 32));
                } finally {
                    mediaMetadataRetriever.release();
                }
            }
            JSONArray jSONArray = new JSONArray();
            for (Track track : (Collection<Track>) tracksByUri.values()) {
                jSONArray.put(track.toJson());
            }
            // As saveTracks does, the cache and the id map follow the written list, so the next
            // import starts from it.
            synchronized (cacheLock) {
                cachedTracks = CollectionsKt.toList(tracksByUri.values());
                tracksById = new LinkedHashMap<>(tracksByUri);
            }
            prefs.edit().putString("tracks", jSONArray.toString()).apply();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no cast happens at runtime and the original exception
        // propagates as it was. The RuntimeException return type only lets callers write "throw
        // rethrow(t)"; the method never returns.
        throw (T) thrown;
    }
}
