/*
 * Suspending block that puts a non-null msgId into the description state, marks the expanded state
 * true through AppColors.setExpanded and then calls the category callback. With a null msgId it
 * changes nothing. invoke builds a fresh copy through create with the given continuation and runs
 * invokeSuspend on it at once.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplyTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String msgId;
    public final Function0 category;
    public final MutableState description;
    public final MutableState expanded;

    public ApplyTextCoroutine(final String msgId, final Function0 category, final MutableState description, final MutableState expanded, final Continuation continuation) {
        super(2, continuation);
        this.msgId = msgId;
        this.category = category;
        this.description = description;
        this.expanded = expanded;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ApplyTextCoroutine(this.msgId, this.category, this.description, this.expanded, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumed result is a failure, so no state is written in that case.
        ResultKt.throwOnFailure(result);
        if (this.msgId != null) {
            this.description.setValue(this.msgId);
            AppColors.setExpanded(this.expanded, true);
            // Runs last, so the callback already sees the new description and expanded values.
            this.category.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ApplyTextCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
