package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

import N3.Failure;
import N3.Unit;
import R3.Continuation;
import T3.SuspendLambda;
import X2.ResultKt;
import k4.CoroutineScope;

/**
 * Enriches one track in the background and yields either the enriched result or null.
 */
public final class MainActivityTask extends SuspendLambda implements Function2 {

    public Object scope;
    public final MainActivity activity;
    public final Track track;

    public MainActivityTask(Track track, Continuation continuation, MainActivity activity) {
        super(2, continuation);
        this.activity = activity;
        this.track = track;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MainActivity activity = this.activity;
        MainActivityTask mainActivityTask = new MainActivityTask(this.track, continuation, activity);
        mainActivityTask.scope = obj;
        return mainActivityTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((MainActivityTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainActivity mainActivity = this.activity;
        Track track = this.track;
        Object result;
        // Catches every Throwable, errors included, and wraps it as a failure, so nothing thrown
        // by enrichTrack reaches the caller.
        try {
            result = TrackResolver.instance.enrichTrack(mainActivity, track);
        } catch (Throwable th0) {
            result = ResultKt.createFailure(th0);
        }
        // A failed lookup yields null instead of the failure wrapper
        return result instanceof Failure ? null : result;
    }
}
