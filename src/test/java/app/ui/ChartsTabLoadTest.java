/*
 * Runs a SelectionLoadEffect to completion under runBlocking, with snapshot states that take the
 * place of the charts tab's Compose state. Each test sets provider and refreshCount, calls load,
 * and then reads what the effect wrote. For "spotify" that is weekly, error and loadedCount; for
 * "deezer" it is chartTracks. JUnit creates a new instance for each test, so every test starts
 * from these initial values.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import stub.ChartHosts;
import stub.StubServer;

/** The charts tab's load effect (SelectionLoadEffect = loadCharts) for both chart sources. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChartsTabLoadTest {
    /**
     * With "spotify" as the initial provider, a test that does not set the provider loads the
     * weekly chart.
     */
    private final MutableState<Boolean> loading = state(false);
    private final MutableState<String> error = state(null);
    private final MutableState<String> provider = state("spotify");
    private final MutableState<List<Track>> chartTracks = state(Collections.emptyList());
    private final MutableIntState refreshCount = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableIntState loadedCount = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableState<SpotifyWeeklyChart> weekly = state(null);

    /**
     * The equality policy is passed explicitly because Java cannot use the default argument that
     * Kotlin callers of mutableStateOf get.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @After
    public void showChartAgain() {
        ChartHosts.showWeeklyChart(true);
    }

    private void load() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The effect is passed as the suspend block itself. Its constructor arguments must stay in
        // this order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SelectionLoadEffect(loading, error, provider,
                chartTracks, refreshCount, loadedCount, context, weekly));
    }

    @Test
    public void spotifyTabShowsTheWeeklyChartAndKeepsItWhenARefreshFails() throws Exception {
        load();

        assertEquals(30, weekly.getValue().tracks.size());
        assertNull(error.getValue());
        assertFalse(loading.getValue());

        ChartHosts.showWeeklyChart(false);
        // The second load runs with refreshCount at 1 and the chart hidden; the previous 30 tracks
        // must survive, with the refresh error shown and loadedCount at 1.
        refreshCount.setIntValue(1);
        load();

        assertEquals(30, weekly.getValue().tracks.size());
        assertEquals("Не удалось обновить. Показан предыдущий чарт.", error.getValue());
        assertEquals(1, loadedCount.getIntValue());
    }

    @Test
    public void deezerTabShowsTheWorldChart() throws Exception {
        provider.setValue("deezer");

        load();

        // On the "deezer" tab the weekly state stays null; the 47 tracks match the count in
        // DeezerChartsFetcherTest.
        assertNull(weekly.getValue());
        assertEquals(47, chartTracks.getValue().size());
        assertEquals("Golden Hour", chartTracks.getValue().get(0).title);
        assertNull(error.getValue());
    }
}
