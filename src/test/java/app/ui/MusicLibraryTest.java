/*
 * Checks MusicLibrary, the local store of tracks, settings, favourites, ratings and playlists,
 * using the Robolectric application context. setUp builds a fresh MusicLibrary for each test. Some
 * tests build a second instance on the same context to show the data was persisted and not only
 * kept in memory. Synced values go through the RiffStateStore returned by getUserStore. There,
 * keys such as setting:, artist:, genre:, rating: and a track's favoriteKey hold JSON objects, and
 * the library reads back their value, selected, name and track fields.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The local library store: tracks, settings, favourites, hidden artists and genres, playlists. */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {
    private Context context;
    private MusicLibrary library;

    /**
     * Genre and artwork are empty and the duration is 0; the URL is derived from the id.
     */
    private static Track track(String id, String title, String artist, String source) {
        return new Track(id, "https://example/" + id, title, artist, "", source, "", 0L);
    }

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        library = new MusicLibrary(context);
    }

    @Test
    public void saveTracksMergesByIdAndPersists() {
        library.saveTracks(Arrays.asList(track("a", "A", "X", "ytmusic"), track("b", "B", "X", "ytmusic")));
        // The second save replaces b where it stands and appends c, so the order stays a, b, c and
        // b carries the new title.
        library.saveTracks(Arrays.asList(track("b", "B2", "X", "ytmusic"), track("c", "C", "Y", "soundcloud")));
        List<Track> expected = Arrays.asList(track("a", "A", "X", "ytmusic"), track("b", "B2", "X", "ytmusic"), track("c", "C", "Y", "soundcloud"));
        assertEquals(expected, library.getTracks());
        assertEquals("B2", library.getTracksById().get("b").title);
        // A fresh store reads the same list back from preferences.
        assertEquals(expected, new MusicLibrary(context).getTracks());
    }

    @Test
    public void syncedSettingsGoToTheUserStore() throws Exception {
        // source is synced and lands in the user store as setting:source with a value field.
        // artwork-repaired stays local only, which the next asserts confirm.
        library.putSetting("source", "soundcloud");
        library.putSetting("artwork-repaired", "true");
        RiffStateStore store = library.getUserStore();
        assertEquals("soundcloud", store.getValues().getJSONObject("setting:source").getString("value"));
        assertFalse(store.getValues().has("setting:artwork-repaired"));
        assertEquals("true", library.getSetting("artwork-repaired", "false"));
        // For a synced key a non-blank user-store value wins over the local one; a blank one does not.
        store.putValue("setting:source", new JSONObject().put("value", "ytmusic"));
        assertEquals("ytmusic", library.getSetting("source", "x"));
        store.putValue("setting:source", new JSONObject().put("value", " "));
        assertEquals("soundcloud", library.getSetting("source", "x"));
        // A key set nowhere falls back to the default the caller passes.
        assertEquals("auto", library.getSetting("karaokeProvider", "auto"));
    }

    @Test
    public void favouritesAreSelectedByFavoriteKeyOncePerIdentity() throws Exception {
        Track liked = track("yt:1", "Song", "Artist", "ytmusic");
        Track sameSong = track("sc:1", "Song (Official Video)", "artist", "soundcloud");
        Track other = track("yt:2", "Other", "Artist", "ytmusic");
        library.saveTracks(Arrays.asList(liked, sameSong, other));
        RiffStateStore store = library.getUserStore();
        // Only two records are written: selected true for liked and false for other. sameSong is
        // reached only through the key it shares with liked.
        store.putValue(liked.favoriteKey(), new JSONObject().put("selected", true).put("track", liked.toJson()));
        store.putValue(other.favoriteKey(), new JSONObject().put("selected", false).put("track", other.toJson()));
        // Both versions of the song share the favourite key; only the first counts.
        assertEquals(Collections.singleton("yt:1"), library.getLikedIds());
    }

    @Test
    public void likedTrackMissingFromLibraryIsAdded() throws Exception {
        Track remote = track("yt:9", "Far", "Away", "ytmusic");
        // This track exists only in the user store; reading liked ids adds it from the stored
        // track JSON, so getTracks then returns it.
        library.getUserStore().putValue(remote.favoriteKey(), new JSONObject().put("selected", true).put("track", remote.toJson()));
        assertEquals(Collections.singleton("yt:9"), library.getLikedIds());
        assertEquals(Collections.singletonList(remote), library.getTracks());
    }

    @Test
    public void favoriteArtistsAndGenresAreKeptApart() throws Exception {
        RiffStateStore store = library.getUserStore();
        store.putValue("artist:queen", new JSONObject().put("name", "Queen").put("selected", true));
        store.putValue("artist:abba", new JSONObject().put("name", "ABBA").put("selected", false));
        store.putValue("genre:jazz", new JSONObject().put("name", "jazz").put("selected", true));
        assertEquals(Collections.singleton("Queen"), library.getFavoriteArtists());
        assertEquals(Collections.singleton("jazz"), library.getFavoriteGenres());
    }

    @Test
    public void dislikedTracksGiveIdentityKeys() throws Exception {
        Track disliked = track("yt:5", "Bad", "Band", "ytmusic");
        Track rated = track("yt:6", "Good", "Band", "ytmusic");
        RiffStateStore store = library.getUserStore();
        // Ratings are keyed as "rating:" plus the id with a numeric value; only -1 counts, and the
        // result holds identityKey values rather than ids.
        store.putValue("rating:" + disliked.id, new JSONObject().put("value", -1).put("track", disliked.toJson()));
        store.putValue("rating:" + rated.id, new JSONObject().put("value", 1).put("track", rated.toJson()));
        assertEquals(Collections.singleton(disliked.identityKey()), library.getDislikedKeys());
        // The disliked key is included here even though that track was never saved to the library.
        Set<String> known = MusicLibrary.collectAllKeys(library);
        assertTrue(known.contains(disliked.identityKey()));
    }

    @Test
    public void savedPlaylistReadsBackInParts() throws Exception {
        // Forty-five tracks go in, and the same 45 must come back in order as one playlist.
        Track[] tracks = new Track[45];
        for (int i = 0; i < tracks.length; i++) {
            tracks[i] = track("yt:" + i, "T" + i, "A", "ytmusic");
        }
        library.savePlaylist(new ImportedPlaylist("Mix", "file", Arrays.asList(tracks)));
        // removeStaleLocalTracks returns the saved playlists as pairs of name and track list; the
        // playlist's tracks also end up in the library's track list.
        List<Pair<String, List<Track>>> playlists = library.removeStaleLocalTracks();
        assertEquals(1, playlists.size());
        assertEquals("Mix", playlists.get(0).getFirst());
        assertEquals(Arrays.asList(tracks), playlists.get(0).getSecond());
        assertEquals(45, library.getTracks().size());
    }

    @Test
    public void metadataUpdatesFillOnlyMissingCoverAndDuration() {
        Track bare = track("yt:1", "Song", "Artist", "ytmusic");
        Track withCover = new Track("yt:2", "u", "Other", "Band", "", "ytmusic", "old.jpg", 100L);
        library.saveTracks(Arrays.asList(bare, withCover));
        // Updates match by title and artist ignoring case, not by id. dz:1 fills the empty artwork
        // and zero duration of yt:1, while yt:2 already has both and keeps old.jpg and 100.
        library.applyTrackUpdates(Arrays.asList(
                new Track("dz:1", "u", "song", "artist", "", "deezer", "new.jpg", 200L),
                new Track("dz:2", "u", "Other", "Band", "", "deezer", "newer.jpg", 300L)));
        assertEquals("new.jpg", library.getTracksById().get("yt:1").artwork);
        assertEquals(200L, library.getTracksById().get("yt:1").duration);
        assertEquals("old.jpg", library.getTracksById().get("yt:2").artwork);
        assertEquals(100L, library.getTracksById().get("yt:2").duration);
    }

    @Test
    public void importedLocalFilesReadTheirTagsAndKeepOneEntryPerUri() throws Exception {
        Uri tagged = Uri.parse("content://media/external/audio/1");
        Uri bare = Uri.parse("content://media/external/audio/2");
        DataSource source = DataSource.toDataSource(context, tagged);
        // These tags are registered against the URI's data source, so the retriever returns them
        // when the library opens that URI.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, "Song");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_GENRE, "Rock");
        // The duration tag is in milliseconds: 215999 becomes 215 seconds, so it is truncated, not
        // rounded.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "215999");
        // This file has only a non-numeric duration, so it gets duration 0 and the placeholder
        // title and artist shown in the expected list.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, bare), MediaMetadataRetriever.METADATA_KEY_DURATION, "x");
        library.saveTracks(Collections.singletonList(track("yt:1", "Old", "X", "ytmusic")));
        // The first import appends both files after the existing track.
        library.importLocalFiles(Arrays.asList(tagged, bare));
        // The app imports picked files one at a time; each import starts from the last one's list.
        library.importLocalFiles(Collections.singletonList(tagged));
        library.importLocalFiles(Collections.singletonList(bare));
        // Importing the same URIs again must not add entries. The stored list equals the in-memory
        // one, and the id map holds the tracks in the same order.
        assertEquals(library.getTracks(), new MusicLibrary(context).getTracks());
        assertEquals(library.getTracks(), Arrays.asList(library.getTracksById().values().toArray()));
        List<Track> tracks = new MusicLibrary(context).getTracks();
        // A local track uses the URI string as both id and URL, takes its genre from the tag and
        // has source local.
        assertEquals(Arrays.asList(
                track("yt:1", "Old", "X", "ytmusic"),
                new Track(tagged.toString(), tagged.toString(), "Song", "Band", "Rock", "local", "", 215L),
                new Track(bare.toString(), bare.toString(), "Без названия", "Неизвестный исполнитель", "", "local", "", 0L)), tracks);
    }
}
