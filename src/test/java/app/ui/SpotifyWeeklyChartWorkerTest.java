/*
 * Runs SpotifyWeeklyChartWorker once per test through WorkManager's DefaultWorkerFactory and waits
 * on the future it returns. runWorker builds WorkerParameters by hand around a SynchronousExecutor
 * and work-testing's progress and foreground updaters. Chart hosts are registered and the stub
 * server started once for the class. showChartAgain restores the chart after every test, so the
 * chartless page set up in one test cannot leak into another. On success the result is read back
 * from the "riff-spotify-by-weekly-v1" preferences through ChartFetcher.readCachedChart; on
 * failure the "chart" key must stay absent.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.DefaultWorkerFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestForegroundUpdater;
import androidx.work.testing.TestProgressUpdater;

import io.github.telrenia.riff.android.SpotifyWeeklyChartWorker;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import stub.ChartHosts;
import stub.StubServer;

/**
 * The weekly chart worker against the stand-in kworb.net, made by WorkManager's worker factory
 * with work-testing's synchronous executor and updaters. (work-testing 2.9.1's
 * TestListenableWorkerBuilder and WorkManagerTestInitHelper call members that work-runtime 2.10
 * no longer has, so the parameters are put together here the way the builder does.)
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SpotifyWeeklyChartWorkerTest {
    private Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @Before
    public void application() {
        // The application is fetched before each test, since Robolectric sets up a new one for
        // every test.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void showChartAgain() {
        // Runs even when a test fails, so the chartless page never carries over to the next test.
        ChartHosts.showWeeklyChart(true);
    }

    /** Creates the worker as WorkManager does and runs it to its result. */
    private ListenableWorker.Result runWorker() throws Exception {
        // A SynchronousExecutor runs each submitted task on the calling thread, so the worker's
        // background work runs inline.
        SynchronousExecutor executor = new SynchronousExecutor();
        // Gives the worker a random id, empty input data, no tags, default runtime extras and zero
        // counts, and uses the same executor for both background and task execution.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(executor), DefaultWorkerFactory.INSTANCE, new TestProgressUpdater(),
                new TestForegroundUpdater());
        // The factory creates the worker from its class name, as WorkManager itself does, and
        // falls back to reflection when no custom factory claims it.
        ListenableWorker worker = DefaultWorkerFactory.INSTANCE.createWorkerWithDefaultFallback(
                context, SpotifyWeeklyChartWorker.class.getName(), parameters);
        // The 60-second limit makes a hung worker fail with a TimeoutException instead of blocking
        // the test run.
        return worker.startWork().get(60, TimeUnit.SECONDS);
    }

    @Test
    public void storesTheWeeksChartAndSucceeds() throws Exception {
        assertEquals(ListenableWorker.Result.success(), runWorker());

        SharedPreferences prefs = context.getSharedPreferences("riff-spotify-by-weekly-v1", 0);
        SpotifyWeeklyChart stored = ChartFetcher.readCachedChart(prefs);
        assertEquals("2026/12/10", stored.weekLabel);
        // The stored chart must hold all 30 rows the page serves, with positions counted from 1.
        assertEquals(30, stored.tracks.size());
        // The stand-in ranks its rows by weekly streams; the second place is a catalogue track.
        SpotifyWeeklyTrack second = (SpotifyWeeklyTrack) stored.tracks.get(1);
        assertEquals(2, second.position);
        assertEquals("Northern Lights", second.title);
        assertEquals("Aurora Fields", second.artist);
        // A chart just fetched is not marked stale.
        assertFalse(stored.isStale);
    }

    @Test
    public void failsWhenThePageHasNoChart() throws Exception {
        ChartHosts.showWeeklyChart(false);

        assertEquals(ListenableWorker.Result.failure(), runWorker());

        SharedPreferences prefs = context.getSharedPreferences("riff-spotify-by-weekly-v1", 0);
        // A failed run writes nothing, so any earlier cached chart is left untouched.
        assertNull(prefs.getString("chart", null));
    }
}
