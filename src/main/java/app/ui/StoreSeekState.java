package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Writes a captured position and duration into two state holders: position first, then duration.
 */
public final class StoreSeekState extends T3.i_2 implements Function2 {
    public final long position;
    public final long duration;
    public final O.e0_2 positionState;
    public final O.e0_2 durationState;

    public StoreSeekState(long position, long duration, O.e0_2 positionState, O.e0_2 durationState, R3.d_2 continuation) {
        super(2, continuation);
        this.position = position;
        this.duration = duration;
        this.positionState = positionState;
        this.durationState = durationState;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        O.e0_2 positionState = this.positionState;
        O.e0_2 durationState = this.durationState;
        // Each new instance receives the same captured values, so every run writes identical
        // numbers.
        return new StoreSeekState(position, duration, positionState, durationState, continuation);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        int maxActions = MainActivity.MAX_ACTIONS;
        positionState.h(position);
        long duration = this.duration;
        durationState.h(duration);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        StoreSeekState job = (StoreSeekState) b((R3.d_2) o2, scope);
        N3.o_2 unit = Unit.INSTANCE;
        // The result of g is discarded; invoke always returns unit.
        job.g(unit);
        return unit;
    }
}
