/*
 * Drives PlaybackService's media library through a connected MediaBrowser, using saved tracks that
 * all point at one generated sine WAV. The first test walks from the root to its three folders and
 * the library listing. It then looks up items by id, searches by artist, plays the hit and checks
 * the listening history. The second test queues an item carrying only a search query and checks it
 * is replaced by the two tracks whose artist matches, in saved order, leaving the third out. Each
 * test releases the browser and destroys the service in finally.
 */
package io.github.telrenia.riff.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.test.core.app.ApplicationProvider;

import app.ui.MusicLibrary;
import app.ui.Track;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** A media browser connected to PlaybackService browses the library, searches it and plays a pick. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceBrowseTest {

    @Test
    public void browserListsFoldersFindsSavedTrackAndPlaysIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // One file serves every track; only the metadata differs, and that is what browsing and
        // search match on.
        File wav = PlaybackServiceTestSupport.writeSineWav(new File(context.getCacheDir(), "tone.wav"));
        new MusicLibrary(context).saveTracks(Arrays.asList(
                new Track("tone-1", Uri.fromFile(wav).toString(), "Sine Tone", "Test Oscillator", "", "local", "", 1L),
                new Track("other-2", Uri.fromFile(wav).toString(), "Quiet Song", "Someone Else", "", "local", "", 1L)));

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            LibraryResult<MediaItem> root = PlaybackServiceTestSupport.await(browser.getLibraryRoot(null));
            assertEquals(LibraryResult.RESULT_SUCCESS, root.resultCode);
            assertEquals("root", root.value.mediaId);

            // Asks for up to 10 children from offset 0. The three folders come in a fixed order,
            // and the first one, library, is browsable.
            LibraryResult<ImmutableList<MediaItem>> folders = PlaybackServiceTestSupport.await(browser.getChildren("root", 0, 10, null));
            assertEquals(Arrays.asList("library", "favorites", "mix"), ids(folders.value));
            assertTrue(folders.value.get(0).mediaMetadata.isBrowsable);

            LibraryResult<ImmutableList<MediaItem>> library = PlaybackServiceTestSupport.await(browser.getChildren("library", 0, 10, null));
            // The library's children follow the order in which the tracks were saved.
            assertEquals(Arrays.asList("tone-1", "other-2"), ids(library.value));

            LibraryResult<MediaItem> item = PlaybackServiceTestSupport.await(browser.getItem("tone-1"));
            assertEquals("Sine Tone", String.valueOf(item.value.mediaMetadata.title));
            // An unknown id comes back as a BAD_VALUE result code rather than a failed future.
            assertEquals(LibraryResult.RESULT_ERROR_BAD_VALUE, PlaybackServiceTestSupport.await(browser.getItem("no-such-id")).resultCode);

            // search only starts the query; getSearchResult with the same query fetches the hits.
            // The lowercase query still finds the artist named Test Oscillator, which shows
            // matching ignores case and covers the artist field.
            PlaybackServiceTestSupport.await(browser.search("oscillator", null));
            LibraryResult<ImmutableList<MediaItem>> found = PlaybackServiceTestSupport.await(browser.getSearchResult("oscillator", 0, 10, null));
            assertEquals(Arrays.asList("tone-1"), ids(found.value));

            // The search hit is queued as returned, carrying the id that the service plays from.
            browser.setMediaItem(found.value.get(0));
            browser.prepare();
            browser.play();
            PlaybackServiceTestSupport.waitFor(() -> browser.getPlaybackState() == Player.STATE_READY, 15_000);
            assertEquals("tone-1", browser.getCurrentMediaItem().mediaId);
            // Reaching READY puts the track first in the listening history.
            assertEquals("tone-1", new MusicLibrary(context).getRecentIds().iterator().next());
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void voiceSearchItemIsReplacedByTheMatchingTracks() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File wav = PlaybackServiceTestSupport.writeSineWav(new File(context.getCacheDir(), "tone.wav"));
        new MusicLibrary(context).saveTracks(Arrays.asList(
                new Track("tone-1", Uri.fromFile(wav).toString(), "Sine Tone", "Test Oscillator", "", "local", "", 1L),
                new Track("tone-2", Uri.fromFile(wav).toString(), "Square Tone", "Test Oscillator", "", "local", "", 1L),
                new Track("other-3", Uri.fromFile(wav).toString(), "Quiet Song", "Someone Else", "", "local", "", 1L)));

        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            // A controller's voice request carries only a search query.
            browser.setMediaItem(new MediaItem.Builder()
                    .setRequestMetadata(new MediaItem.RequestMetadata.Builder().setSearchQuery("test oscillator").build()).build());
            // A non-empty queue shows the service has swapped the query-only item for its matches.
            PlaybackServiceTestSupport.waitFor(() -> browser.getMediaItemCount() > 0, 10_000);
            List<String> queued = new ArrayList<>();
            for (int i = 0; i < browser.getMediaItemCount(); i++) queued.add(browser.getMediaItemAt(i).mediaId);
            assertEquals(Arrays.asList("tone-1", "tone-2"), queued);
        } finally {
            browser.release();
            service.destroy();
        }
    }

    /**
     * Keeps the items' order, so the assertions compare sequences rather than sets.
     */
    private static List<String> ids(List<MediaItem> items) {
        List<String> ids = new ArrayList<>();
        for (MediaItem item : items) ids.add(item.mediaId);
        return ids;
    }
}
