package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambda of LazyListScope.items(list, key) (no library holds it; every kind does the
 * same): the key of the row at an index is the key function applied to
 * the list's item at that index.
 */
public final class ItemKeyAtIndex implements Function1 {
    public final Function1 key;
    public final List items;
    public final int kind;

    public ItemKeyAtIndex(Function1 key, List items, int kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
