/*
 * Coroutine body that asks TrackResolver.instance to enrich one Track for the activity and hands
 * back the result. create copies the track and activity into a new task with the given scope.
 * invoke runs that copy's body at once and returns its value to the caller.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class MainActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final MainActivity activity;
    public final Track track;

    public MainActivityTask(Track track, Continuation continuation, MainActivity activity) {
        super(2, continuation);
        this.activity = activity;
        this.track = track;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainActivity activity = this.activity;
        MainActivityTask mainActivityTask = new MainActivityTask(this.track, continuation, activity);
        mainActivityTask.scope = obj;
        return mainActivityTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Unlike a Unit-returning body, this returns invokeSuspend's value, so the awaiting caller
        // gets the enriched track or null.
        return ((MainActivityTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainActivity mainActivity = this.activity;
        Track track = this.track;
        Object result;
        try {
            // enrichTrack runs on whatever dispatcher the caller chose; this body adds no thread
            // switch of its own.
            result = TrackResolver.instance.enrichTrack(mainActivity, track);
        } catch (Throwable th0) {
            // Any throwable, not only exceptions, becomes a failure value here instead of
            // propagating.
            result = ResultKt.createFailure(th0);
        }
        // A failed lookup yields null instead of the failure wrapper
        return result instanceof Result.Failure ? null : result;
    }
}
