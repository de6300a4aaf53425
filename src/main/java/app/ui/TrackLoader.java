/*
 * Suspend lambda that, once launched, reads the version, download URL and SHA-256 digest from the
 * captured update result. It hands them to UpdateInstaller.downloadApk together with an
 * UpdateCallback built from the captured scope, activity and three state holders. create copies
 * every captured field into a fresh instance bound to the new continuation, and invoke builds that
 * instance and runs its body at once.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

public final class TrackLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final UpdateResult scope;
    public final kotlinx.coroutines.CoroutineScope request;
    public final androidx.compose.runtime.MutableLongState tracksState;
    public final androidx.compose.runtime.MutableLongState selectionState;
    public final androidx.compose.runtime.MutableState playlistState;

    public TrackLoader(MainActivity activity, UpdateResult scope, kotlinx.coroutines.CoroutineScope request, androidx.compose.runtime.MutableLongState tracksState, androidx.compose.runtime.MutableLongState selectionState, androidx.compose.runtime.MutableState playlistState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the continuation.
        super(2, continuation);
        this.activity = activity;
        this.scope = scope;
        this.request = request;
        this.tracksState = tracksState;
        this.selectionState = selectionState;
        this.playlistState = playlistState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MainActivity activity = this.activity;
        UpdateResult scope = this.scope;
        kotlinx.coroutines.CoroutineScope request = this.request;
        androidx.compose.runtime.MutableLongState tracksState = this.tracksState;
        androidx.compose.runtime.MutableLongState selectionState = this.selectionState;
        androidx.compose.runtime.MutableState playlistState = this.playlistState;
        // Each start needs its own instance because a suspend lambda carries its own continuation;
        // the value argument is ignored.
        return new TrackLoader(activity, scope, request, tracksState, selectionState, playlistState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.Lazy lazyValue = UpdateInstaller.downloadClient;
        // The captured result must be Available; any other UpdateResult makes this cast throw
        // ClassCastException.
        Available update = (Available) this.scope;
        String version = update.version;
        String apkUrl = update.apkUrl;
        String sha256 = update.sha256;
        kotlinx.coroutines.CoroutineScope request = this.request;
        MainActivity activity = this.activity;
        androidx.compose.runtime.MutableLongState tracksState = this.tracksState;
        androidx.compose.runtime.MutableLongState selectionState = this.selectionState;
        androidx.compose.runtime.MutableState playlistState = this.playlistState;
        // Whatever downloadApk returns becomes this lambda's result; the trailing 3 is passed to
        // UpdateCallback as is.
        return UpdateInstaller.downloadApk(activity, version, apkUrl, sha256, new UpdateCallback(request, activity, tracksState, selectionState, playlistState, 3));
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // Runs the body directly with Unit as the resume value, which passes the throwOnFailure
        // check.
        return ((TrackLoader) create(coroutineScope, (kotlin.coroutines.Continuation) continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
