/*
 * Runs one coroutine step that passes the activity's application context to the shared
 * MusicResolver instance through getPythonModule. create copies the activity into a fresh task and
 * stores the scope. invoke builds that copy and runs its body at once; the body has no suspension
 * point, so it finishes in a single call.
 */
package app.ui;

import android.content.Context;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class AppInitTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final MainActivity activity;

    public AppInitTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppInitTask appInitTask = new AppInitTask(this.activity, continuation);
        appInitTask.scope = obj;
        return appInitTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation works on a new copy, so one AppInitTask can be launched more than once;
        // the body's return value is dropped and Unit is returned.
        AppInitTask appInitTask = (AppInitTask) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appInitTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.activity;
        try {
            MusicResolver refresher = MusicResolver.instance;
            Intrinsics.checkNotNullParameter(context, "context");
            // getPythonModule receives the application context, whose lifetime is the process
            // rather than this activity.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            refresher.getPythonModule(applicationContext);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
