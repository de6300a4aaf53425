package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click on a mix card (stand-in written from its caller, TrackItemsContent kind 1): plays the
 * card's tracks from the first one, the same way as AppColors.playFromIndex.
 */
public final class MixClickAction implements Function0 {
    public final List tracks;
    public final Function2 onPlay;
    public final MutableState sheetVisible;
    public final MutableState drawerVisible;
    public final MutableState panelVisible;

    public MixClickAction(List tracks, Function2 onPlay, MutableState sheetVisible, MutableState drawerVisible, MutableState panelVisible) {
        this.tracks = tracks;
        this.onPlay = onPlay;
        this.sheetVisible = sheetVisible;
        this.drawerVisible = drawerVisible;
        this.panelVisible = panelVisible;
    }

    @Override
    public final Object invoke() {
        AppColors.playFromIndex(0, this.drawerVisible, this.panelVisible, this.sheetVisible, this.tracks, this.onPlay);
        return Unit.INSTANCE;
    }
}
