/*
 * Click handler that seeks back a fixed number of seconds from a lyric line's time and reports the
 * new position.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewindAction implements Function0 {
    public final Function1 $onPositionChanged;
    public final LyricLine $progress;
    public final float $rewindSeconds;

    public RewindAction(Function1 onPositionChanged, LyricLine progress, float rewindSeconds) {
        this.$onPositionChanged = onPositionChanged;
        this.$progress = progress;
        this.$rewindSeconds = rewindSeconds;
    }

    @Override
    public final Object invoke() {
        // Clamped at 0: a line at 3000 ms with 5 seconds of rewind gives -2000, which is reported
        // as 0.
        long target = Math.max(0L, (long) (this.$progress.timeMs - (this.$rewindSeconds * 1000)));
        this.$onPositionChanged.invoke(target);
        return Unit.INSTANCE;
    }
}
