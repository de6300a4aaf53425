package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ConnectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Track track;
    public Object L$0;

    public ConnectTask(Track track, Continuation continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.track = track;
        this.activity = mainActivity;
    }

    /**
     * Each call builds a fresh task around the same track and activity and stores the scope
     * argument in L$0 for invokeSuspend to read.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectTask connectTask = new ConnectTask(this.track, continuation, this.activity);
        connectTask.L$0 = obj;
        return connectTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ConnectTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MainActivity mainActivity = this.activity;
        Track track = this.track;
        Object fallback = track;
        Object resolved;
        // Catching Throwable takes in any failure, Errors included, through ResultKt.createFailure.
        // The type check below then picks the result and no exception escapes.
        try {
            resolved = TrackResolver.instance.enrichTrack(mainActivity, track);
        } catch (Throwable th) {
            resolved = ResultKt.createFailure(th);
        }
        // Falls back to the original track when resolving fails.
        return !(resolved instanceof Result.Failure) ? resolved : fallback;
    }
}
