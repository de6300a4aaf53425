package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Starts radio playback from a chosen track.
 */
public final class RadioSeedHandler implements Function1 {
    public final O.Y_2 $dialogVisible$delegate;
    public final O.d0_2 $similarTracksRequestId$delegate;
    public final F2.D_2 $player;
    public final k4.v_2 $scope;
    public final O.Y_2 $similarStatus$delegate;
    public final O.d0_2 $userQueueRequestId$delegate;
    public final MainActivity $context;
    public final MusicLibrary $viewModel;
    public final O.Y_2 $userQueue$delegate;
    public final O.Y_2 $playbackQueue$delegate;

    public RadioSeedHandler(O.Y_2 dialogVisible, O.d0_2 similarTracksRequestId, F2.D_2 player, k4.v_2 scope, O.Y_2 similarStatus, O.d0_2 userQueueRequestId, MainActivity mainActivity, MusicLibrary viewModel, O.Y_2 userQueue, O.Y_2 playbackQueue) {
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
        int maxActions = MainActivity.MAX_ACTIONS;
        a4.i_2.e("track", track);
        PlaybackService service = (PlaybackService) PlaybackService.current.get();
        if (service != null) {
            // The seed is recorded only while a service instance exists. Otherwise it is dropped
            // and playback still starts.
            service.radioSeed = track;
        }
        this.$dialogVisible$delegate.setValue(Boolean.FALSE);
        O.d0_2 requestId = this.$similarTracksRequestId$delegate;
        // Incrementing makes the current id differ from that of any earlier similar-tracks
        // request.
        requestId.h(requestId.g() + 1);
        List tracks = Z2.v_2.R(track);
        O.Y_2 similarStatus = this.$similarStatus$delegate;
        // The queue holds only the seed track, starting at index 0.
        MainActivity.startPlayback(this.$player, this.$scope, similarStatus, this.$userQueueRequestId$delegate, this.$context, this.$viewModel, this.$userQueue$delegate, this.$playbackQueue$delegate, tracks, 0);
        // Set after startPlayback, so this message replaces any status written during that call.
        // It tells the user that similar songs follow the track.
        similarStatus.setValue("После трека включатся похожие песни");
        return N3.o_2.a;
    }
}
