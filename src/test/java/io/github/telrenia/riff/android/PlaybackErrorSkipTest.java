package io.github.telrenia.riff.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;
import androidx.test.core.app.ApplicationProvider;

import app.ui.MusicLibrary;
import app.ui.Track;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** A local item that fails to load is skipped while the autoSkip setting allows it, and not otherwise. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackErrorSkipTest {

    private MediaBrowser startQueue(Context context, ServiceController<PlaybackService> service) throws Exception {
        File wav = PlaybackServiceTestSupport.writeSineWav(new File(context.getCacheDir(), "tone.wav"));
        File missing = new File(context.getCacheDir(), "missing.wav");
        new MusicLibrary(context).saveTracks(Arrays.asList(
                new Track("missing", Uri.fromFile(missing).toString(), "Gone", "Nobody", "", "local", "", 1L),
                new Track("tone", Uri.fromFile(wav).toString(), "Sine Tone", "Test Oscillator", "", "local", "", 1L)));
        MediaBrowser browser = PlaybackServiceTestSupport.connectBrowser(context);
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
            PlaybackServiceTestSupport.waitFor(() -> browser.getCurrentMediaItemIndex() == 1 && browser.getPlaybackState() == Player.STATE_READY, 15_000);
            assertEquals("tone", browser.getCurrentMediaItem().mediaId);
        } finally {
            browser.release();
            service.destroy();
        }
    }

    @Test
    public void withAutoSkipOffTheFailedItemStays() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        new MusicLibrary(context).putSetting("autoSkip", "false");
        ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(context);
        MediaBrowser browser = startQueue(context, service);
        try {
            PlaybackServiceTestSupport.waitFor(() -> browser.getPlayerError() != null, 15_000);
            assertEquals(0, browser.getCurrentMediaItemIndex());
            assertEquals(Player.STATE_IDLE, browser.getPlaybackState());
        } finally {
            browser.release();
            service.destroy();
        }
    }
}
