/*
 * Resets the download state in one step. It sets the downloaded count to zero, writes the current
 * time in whole seconds into the second long state, and sets the third state to false. create
 * copies the three states into a fresh instance, and invoke runs it at once and returns Unit.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

public final class ProgressResetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableLongState $downloadedBytes;
    public final androidx.compose.runtime.MutableLongState $totalBytes;
    public final androidx.compose.runtime.MutableState $downloading;

    public ProgressResetContinuation(androidx.compose.runtime.MutableLongState clock, androidx.compose.runtime.MutableLongState clock2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$downloadedBytes = clock;
        this.$totalBytes = clock2;
        this.$downloading = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProgressResetContinuation(this.$downloadedBytes, this.$totalBytes, this.$downloading, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int i = MainActivity.$stable;
        this.$downloadedBytes.setLongValue(0L);
        // This state receives whole seconds since the epoch, not a byte count. The division
        // truncates, so 12,345 ms gives 12.
        this.$totalBytes.setLongValue(System.currentTimeMillis() / 1000);
        // The third state receives Boolean.FALSE here.
        this.$downloading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        ProgressResetContinuation next = (ProgressResetContinuation) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }
}
