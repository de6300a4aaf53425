package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a lazy track list: renders the row for the track at the given index.
 */
public final class PlaylistContent extends a4.j_2 implements Function4 {
    public final List items;
    public final List itemKeys;
    public final Track listScope;
    public final Set selectedIds;
    public final List playlist;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final O.Y_2 searchState;
    public final O.d0_2 sortOrder;
    public final O.Y_2 filterState;
    public final Function1 onFilterChange;
    public final O.Y_2 pageState;
    public final Function2 onRemove;
    public final O.Y_2 menuState;
    public final Function2 onReorder;
    public final Function2 onPlay;
    public final Set pinnedIds;
    public final O.Y_2 dragState;
    public final Function2 onDrop;
    public final O.Y_2 listState;
    public final Context context;

    public PlaylistContent(List items, List itemKeys, Track listScope, Set selectedIds, List playlist, boolean expanded,
            Function1 onItemClick, O.Y_2 searchState, O.d0_2 sortOrder, O.Y_2 filterState, Function1 onFilterChange,
            O.Y_2 pageState, Function2 onRemove, O.Y_2 menuState, Function2 onReorder, Function2 onPlay, Set pinnedIds,
            O.Y_2 dragState, Function2 onDrop, O.Y_2 listState, Context context) {
        super(4);
        this.items = items;
        this.itemKeys = itemKeys;
        this.listScope = listScope;
        this.selectedIds = selectedIds;
        this.playlist = playlist;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.searchState = searchState;
        this.sortOrder = sortOrder;
        this.filterState = filterState;
        this.onFilterChange = onFilterChange;
        this.pageState = pageState;
        this.onRemove = onRemove;
        this.menuState = menuState;
        this.onReorder = onReorder;
        this.onPlay = onPlay;
        this.pinnedIds = pinnedIds;
        this.dragState = dragState;
        this.onDrop = onDrop;
        this.listState = listState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        x.b_2 itemScope = (x.b_2) scope;
        int index = ((Number) indexObject).intValue();
        O.o_2 composer = (O.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // Change bits come two fields at a time: 0x6 for the scope and 0x30 for the index. When
        // the caller gives no information, the composer compares: 4 or 32 means changed, 2 or 16
        // means same.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }

        // The row is composed unless every tracked bit reports "same", in which case the group is
        // skipped.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The index must lie within items.
            Track track = (Track) this.items.get(index);
            composer.W(-190012796);
            a0.r_2 itemModifier = x.b_2.a(itemScope, a0.o_2.a);
            MusicScreenUi.TrackRow(this.listScope, this.selectedIds, this.playlist, this.expanded, this.onItemClick, this.searchState,
                    this.itemKeys, this.sortOrder, this.filterState, this.onFilterChange, this.pageState, this.onRemove, this.menuState,
                    this.onReorder, this.onPlay, this.pinnedIds, this.dragState, this.onDrop, this.listState, this.context, track,
                    this.itemKeys, null, itemModifier, composer, 4);
            composer.p(false);
        } else {
            composer.R();
        }

        return N3.o_2.a;
    }
}
