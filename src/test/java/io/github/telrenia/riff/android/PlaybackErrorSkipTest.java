/*
 * Plays a two-item queue through PlaybackService over a MediaBrowser and checks what happens when
 * the first item cannot load. startQueue saves a missing local file and a generated sine WAV to
 * the music library, then queues their ids in that order and starts playback. Without the autoSkip
 * setting, the player ends on index 1 and READY. With autoSkip set to false, it stays on index 0
 * with an error and IDLE state. The remote case routes the music host so one track's audio always
 * gets a 404, then reads the request log for an HLS resolve followed by another audio fetch.
 */
package io.github.telrenia.riff.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;
import androidx.test.core.app.ApplicationProvider;

import app.ui.MusicLibrary;
import app.ui.Track;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ServiceController;

/**
 * An item that fails to load is skipped while the autoSkip setting allows it, and not otherwise; a
 * remote one is first retried over HLS.
 */
// With Robolectric's Conscrypt provider the stand-in server's JDK TLS fails to start.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class PlaybackErrorSkipTest {

    private MediaBrowser startQueue(Context context, ServiceController<PlaybackService> service) throws Exception {
        File wav = PlaybackServiceTestSupport.writeSineWav(new File(context.getCacheDir(), "tone.wav"));
        // This file is never written, so loading its file URI fails and drives the error path.
        File missing = new File(context.getCacheDir(), "missing.wav");
        new MusicLibrary(context).saveTracks(Arrays.asList(
                new Track("missing", Uri.fromFile(missing).toString(), "Gone", "Nobody", "", "local", "", 1L),
                new Track("tone", Uri.fromFile(wav).toString(), "Sine Tone", "Test Oscillator", "", "local", "", 1L)));
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        // The items carry only media ids. The service takes each track's URI from the library
        // saved just above, so the save must come first.
        browser.setMediaItems(Arrays.asList(new MediaItem.Builder().setMediaId("missing").build(), new MediaItem.Builder().setMediaId("tone").build()));
        browser.prepare();
        browser.play();
        return browser;
    }

    @Test
    public void failedLocalItemIsSkippedToTheNextOne() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = startQueue(context, service);
        try {
            // Index 1 together with READY shows the player moved past the failed first item and
            // loaded the tone.
            PlaybackServiceTestSupport.waitFor(() -> browser.getCurrentMediaItemIndex() == 1 && browser.getPlaybackState() == Player.STATE_READY, 15_000);
            assertEquals("tone", browser.getCurrentMediaItem().mediaId);
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void remoteTrackWhoseAudioFailsIsRetriedOverHlsThenSkipped() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        stub.StubServer.start();
        stub.MusicHosts hosts = stub.MusicHosts.register();
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        // The stand-in answers 404 for this song's audio, however it is asked for.
        stub.StubServer.route("music.youtube.com", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            if (exchange.getRequestURI().getPath().startsWith("/stub/audio/hN5sY8dKe2R")) {
                stub.StubServer.send(exchange, 404, "text/plain", "gone");
            } else {
                hosts.handle(exchange);
            }
        });
        File wav = PlaybackServiceTestSupport.writeSineWav(new File(context.getCacheDir(), "tone.wav"));
        new MusicLibrary(context).saveTracks(Arrays.asList(
                new Track("hN5sY8dKe2R", "https://music.youtube.com/watch?v=hN5sY8dKe2R", "Midnight Train", "The Lanterns", "", "ytmusic", "", 243L),
                new Track("tone", Uri.fromFile(wav).toString(), "Sine Tone", "Test Oscillator", "", "local", "", 1L)));
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
        try {
            browser.setMediaItems(Arrays.asList(new MediaItem.Builder().setMediaId("hN5sY8dKe2R").build(), new MediaItem.Builder().setMediaId("tone").build()));
            browser.prepare();
            browser.play();
            // The 60 s limit allows for the failed direct load, the HLS resolve and the failed
            // retry before the skip to the tone.
            PlaybackServiceTestSupport.waitFor(() -> browser.getCurrentMediaItemIndex() == 1 && browser.getPlaybackState() == Player.STATE_READY, 60_000);
            // The HLS stream was asked for, and the item retried over it asked for the audio again.
            int retry = requests.indexOf("/stub/python/riff_music/resolve");
            assertTrue(retry >= 0 && requests.subList(retry, requests.size()).contains("/stub/audio/hN5sY8dKe2R.wav"));
        } finally {
            // Puts the plain hosts handler back, so later tests in the same process are not served
            // the 404 route.
            stub.StubServer.route("music.youtube.com", hosts);
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void withAutoSkipOffTheFailedItemStays() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The setting is saved before the service starts and before the queue is played.
        new MusicLibrary(context).putSetting("autoSkip", "false");
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = startQueue(context, service);
        try {
            // Waits for a player error. Index 0 with IDLE then shows the failed item was kept
            // rather than skipped.
            PlaybackServiceTestSupport.waitFor(() -> browser.getPlayerError() != null, 15_000);
            assertEquals(0, browser.getCurrentMediaItemIndex());
            assertEquals(Player.STATE_IDLE, browser.getPlaybackState());
        } finally {
            browser.release();
            service.destroy();
        }
    }
}
