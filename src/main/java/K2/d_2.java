package K2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the build's merged Function0 of this name (no library holds it); only kind 5 is
 * used: the derived "list scrolled" flag of the search results list, true once its first visible
 * item is not the first item.
 */
public final class d_2 implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public d_2(int kind, LazyListState listState) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 0);
    }
}
