package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * The derived "list scrolled" flag of the search results list, true once its first visible
 * item is not the first item.
 */
public final class ListScrolledFlag implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public ListScrolledFlag(int kind, LazyListState listState) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 0);
    }
}
