/*
 * Exercises TrackResolver against the stub server, which stub.StubServer and stub.MusicHosts set
 * up once for the class. It covers search through searchTracks, stream resolution through
 * resolvePlayback, background prefetch, and the static matching and similarity helpers. A resolved
 * URL is checked by downloading it with head through TrackResolver.httpClient and looking for a
 * WAV header or an HLS playlist. Two tests go further and prepare an ExoPlayer until it reaches
 * READY. Both riffstream tests turn the MediaItem's url, hls, title, artist and source query
 * parameters into resolvePlayback arguments in the same way.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * Search and stream resolution through TrackResolver against the music stand-ins (NewPipe
 * Extractor and Chaquopy replacements in stubs/java, served by stubs/server/stub/MusicHosts), and
 * the matching and scoring rules they rest on.
 */
// With Robolectric's Conscrypt provider the stand-in server's JDK TLS fails to start (ECFieldF2m).
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class TrackResolverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        stub.StubServer.start();
        stub.MusicHosts.register();
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * The list elements are cast to Track one by one, so assertions and failure messages can
     * compare plain title strings.
     */
    private static List<String> titles(List<?> tracks) {
        List<String> titles = new ArrayList<>();
        for (Object track : tracks) {
            titles.add(((Track) track).title);
        }
        return titles;
    }

    /** Reads the start of what a resolved URL serves, as the player's data source would. */
    private static byte[] head(String url) throws IOException {
        // Try-with-resources closes the response, and so its connection, even when an assertion
        // below throws.
        try (Response response = TrackResolver.httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            byte[] bytes = response.body().bytes();
            // A 44-byte minimum only covers a canonical WAV header, so this demands a body longer
            // than any header alone.
            assertTrue(bytes.length > 44);
            return bytes;
        }
    }

    private static void assertWav(byte[] bytes) {
        // Bytes 4 to 7 hold the chunk size, so the format tags are read at offsets 0 and 8.
        assertEquals("RIFF", new String(bytes, 0, 4));
        assertEquals("WAVE", new String(bytes, 8, 4));
    }

    @Test
    public void searchFindsCatalogueTrackThroughYouTubeMusic() {
        // An empty source argument gives a YouTube Music result here, unlike the "soundcloud"
        // search below.
        List found = TrackResolver.instance.searchTracks(context(), "Northern Lights Aurora Fields", "");
        assertFalse(found.isEmpty());
        Track first = (Track) found.get(0);
        assertEquals("Northern Lights", first.title);
        assertEquals("Aurora Fields", first.artist);
        assertEquals("https://music.youtube.com/watch?v=kQ7mR2nLp0A", first.uri);
    }

    @Test
    public void searchDropsRemixesAndRanksTheBestMatchFirst() {
        List found = TrackResolver.instance.searchTracks(context(), "Golden Hour", "");
        assertEquals("Golden Hour", titles(found).get(0));
        // The failure message lists every title found, so a wrongly kept remix shows up in the
        // report.
        assertFalse(titles(found).toString(), titles(found).contains("Golden Hour (Remix)"));
    }

    @Test
    public void soundCloudSearchGoesThroughNewPipe() {
        List found = TrackResolver.instance.searchTracks(context(), "slow tide", "soundcloud");
        assertEquals(1, found.size());
        Track track = (Track) found.get(0);
        assertEquals("Slow Tide", track.title);
        assertEquals("Lena Brook", track.artist);
        assertEquals("soundcloud", track.source);
        assertEquals("https://soundcloud.com/lena-brook/slow-tide", track.uri);
        assertEquals(208L, track.duration);
        assertTrue(track.artwork.startsWith("https://i.ytimg.com/"));
    }

    @Test
    public void riffstreamItemResolvesToPlayableUrl() throws Exception {
        // get(0) throws if nothing is found, which fails the test before any stream is resolved.
        Track track = (Track) TrackResolver.instance.searchTracks(context(), "Midnight Train", "").get(0);
        // The service hands the query of the riffstream:// item to the resolver.
        Uri item = track.toMediaItem(null).localConfiguration.uri;
        assertEquals("riffstream", item.getScheme());
        // hls is true only for the exact text "true", so a missing parameter asks for the
        // progressive stream.
        ResolvedStream resolved = TrackResolver.resolvePlayback(context(), item.getQueryParameter("url"),
                "true".equals(item.getQueryParameter("hls")), item.getQueryParameter("title"), item.getQueryParameter("artist"),
                item.getQueryParameter("source"));
        assertWav(head(resolved.url));
    }

    @Test
    public void searchedTrackPlaysInExoPlayerThroughTheResolver() throws Exception {
        Track track = (Track) TrackResolver.instance.searchTracks(context(), "Paper Boats", "").get(0);
        MediaItem item = track.toMediaItem(null);
        // The same resolving data source that PlaybackService gives its player.
        ResolvingDataSource.Factory dataSources = new ResolvingDataSource.Factory(new OkHttpDataSource.Factory(TrackResolver.httpClient), spec -> {
            Uri uri = spec.uri;
            if (!"riffstream".equals(uri.getScheme())) {
                return spec;
            }
            try {
                ResolvedStream resolved = TrackResolver.resolvePlayback(context(), uri.getQueryParameter("url"), "true".equals(uri.getQueryParameter("hls")),
                        uri.getQueryParameter("title"), uri.getQueryParameter("artist"), uri.getQueryParameter("source"));
                // The key stays the track URL, so caching keys on the track rather than on
                // whichever resolved URL was served.
                return spec.buildUpon().setUri(Uri.parse(resolved.url)).setKey(uri.getQueryParameter("url")).build();
            } catch (Exception e) {
                // resolveDataSpec may throw only IOException, so any other failure is wrapped and
                // reaches the player as a playback error.
                throw new IOException(e);
            }
        });
        ExoPlayer player = new ExoPlayer.Builder(context()).setMediaSourceFactory(new DefaultMediaSourceFactory(dataSources)).build();
        try {
            player.setMediaItem(item);
            player.prepare();
            // The loop polls for up to 20 seconds and idles the main looper, so callbacks the
            // player posts there still run; it ends on READY, on an error or on the deadline.
            long end = System.currentTimeMillis() + 20_000;
            while (player.getPlaybackState() != Player.STATE_READY && player.getPlayerError() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNull(player.getPlayerError());
            assertEquals(Player.STATE_READY, player.getPlaybackState());
        } finally {
            player.release();
        }
    }

    @Test
    public void sameUrlResolvesToTheAskedDeliveryType() throws Exception {
        String url = "https://soundcloud.com/lena-brook/slow-tide";
        assertWav(head(TrackResolver.resolvePlayback(context(), url, false, "Slow Tide", "Lena Brook", "soundcloud").url));
        // Asked again for HLS, as the retry after a stream error asks, it is the media playlist.
        byte[] playlist = head(TrackResolver.resolvePlayback(context(), url, true, "Slow Tide", "Lena Brook", "soundcloud").url);
        // An HLS playlist begins with the 7-byte tag #EXTM3U, whereas the progressive answer for
        // the same URL was a WAV.
        assertEquals("#EXTM3U", new String(playlist, 0, 7));
    }

    @Test
    public void prefetchResolvesQueuedTracksInTheBackgroundAndSkipsLocalOnes() throws Exception {
        Track found = new Track("fT8kL1mPo5Y", "https://www.youtube.com/watch?v=fT8kL1mPo5Y", "Silver Rain", "The Lanterns", "", "youtube", "", 0L);
        Track local = new Track("local-1", "content://media/1", "Home Tape", "Me", "", "local", "", 0L);
        List<Track> queue = new ArrayList<>();
        queue.add(local);
        queue.add(found);
        // Only the non-local track is queued, so the local one's id must be absent right after the
        // call returns.
        TrackResolver.prefetchTracks(context(), queue);
        assertFalse(TrackResolver.queuedIds.contains(local.id));
        long end = System.currentTimeMillis() + 20_000;
        // The test waits up to 20 seconds for the background resolve to release the id, then
        // asserts outside the loop so that a timeout fails.
        while (TrackResolver.queuedIds.contains(found.id) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The queued id is released once the background task has resolved the stream.
        assertFalse(TrackResolver.queuedIds.contains(found.id));
        // The test locks the cache object before reading because prefetch fills it from another
        // thread.
        synchronized (TrackResolver.resolveCache) {
            assertNotNull(TrackResolver.resolveCache.get(found.uri));
        }
    }

    @Test
    public void youTubeItemResolvesThroughThePythonModule() throws Exception {
        ResolvedStream resolved = TrackResolver.resolvePlayback(context(), "https://www.youtube.com/watch?v=fT8kL1mPo5Y", false,
                "Silver Rain", "The Lanterns", "youtube");
        assertEquals("audio/wav", resolved.mimeType);
        assertWav(head(resolved.url));
    }

    @Test
    public void unknownYouTubeItemFailsWithIOException() throws Exception {
        try {
            // Reaching fail means no exception was thrown, which would mean the unknown video
            // resolved.
            TrackResolver.resolvePlayback(context(), "https://www.youtube.com/watch?v=nothingHere", false, "Nothing", "Nobody", "youtube");
            fail("resolved an unknown video");
        } catch (IOException expected) {
            // The exact message is compared, so any change to the resolver's error text has to be
            // made here too.
            assertEquals("Не удалось получить аудио YouTube Music", expected.getMessage());
        }
    }

    @Test
    public void importedMatchItemResolvesThroughTheOriginalOrFails() throws Exception {
        // No SoundCloud original exists, so the YouTube Music match of the Python module is used.
        ResolvedStream resolved = TrackResolver.resolvePlayback(context(), "riffmatch:The Lanterns Midnight Train", false,
                "Midnight Train", "The Lanterns", "match");
        assertWav(head(resolved.url));
        try {
            TrackResolver.resolvePlayback(context(), "riffmatch:Nobody Zebra Crossing Waltz", false, "Zebra Crossing Waltz", "Nobody", "match");
            fail("resolved a song that exists nowhere");
        } catch (IOException expected) {
            assertEquals("Не удалось найти оригинальную версию импортированной песни", expected.getMessage());
        }
    }

    @Test
    public void matchTrackFindsTheOriginalAndKeepsTheAskedNames() {
        Track match = TrackResolver.instance.matchTrack("Northern Lights (Official Video)", "Aurora Fields");
        assertNotNull(match);
        assertEquals("https://soundcloud.com/aurora-fields/northern-lights", match.uri);
        assertEquals("Northern Lights (Official Video)", match.title);
        // An unknown title and artist yield null, not a weak match.
        assertNull(TrackResolver.instance.matchTrack("Zebra Crossing Waltz", "Nobody Known"));
        // Titles shorter than three letters are not looked up at all.
        assertNull(TrackResolver.instance.matchTrack("Ok", "Aurora Fields"));
    }

    @Test
    public void similarityRules() {
        // Cleaning strips the bracketed tag and ignores case, so the two titles compare as exactly
        // equal and score 1.0.
        assertEquals(1.0, TrackResolver.cleanedSimilarity("Northern Lights (Official Video)", "northern lights"), 0.0);
        // One title containing the other scores exactly 0.9.
        assertEquals(0.9, TrackResolver.cleanedSimilarity("Northern Lights Forever", "Northern Lights"), 0.0);
        // A title of a few letters found inside a long one is no match.
        assertTrue(TrackResolver.cleanedSimilarity("Northern Lights Forever", "he") < 0.5);
        assertEquals(0.5, TrackResolver.cleanedSimilarity("Official Video", "Lyrics"), 0.0);
        // An empty title scores 0, and so do two empty raw strings, so a blank field never counts
        // as a match.
        assertEquals(0.0, TrackResolver.cleanedSimilarity("", "Song"), 0.0);
        assertEquals(0.0, TrackResolver.rawSimilarity("", ""), 0.0);
        // A single differing letter in four keeps the raw score below 0.9.
        assertTrue(TrackResolver.rawSimilarity("abcd", "abce") < 0.9);
        assertTrue(TrackResolver.isAllowed(new Track("1", "u", "Golden Hour", "Mira Sol", "", "ytmusic", "", 0L)));
        // A "(Sped Up)" title is rejected the same way search rejects a "(Remix)".
        assertFalse(TrackResolver.isAllowed(new Track("2", "u", "Golden Hour (Sped Up)", "Mira Sol", "", "ytmusic", "", 0L)));
    }

    @Test
    public void pickBestMatchSearchesEverySourceAndKeepsTheCloseOne() {
        // The youtube source is only a hint here, since the closest result may come from another
        // source.
        Track best = TrackResolver.pickBestMatch(context(), "Slow Tide", "Lena Brook", "youtube");
        assertNotNull(best);
        assertEquals("Slow Tide", best.title);
        // null is returned when no source has a close enough result.
        assertNull(TrackResolver.pickBestMatch(context(), "Completely Unknown Song", "Nobody", "youtube"));
    }
}
