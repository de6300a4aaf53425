/*
 * Runs the resolver's background jobs on Robolectric against a local stub server that startServer
 * brings up once for the whole class. The first two tests seed a fresh MusicLibrary with one Track
 * and then call the job directly. The start-up snapshot comes from LibraryLoader.invokeSuspend,
 * and the mix from TrackResolver.buildPersonalizedMix. The radio test needs no library and only
 * hands TrackResolver.buildRadio a seed and a queue. Each job is checked both in its returned
 * value and in what the library keeps afterwards, such as its migration flag in prefs and its wave
 * tracks.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * The resolver's background jobs against the music stand-ins: the start-up snapshot (with the
 * one-time copy of legacy favourites), the personalised mix and the radio that extends a queue.
 */
// With Robolectric's Conscrypt provider the stand-in server's JDK TLS fails to start (ECFieldF2m).
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class ResolverJobsTest {

    /**
     * Runs once before any test in the class, so every test shares the one server and host
     * registration.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        stub.StubServer.start();
        stub.MusicHosts.register();
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Track northernLights() {
        // A new Track on every call, with the id equal to the uri's v= parameter, so edits in one
        // test never reach another.
        return new Track("kQ7mR2nLp0A", "https://music.youtube.com/watch?v=kQ7mR2nLp0A", "Northern Lights", "Aurora Fields", "", "ytmusic", "", 214L);
    }

    @Test
    public void startupSnapshotCopiesLegacyFavouritesOnce() throws Exception {
        MusicLibrary library = new MusicLibrary(context());
        Track liked = northernLights();
        library.saveTracks(Collections.singletonList(liked));
        // The legacy favourites go straight into the "favorites" string set, and commit writes
        // them synchronously so the loader sees them on its first read.
        library.prefs.edit().putStringSet("favorites", new HashSet<>(Collections.singletonList(liked.id))).commit();

        // Calling invokeSuspend with Unit runs the loader's body on the test thread and hands back
        // its result, which is cast to StartupLibrary.
        StartupLibrary first = (StartupLibrary) new LibraryLoader(new AccountSession(context()), library, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(first.favorites.contains(liked.id));
        assertTrue(first.tracks.contains(liked));
        // The first run sets this flag, and the second run below depends on it to leave the legacy
        // set alone.
        assertTrue(library.prefs.getBoolean("cloud-format-migrated", false));

        // Unliking in the new format sticks: the legacy set is not copied a second time.
        new RiffStateStore(context(), "guest").putValue(liked.favoriteKey(), new JSONObject().put("selected", false));
        StartupLibrary second = (StartupLibrary) new LibraryLoader(new AccountSession(context()), library, null).invokeSuspend(Unit.INSTANCE);
        assertFalse(second.favorites.contains(liked.id));
    }

    @Test
    public void personalizedMixLeavesOutLikedTracksAndIsKeptAsTheWave() throws Exception {
        MusicLibrary library = new MusicLibrary(context());
        Track liked = northernLights();
        library.saveTracks(Collections.singletonList(liked));
        // The like is recorded in the user store with selected true plus the title and artist,
        // rather than in the legacy set.
        library.getUserStore().putValue(liked.favoriteKey(), new JSONObject().put("title", liked.title).put("artist", liked.artist).put("selected", true));

        List mix = TrackResolver.buildPersonalizedMix(context(), library, Collections.emptyList());
        assertFalse(mix.isEmpty());
        Set<String> ids = new HashSet<>();
        for (Object track : mix) {
            // The ids are gathered into a set so that the liked-track check does not depend on the
            // mix's order.
            ids.add(((Track) track).id);
        }
        assertFalse(ids.contains(liked.id));
        // The liked artist's other song comes first.
        assertEquals("Aurora Fields", ((Track) mix.get(0)).artist);
        // List.equals compares element by element in order, so the stored wave must hold the same
        // tracks in the same order.
        assertEquals(mix, library.getWaveTracks());
    }

    @Test
    public void radioExtendsAQueueWithRelatedTracksItDoesNotHold() throws Exception {
        Track seed = new Track("https://soundcloud.com/aurora-fields/northern-lights", "https://soundcloud.com/aurora-fields/northern-lights",
                "Northern Lights", "Aurora Fields", "", "soundcloud", "", 215L);
        Track queued = new Track("https://soundcloud.com/mira-sol/ember", "https://soundcloud.com/mira-sol/ember", "Ember", "Mira Sol", "", "soundcloud", "", 176L);
        // The queue holds the seed and one other track, and the loop below requires the radio to
        // contain neither of them.
        ArrayList queue = new ArrayList(List.of(queued, seed));
        List radio = TrackResolver.buildRadio(context(), seed, queue);
        assertFalse(radio.isEmpty());
        for (Object item : radio) {
            Track track = (Track) item;
            assertEquals("soundcloud", track.source);
            // The title is passed as the assertion message, so a failure names the track that
            // should have been left out.
            assertFalse(track.title, track.title.equals("Ember") || track.title.equals("Northern Lights"));
        }
    }
}
