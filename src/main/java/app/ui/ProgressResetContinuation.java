package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Resets download progress: the downloaded count goes to 0, the second value to the current time,
 * and the flag to false.
 */
public final class ProgressResetContinuation extends T3.i_2 implements Function2 {
    public final O.e0_2 $downloadedBytes;
    public final O.e0_2 $totalBytes;
    public final O.Y_2 $downloading;

    public ProgressResetContinuation(O.e0_2 clock, O.e0_2 clock2, O.Y_2 mutableState, R3.d_2 continuation) {
        super(2, continuation);
        this.$downloadedBytes = clock;
        this.$totalBytes = clock2;
        this.$downloading = mutableState;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new ProgressResetContinuation(this.$downloadedBytes, this.$totalBytes, this.$downloading, continuation);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        int i = MainActivity.MAX_ACTIONS;
        this.$downloadedBytes.h(0L);
        // Whole seconds, not milliseconds. Integer division drops the remainder, so 12 345 ms
        // gives 12.
        this.$totalBytes.h(System.currentTimeMillis() / 1000);
        this.$downloading.setValue(Boolean.FALSE);
        return N3.o_2.a;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        k4.v_2 scope = (k4.v_2) coroutineScope;
        ProgressResetContinuation next = (ProgressResetContinuation) b((R3.d_2) continuation, scope);
        N3.o_2 unit = N3.o_2.a;
        // The result of g is dropped, and invoke always returns the unit value.
        next.g(unit);
        return unit;
    }
}
