/*
 * Coroutine body that asks the playback service to extend its queue, passing true, and then
 * finishes with Unit.
 */
package app.ui;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ExtendQueueJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackService service;

    public ExtendQueueJob(PlaybackService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ExtendQueueJob(service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the service is touched.
        ResultKt.throwOnFailure(result);
        service.extendQueue(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        ExtendQueueJob job = (ExtendQueueJob) create(scope, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is dropped, and Unit is always returned.
        job.invokeSuspend(unit);
        return unit;
    }
}
