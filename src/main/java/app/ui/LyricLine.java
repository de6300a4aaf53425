/*
 * Holds one timed lyric line: a time in milliseconds, its text and a words value. equals, hashCode
 * and toString all use exactly these three fields, so two lines are equal only when time, text and
 * words all match.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LyricLine {
    public final long timeMs;
    public final String text;
    /**
     * Typed as Object but always set from the List constructor argument; equals and hashCode call
     * its own equals and hashCode.
     */
    public final Object words;

    /**
     * Only text is null-checked on entry; words is stored as given.
     */
    public LyricLine(long timeMs, String text, List words) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.timeMs = timeMs;
        this.text = text;
        this.words = words;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        final boolean equals3 = obj instanceof LyricLine;
        if (!equals3) {
            return false;
        }
        final LyricLine other = (LyricLine) obj;
        if (this.timeMs != other.timeMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!this.words.equals(other.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of timeMs is multiplied by 31 and passed to hashStep with 31 and text; the hash
        // of words is then added to that result.
        int i = OutlinedHelpers.hashStep(Long.hashCode(this.timeMs) * 31, 31, this.text);
        return this.words.hashCode() + i;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        String str = "LyricLine(timeMs=";
        stringBuilder.append(str);
        stringBuilder.append(this.timeMs);
        str = ", text=";
        stringBuilder.append(str);
        stringBuilder.append(this.text);
        str = ", words=";
        stringBuilder.append(str);
        stringBuilder.append(this.words);
        str = ")";
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
