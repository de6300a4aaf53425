/*
 * Holds the suspended state of MainActivity.syncAccount. The fields keep that function's values
 * across suspensions. Resuming stores the result and re-enters syncAccount, passing only this
 * object and null for every other argument.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

public final class SaveSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public MusicLibrary repository;
    public androidx.compose.runtime.MutableState loadingState;
    public androidx.compose.runtime.MutableState errorState;
    public androidx.compose.runtime.MutableState titleState;
    public androidx.compose.runtime.MutableState artistState;
    public androidx.compose.runtime.MutableState coverState;
    public androidx.compose.runtime.MutableState durationState;
    public androidx.compose.runtime.MutableState queueState;
    public androidx.compose.runtime.MutableState playingState;
    public androidx.compose.runtime.MutableFloatState sortOrder;
    public androidx.compose.runtime.MutableState volumeState;
    public androidx.compose.runtime.MutableState repeatState;
    public androidx.compose.runtime.MutableState shuffleState;
    public androidx.compose.runtime.MutableState progressState;
    public Object pendingInput;

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, flag the resume and re-enter the suspending function.
        this.pendingInput = result;
        // Under Kotlin's suspend-function convention, setting the sign bit of the label marks this
        // call as a resume rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return MainActivity.syncAccount(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public SaveSettingsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
