package io.github.telrenia.riff.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;
import androidx.test.core.app.ApplicationProvider;

import app.ui.MusicLibrary;
import app.ui.Track;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ServiceController;

/**
 * A queue of remote items that reaches its last six entries is topped up by the service with
 * recommendations (the personalized mix of the music stand-in, stubs/server/stub/MusicHosts, or the
 * related tracks of a radio's seed).
 */
// With Robolectric's Conscrypt provider the stand-in server's JDK TLS fails to start.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class QueueExtensionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        stub.StubServer.start();
        stub.MusicHosts.register();
    }

    private static Track remote(String id, String title, String artist) {
        return new Track(id, "https://music.youtube.com/watch?v=" + id, title, artist, "", "ytmusic", "", 200L);
    }

    private static List<String> queueIds(MediaBrowser browser) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < browser.getMediaItemCount(); i++) ids.add(browser.getMediaItemAt(i).mediaId);
        return ids;
    }

    private static void setQueue(MediaBrowser browser, List<Track> tracks) {
        List<MediaItem> items = new ArrayList<>();
        for (Track track : tracks) items.add(new MediaItem.Builder().setMediaId(track.id).build());
        browser.setMediaItems(items);
    }

    @Test
    public void remoteQueueNearItsEndIsExtendedWithNewSongs() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<Track> queued = new ArrayList<>();
        // The same song as the catalogue's kQ7mR2nLp0A, queued under another id.
        queued.add(remote("q1", "Northern Lights", "Aurora Fields"));
        queued.add(remote("q2", "Second Wind", "Beta Band"));
        queued.add(remote("q3", "Third Eye", "Gamma Band"));
        new MusicLibrary(context).saveTracks(queued);

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            setQueue(browser, queued);
            PlaybackServiceTestSupport.waitFor(() -> browser.getMediaItemCount() > 3, 30_000);

            List<String> ids = queueIds(browser);
            assertEquals(List.of("q1", "q2", "q3"), ids.subList(0, 3));
            List<String> appended = ids.subList(3, ids.size());
            assertEquals(appended.size(), new HashSet<>(appended).size());
            // A recommendation that repeats a queued song is not appended.
            assertFalse(appended.contains("kQ7mR2nLp0A"));
            // The appended tracks were saved to the library as well.
            assertTrue(new MusicLibrary(context).getTracksById().keySet().containsAll(appended));
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void soundCloudRadioThatRunsOutContinuesWithSoundCloudTracks() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Track seed = new Track("slow-tide", "https://soundcloud.com/lena-brook/slow-tide", "Slow Tide", "Lena Brook", "", "soundcloud", "", 208L);
        new MusicLibrary(context).saveTracks(List.of(seed));

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        // As the app's radio does, the seed track's related SoundCloud tracks continue the queue.
        service.get().radioSeed = seed;
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            setQueue(browser, List.of(seed));
            browser.prepare();
            browser.play();
            PlaybackServiceTestSupport.waitFor(() -> browser.getCurrentMediaItemIndex() == 1 && browser.getPlaybackState() == Player.STATE_READY, 60_000);
            assertEquals("soundcloud", new MusicLibrary(context).getTracksById().get(browser.getCurrentMediaItem().mediaId).source);
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void longQueueIsExtendedOnlyOnceItReachesItsLastSixItems() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<Track> queued = new ArrayList<>();
        for (int i = 0; i < 10; i++) queued.add(remote("q" + i, "Song " + i, "Band " + i));
        new MusicLibrary(context).saveTracks(queued);

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            setQueue(browser, queued);
            // Index 0 of 10 is not near the end: after a while the queue is still the same.
            long until = System.currentTimeMillis() + 3_000;
            PlaybackServiceTestSupport.waitFor(() -> System.currentTimeMillis() > until, 10_000);
            assertEquals(10, browser.getMediaItemCount());

            // Index 4 of 10 is within the last six.
            browser.seekTo(4, 0);
            PlaybackServiceTestSupport.waitFor(() -> browser.getMediaItemCount() > 10, 30_000);
            assertEquals("q9", browser.getMediaItemAt(9).mediaId);
        } finally {
            browser.release();
            service.destroy();
        }
    }
}
