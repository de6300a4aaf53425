/*
 * Click handler for a chart track. Given a Track, it launches a StreamSearchJob coroutine in the
 * stored scope and hands it the track, the UI states, the player, the library and the activity.
 * invoke returns at once; any searching and state updates happen inside the launched job. The job
 * inherits the scope's context and starts with the default mode, so cancelling the scope cancels
 * it as well.
 */
package app.ui;

import androidx.media3.session.MediaController;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchChartTrackAction implements Function1 {
    public final MutableState chartTracks;
    public final MainActivity activity;
    public final MediaController player;
    public final MutableIntState mixState;
    public final MusicLibrary viewModel;
    public final CoroutineScope scope;
    public final MutableState tracks;
    public final MutableState trackList;
    public final MutableState errorState;
    public final MutableState selectedIndex;
    public final MutableState loading;

    public LaunchChartTrackAction(CoroutineScope scope, MutableState tracks, MutableState chartTracks,
            MutableState loading, MainActivity activity, MutableState selectedIndex, MediaController player,
            MutableIntState mixState, MusicLibrary viewModel, MutableState trackList, MutableState errorState) {
        this.scope = scope;
        this.tracks = tracks;
        this.chartTracks = chartTracks;
        this.loading = loading;
        this.activity = activity;
        this.selectedIndex = selectedIndex;
        this.player = player;
        this.mixState = mixState;
        this.viewModel = viewModel;
        this.trackList = trackList;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        Track chartTrack = (Track) obj;
        int initFlag = MainActivity.$stable;
        // A null track throws here, before any job is created.
        Intrinsics.checkNotNullParameter(chartTrack, "chartTrack");
        CoroutineScope scope = this.scope;
        // The constructor takes its arguments in a different order from the fields: the scope
        // comes after the player and before the mix state.
        StreamSearchJob streamSearchJob = new StreamSearchJob(chartTrack, this.tracks, this.chartTracks, this.loading,
                this.activity, this.selectedIndex, this.player, scope, this.mixState, this.viewModel, this.trackList,
                this.errorState);
        // EmptyCoroutineContext adds nothing, so the job runs on the scope's dispatcher. DEFAULT
        // schedules it right away, without waiting for a join.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, streamSearchJob);
        return Unit.INSTANCE;
    }
}
