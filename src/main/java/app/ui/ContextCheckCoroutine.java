/*
 * A coroutine body that calls ChartFetcher.loadWeeklyChart with the captured context and flag and
 * returns its result directly. The load is a plain call inside the body, so it runs on whatever
 * dispatcher launches this coroutine.
 */
package app.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContextCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean enabled;

    public ContextCheckCoroutine(Context context, boolean enabled, Continuation d) {
        super(2, d);
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation d) {
        return new ContextCheckCoroutine(this.context, this.enabled, d);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(result);
        return ChartFetcher.loadWeeklyChart(this.context, this.enabled);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        // create copies the captured context and flag into a fresh instance bound to the caller's
        // continuation, and that new instance is the one that runs.
        return ((ContextCheckCoroutine) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
