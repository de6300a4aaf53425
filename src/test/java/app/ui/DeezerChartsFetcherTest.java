/*
 * Calls DeezerChartsFetcher.invokeSuspend directly with Unit, as a resumed coroutine would, and
 * reads the world chart from the chart host that StubServer serves. The host returns 50 entries.
 * Three must be dropped: one has no id and two repeat an earlier artist and title. The test then
 * checks the first track's fields and that every track has a distinct identityKey.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import stub.ChartHosts;
import stub.StubServer;

/** The Deezer world chart behind the "Deezer · мир" charts tab, read from the stand-in api.deezer.com. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeezerChartsFetcherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @Test
    public void readsTheTopFiftyWithoutBrokenOrRepeatedTracks() {
        List<Track> tracks = (List<Track>) new DeezerChartsFetcher(2, null).invokeSuspend(Unit.INSTANCE);

        // 50 asked for: one has no id and two repeat an earlier artist and title.
        assertEquals(47, tracks.size());
        Track first = tracks.get(0);
        assertEquals("Golden Hour", first.title);
        assertEquals("Mira Sol", first.artist);
        assertEquals("deezer", first.source);
        assertTrue(first.id.startsWith("deezer:"));
        // The artwork address is expected to ask for the 1000x1000 image size.
        assertTrue(first.artwork.endsWith("/1000x1000-000000-80-0-0.jpg"));
        Set<String> keys = new HashSet<>();
        for (Track track : tracks) {
            // A missing id would surface as "deezer:0", so none may carry it.
            assertFalse(track.id.equals("deezer:0"));
            // Set.add returns false for a key already present, so any repeated identityKey fails
            // here.
            assertTrue(keys.add(track.identityKey()));
        }
    }
}
