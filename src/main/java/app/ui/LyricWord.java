/*
 * A word paired with a long time value. Equality, hashing and the string form all use both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LyricWord {
    public final long timeMs;
    public final String text;

    public LyricWord(long timeMs, String text) {
        // Only the text is checked, so a null text throws here. Any long is accepted for the time,
        // including negative values.
        Intrinsics.checkNotNullParameter(text, "text");
        this.timeMs = timeMs;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LyricWord)) {
            return false;
        }
        LyricWord other = (LyricWord) o;
        if (timeMs != other.timeMs) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For timeMs 1000, Long.hashCode gives 1000, times 31 gives 31000, and the text's hash is
        // added to that.
        int result = Long.hashCode(timeMs) * 31;
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LyricWord(timeMs=" + timeMs + ", text=" + text + ")";
    }
}
