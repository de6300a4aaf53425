/*
 * Runs ImportPlaylistLoader on files written to the activity's cache directory and opened by file
 * URI, calling invokeSuspend directly with Unit. For a mixed CSV file, the test expects three
 * tracks equal to ChartFetcher.buildTrack results, origin "file", one saved playlist, and the
 * tracks added to the library. A nested titled JSON object must be found with or without a byte
 * order mark. A file with no songs must fail with IllegalStateException.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import io.github.telrenia.riff.android.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Importing a user-picked playlist file: CSV with a header, "Artist — Title" lines, JSON. */
@RunWith(RobolectricTestRunner.class)
public class ImportPlaylistLoaderTest {

    private static ImportedPlaylist importFile(MainActivity activity, MusicLibrary library, String name, String content) throws Exception {
        // The file is overwritten on every call with UTF-8 bytes. The stream is closed before the
        // loader reads it.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return (ImportedPlaylist) new ImportPlaylistLoader(activity, Uri.fromFile(file), library, null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void csvRowsAndDashLinesBecomeOneSavedPlaylist() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        MusicLibrary library = new MusicLibrary(activity);
        // Expected trace: the header with its byte order mark is skipped, and so is the blank
        // line. The second Bohemian Rhapsody is dropped despite its other album. The quoted
        // "Dancing; Queen" stays whole, the dash line splits into Jay-Z and the title, and the row
        // with an empty artist is dropped.
        String csv = "\uFEFFArtist Name;Track Name;Album\n"
                + "Queen;Bohemian Rhapsody;A Night at the Opera\n"
                + "\n"
                + "Queen;Bohemian Rhapsody;Greatest Hits\n"
                + "ABBA;\"Dancing; Queen\";Arrival\n"
                + "Jay-Z — Empire State of Mind\n"
                + ";No Artist;x\n";
        ImportedPlaylist playlist = importFile(activity, library, "list.csv", csv);
        List<Track> expected = Arrays.asList(
                ChartFetcher.buildTrack("Bohemian Rhapsody", "Queen", ""),
                ChartFetcher.buildTrack("Dancing; Queen", "ABBA", ""),
                ChartFetcher.buildTrack("Empire State of Mind", "Jay-Z", ""));
        assertEquals(expected, playlist.tracks);
        assertEquals("file", playlist.origin);
        // Each pair is a saved playlist; exactly one must exist, holding the three tracks in file
        // order.
        List<Pair<String, List<Track>>> saved = library.removeStaleLocalTracks();
        assertEquals(1, saved.size());
        assertEquals(expected, saved.get(0).getSecond());
        assertTrue(library.getTracks().containsAll(expected));
    }

    @Test
    public void jsonFileIsSearchedForTitledObjects() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        MusicLibrary library = new MusicLibrary(activity);
        // Leading spaces come before the brace, and the object holding only "note" has no title,
        // so only one track is expected.
        String json = "  {\"playlist\": {\"items\": [{\"title\": \"Song\", \"artist\": \"Band\"}, {\"note\": 1}]}}";
        // A file saved with a byte order mark is JSON all the same.
        for (String content : new String[] {json, "\uFEFF" + json}) {
            ImportedPlaylist playlist = importFile(activity, library, "list.json", content);
            assertEquals(1, playlist.tracks.size());
            assertEquals("Song", playlist.tracks.get(0).title);
            assertEquals("Band", playlist.tracks.get(0).artist);
        }
    }

    @Test
    public void fileWithoutSongsIsRejected() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        try {
            importFile(activity, new MusicLibrary(activity), "empty.txt", "just some words\n\n");
            fail("expected an error");
        } catch (IllegalStateException expected) {
            // Only the message prefix is checked.
            assertTrue(expected.getMessage().startsWith("Песни не найдены"));
        }
    }
}
