/*
 * Checks ChartFetcher.parseKworbChart against HTML built by page, row and ranks, and checks
 * ChartFetcher.loadWeeklyChart's caching against the chart host that StubServer serves. The
 * parsing tests either read the parsed chart or expect an IOException whose message starts with
 * "Kworb". The loading tests fetch once, hide the served chart with
 * ChartHosts.showWeeklyChart(false) and load again. The After hook shows the chart again, so each
 * test starts with it being served.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import stub.ChartHosts;
import stub.StubServer;

/** The kworb chart rules of ChartFetcher: the page's parsing and the cached weekly chart. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChartFetcherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @After
    public void showChartAgain() {
        ChartHosts.showWeeklyChart(true);
    }

    /** A kworb-like page; each row is {rank, artists html, streams}. */
    private static String page(String title, String[][] rows) {
        // The title text goes into the pagetitle span; the tests expect the week label to be read
        // from it and the page to be rejected when the title has none.
        StringBuilder html = new StringBuilder("<html><body><span class=\"pagetitle\">").append(title)
                .append("</span><table id=\"spotifyweekly\"><thead><tr><th>Pos</th></tr></thead><tbody>");
        for (String[] row : rows) {
            // Nine cells per row: rank, a "=" cell, the div with the artist and track links, two
            // numeric cells, an empty cell, the stream count, and two empty cells.
            html.append("<tr><td>").append(row[0]).append("</td><td>=</td><td><div>").append(row[1])
                    .append("</div></td><td>3</td><td>1</td><td></td><td>").append(row[2])
                    .append("</td><td></td><td></td></tr>");
        }
        return html.append("</tbody></table></body></html>").toString();
    }

    /**
     * Example: row(3, 1_998_000L) gives "3", links to "Artist 3" and "Song 3", and "1,998,000",
     * because the US locale groups digits with commas.
     */
    private static String[] row(int rank, long streams) {
        return new String[]{String.valueOf(rank),
                "<a href=\"../artist/a" + rank + ".html\">Artist " + rank + "</a> - <a href=\"../track/t" + rank
                        + ".html\">Song " + rank + "</a>",
                String.format(java.util.Locale.US, "%,d", streams)};
    }

    private static String[][] ranks(int count) {
        String[][] rows = new String[count][];
        for (int i = 0; i < count; i++) {
            // Streams fall by 1000 per rank, so rank 1 has 2,000,000 and rank 30 has 1,971,000.
            rows[i] = row(i + 1, 2_000_000L - i * 1000L);
        }
        return rows;
    }

    @Test
    public void keepsRanksOneToThirtyWithTheirStreams() throws IOException {
        // Thirty-three ranks are served, but only the first thirty are expected back.
        String[][] rows = ranks(33);
        // Vera appears twice; the expected "Vera, Kira" shows the artist names joined with a
        // repeated name dropped, and the title and sourceUrl coming from the track link.
        rows[0][1] = "<a href=\"../artist/x.html\">Vera</a> &amp; <a href=\"../artist/y.html\">Kira</a> &amp; "
                + "<a href=\"../artist/x.html\">Vera</a> - <a href=\"../track/abc.html\">Dawn</a>";

        SpotifyWeeklyChart chart = ChartFetcher.parseKworbChart(page("Spotify Weekly Chart - Belarus - 2026/12/10", rows));

        assertEquals("2026/12/10", chart.weekLabel);
        assertEquals(30, chart.tracks.size());
        SpotifyWeeklyTrack first = (SpotifyWeeklyTrack) chart.tracks.get(0);
        assertEquals("Dawn", first.title);
        assertEquals("Vera, Kira", first.artist);
        assertEquals(2_000_000L, first.weeklyStreams);
        assertEquals("../track/abc.html", first.sourceUrl);
        assertEquals(30, ((SpotifyWeeklyTrack) chart.tracks.get(29)).position);
    }

    @Test
    public void aDuplicatedRankInPlaceOfAMissingOneFails() {
        String[][] rows = ranks(30);
        // Index 5 normally holds rank 6, so this leaves two rank-5 rows and no rank 6.
        rows[5] = row(5, 1_000L);
        assertRejected(page("Chart - 2026/12/10", rows));
    }

    @Test
    public void aRowWithoutStreamsLeavesTooFewRanks() {
        String[][] rows = ranks(30);
        // With zero streams, rank 13 is expected to be dropped, leaving 29 ranks and a rejected
        // chart.
        rows[12][2] = "0";
        assertRejected(page("Chart - 2026/12/10", rows));
    }

    @Test
    public void aPageWithoutTheWeekFails() {
        assertRejected(page("Spotify Weekly Chart - Belarus", ranks(30)));
    }

    private static void assertRejected(String html) {
        try {
            ChartFetcher.parseKworbChart(html);
            fail("chart accepted");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().startsWith("Kworb"));
        }
    }

    @Test
    public void aFreshCachedChartIsServedWithoutAsking() {
        Context context = RuntimeEnvironment.getApplication();
        // The first load fetches and caches. The second load, made with the chart hidden, must
        // return the same tracks with no refreshError, so it cannot have reached the host.
        SpotifyWeeklyChart fetched = ChartFetcher.loadWeeklyChart(context, false);
        ChartHosts.showWeeklyChart(false);

        SpotifyWeeklyChart again = ChartFetcher.loadWeeklyChart(context, false);

        assertEquals(fetched.tracks, again.tracks);
        assertNull(again.refreshError);
    }

    @Test
    public void aFailedForcedRefreshKeepsThePreviousChart() {
        Context context = RuntimeEnvironment.getApplication();
        SpotifyWeeklyChart fetched = ChartFetcher.loadWeeklyChart(context, false);
        ChartHosts.showWeeklyChart(false);

        // Forcing a refresh while the chart is hidden makes the fetch fail; the cached tracks come
        // back marked isStale, with the refresh-error message set.
        SpotifyWeeklyChart kept = ChartFetcher.loadWeeklyChart(context, true);

        assertEquals(fetched.tracks, kept.tracks);
        assertTrue(kept.isStale);
        assertEquals("Не удалось обновить. Показан предыдущий чарт.", kept.refreshError);
    }
}
