package app.ui;

import io.github.telrenia.riff.android.MainActivity;

/**
 * Continuation for MainActivity.saveSettings. On resume it calls back with null for every argument
 * except itself.
 */
public final class MainActivityContinuation2 extends T3.c_2 {
    public int flags;
    public MusicLibrary repository;
    public O.Y_2 loadingState;
    public O.Y_2 errorState;
    public O.Y_2 titleState;
    public O.Y_2 artistState;
    public O.Y_2 coverState;
    public O.Y_2 durationState;
    public O.Y_2 queueState;
    public O.Y_2 playingState;
    public O.c0_2 sortOrder;
    public O.Y_2 volumeState;
    public O.Y_2 repeatState;
    public O.Y_2 shuffleState;
    public O.Y_2 progressState;
    public Object pendingInput;

    @Override
    public final Object g(Object result) {
        // Store the result, flag the resume and re-enter the suspending function.
        this.pendingInput = result;
        // The sign bit is the resume marker, and the other bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;
        return MainActivity.saveSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public MainActivityContinuation2(R3.d_2 continuation) {
        super(continuation);
    }
}
