package app.ui;

import async.TaskScope;
import continuations.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import shared.SharedHelpers;

/**
 * Suspend block that returns the library's excluded keys without ever suspending.
 */
public final class RefreshLambda extends SuspendBlock implements Function2 {
    public final MusicLibrary viewModel;

    public RefreshLambda(MusicLibrary musicLibrary, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = musicLibrary;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Each continuation gets a fresh block that shares the same library.
        return new RefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((RefreshLambda) create((ContinuationHandle) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, before the library is read.
        SharedHelpers.throwOnFailure(obj);
        return this.viewModel.getExcludedKeys();
    }
}
