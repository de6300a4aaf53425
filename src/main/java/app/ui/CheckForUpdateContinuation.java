/*
 * Holds state for the suspending MainActivity.checkForUpdate between resumptions. Its fields keep
 * the activity, the three progress states and the scope, and invokeSuspend re-enters
 * checkForUpdate with this object as the continuation.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

public final class CheckForUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainActivity activity;
    public androidx.compose.runtime.MutableState doneState;
    public androidx.compose.runtime.MutableState downloadingState;
    public androidx.compose.runtime.MutableLongState bytesState;
    public androidx.compose.runtime.MutableLongState totalState;
    public kotlinx.coroutines.CoroutineScope scope;
    public Object result;
    public int stateFlags;

    public CheckForUpdateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateFlags is set before re-entry, and all six value arguments are
        // passed as null. The values checkForUpdate works on are held in this object's fields.
        this.stateFlags |= Integer.MIN_VALUE;
        return MainActivity.checkForUpdate(null, null, null, null, null, null, this);
    }
}
