package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import io.github.telrenia.riff.android.SpotifyWeeklyChartWorker;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ChartHosts;
import stub.StubServer;

/** The weekly chart worker, run by WorkManager's test builder against the stand-in kworb.net. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyWeeklyChartWorkerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @After
    public void showChartAgain() {
        ChartHosts.showWeeklyChart(true);
    }

    private static ListenableWorker.Result runWorker(Context context) throws Exception {
        SpotifyWeeklyChartWorker worker =
                TestListenableWorkerBuilder.from(context, SpotifyWeeklyChartWorker.class).build();
        return worker.startWork().get(60, TimeUnit.SECONDS);
    }

    @Test
    public void storesTheWeeksChartAndSucceeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(ListenableWorker.Result.success(), runWorker(context));

        SharedPreferences prefs = context.getSharedPreferences("riff-spotify-by-weekly-v1", 0);
        SpotifyWeeklyChart stored = ChartFetcher.readCachedChart(prefs);
        assertEquals("2026/12/10", stored.weekLabel);
        assertEquals(30, stored.tracks.size());
        // The stand-in ranks its rows by weekly streams; the second place is a catalogue track.
        SpotifyWeeklyTrack second = (SpotifyWeeklyTrack) stored.tracks.get(1);
        assertEquals(2, second.position);
        assertEquals("Northern Lights", second.title);
        assertEquals("Aurora Fields", second.artist);
        assertFalse(stored.isStale);
    }

    @Test
    public void failsWhenThePageHasNoChart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChartHosts.showWeeklyChart(false);

        assertEquals(ListenableWorker.Result.failure(), runWorker(context));

        SharedPreferences prefs = context.getSharedPreferences("riff-spotify-by-weekly-v1", 0);
        assertNull(prefs.getString("chart", null));
    }
}
