package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * The two constructors take the same values and differ only in order. The order fixes kind:
 * (index, state, sink) gives 1, and (index, sink, state) gives 0.
 */
public final class SwitchedAction implements Function0 {
    public final int kind;
    public final int $index;
    public final O.Y_2 $showTrackContextMenu$delegate;
    public final O.d0_2 $selectedIndex;

    public SwitchedAction(int index, O.Y_2 mutableState, O.d0_2 sink) {
        this.kind = 1;
        this.$index = index;
        this.$showTrackContextMenu$delegate = mutableState;
        this.$selectedIndex = sink;
    }

    public SwitchedAction(int index, O.d0_2 sink, O.Y_2 mutableState) {
        this.kind = 0;
        this.$index = index;
        this.$selectedIndex = sink;
        this.$showTrackContextMenu$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sets the index first and then sets the menu state to null. Any other kind sets
        // the state to false first and then sets the index.
        switch (this.kind) {
            case 0:
                MusicScreenUi.setSelectedIndex(this.$selectedIndex, this.$index);
                this.$showTrackContextMenu$delegate.setValue(null);
                return N3.o_2.a;
            default: {
                int i = MusicScreenUi.emptyFlags;
                this.$showTrackContextMenu$delegate.setValue(Boolean.FALSE);
                MusicScreenUi.setSelectedIndex(this.$selectedIndex, this.$index);
                return N3.o_2.a;
            }
        }
    }
}
