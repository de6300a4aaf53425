package actions;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the build's merged Function1 of this name (no library holds it); only kind 2, the
 * seek bar's accessibility "set progress" action, is used: it seeks to the given fraction of the
 * duration through the current onSeek callback and reports the action as handled.
 */
public final class SeekAction implements Function1 {
    public final int kind;
    public final long durationMs;
    public final State onSeek;

    public SeekAction(int kind, long durationMs, State onSeek) {
        this.kind = kind;
        this.durationMs = durationMs;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object fraction) {
        long target = (long) (((Number) fraction).floatValue() * this.durationMs);
        ((Function1) this.onSeek.getValue()).invoke(Long.valueOf(target));
        return Boolean.TRUE;
    }
}
