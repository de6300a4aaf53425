package app.ui;

import app.media.command.MediaPlayer;
import async.Launchers;
import async.TaskScope;
import checks.NullChecks;
import compose.runtime.IntHolder;
import compose.runtime.MutableState;
import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function1;
import lang.Unit;

/**
 * Chart track click handler that starts a StreamSearchJob in the captured scope, passing along all
 * captured state.
 */
public final class LaunchChartTrackAction implements Function1 {
    public final MutableState chartTracks;
    public final MainActivity activity;
    public final MediaPlayer player;
    public final IntHolder mixState;
    public final MusicLibrary viewModel;
    public final TaskScope scope;
    public final MutableState tracks;
    public final MutableState trackList;
    public final MutableState errorState;
    public final MutableState selectedIndex;
    public final MutableState loading;

    public LaunchChartTrackAction(TaskScope scope, MutableState tracks, MutableState chartTracks,
            MutableState loading, MainActivity activity, MutableState selectedIndex, MediaPlayer player,
            IntHolder mixState, MusicLibrary viewModel, MutableState trackList, MutableState errorState) {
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
        int initFlag = MainActivity.initFlag;
        // A null track is rejected here, before anything is launched.
        NullChecks.checkParameter("chartTrack", chartTrack);
        TaskScope scope = this.scope;
        // A new job is built per click, so repeated clicks start separate searches.
        StreamSearchJob streamSearchJob = new StreamSearchJob(chartTrack, this.tracks, this.chartTracks, this.loading,
                this.activity, this.selectedIndex, this.player, scope, this.mixState, this.viewModel, this.trackList,
                this.errorState, null);
        // launch returns at once and the job runs asynchronously, so invoke returns before the
        // search finishes.
        Launchers.launch(scope, null, null, streamSearchJob, 3);
        return Unit.INSTANCE;
    }
}
