/*
 * Coroutine body that writes a fixed position and then a fixed duration into two long state
 * holders, and finishes with Unit. create copies the two values and both states into a fresh
 * instance for each run, and invoke runs that copy at once.
 */
package app.ui;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StoreSeekState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long position;
    public final long duration;
    public final MutableLongState positionState;
    public final MutableLongState durationState;

    public StoreSeekState(long position, long duration, MutableLongState positionState, MutableLongState durationState, Continuation continuation) {
        super(2, continuation);
        this.position = position;
        this.duration = duration;
        this.positionState = positionState;
        this.durationState = durationState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MutableLongState positionState = this.positionState;
        MutableLongState durationState = this.durationState;
        // Position and duration were fixed at construction, so every copy, and every run, writes
        // the same pair.
        return new StoreSeekState(position, duration, positionState, durationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Position is written before duration, with no suspension point between the two writes.
        positionState.setLongValue(position);
        long duration = this.duration;
        durationState.setLongValue(duration);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        StoreSeekState job = (StoreSeekState) create(scope, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and Unit is returned.
        job.invokeSuspend(unit);
        return unit;
    }
}
