package app.ui;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

/**
 * The mode id chooses both the item type and the key, so items of another type throw
 * ClassCastException. Modes 0, 1, 2 and 4 pass secondItem first, so their order is the reverse of
 * mode 3 and the default.
 */
public final class SortComparator implements Comparator {
    public final int id;

    public SortComparator(int compareMode) {
        this.id = compareMode;
    }

    @Override
    public final int compare(Object firstItem, Object secondItem) {
        switch (this.id) {
            case 0:
                return B4.l_2.o(
                        (Double) ((N3.h_2) secondItem).j,
                        (Double) ((N3.h_2) firstItem).j);
            case 1:
                // A missing playedAt reads as 0 through optLong.
                return B4.l_2.o(
                        ((JSONObject) secondItem).optLong("playedAt"),
                        ((JSONObject) firstItem).optLong("playedAt"));
            case 2:
                return B4.l_2.o(
                        ((File) secondItem).lastModified(),
                        ((File) firstItem).lastModified());
            case 3:
                return B4.l_2.o(
                        ((LyricLine) firstItem).timeMs,
                        ((LyricLine) secondItem).timeMs);
            case 4:
                return B4.l_2.o(
                        (Integer) ((Map.Entry) secondItem).getValue(),
                        (Integer) ((Map.Entry) firstItem).getValue());
            default:
                return B4.l_2.o(
                        ((ChartEntry) firstItem).position,
                        ((ChartEntry) secondItem).position);
        }
    }
}
