/*
 * Tests Track's identity and favourite keys, its JSON round trip with defaults, copy under a field
 * mask, and the MediaItem that toMediaItem builds for remote and local tracks. Remote tracks get a
 * riffstream URI whose query carries the stream URL, delivery mode and source, with a MIME type
 * chosen per source. The last test writes its own one-second WAV with writeSineWav and plays it
 * from the cache dir in ExoPlayer, so it needs no network.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Track's identity and favourite keys, its JSON form and the MediaItem it hands to the player. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    /**
     * Fills the fifth constructor field with an empty string and the duration with 0, since these
     * tests never read them.
     */
    private static Track track(String id, String uri, String title, String artist, String source, String artwork) {
        return new Track(id, uri, title, artist, "", source, artwork, 0L);
    }

    @Test
    public void identityKeyIgnoresIdSourceCaseAndTitleNoise() {
        // The id, uri, source, the Ё spelling, the ".mp3" suffix, the bracketed tag and the slash
        // in the artist all differ from the remote track, yet both give one key.
        Track local = track("content://a", "content://a", "Ёлка (Official Video).mp3", "AC/DC", "local", "");
        Track remote = track("yt:1", "https://x", "елка", "acdc", "ytmusic", "");
        assertEquals(local.identityKey(), remote.identityKey());
        // Equal identity keys give equal favourite keys, so a like carries across sources.
        assertEquals(local.favoriteKey(), remote.favoriteKey());
        Track other = track("yt:2", "https://x", "елка", "abba", "ytmusic", "");
        assertNotEquals(local.identityKey(), other.identityKey());
        // Artist and title stay apart: "ab"+"c" and "a"+"bc" are different tracks.
        assertNotEquals(track("1", "u", "c", "ab", "local", "").identityKey(), track("2", "u", "bc", "a", "local", "").identityKey());
    }

    @Test
    public void favoriteKeyIsSha256Hex() {
        String key = track("1", "u", "Song", "Artist", "local", "").favoriteKey();
        // The key is "favorite:" followed by 64 lowercase hex digits, which is the length of a
        // SHA-256 digest.
        assertTrue(key, key.matches("favorite:[0-9a-f]{64}"));
    }

    @Test
    public void jsonRoundTripAndDefaults() throws Exception {
        Track original = new Track("id", "uri", "T", "A", "rock", "soundcloud", "art", 215L);
        // The round trip must give back a Track equal to the original in every field.
        assertEquals(original, Track.fromJson(original.toJson()));
        Track minimal = Track.fromJson(new JSONObject().put("id", "i").put("uri", "u").put("title", "t").put("artist", "a"));
        // Only id, uri, title and artist are given; the rest default to an empty fifth field,
        // source "local", empty artwork and duration 0.
        assertEquals(new Track("i", "u", "t", "a", "", "local", "", 0L), minimal);
    }

    @Test
    public void copyKeepsMaskedFieldsAndDefaultsSource() {
        Track original = new Track("id", "uri", "T", "A", "rock", "soundcloud", "art", 215L);
        // Mask 255 keeps everything.
        assertEquals(original, Track.copy(original, null, null, null, null, null, 0L, 255));
        // Mask 63 (the metadata merge) replaces only artwork and duration.
        assertEquals(new Track("id", "uri", "T", "A", "rock", "soundcloud", "cover", 99L), Track.copy(original, null, null, null, null, "cover", 99L, 63));
        // Mask 221 (a desktop wave's YouTube track) replaces the uri and, without bit 32, the source becomes "ytmusic".
        Track moved = Track.copy(original, null, "https://music.youtube.com/watch?v=1", null, null, null, 0L, 221);
        assertEquals(new Track("id", "https://music.youtube.com/watch?v=1", "T", "A", "rock", "ytmusic", "art", 215L), moved);
    }

    @Test
    public void remoteMediaItemCarriesStreamQuery() {
        // The "-large" artwork is rewritten to "-t500x500" in the metadata, as the assertion below
        // shows.
        MediaItem item = track("yt:1", "https://music.youtube.com/watch?v=1", "Song", "Artist", "ytmusic", "https://img/x-large.jpg").toMediaItem(null);
        assertEquals("yt:1", item.mediaId);
        Uri uri = item.localConfiguration.uri;
        assertEquals("riffstream", uri.getScheme());
        assertEquals("https://music.youtube.com/watch?v=1", uri.getQueryParameter("url"));
        assertEquals("false", uri.getQueryParameter("hls"));
        assertEquals("progressive", uri.getQueryParameter("mode"));
        assertEquals("ytmusic", uri.getQueryParameter("source"));
        // ytmusic gives a progressive stream with hls false and an audio/mp4 MIME type.
        assertEquals("audio/mp4", item.localConfiguration.mimeType);
        assertEquals("Song", item.mediaMetadata.title.toString());
        assertEquals("Artist", item.mediaMetadata.artist.toString());
        assertEquals("https://img/x-t500x500.jpg", item.mediaMetadata.artworkUri.toString());

        // soundcloud switches to HLS mode and type, and artwork made only of blanks gives no
        // artwork URI at all.
        MediaItem hls = track("sc:1", "https://sc/1", "S", "A", "soundcloud", " ").toMediaItem(null);
        assertEquals("application/x-mpegURL", hls.localConfiguration.mimeType);
        assertEquals("hls", hls.localConfiguration.uri.getQueryParameter("mode"));
        assertNull(hls.mediaMetadata.artworkUri);
        // Sources outside the list pass no MIME type at all.
        assertNull(track("d:1", "https://d/1", "S", "A", "deezer", "").toMediaItem("audio/mpeg").localConfiguration.mimeType);
    }

    @Test
    public void localMediaItemPlaysInExoPlayer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File wav = writeSineWav(new File(context.getCacheDir(), "sine.wav"));
        Track local = track(Uri.fromFile(wav).toString(), Uri.fromFile(wav).toString(), "Sine", "Test", "local", "");
        MediaItem item = local.toMediaItem(null);
        // A local track plays its file URI directly, without a riffstream URI.
        assertEquals(Uri.fromFile(wav), item.localConfiguration.uri);
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        try {
            player.setMediaItem(item);
            player.prepare();
            long end = System.currentTimeMillis() + 10_000;
            while (player.getPlaybackState() != Player.STATE_READY && player.getPlayerError() == null && System.currentTimeMillis() < end) {
                // Advances the paused clock too, so the player's scheduled work on its own thread comes due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertNull(player.getPlayerError());
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            // The item the player holds keeps the track id as its mediaId.
            assertEquals(local.id, player.getCurrentMediaItem().mediaId);
        } finally {
            player.release();
        }
    }

    /** One second of a 440 Hz sine, 16-bit mono PCM at 44.1 kHz, as a WAV file. */
    private static File writeSineWav(File file) throws Exception {
        int rate = 44100;
        // The buffer is 44 header bytes plus 2 bytes per sample: 44 + 88200 = 88244, little-endian
        // as WAV requires.
        ByteBuffer buffer = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 88244 − 8 = 36 + 88200 = 88236.
        buffer.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVE".getBytes());
        // A 16-byte fmt chunk: PCM format 1, 1 channel, 44100 Hz, 88200 bytes per second, 2-byte
        // blocks, 16 bits per sample.
        buffer.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        buffer.put("data".getBytes()).putInt(rate * 2);
        for (int i = 0; i < rate; i++) {
            // 44100 samples make one second, and an amplitude of 12000 stays well inside the
            // 16-bit limit of 32767.
            buffer.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 12000));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The buffer is filled exactly to its capacity, so writing the whole backing array
            // writes only the WAV.
            out.write(buffer.array());
        }
        return file;
    }
}
