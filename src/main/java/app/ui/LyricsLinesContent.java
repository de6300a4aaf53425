/*
 * Fills a lazy column. A non-empty list yields one row per element, drawn by QueueItemContent with
 * the shared index, color, fraction and click callback. An empty list yields one item drawn by
 * ItemLambda from language, emptyMessage and onEmptyAction.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LyricsLinesContent implements Function1 {
    public final List items;
    /**
     * Along with color and fraction, this is not read here; it is passed unchanged to
     * QueueItemContent for every row.
     */
    public final int index;
    public final long color;
    public final float fraction;
    public final Function1 onItemClick;
    public final Lyrics language;
    public final String emptyMessage;
    public final Function0 onEmptyAction;

    public LyricsLinesContent(List items, int index, long color, float fraction, Function1 onItemClick, Lyrics language, String emptyMessage, Function0 onEmptyAction) {
        this.items = items;
        this.index = index;
        this.color = color;
        this.fraction = fraction;
        this.onItemClick = onItemClick;
        this.language = language;
        this.emptyMessage = emptyMessage;
        this.onEmptyAction = onEmptyAction;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        if (!list.isEmpty()) {
            // The size is read once per call, keys are null so rows are identified by position,
            // and the content-type function returns null for every index, so all rows share one
            // type.
            lazyListScope.items(list.size(), null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1769843837, true, new QueueItemContent(list, this.index, this.color, this.fraction, this.onItemClick)));
        } else {
            // A single placeholder item is shown for an empty list
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1728866243, true, new ItemLambda(this.language, this.emptyMessage, this.onEmptyAction, 0)));
        }
        return Unit.INSTANCE;
    }
}
