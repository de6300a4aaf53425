/*
 * A click action with two modes, fixed by which constructor is used. Both modes write the given
 * index into the int state, and they write different values to the menu state in a different
 * order.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    /**
     * 1 or 0, set by the constructor and never changed.
     */
    public final int kind;
    public final int $index;
    public final MutableState $showTrackContextMenu$delegate;
    public final MutableIntState $selectedIndex;

    /**
     * The argument order (index, state, int state) selects mode 1.
     */
    public SwitchedAction(int index, MutableState mutableState, MutableIntState sink) {
        this.kind = 1;
        this.$index = index;
        this.$showTrackContextMenu$delegate = mutableState;
        this.$selectedIndex = sink;
    }

    /**
     * The argument order (index, int state, state) selects mode 0.
     */
    public SwitchedAction(int index, MutableIntState sink, MutableState mutableState) {
        this.kind = 0;
        this.$index = index;
        this.$selectedIndex = sink;
        this.$showTrackContextMenu$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$selectedIndex.setIntValue(this.$index);
                // Mode 0 sets the index first and then clears the menu state to null.
                this.$showTrackContextMenu$delegate.setValue(null);
                return Unit.INSTANCE;
            // Mode 1 writes false to the menu state before setting the index. Only kinds 0 and 1
            // are ever set, so this default branch handles mode 1.
            default: {
                this.$showTrackContextMenu$delegate.setValue(Boolean.FALSE);
                this.$selectedIndex.setIntValue(this.$index);
                return Unit.INSTANCE;
            }
        }
    }
}
