/*
 * Runs an APK download inside a coroutine body and returns whatever UpdateInstaller.downloadApk
 * returns. invoke makes a fresh copy through create with the given continuation and runs its body
 * at once. create passes the stored scope on rather than the scope argument, so progress always
 * goes to the scope captured at construction.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes the version, apkUrl and sha256 of available to
 * UpdateInstaller.downloadApk. Progress reaches the two state holders through a DeferredAction bound
 * to the stored scope.
 */
public final class LoadSearchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Available available;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableLongState progressState;
    public final androidx.compose.runtime.MutableLongState totalState;

    public LoadSearchJob(MainActivity activity, Available available, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableLongState progressState,
            androidx.compose.runtime.MutableLongState totalState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.available = available;
        this.scope = scope;
        this.progressState = progressState;
        this.totalState = totalState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableLongState progressState = this.progressState;
        androidx.compose.runtime.MutableLongState totalState = this.totalState;
        // The scope argument is not used. Every copy keeps this.scope.
        return new LoadSearchJob(activity, available, this.scope, progressState, totalState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any download starts.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.Lazy client = UpdateInstaller.downloadClient;
        Available available = this.available;
        String url = available.apkUrl;
        String version = available.version;
        String sha256 = available.sha256;
        // A new callback is built on each run over the stored scope and both long states.
        DeferredAction callback = new DeferredAction(scope, progressState, totalState);
        // downloadApk takes version before url. Both are strings, so swapping them would still
        // compile.
        return UpdateInstaller.downloadApk(activity, version, url, sha256, callback);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        return ((LoadSearchJob) create(scope, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
