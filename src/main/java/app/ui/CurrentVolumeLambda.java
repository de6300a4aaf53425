package app.ui;

import async.TaskScope;
import continuations.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import shared.SharedHelpers;

/**
 * Suspend block that returns the library's discovery amount without ever suspending.
 */
public final class CurrentVolumeLambda extends SuspendBlock implements Function2 {
    public final MusicLibrary viewModel;

    public CurrentVolumeLambda(MusicLibrary musicLibrary, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = musicLibrary;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Each continuation gets a fresh block that shares the same library.
        return new CurrentVolumeLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((CurrentVolumeLambda) create((ContinuationHandle) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, before the amount is read.
        SharedHelpers.throwOnFailure(obj);
        float amount = this.viewModel.getDiscoveryAmount();
        // Boxed because the suspend result must be an Object.
        return new Float(amount);
    }
}
