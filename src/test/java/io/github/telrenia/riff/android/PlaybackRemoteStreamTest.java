/*
 * Plays single remote tracks through PlaybackService against music hosts registered once on the
 * test server for the whole class. Each test saves one track to the library, starts the service,
 * connects a MediaBrowser and queues the track by id, then waits for READY. The service's
 * fallbackAttempts stays empty when a YouTube Music track resolves directly. It holds an
 * id-and-method entry when the video cannot be found. The SoundCloud test logs its host's requests
 * instead, to check the HLS playlist and segment order.
 */
package io.github.telrenia.riff.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;
import androidx.test.core.app.ApplicationProvider;

import app.ui.MusicLibrary;
import app.ui.Track;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ServiceController;

/**
 * riffstream:// items are resolved at load time and played by the service's ExoPlayer, against the
 * music stand-ins (stubs/server/stub/MusicHosts); SoundCloud items play over HLS; a stream that
 * cannot be resolved falls back to HLS, then to another source of the same song.
 */
// With Robolectric's Conscrypt provider the stand-in server's JDK TLS fails to start.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class PlaybackRemoteStreamTest {

    /**
     * The server and host routes are shared by all tests in the class. A test that rewires a route
     * sets a plain MusicHosts handler back in its finally block.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        stub.StubServer.start();
        stub.MusicHosts.register();
    }

    /**
     * Replaces the queue with one item carrying only a media id. The service resolves its URI from
     * the saved library.
     */
    private static void play(MediaBrowser browser, String id) {
        browser.setMediaItems(Arrays.asList(new MediaItem.Builder().setMediaId(id).build()));
        browser.prepare();
        browser.play();
    }

    @Test
    public void remoteTrackResolvesAndPlays() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        new MusicLibrary(context).saveTracks(Arrays.asList(new Track("kQ7mR2nLp0A",
                "https://music.youtube.com/watch?v=kQ7mR2nLp0A", "Northern Lights", "Aurora Fields", "", "ytmusic", "", 214L)));
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            play(browser, "kQ7mR2nLp0A");
            PlaybackServiceTestSupport.waitFor(() -> browser.getPlaybackState() == Player.STATE_READY, 30_000);
            assertEquals("kQ7mR2nLp0A", browser.getCurrentMediaItem().mediaId);
            // No fallback was tried, so the first resolution is the one that played.
            assertTrue(service.get().fallbackAttempts.isEmpty());
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void soundCloudTrackPlaysOverHls() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        stub.MusicHosts hosts = new stub.MusicHosts();
        // Logs each full request URI, query included, before normal SoundCloud handling, so the
        // playlist and segment numbers can be told apart.
        stub.StubServer.route("api-v2.soundcloud.com", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            hosts.handle(exchange);
        });
        new MusicLibrary(context).saveTracks(Arrays.asList(new Track("slow-tide",
                "https://soundcloud.com/lena-brook/slow-tide", "Slow Tide", "Lena Brook", "", "soundcloud", "", 208L)));
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            play(browser, "slow-tide");
            // READY alone does not show that all four segments were fetched, so the test also
            // waits for the request for the last one.
            PlaybackServiceTestSupport.waitFor(() -> browser.getPlaybackState() == Player.STATE_READY
                    && requests.contains("/stub/audio/slow-tide.wav?segment=3"), 30_000);
            // The media playlist, then its four segments, one after another, played as one WAV.
            String playlist = "/stub/audio/slow-tide.wav?protocol=hls";
            // Slicing from the playlist request onwards drops earlier API calls. What remains must
            // be exactly the playlist followed by segments 0 to 3 in order.
            assertEquals(List.of(playlist, "/stub/audio/slow-tide.wav?segment=0", "/stub/audio/slow-tide.wav?segment=1",
                    "/stub/audio/slow-tide.wav?segment=2", "/stub/audio/slow-tide.wav?segment=3"),
                    requests.subList(requests.indexOf(playlist), requests.size()));
            assertEquals(4_000, browser.getDuration());
        } finally {
            stub.StubServer.route("api-v2.soundcloud.com", hosts);
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void unresolvableStreamFallsBackToAnotherSourceOfTheSong() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The video is unknown to the stand-in, but the song is in its catalogue.
        new MusicLibrary(context).saveTracks(Arrays.asList(new Track("gone-1",
                "https://music.youtube.com/watch?v=doesNotExist", "Northern Lights", "Aurora Fields", "", "ytmusic", "", 214L)));
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            play(browser, "gone-1");
            // The 60 s limit covers the failed resolve, the HLS attempt and the switch to another
            // source.
            PlaybackServiceTestSupport.waitFor(() -> browser.getPlaybackState() == Player.STATE_READY, 60_000);
            // The replacement keeps the queue item's id.
            assertEquals("gone-1", browser.getCurrentMediaItem().mediaId);
            // The entry pairs the queue item's id with the fallback method that was tried.
            assertTrue(service.get().fallbackAttempts.contains("gone-1:youtube-hls"));
        } finally {
            browser.release();
            service.destroy();
        }
    }
}
