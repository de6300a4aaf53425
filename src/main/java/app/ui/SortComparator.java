/*
 * Comparator whose ordering depends on the mode number given to the constructor. Modes 0, 1, 2 and
 * 4 swap the operands to sort in descending order; mode 3 and every other value sort in ascending
 * order. Each mode casts both items to its own element type.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public final int id;

    public SortComparator(int compareMode) {
        this.id = compareMode;
    }

    @Override
    public final int compare(Object firstItem, Object secondItem) {
        switch (this.id) {
            case 0:
                // Higher Double second values of each Pair come first.
                return ComparisonsKt.compareValues(
                        (Double) ((Pair) secondItem).getSecond(),
                        (Double) ((Pair) firstItem).getSecond());
            case 1:
                // Newest first by the playedAt long; optLong gives 0 when the key is missing,
                // which puts such entries last.
                return ComparisonsKt.compareValues(
                        ((JSONObject) secondItem).optLong("playedAt"),
                        ((JSONObject) firstItem).optLong("playedAt"));
            case 2:
                // Most recently modified file first.
                return ComparisonsKt.compareValues(
                        ((File) secondItem).lastModified(),
                        ((File) firstItem).lastModified());
            case 3:
                // Lyric lines are ordered by ascending time.
                return ComparisonsKt.compareValues(
                        ((LyricLine) firstItem).timeMs,
                        ((LyricLine) secondItem).timeMs);
            case 4:
                // Map entries with the largest Integer value come first.
                return ComparisonsKt.compareValues(
                        (Integer) ((Map.Entry) secondItem).getValue(),
                        (Integer) ((Map.Entry) firstItem).getValue());
            default:
                // Any other mode sorts ascending by the position field of each element.
                return ComparisonsKt.compareValues(
                        ((SpotifyWeeklyTrack) firstItem).position,
                        ((SpotifyWeeklyTrack) secondItem).position);
        }
    }
}
