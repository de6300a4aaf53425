/*
 * Coroutine body that calls UpdateInstaller.checkForUpdate and returns its value as the
 * coroutine's result. It takes a CoroutineScope receiver and keeps no state of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class UpdateCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public UpdateCheckLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored, because the lambda captures nothing. Each call yields a
        // fresh arity-2 instance bound to completion.
        return new UpdateCheckLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown before the update check runs.
        kotlin.ResultKt.throwOnFailure(result);
        return UpdateInstaller.checkForUpdate();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // Binds a new instance to continuation p2 and starts it with kotlin.Unit.INSTANCE as the first result.
        return ((UpdateCheckLambda) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
