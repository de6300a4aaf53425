/*
 * Acts as a one-argument function that unboxes the index, calls items.get with it and returns null
 * whatever the kind.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemIndexAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemIndexAccessor(int kind, List items) {
        // Arity 1 matches the single index parameter of invoke.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // The element is discarded, so the only visible effect is the exception List.get
                // throws for an index outside 0 to size minus 1.
                this.items.get(((Number) index).intValue());
                return null;
            case 1:
                this.items.get(((Number) index).intValue());
                return null;
            case 2:
                this.items.get(((Number) index).intValue());
                return null;
            case 3:
                this.items.get(((Number) index).intValue());
                return null;
            case 4:
                this.items.get(((Number) index).intValue());
                return null;
            case 5:
                this.items.get(((Number) index).intValue());
                return null;
            default:
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
