/*
 * Loads the startup snapshot of the music library as a coroutine body. First, a one-time migration
 * copies the stored favorites and artists into a RiffStateStore for "guest". Then the tracks,
 * liked IDs, grouped tracks, recents, up to three imported tracks and the account details are
 * gathered into a StartupLibrary. The migration runs under a lock on the MusicLibrary and is
 * guarded by a boolean preference, so loaders sharing one library do not repeat it. create binds a
 * fresh copy to a continuation, and invoke runs that copy at once.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LibraryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary repository;
    public final AccountSession session;

    public LibraryLoader(AccountSession accountSession, MusicLibrary musicLibrary, Continuation continuation) {
        super(2, continuation);
        this.repository = musicLibrary;
        this.session = accountSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the library and the session carry over to the new
        // instance.
        MusicLibrary musicLibrary = this.repository;
        return new LibraryLoader(this.session, musicLibrary, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MusicLibrary musicLibrary = this.repository;
            // Holding the library's monitor makes checking the flag and committing it one step for
            // every loader that locks this library. A second loader waits here, then finds the
            // flag set.
            synchronized (musicLibrary) {
                if (!musicLibrary.prefs.getBoolean("cloud-format-migrated", false)) {
                    RiffStateStore riffStateStore = new RiffStateStore(musicLibrary.context, "guest");
                    SharedPreferences sharedPreferences = musicLibrary.prefs;
                    Set emptySets = SetsKt.emptySet();
                    Set<String> stringSet = sharedPreferences.getStringSet("favorites", emptySets);
                    if (stringSet == null) {
                        stringSet = emptySets;
                    }
                    Set<String> set = stringSet;
                    List<Track> tracks = musicLibrary.getTracks();
                    ArrayList<Track> arrayList = new ArrayList<>();
                    // Only tracks in the library whose id is in the stored favorites set are
                    // migrated. Stored ids with no matching track are dropped.
                    for (Object obj2 : tracks) {
                        if (set.contains(((Track) obj2).id)) {
                            arrayList.add((Track) obj2);
                        }
                    }
                    for (Track track : arrayList) {
                        String favoriteKey = track.favoriteKey();
                        JSONObject put = new JSONObject().put("title", track.title).put("artist", track.artist).put("selected", true);
                        riffStateStore.putValue(favoriteKey, put);
                    }
                    SharedPreferences sharedPreferences2 = musicLibrary.prefs;
                    Set<String> stringSet2 = sharedPreferences2.getStringSet("artists", emptySets);
                    // emptySets is reused to hold the stored artists set, so it is not empty after
                    // this point when artists exist.
                    if (stringSet2 != null) {
                        emptySets = stringSet2;
                    }
                    Iterator<String> it = emptySets.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String str2 = it.next();
                            // Keys are trimmed and lowercased with Locale.ROOT, so the key does
                            // not depend on the device locale. For example, "  Queen " gives the
                            // key "artist:queen", while name keeps the raw "  Queen ".
                            String trimmed = StringsKt.trim((CharSequence) str2).toString();
                            Locale locale = Locale.ROOT;
                            String lowerCase = trimmed.toLowerCase(locale);
                            String str3 = "artist:" + lowerCase;
                            JSONObject put2 = new JSONObject().put("name", str2).put("selected", true);
                            riffStateStore.putValue(str3, put2);
                        } else {
                            // The flag is committed synchronously only after both loops finish. If
                            // anything above throws, the flag stays false and the next load
                            // repeats the whole migration.
                            musicLibrary.prefs.edit().putBoolean("cloud-format-migrated", true).commit();
                            break;
                        }
                    }
                }
            }
            List<Track> tracks2 = musicLibrary.getTracks();
            Set<String> selectedIdsFor = musicLibrary.getLikedIdsFor(tracks2);
            // Each pair holds a name and its list of tracks. This list becomes the playlists field
            // of the StartupLibrary.
            List<Pair<String, List<Track>>> removeStaleLocalTracks = musicLibrary.removeStaleLocalTracks();
            ArrayList recentTracks = musicLibrary.getRecentTracks();
            ArrayList arrayList2 = new ArrayList();
            // Flattens every pair's track list in order, keeps tracks whose source equals "match"
            // (a null-safe compare) and takes the first three. For example, lists with 2 and 4
            // matching tracks give both tracks of the first and the first track of the second.
            Iterator<Pair<String, List<Track>>> it2 = removeStaleLocalTracks.iterator();
            while (it2.hasNext()) {
                CollectionsKt.addAll(arrayList2, (Iterable) it2.next().getSecond());
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (Intrinsics.areEqual(((Track) next).source, "match")) {
                    arrayList3.add(next);
                }
            }
            List warmImported = CollectionsKt.take(arrayList3, 3);
            String displayName = this.session.getDisplayName();
            AccountProfile accountProfile = this.session.getUserProfile();
            return new StartupLibrary(tracks2, selectedIdsFor, removeStaleLocalTracks, recentTracks, warmImported, displayName, accountProfile);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body calls no suspending functions, so the fresh instance returns its StartupLibrary
        // directly from this call.
        return ((LibraryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
