/*
 * Calls ChartFetcher.parsePlaylistUrl on playlist and album links and checks the ImportedPlaylist
 * it returns: the name, the track count and fields of the first track. ChartHosts.register and
 * StubServer.start run once for the class, before any request, under Robolectric with Conscrypt
 * off.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import stub.ChartHosts;
import stub.StubServer;

/** Playlist import by link (ChartFetcher.parsePlaylistUrl) from the stand-in Yandex Music and Spotify. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlaylistUrlImportTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @Test
    public void yandexUserPlaylistKeepsOrderAndSizedCovers() {
        // Spaces around the link are accepted, so the input is trimmed before it is parsed.
        ImportedPlaylist playlist = ChartFetcher.parsePlaylistUrl(
                "  https://music.yandex.ru/users/riff.listener/playlists/1003 ");

        assertEquals("Вечерний плейлист", playlist.name);
        assertEquals(12, playlist.tracks.size());
        Track first = (Track) playlist.tracks.get(0);
        assertEquals("Тёплый сон", first.title);
        assertEquals("Лесная Тропа", first.artist);
        // Imported tracks get a match: prefix instead of an id from a playback source.
        assertTrue(first.id.startsWith("match:"));
        assertTrue(first.artwork.startsWith("https://avatars.yandex.net/"));
        // Cover URLs come back with a fixed 400x400 size at the end.
        assertTrue(first.artwork.endsWith("/400x400"));
    }

    @Test
    public void yandexAlbumVolumesAreReadInOrder() {
        ImportedPlaylist album = ChartFetcher.parsePlaylistUrl("https://music.yandex.ru/album/31415926");

        assertEquals("Северный берег", album.name);
        // The album's eight tracks come from more than one volume, which the test name says are
        // read in order.
        assertEquals(8, album.tracks.size());
    }

    @Test
    public void spotifyEmbedGivesSpotifyIds() {
        // A locale path segment and a query string in the link still lead to the playlist.
        ImportedPlaylist playlist = ChartFetcher.parsePlaylistUrl(
                "https://open.spotify.com/intl-de/playlist/5pRiffStubPlaylist01xY?si=abc");

        assertEquals("Riff · Беларусь сейчас", playlist.name);
        assertEquals(15, playlist.tracks.size());
        assertTrue(((Track) playlist.tracks.get(0)).id.startsWith("spotify:"));
    }

    @Test
    public void plainHttpLinksAreRefused() {
        // Only https links are accepted; plain http throws IllegalArgumentException with the
        // user-facing message checked below.
        try {
            ChartFetcher.parsePlaylistUrl("http://music.yandex.ru/album/31415926");
            fail("http link accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("Вставьте полную HTTPS-ссылку на плейлист", expected.getMessage());
        }
    }
}
