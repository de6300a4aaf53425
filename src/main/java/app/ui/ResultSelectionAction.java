/*
 * Click action for a result: each time it runs, it stores the given pair as the selected item,
 * sets the playing state to false and sets the index state to 1, in that order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;

public final class ResultSelectionAction implements Function0 {
    public final Pair item;
    public final MutableState selectedItem;
    public final MutableState isPlaying;
    public final MutableIntState index;

    public ResultSelectionAction(Pair pair, MutableState selectedItem, MutableState isPlaying, MutableIntState intState) {
        this.item = pair;
        this.selectedItem = selectedItem;
        this.isPlaying = isPlaying;
        this.index = intState;
    }

    @Override
    public final Object invoke() {
        this.selectedItem.setValue(this.item);
        this.isPlaying.setValue(Boolean.FALSE);
        this.index.setIntValue(1);
        return Unit.INSTANCE;
    }
}
