package app.ui;

import io.github.telrenia.riff.android.MainActivity;

/**
 * g stores the resumed value and sets the top bit of stateFlags. It then calls
 * MainActivity.checkForUpdate with this object as the last argument and null for the others.
 */
public final class MainActivityContinuation extends T3.c_2 {
    public MainActivity activity;
    public O.Y_2 doneState;
    public O.Y_2 downloadingState;
    public O.e0_2 bytesState;
    public O.e0_2 totalState;
    public k4.v_2 scope;
    public Object result;
    public int stateFlags;

    public MainActivityContinuation(R3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of stateFlags
        // as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return MainActivity.checkForUpdate(null, null, null, null, null, null, this);
    }
}
