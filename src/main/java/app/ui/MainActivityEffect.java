/*
 * Body of a Compose DisposableEffect that ties UI state to a media controller while the effect is
 * active. Each run builds a PlayerEventHandler that holds the same state holders, navigator and
 * activity, and registers it on the controller. It then copies the current player state into those
 * holders once through MainActivity.syncFromPlayer. The returned dispose callback removes that
 * same handler, so with a non-null controller each run adds and later removes exactly one
 * listener. With a null controller nothing is registered or synced, and disposing does nothing.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Effect that wires up the MediaController listener and applies the initial playback state.
 */
public final class MainActivityEffect implements Function1<Object, androidx.compose.runtime.DisposableEffectResult> {

    public final MediaController host;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState chartsState;
    public final MutableState sourceState;
    public final MutableState themeState;
    public final MutableState permissionState;
    public final MutableState syncState;
    public final MutableState filterState;
    public final MusicLibrary navigator;
    public final MutableState dialogState;
    public final MutableState snackbarState;
    public final MainActivity activity;

    public MainActivityEffect(MediaController host, CoroutineScope scope, MutableState errorState, MutableState loadingState, MutableState chartsState, MutableState sourceState, MutableState themeState, MutableState permissionState, MutableState syncState, MutableState filterState, MusicLibrary navigator, MutableState dialogState, MutableState snackbarState, MainActivity activity) {
        this.host = host;
        this.scope = scope;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.chartsState = chartsState;
        this.sourceState = sourceState;
        this.themeState = themeState;
        this.permissionState = permissionState;
        this.syncState = syncState;
        this.filterState = filterState;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.snackbarState = snackbarState;
        this.activity = activity;
    }

    @Override
    public final androidx.compose.runtime.DisposableEffectResult invoke(Object effectScope) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) effectScope;
        int queueLoading = MainActivity.$stable;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // A new counter is made for each effect run and shared by reference between the handler
        // and the initial sync, so both see the same value.
        IntRef ref = new IntRef();

        PlayerEventHandler listener = new PlayerEventHandler(
            this.scope, this.errorState, this.loadingState, this.chartsState,
            this.sourceState, this.themeState, this.permissionState,
            this.syncState, ref, this.filterState, this.host,
            this.navigator, this.dialogState, this.snackbarState, this.activity);

        if (this.host != null) {
            this.host.addListener(listener);
        }
        if (this.host != null) {
            MainActivity.syncFromPlayer(this.errorState, this.loadingState, this.chartsState,
                this.sourceState, this.themeState, this.permissionState,
                this.syncState, ref, this.scope, this.filterState,
                this.host, this.navigator, this.dialogState, this.snackbarState,
                this.host, true);
        }
        // The controller is copied to a local so the dispose lambda removes the listener from the
        // controller it was added to. It removes the same handler instance that addListener
        // received.
        MediaController host = this.host;
        // Compose calls this when the effect leaves composition or its keys change, before any new
        // run adds another listener.
        return disposableEffectScope.onDispose(() -> {
            if (host != null) {
                host.removeListener(listener);
            }
            return Unit.INSTANCE;
        });
    }
}
