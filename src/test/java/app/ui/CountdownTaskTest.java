package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/**
 * The lyrics list follows the current line: the effect scrolls to the line before it (so one
 * line of context stays above), floored at the first line, and does nothing without a line.
 */
public class CountdownTaskTest {
    private static int scrollFor(int currentLine, int startIndex) throws InterruptedException {
        LazyListState state = new LazyListState(startIndex, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CountdownTask(currentLine, null, state));
        return state.getFirstVisibleItemIndex();
    }

    @Test
    public void scrollsToTheLineBeforeTheCurrentOne() throws InterruptedException {
        assertEquals(4, scrollFor(5, 9));
    }

    @Test
    public void firstLineScrollsToTheTop() throws InterruptedException {
        assertEquals(0, scrollFor(0, 3));
    }

    @Test
    public void noCurrentLineLeavesTheListWhereItIs() throws InterruptedException {
        assertEquals(3, scrollFor(-1, 3));
    }
}
