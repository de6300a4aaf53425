/*
 * Fills a LazyColumn with the queue rows. It finds where the current track sits in items, then
 * shows either the full list or only the part of items from that track on. Each row goes to
 * QueueRowContent along with the callbacks and state holders, unchanged. Only currentTrack,
 * showFullQueue and the two item lists are read here; every other field is passed straight
 * through.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.content.Context;

import app.data.SelectAllCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QueueListContent implements Function1 {
    /**
     * items is searched for the current track and trimmed before it; fullItems is shown untouched
     * when showFullQueue holds true.
     */
    public final List items;
    public final List fullItems;
    public final Track currentTrack;
    public final MutableState showFullQueue;
    public final Set selectedIds;
    public final List upcoming;
    public final boolean compact;
    public final Function1 onTrackClick;
    public final MutableState highlightState;
    public final List history;
    public final MutableIntState revision;
    public final MutableState scrollState;
    public final Function1 onRemove;
    public final MutableState queueState;
    public final Function2 itemContent;
    public final MutableState dragOffset;
    public final Function2 onReorder;
    public final Function2 onSwipe;
    public final Set pendingIds;
    public final MutableState menuState;
    public final Function2 trailingContent;
    public final MutableState playingState;
    public final Context context;

    public QueueListContent(Track currentTrack, MutableState showFullQueue, MutableState highlightState, MutableState scrollState, MutableState queueState, MutableState dragOffset, MutableState menuState, MutableState playingState, MutableIntState revision, Context context, List items, List fullItems, List upcoming, List history, Set selectedIds, Set pendingIds, Function1 onTrackClick, Function1 onRemove, Function2 itemContent, Function2 onReorder, Function2 onSwipe, Function2 trailingContent, boolean compact) {
        this.items = items;
        this.fullItems = fullItems;
        this.currentTrack = currentTrack;
        this.showFullQueue = showFullQueue;
        this.selectedIds = selectedIds;
        this.upcoming = upcoming;
        this.compact = compact;
        this.onTrackClick = onTrackClick;
        this.highlightState = highlightState;
        this.history = history;
        this.revision = revision;
        this.scrollState = scrollState;
        this.onRemove = onRemove;
        this.queueState = queueState;
        this.itemContent = itemContent;
        this.dragOffset = dragOffset;
        this.onReorder = onReorder;
        this.onSwipe = onSwipe;
        this.pendingIds = pendingIds;
        this.menuState = menuState;
        this.trailingContent = trailingContent;
        this.playingState = playingState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        LazyListScope LazyColumn = (LazyListScope) scope;
        // Throws if the LazyColumn receiver is null.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        int currentIndex = 0;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                // The scan ran out without a match, so the index is marked as missing.
                currentIndex = -1;
                break;
            }
            Object next = it.next();
            // Ids are compared with a null-safe equality. With no current track the target id is
            // null, so the first item whose id is null would match.
            if (Intrinsics.areEqual(((Track) next).id, this.currentTrack != null ? this.currentTrack.id : null)) {
                break;
            }
            currentIndex++;
        }
        // A missing track falls back to 0, so all of items is shown instead of nothing.
        int currentIndex2 = currentIndex < 0 ? 0 : currentIndex;
        int emptyFlags = AppColors.emptyFlags;
        boolean showFull = ((Boolean) this.showFullQueue.getValue()).booleanValue();
        // Example: items a, b, c, d with c playing gives index 2 and rows c, d. The same index
        // still goes to each row when fullItems is shown.
        List visible = showFull ? this.fullItems : CollectionsKt.drop(this.items, currentIndex2);
        int size = visible.size();
        // Passed in the key slot of items, so the rows' keys come from this callback over the
        // visible list.
        SelectAllCallback selectAllCallback = new SelectAllCallback(3, visible);
        QueueRowContent queueRowContent = new QueueRowContent(visible, currentIndex2, this.showFullQueue, this.currentTrack, this.selectedIds, this.upcoming, this.compact, this.onTrackClick, this.highlightState, this.history, this.revision, this.scrollState, this.onRemove, this.queueState, this.itemContent, this.dragOffset, this.onReorder, this.onSwipe, this.pendingIds, this.menuState, this.trailingContent, this.playingState, this.context);
        // One row per visible entry. The content-type lambda returns null for every index, and the
        // row body is a composable lambda with a fixed key and tracking on, wrapping
        // QueueRowContent.
        LazyColumn.items(size, selectAllCallback, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-297007936, true, queueRowContent));
        return Unit.INSTANCE;
    }
}
