package io.github.telrenia.riff.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaBrowser;
import androidx.test.core.app.ApplicationProvider;

import app.ui.MusicLibrary;
import app.ui.Track;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** A queue of remote items that reaches its last six entries is topped up by the service. */
@RunWith(RobolectricTestRunner.class)
public class QueueExtensionTest {

    private static Track remote(String id, String title, String artist) {
        return new Track(id, "https://music.youtube.com/watch?v=" + id, title, artist, "", "ytmusic", "", 200L);
    }

    @Test
    public void longQueueIsExtendedOnlyOnceItReachesItsLastSixItems() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MusicLibrary library = new MusicLibrary(context);
        List<Track> queued = new ArrayList<>();
        for (int i = 0; i < 10; i++) queued.add(remote("q" + i, "Song " + i, "Band " + i));
        library.saveTracks(queued);
        JSONArray wave = new JSONArray().put(remote("w1", "Wave One", "Delta Band").toJson());
        library.getUserStore().putValue("music:wave", new JSONObject().put("generatedAt", System.currentTimeMillis()).put("tracks", wave));

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            List<MediaItem> items = new ArrayList<>();
            for (Track track : queued) items.add(new MediaItem.Builder().setMediaId(track.id).build());
            browser.setMediaItems(items);
            // Index 0 of 10 is not near the end: after a while the queue is still the same.
            long until = System.currentTimeMillis() + 1_500;
            PlaybackServiceTestSupport.waitFor(() -> System.currentTimeMillis() > until, 5_000);
            assertEquals(10, browser.getMediaItemCount());

            // Index 4 of 10 is within the last six.
            browser.seekTo(4, 0);
            PlaybackServiceTestSupport.waitFor(() -> browser.getMediaItemCount() == 11, 30_000);
            assertEquals("w1", browser.getMediaItemAt(10).mediaId);
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void remoteQueueNearItsEndIsExtendedFromTheWave() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        MusicLibrary library = new MusicLibrary(context);
        List<Track> queued = new ArrayList<>();
        queued.add(remote("q1", "First Light", "Alpha Band"));
        queued.add(remote("q2", "Second Wind", "Beta Band"));
        queued.add(remote("q3", "Third Eye", "Gamma Band"));
        library.saveTracks(queued);
        JSONArray wave = new JSONArray();
        wave.put(remote("w1", "Wave One", "Delta Band").toJson());
        wave.put(remote("w2", "Wave Two", "Epsilon Band").toJson());
        // Already queued under another id: its identity key is in the history, so it is skipped.
        wave.put(remote("w3", "First Light", "Alpha Band").toJson());
        library.getUserStore().putValue("music:wave", new JSONObject().put("generatedAt", System.currentTimeMillis()).put("tracks", wave));

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            List<MediaItem> items = new ArrayList<>();
            for (Track track : queued) items.add(new MediaItem.Builder().setMediaId(track.id).build());
            browser.setMediaItems(items);
            PlaybackServiceTestSupport.waitFor(() -> browser.getMediaItemCount() >= 5, 30_000);

            List<String> ids = new ArrayList<>();
            for (int i = 0; i < browser.getMediaItemCount(); i++) ids.add(browser.getMediaItemAt(i).mediaId);
            // The queue keeps its items in front; the wave's new tracks follow, the one that
            // repeats a queued song does not.
            assertEquals(List.of("q1", "q2", "q3"), ids.subList(0, 3));
            assertTrue(ids.contains("w1") && ids.contains("w2"));
            assertFalse(ids.contains("w3"));
            // The appended tracks were saved to the library as well.
            assertTrue(new MusicLibrary(context).getTracksById().containsKey("w2"));
        } finally {
            browser.release();
            service.destroy();
        }
    }
}
