package app.ui;

import kotlin.jvm.functions.Function0;

import compose.runtime.IntState;
import compose.runtime.ObservableValue;
import core.Pair;
import core.Unit;

/**
 * Selects a result: stores the pair, sets isPlaying to false and switches the selected index to 1.
 */
public final class ResultSelectionAction implements Function0 {
    public final Pair item;
    public final ObservableValue selectedItem;
    public final ObservableValue isPlaying;
    public final IntState index;

    public ResultSelectionAction(Pair pair, ObservableValue selectedItem, ObservableValue isPlaying, IntState intState) {
        this.item = pair;
        this.selectedItem = selectedItem;
        this.isPlaying = isPlaying;
        this.index = intState;
    }

    @Override
    public final Object invoke() {
        int i = MusicScreenUi.emptyFlags;
        // The item is set before the index changes, so anything reacting to the index already sees
        // the new item.
        this.selectedItem.setValue(this.item);
        this.isPlaying.setValue(Boolean.FALSE);
        MusicScreenUi.setSelectedIndex(this.index, 1);
        return Unit.INSTANCE;
    }
}
