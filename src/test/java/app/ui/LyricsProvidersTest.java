/*
 * Exercises the lyrics code: parseLrc on raw text, searchLrclib returning a JSON result,
 * LyricsFetcher for one track, and LyricsLoader writing into Compose states. The network-backed
 * cases rely on ChartHosts.register and StubServer.start having run once before any test, under
 * Robolectric with Conscrypt off. LyricsFetcher is driven by calling invokeSuspend directly.
 * LyricsLoader runs inside runBlocking, so its suspend run has finished before the asserts read
 * the states.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import stub.ChartHosts;
import stub.StubServer;

/** LRC parsing and the lyrics lookups (LRCLIB, LRCMux) behind the player's lyrics. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LyricsProvidersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ChartHosts.register();
        StubServer.start();
    }

    @Test
    public void lineTimedLrcIsSortedAndShiftedByItsOffset() {
        List<LyricLine> lines = LyricsProviders.parseLrc(
                "[ar:Aurora Fields]\n[offset:-500]\n[00:08.0]and every star\n[01:02.5]second verse\n\n[00:04.00]we walk");

        assertEquals(3, lines.size());
        assertEquals(3500L, lines.get(0).timeMs);
        assertEquals("we walk", lines.get(0).text);
        assertEquals(7500L, lines.get(1).timeMs);
        assertEquals(62000L, lines.get(2).timeMs);
    }

    @Test
    public void wordTimingsBecomeWords() {
        // Words come from the angle-bracket stamps, and the line text is the words joined with one
        // space.
        List<LyricLine> lines = LyricsProviders.parseLrc("[00:01.00]<00:01.00>Midnight <00:01.50>train");

        LyricLine line = lines.get(0);
        assertEquals("Midnight train", line.text);
        List<LyricWord> words = (List<LyricWord>) line.words;
        assertEquals(2, words.size());
        assertEquals(1500L, words.get(1).timeMs);
        assertEquals("train", words.get(1).text);
    }

    @Test
    public void lrclibFindsSyncedLyricsByTitleAndArtist() {
        // Asking again with 100 in place of 214 gives null, so besides title and artist the third
        // argument must also agree for a result to be returned.
        JSONObject found = LyricsProviders.searchLrclib("Летний сон", "Moss & Stone", 214);

        assertNotNull(found);
        assertEquals("LRCLIB", found.optString("provider"));
        assertTrue(LyricsProviders.hasSyncedLyrics(found));
        assertNull(LyricsProviders.searchLrclib("Летний сон", "Moss & Stone", 100));
    }

    @Test
    public void lyricsLoadForThePlayingTrack() {
        // The activity is built but not set up, so no lifecycle callbacks run before the fetch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Track track = new Track("yt:kQ7mR2nLp0A", "https://music.youtube.com/watch?v=kQ7mR2nLp0A",
                "Northern Lights (Official Video)", "Aurora Fields - Topic", "", "ytmusic", "", 214L);
        MutableLongState duration = SnapshotLongStateKt.mutableLongStateOf(214_000L);

        // The return value is cast straight to Lyrics, so this call must complete without
        // suspending; a suspension marker here would fail the cast.
        Lyrics lyrics = (Lyrics) new LyricsFetcher(activity, track, duration, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(3, lyrics.lines.size());
        LyricLine first = (LyricLine) lyrics.lines.get(0);
        assertEquals("Under the northern lights", first.text);
        assertEquals(500L, first.timeMs);
        // Four timed words on the first line show that word sync survives the lookup.
        assertEquals(4, ((List<?>) first.words).size());
        // Only the start of the provider label is fixed by the test.
        assertTrue(lyrics.provider.startsWith("LRCMux"));
    }

    @Test
    public void theLyricsPaneLoadsTheLinesOfTheCurrentTrack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // The loader starts with no lyrics and an empty status; an empty status after the run is
        // what this test expects on success.
        MutableState<Lyrics> lyrics = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> status = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Track> current = SnapshotStateKt.mutableStateOf(new Track("sc:midnight", "https://soundcloud.com/x",
                "Midnight Train", "The Lanterns", "", "soundcloud", "", 243L), SnapshotStateKt.structuralEqualityPolicy());
        MutableLongState position = SnapshotLongStateKt.mutableLongStateOf(0L);
        LyricsLoader loader = new LyricsLoader(lyrics, status, current, position, activity);

        // runBlocking waits for loader.run to return, so the states are final at the asserts; the
        // lambda hands its continuation straight to run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> loader.run(cont));

        assertEquals("", status.getValue());
        assertEquals(2, lyrics.getValue().lines.size());
        assertEquals("through the sleeping town", ((LyricLine) lyrics.getValue().lines.get(1)).text);
    }
}
