/*
 * Drives the track-menu play action by building LibraryTask directly and calling invoke. Plain
 * lists record what reaches the onPlay callback and the start callback. Each case passes a list, a
 * queue, the chosen track and Compose snapshot states for the menu, player state, error, panel,
 * sheet and drawer. It then checks which callback fired and how each state changed. Both cases use
 * the same player-state value, so the different outcomes come from the list and queue arguments
 * alone.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/**
 * The track-menu "play" action (LibraryTask, mode 1): a track of the list that is already the
 * player's queue is handed to onPlay; any other list is started from the track's index.
 */
public class LibraryTaskTest {
    /**
     * Java has to pass the equality policy explicitly; Kotlin supplies it as a default argument.
     * The states are typed as Object so one helper can hold both booleans and null.
     */
    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Only the id varies, and it also forms the file URI and title, so two helpers' tracks differ
     * only in id-derived fields.
     */
    private static Track track(String id) {
        return new Track(id, "file:///" + id + ".mp3", "Title " + id, "Artist", "", "local", "", 1000L);
    }

    @Test
    public void trackOfTheReadyQueueGoesToOnPlay() {
        List<Object> list = new ArrayList<>(Arrays.asList(track("a"), track("b")));
        List<Object> played = new ArrayList<>();
        List<Object> started = new ArrayList<>();
        // The menu starts open so the test can see the action close it.
        MutableState<Object> menuOpen = state(true);
        MutableIntState playerState = SnapshotIntStateKt.mutableIntStateOf(4);
        MutableState<Object> error = state(null);
        MutableState<Object> panel = state(false);
        MutableState<Object> sheet = state(true);
        MutableState<Object> drawer = state(true);
        Track chosen = (Track) list.get(1);

        // The same list object is passed as both list and queue, which is the case that goes to
        // onPlay.
        new LibraryTask(list, list, t -> { played.add(t); return Unit.INSTANCE; }, chosen, menuOpen, playerState, error,
                panel, sheet, (l, i) -> { started.add(i); return Unit.INSTANCE; }, drawer).invoke();

        // Besides calling onPlay, the action closes the menu, sets panel true and sheet false, and
        // here leaves the drawer open.
        assertEquals(Boolean.FALSE, menuOpen.getValue());
        assertEquals(1, played.size());
        assertSame(chosen, played.get(0));
        assertTrue(started.isEmpty());
        assertEquals(Boolean.TRUE, panel.getValue());
        assertEquals(Boolean.FALSE, sheet.getValue());
        assertEquals(Boolean.TRUE, drawer.getValue());
    }

    @Test
    public void otherListStartsPlaybackAtTheTracksIndex() {
        List<Object> list = new ArrayList<>(Arrays.asList(track("a"), track("b"), track("c")));
        // This is a separate copy with the same tracks, yet the start path is taken, so equal
        // content alone does not route the track to onPlay.
        List<Object> queue = new ArrayList<>(list);
        List<Object> played = new ArrayList<>();
        List<Object> started = new ArrayList<>();
        MutableState<Object> menuOpen = state(true);
        MutableState<Object> panel = state(false);
        MutableState<Object> sheet = state(true);
        MutableState<Object> drawer = state(true);

        // The start callback also checks that it receives the shown list itself and records the
        // index; the third track gives index 2.
        new LibraryTask(list, queue, t -> { played.add(t); return Unit.INSTANCE; }, (Track) list.get(2), menuOpen,
                SnapshotIntStateKt.mutableIntStateOf(4), state(null), panel, sheet,
                (l, i) -> { assertSame(list, l); started.add(i); return Unit.INSTANCE; }, drawer).invoke();

        assertTrue(played.isEmpty());
        assertEquals(Arrays.asList((Object) 2), started);
        // Unlike the onPlay case, starting playback from another list closes the drawer.
        assertEquals(Boolean.FALSE, drawer.getValue());
        assertEquals(Boolean.TRUE, panel.getValue());
        assertEquals(Boolean.FALSE, sheet.getValue());
        assertFalse((Boolean) menuOpen.getValue());
    }
}
