/*
 * Handles a request to play a list from a given index. It clears the radio seed of the running
 * PlaybackService if there is one, and turns off the loading state. It then increments the index
 * counter by one and hands all its states to MainActivity.playTracks.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.media3.session.MediaController;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PlayQueueHandler implements Function2 {
    public final MutableState isLoading;
    public final MutableIntState index;
    public final MediaController player;
    public final CoroutineScope scope;
    public final MutableState isReady;
    public final MutableIntState indexHolder;
    public final MainActivity activity;
    public final MusicLibrary repository;
    public final MutableState isPlaying;
    public final MutableState isRepeat;

    public PlayQueueHandler(MutableState isLoading, MutableIntState index, MediaController mediaPlayer, CoroutineScope coroutineScope, MutableState isReady, MutableIntState indexHolder, MainActivity mainActivity, MusicLibrary musicLibrary, MutableState isPlaying, MutableState isRepeat) {
        this.isLoading = isLoading;
        this.index = index;
        this.player = mediaPlayer;
        this.scope = coroutineScope;
        this.isReady = isReady;
        this.indexHolder = indexHolder;
        this.activity = mainActivity;
        this.repository = musicLibrary;
        this.isPlaying = isPlaying;
        this.isRepeat = isRepeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        // The second argument is unboxed here, so it must be a non-null Integer.
        int intValue = (Integer) obj2;
        int i = MainActivity.$stable;
        PlaybackService.Companion.getClass();
        PlaybackService service = (PlaybackService) PlaybackService.current.get();
        // With no current service there is no seed to clear, and playback still goes ahead.
        if (service != null) {
            service.radioSeed = null;
        }
        this.isLoading.setValue(Boolean.FALSE);
        MutableIntState intState = this.index;
        // The counter changes on every request, even when the same list and index are played
        // again.
        intState.setIntValue(intState.getIntValue() + 1);
        MainActivity.playTracks(this.player, this.scope, this.isReady, this.indexHolder, this.activity, this.repository, this.isPlaying, this.isRepeat, list, intValue);
        return Unit.INSTANCE;
    }
}
