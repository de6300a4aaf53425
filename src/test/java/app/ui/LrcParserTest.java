/*
 * Checks LyricsProviders.parseLrc against whole expected lists, so text, times, words and order
 * are all compared through LyricLine and LyricWord equality.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** LRC parsing: line and word timestamps, metadata rows, repeated lines, fractions and order. */
public class LrcParserTest {

    @Test
    public void parsesLineAndWordTimestamps() {
        // The input covers a metadata row, a line with word stamps and a double space, two stamps
        // on one line, a line with blank text and an unstamped line; only three lines come back.
        String lrc = "[ar:Some Artist]\n"
                + "[00:01.50]Hello <00:01.50>one  <00:02.00>two\n"
                + "[00:00.5][00:03]Chorus\n"
                + "[00:04.00]   \n"
                + "no timestamp here\n";
        List<LyricLine> lines = LyricsProviders.parseLrc(lrc);
        // Chorus appears once per stamp, at 500 and 3000 ms, sorted around the 1500 ms line, and
        // the double space before "two" collapses to one.
        List<LyricLine> expected = Arrays.asList(
                new LyricLine(500L, "Chorus", Collections.emptyList()),
                new LyricLine(1500L, "Hello one two", Arrays.asList(new LyricWord(1500L, "one"), new LyricWord(2000L, "two"))),
                new LyricLine(3000L, "Chorus", Collections.emptyList()));
        assertEquals(expected, lines);
    }

    @Test
    public void fractionIsReadAsMillisecondsAndSorted() {
        // A fraction is read as a decimal part of a second: .5 gives 500 ms, .05 gives 50 ms, .123
        // gives 123 ms, so 01:02.5 becomes 62000 + 500 = 62500.
        List<LyricLine> lines = LyricsProviders.parseLrc("[01:02.5]Late\n[00:00.05]Early\n[00:10.123]Middle");
        assertEquals(Arrays.asList(
                new LyricLine(50L, "Early", Collections.emptyList()),
                new LyricLine(10123L, "Middle", Collections.emptyList()),
                new LyricLine(62500L, "Late", Collections.emptyList())), lines);
    }
}
