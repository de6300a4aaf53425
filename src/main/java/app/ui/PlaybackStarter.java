package app.ui;

import app.media.command.MediaPlayer;

import io.github.telrenia.riff.android.MainActivity;
import io.github.telrenia.riff.android.PlaybackService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kinds 0 and 1 each launch a loader coroutine over the same set of states; kind 2 starts a mix.
 */
public final class PlaybackStarter implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object viewModel;
    public final MusicLibrary repository;
    public final O.Y_2 loading;
    public final O.Y_2 status;
    public final O.Y_2 radioState;
    public final O.Y_2 queue;
    public final O.Y_2 index;
    public final O.Y_2 track;
    public final O.Y_2 shuffle;
    public final O.Y_2 repeat;
    public final O.Y_2 playlist;
    public final O.Y_2 volume;
    public final O.Y_2 error;
    public final Object argument1;
    public final Object argument2;

    /**
     * Here viewModel holds the auth client, playlist holds colors, and argument1 and argument2
     * hold two more states.
     */
    public PlaybackStarter(CoroutineScope coroutineScope, SupabaseAuthClient viewModel, MusicLibrary repository, O.Y_2 loading, O.Y_2 status, O.Y_2 radioState, O.Y_2 queue, O.Y_2 index, O.Y_2 track, O.Y_2 shuffle, O.Y_2 repeat, O.c0_2 colors, O.Y_2 volume, O.Y_2 error, O.Y_2 argument1, O.Y_2 argument2, int i) {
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
        this.playlist = colors;
        this.volume = volume;
        this.error = error;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * Kind 2 stores an action sink in viewModel, a second sink in playlist, the media player in
     * argument1 and the activity in argument2.
     */
    public PlaybackStarter(CoroutineScope coroutineScope, O.Y_2 mutableState, O.Y_2 mutableState2, O.Y_2 mutableState3, O.d0_2 viewModel, MusicLibrary musicLibrary, MediaPlayer argument1, MainActivity argument2, O.Y_2 mutableState4, O.Y_2 mutableState5, O.Y_2 mutableState6, O.Y_2 mutableState7, O.Y_2 mutableState8, O.d0_2 actionSink, O.Y_2 mutableState9, O.Y_2 mutableState10) {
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
        // These locals follow field names, not meaning; each branch casts them to what its kind
        // stored.
        O.Y_2 obj = this.playlist;
        Object obj2 = this.argument2;
        Object obj3 = this.argument1;
        Object obj4 = this.viewModel;
        switch (i) {
            case 0:
                SupabaseAuthClient authClient = (SupabaseAuthClient) obj4;
                O.c0_2 colors = (O.c0_2) obj;
                O.Y_2 mutableState = (O.Y_2) obj3;
                O.Y_2 mutableState2 = (O.Y_2) obj2;
                int i2 = MainActivity.MAX_ACTIONS;
                k4.x_2.t(coroutineScope, null, null, new AccountLoader(authClient, this.repository, this.loading, this.status, this.radioState, this.queue, this.index, this.track, this.shuffle, this.repeat, colors, this.volume, this.error, mutableState, mutableState2, null), 3);
                return unit;
            case 1:
                SupabaseAuthClient authClient2 = (SupabaseAuthClient) obj4;
                O.c0_2 colors2 = (O.c0_2) obj;
                O.Y_2 mutableState3 = (O.Y_2) obj3;
                O.Y_2 mutableState4 = (O.Y_2) obj2;
                int i3 = MainActivity.MAX_ACTIONS;
                k4.x_2.t(coroutineScope, null, null, new MainActivityStartup(authClient2, this.repository, this.loading, this.status, this.radioState, this.queue, this.index, this.track, this.shuffle, this.repeat, colors2, this.volume, this.error, mutableState3, mutableState4, null), 3);
                return unit;
            default:
                O.d0_2 actionSink = (O.d0_2) obj4;
                MediaPlayer mediaPlayer = (MediaPlayer) obj3;
                MainActivity mainActivity = (MainActivity) obj2;
                O.d0_2 actionSink2 = (O.d0_2) obj;
                int i4 = MainActivity.MAX_ACTIONS;
                // A mix starts only when this state is true; otherwise the status shows a
                // preparing-library message and nothing is launched.
                boolean z = ((Boolean) this.loading.getValue()).booleanValue();
                O.Y_2 mutableState5 = this.status;
                if (z) {
                    PlaybackService.Companion.getClass();
                    PlaybackService playbackService = (PlaybackService) PlaybackService.current.get();
                    if (playbackService != null) {
                        // The radio seed is cleared only when a service instance is current.
                        playbackService.radioSeed = null;
                    }
                    O.Y_2 mutableState6 = this.radioState;
                    Boolean valueOf = Boolean.valueOf(true);
                    mutableState6.setValue(valueOf);
                    // Bumps the sink's counter and hands the new value to MixSearch, so each start
                    // gets a number one higher than the last (4 becomes 5).
                    actionSink.h(actionSink.g() + 1);
                    k4.x_2.t(this.scope, null, null, new MixSearch(this.repository, mediaPlayer, mainActivity, actionSink.g(), this.queue, this.index, this.track, this.shuffle, this.repeat, coroutineScope, mutableState5, actionSink2, this.volume, this.error, actionSink, this.radioState, null), 3);
                } else {
                    mutableState5.setValue("Подготавливаю библиотеку…");
                }
                return unit;
        }
    }
}
