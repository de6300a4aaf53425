package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on an imported playlist row (stand-in written from its caller, TrackListItemContent):
 * the playlist becomes the selected one, the list is left, and the action counter moves on so the
 * screen reloads its tracks.
 */
public final class OpenAlbumAction implements Function0 {
    public final ImportedPlaylist album;
    public final MutableState navigationState;
    public final MutableState selectionState;
    public final MutableIntState actionSink;

    public OpenAlbumAction(ImportedPlaylist album, MutableState navigationState, MutableState selectionState, MutableIntState actionSink) {
        this.album = album;
        this.navigationState = navigationState;
        this.selectionState = selectionState;
        this.actionSink = actionSink;
    }

    @Override
    public final Object invoke() {
        this.selectionState.setValue(this.album);
        this.navigationState.setValue(null);
        this.actionSink.setIntValue(this.actionSink.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
