/*
 * Gives the progress bar its value: position divided by duration as a float, clamped to the range
 * 0 to 1, with 0 when the duration is not positive.
 */
package app.ui;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final long durationMs;
    public final long positionMs;

    public ProgressFraction(long durationMs, long positionMs) {
        this.durationMs = durationMs;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke() {
        float coerceIn;
        float f = 0.0f;
        long duration = this.durationMs;
        // A zero or negative duration returns 0 without dividing. Example: 50000 of 200000 gives
        // 0.25; 250000 of 200000 is clamped to 1.0.
        if (duration > 0) {
            long currentPos = this.positionMs;
            coerceIn = RangesKt.coerceIn((float) currentPos / duration, 0.0f, 1.0f);
            f = coerceIn;
        }
        return f;
    }
}
