/*
 * Accumulates ints in a SparseBooleanArray and turns them into an ImmutableIntSet once.
 */
package app.data;

import flags.ImmutableIntSet;
import icons.ActionIcons;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
    public final Object bits;
    public boolean frozen;

    public IntSetBuilder() {
        this.bits = new SparseBooleanArray();
    }

    /**
     * append sets the key to true, so a repeated value keeps a single entry; the frozen check
     * rejects adds after build.
     */
    public final void add(int i) {
        ActionIcons.checkState(!this.frozen);
        ((SparseBooleanArray) this.bits).append(i, true);
    }

    public final void addAll(ImmutableIntSet immutableIntSet) {
        for (int i = 0; i < immutableIntSet.values.size(); i++) {
            add(immutableIntSet.valueAt(i));
        }
    }

    public final void addAllInts(int... values) {
        for (int i : values) {
            add(i);
        }
    }

    /**
     * Freezing hands the array itself to the set, so a second build or a later add fails the
     * !frozen check.
     */
    public final ImmutableIntSet build() {
        ActionIcons.checkState(!this.frozen);
        this.frozen = true;
        return new ImmutableIntSet((SparseBooleanArray) this.bits);
    }

    public IntSetBuilder(String bits, boolean frozen) {
        this.frozen = frozen;
        this.bits = bits;
    }
}
