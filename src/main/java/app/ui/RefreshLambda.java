/*
 * invoke makes a fresh copy bound to the caller's continuation and runs its body at once with Unit
 * as the initial result. The favourite genres therefore come back directly as the return value of
 * invoke. The scope argument only passes through create.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block that returns the library's favourite genres without ever suspending.
 */
public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary viewModel;

    public RefreshLambda(MusicLibrary musicLibrary, Continuation continuation) {
        super(2, continuation);
        this.viewModel = musicLibrary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is created on each call, so the only thing shared between runs is the
        // library reference.
        return new RefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((RefreshLambda) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the block is resumed with a failure result. On a direct call the value is
        // Unit, so the lookup runs.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.getFavoriteGenres();
    }
}
