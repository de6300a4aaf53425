/*
 * A callback that starts radio-style playback from the Track it is given. If a PlaybackService is
 * running, the track is stored as its radio seed. The callback then hides the dialog, increments
 * the similar-tracks request counter, and plays that single track through MainActivity.playTracks.
 * It finishes by setting a status message. The Compose states, player, scope, activity and library
 * are captured at construction, and the states are written on each call.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RadioSeedHandler implements Function1 {
    public final androidx.compose.runtime.MutableState $dialogVisible$delegate;
    public final androidx.compose.runtime.MutableIntState $similarTracksRequestId$delegate;
    public final androidx.media3.session.MediaController $player;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $similarStatus$delegate;
    public final androidx.compose.runtime.MutableIntState $userQueueRequestId$delegate;
    public final MainActivity $context;
    public final MusicLibrary $viewModel;
    public final androidx.compose.runtime.MutableState $userQueue$delegate;
    public final androidx.compose.runtime.MutableState $playbackQueue$delegate;

    public RadioSeedHandler(androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableIntState similarTracksRequestId, androidx.media3.session.MediaController player, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState similarStatus, androidx.compose.runtime.MutableIntState userQueueRequestId, MainActivity mainActivity, MusicLibrary viewModel, androidx.compose.runtime.MutableState userQueue, androidx.compose.runtime.MutableState playbackQueue) {
        this.$dialogVisible$delegate = dialogVisible;
        this.$similarTracksRequestId$delegate = similarTracksRequestId;
        this.$player = player;
        this.$scope = scope;
        this.$similarStatus$delegate = similarStatus;
        this.$userQueueRequestId$delegate = userQueueRequestId;
        this.$context = mainActivity;
        this.$viewModel = viewModel;
        this.$userQueue$delegate = userQueue;
        this.$playbackQueue$delegate = playbackQueue;
    }

    @Override
    public final Object invoke(Object obj) {
        Track track = (Track) obj;
        int maxActions = MainActivity.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
        // current may hold no service. In that case no seed is recorded, but playback still starts
        // below.
        PlaybackService service = (PlaybackService) PlaybackService.current.get();
        if (service != null) {
            service.radioSeed = track;
        }
        this.$dialogVisible$delegate.setValue(Boolean.FALSE);
        androidx.compose.runtime.MutableIntState requestId = this.$similarTracksRequestId$delegate;
        // Adds one to the counter, so the state value changes on every call, even when the same
        // track is picked twice.
        requestId.setIntValue(requestId.getIntValue() + 1);
        List tracks = kotlin.collections.CollectionsKt.listOf(track);
        androidx.compose.runtime.MutableState similarStatus = this.$similarStatus$delegate;
        // The queue passed in holds only the chosen track, and playback starts at index 0.
        MainActivity.playTracks(this.$player, this.$scope, similarStatus, this.$userQueueRequestId$delegate, this.$context, this.$viewModel, this.$userQueue$delegate, this.$playbackQueue$delegate, tracks, 0);
        // Set after playTracks, which receives this same state, so this message is the one left
        // showing.
        similarStatus.setValue("После трека включатся похожие песни");
        return kotlin.Unit.INSTANCE;
    }
}
