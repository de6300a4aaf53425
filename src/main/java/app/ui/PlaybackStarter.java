/*
 * Holds playback-screen state and starts one of three actions when invoked. Kind 0 launches a
 * LogoutCoroutine and kind 1 a SyncAccountCoroutine, both over the same session, library and
 * states. Kind 2 starts a mix search when its gate state is true. The first constructor serves
 * kinds 0 and 1. The second serves kind 2 and stores integer states and controller objects in
 * fields named for the other kinds, so invoke reads viewModel, playlist, argument1 and argument2
 * as untyped locals and casts them per kind; go by those casts, not the field names.
 */
package app.ui;

import androidx.media3.session.MediaController;

import io.github.telrenia.riff.android.MainActivity;
import io.github.telrenia.riff.android.PlaybackService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackStarter implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Holds an AccountSession for kinds 0 and 1, but a MutableIntState counter for kind 2.
     */
    public final Object viewModel;
    public final MusicLibrary repository;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState status;
    public final androidx.compose.runtime.MutableState radioState;
    public final androidx.compose.runtime.MutableState queue;
    public final androidx.compose.runtime.MutableState index;
    public final androidx.compose.runtime.MutableState track;
    public final androidx.compose.runtime.MutableState shuffle;
    public final androidx.compose.runtime.MutableState repeat;
    /**
     * Holds a MutableFloatState for kinds 0 and 1 and a second MutableIntState for kind 2.
     */
    public final androidx.compose.runtime.MutableState playlist;
    public final androidx.compose.runtime.MutableState volume;
    public final androidx.compose.runtime.MutableState error;
    /**
     * Kinds 0 and 1 store two extra MutableStates in argument1 and argument2; kind 2 stores the
     * MediaController and the MainActivity.
     */
    public final Object argument1;
    public final Object argument2;

    public PlaybackStarter(CoroutineScope coroutineScope, AccountSession viewModel, MusicLibrary repository, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState radioState, androidx.compose.runtime.MutableState queue, androidx.compose.runtime.MutableState index, androidx.compose.runtime.MutableState track, androidx.compose.runtime.MutableState shuffle, androidx.compose.runtime.MutableState repeat, androidx.compose.runtime.MutableFloatState colors, androidx.compose.runtime.MutableState volume, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState argument1, androidx.compose.runtime.MutableState argument2, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
        this.repository = repository;
        this.loading = loading;
        this.status = status;
        this.radioState = radioState;
        this.queue = queue;
        this.index = index;
        this.track = track;
        this.shuffle = shuffle;
        this.repeat = repeat;
        // MutableFloatState is a MutableState, so it fits this field; cases 0 and 1 cast it back
        // to the float type.
        this.playlist = colors;
        this.volume = volume;
        this.error = error;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    public PlaybackStarter(CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState viewModel, MusicLibrary musicLibrary, MediaController argument1, MainActivity argument2, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableIntState actionSink, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        // The kind is fixed to 2 here, so this constructor only ever reaches the default branch.
        this.kind = 2;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.status = mutableState2;
        this.radioState = mutableState3;
        this.viewModel = viewModel;
        this.repository = musicLibrary;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.queue = mutableState4;
        this.index = mutableState5;
        this.track = mutableState6;
        this.shuffle = mutableState7;
        this.repeat = mutableState8;
        this.playlist = actionSink;
        this.volume = mutableState9;
        this.error = mutableState10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        Unit unit = Unit.INSTANCE;
        // These four fields are copied to locals once because their types differ by kind; each
        // case applies its own casts.
        androidx.compose.runtime.MutableState obj = this.playlist;
        Object obj2 = this.argument2;
        Object obj3 = this.argument1;
        Object obj4 = this.viewModel;
        switch (i) {
            case 0:
                AccountSession authClient = (AccountSession) obj4;
                androidx.compose.runtime.MutableFloatState colors = (androidx.compose.runtime.MutableFloatState) obj;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                int i2 = MainActivity.$stable;
                // Cases 0 and 1 pass identical arguments and differ only in which coroutine they
                // launch. The launched job is not kept.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(authClient, this.repository, this.loading, this.status, this.radioState, this.queue, this.index, this.track, this.shuffle, this.repeat, colors, this.volume, this.error, mutableState, mutableState2));
                return unit;
            case 1:
                AccountSession authClient2 = (AccountSession) obj4;
                androidx.compose.runtime.MutableFloatState colors2 = (androidx.compose.runtime.MutableFloatState) obj;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj2;
                int i3 = MainActivity.$stable;
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncAccountCoroutine(authClient2, this.repository, this.loading, this.status, this.radioState, this.queue, this.index, this.track, this.shuffle, this.repeat, colors2, this.volume, this.error, mutableState3, mutableState4));
                return unit;
            default:
                androidx.compose.runtime.MutableIntState actionSink = (androidx.compose.runtime.MutableIntState) obj4;
                MediaController mediaPlayer = (MediaController) obj3;
                MainActivity mainActivity = (MainActivity) obj2;
                androidx.compose.runtime.MutableIntState actionSink2 = (androidx.compose.runtime.MutableIntState) obj;
                int i4 = MainActivity.$stable;
                // The state is unboxed as a Boolean. While it is false, no search starts and only
                // the status text changes.
                boolean z = ((Boolean) this.loading.getValue()).booleanValue();
                androidx.compose.runtime.MutableState mutableState5 = this.status;
                if (z) {
                    // PlaybackService.current may hold no service, so the radio seed is cleared
                    // only when one is present.
                    PlaybackService.Companion.getClass();
                    PlaybackService playbackService = (PlaybackService) PlaybackService.current.get();
                    if (playbackService != null) {
                        playbackService.radioSeed = null;
                    }
                    androidx.compose.runtime.MutableState mutableState6 = this.radioState;
                    Boolean valueOf = Boolean.valueOf(true);
                    mutableState6.setValue(valueOf);
                    // The counter is incremented before launching, and MixSearch receives the new
                    // value. For example, 3 becomes 4 and the search is given 4 along with the
                    // counter state itself.
                    actionSink.setIntValue(actionSink.getIntValue() + 1);
                    // The same scope both launches the search and is passed into it as an
                    // argument.
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MixSearch(this.repository, mediaPlayer, mainActivity, actionSink.getIntValue(), this.queue, this.index, this.track, this.shuffle, this.repeat, coroutineScope, mutableState5, actionSink2, this.volume, this.error, actionSink, this.radioState));
                } else {
                    // No search is launched and the radio state is left unchanged; only the status
                    // text is replaced with a fixed message.
                    mutableState5.setValue("Подготавливаю библиотеку…");
                }
                return unit;
        }
    }
}
