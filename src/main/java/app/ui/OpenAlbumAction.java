package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on an album row (stand-in written from its caller, TrackListItemContent): the album, a
 * pair of its title and tracks, goes into the state that shows the album's detail item, as the
 * album cards of SearchItemLambda do.
 */
public final class OpenAlbumAction implements Function0 {
    public final Pair album;
    public final MutableState navigationState;
    public final MutableState selectionState;
    public final MutableIntState actionSink;

    public OpenAlbumAction(Pair album, MutableState navigationState, MutableState selectionState, MutableIntState actionSink) {
        this.album = album;
        this.navigationState = navigationState;
        this.selectionState = selectionState;
        this.actionSink = actionSink;
    }

    @Override
    public final Object invoke() {
        this.navigationState.setValue(this.album);
        return Unit.INSTANCE;
    }
}
