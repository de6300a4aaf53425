/*
 * Click handler that starts playback at the captured track's position in the captured list,
 * passing that index, the three state holders, the list and onPlay to AppColors.playFromIndex.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MoveTrackAction implements Function0 {
    public final List tracks;
    public final Track track;
    public final Function2 onPlay;
    public final MutableState indexState;
    public final MutableState queueState;
    public final MutableState playingState;

    public MoveTrackAction(List list, Track track, Function2 function2, MutableState indexState, MutableState queueState, MutableState playingState) {
        this.tracks = list;
        this.track = track;
        this.onPlay = function2;
        this.indexState = indexState;
        this.queueState = queueState;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke() {
        Track track = this.track;
        List list = this.tracks;
        // indexOf uses equals and returns the first match; a track missing from the list gives -1,
        // which is passed on unchanged.
        int index = list.indexOf(track);
        AppColors.playFromIndex(index, this.indexState, this.queueState, this.playingState, list, this.onPlay);
        return Unit.INSTANCE;
    }
}
