package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the build's merged click Function0 of this name (no library holds it); only kind 2
 * is used: a playlist row's click hands the row's track to the callback.
 */
public final class TrackAction implements Function0 {
    public final Function1 callback;
    public final Object track;
    public final int kind;

    public TrackAction(Function1 callback, Object track, int kind) {
        this.callback = callback;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.track);
        return Unit.INSTANCE;
    }
}
