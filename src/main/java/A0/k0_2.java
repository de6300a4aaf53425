package A0;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the build's merged key lambda of LazyListScope.items(list, key) (no library holds
 * it; every kind does the same): the key of the row at an index is the key function applied to
 * the list's item at that index.
 */
public final class k0_2 implements Function1 {
    public final Function1 key;
    public final List items;
    public final int kind;

    public k0_2(Function1 key, List items, int kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
