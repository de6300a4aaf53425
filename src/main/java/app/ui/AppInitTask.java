package app.ui;

import android.content.Context;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

import N3.Unit;
import R3.Continuation;
import T3.SuspendLambda;
import X2.ResultKt;
import a4.Intrinsics;
import k4.CoroutineScope;

/**
 * Loads the Python module once, in the background, using the application context rather than the
 * activity.
 */
public final class AppInitTask extends SuspendLambda implements Function2 {

    public Object scope;
    public final MainActivity activity;

    public AppInitTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AppInitTask appInitTask = new AppInitTask(this.activity, continuation);
        appInitTask.scope = obj;
        return appInitTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AppInitTask appInitTask = (AppInitTask) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The suspend result is discarded; callers always get Unit.
        appInitTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.activity;
        try {
            StreamRefresher refresher = StreamRefresher.instance;
            Intrinsics.checkNotNullParameter("context", context);
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            refresher.getPythonModule(applicationContext);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
