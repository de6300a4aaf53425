package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content of a LazyColumn (checked by the "$this$LazyColumn" name). It emits count items, with
 * keys from DispatchLambda and rows from TrackRowContent.
 */
public final class LazyListContent implements Function1 {
    public final int count;
    public final List tracks;
    public final O.Y_2 currentIdState;
    public final O.Y_2 errorSongIdState;
    public final Function1 onTap;
    public final O.Y_2 playerErrorState;

    public LazyListContent(int count, List tracks, O.Y_2 currentIdState, O.Y_2 errorSongIdState, Function1 onTap,
            O.Y_2 playerErrorState) {
        // The number of items emitted comes from count, not from tracks.size().
        this.count = count;
        this.tracks = tracks;
        this.currentIdState = currentIdState;
        this.errorSongIdState = errorSongIdState;
        this.onTap = onTap;
        this.playerErrorState = playerErrorState;
    }

    @Override
    public final Object invoke(Object o1) {
        x.f_2 scope = (x.f_2) o1;
        a4.i_2.e("$this$LazyColumn", scope);
        List tracks = this.tracks;
        O.Y_2 currentIdState = this.currentIdState;
        O.Y_2 errorSongIdState = this.errorSongIdState;
        // Keys and rows read the same tracks list and the same currentIdState and errorSongIdState
        // holders. The selectors 3 and 0 pick their behaviour.
        DispatchLambda keys = new DispatchLambda(tracks, currentIdState, errorSongIdState, 3);
        TrackRowContent rowContent = new TrackRowContent(tracks, onTap, currentIdState, playerErrorState, errorSongIdState, 0);
        W.q_2 itemContent = new W.q_2(655329375, rowContent, true);
        x.f_2.d(scope, count, keys, itemContent, 4);
        return N3.o_2.a;
    }
}
