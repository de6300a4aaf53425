/*
 * Builds the content of one lazy-list row. For the given index, it takes the track from items and
 * draws it with the shared TrackRow composable, passing along the selection, playlist, search,
 * sort, filter, paging, menu, drag and list state plus every row callback. It also passes an
 * animated-placement modifier taken from the item scope. Change flags for the scope and the index
 * are worked out first, so the whole row can be skipped when nothing it depends on differs.
 */
package app.ui;

import app.compose.FoundationJvm;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Holds everything a row needs as fields, so one instance can serve every index; super(4) declares
 * the four-argument arity.
 */
public final class PlaylistContent extends kotlin.jvm.internal.Lambda implements Function4 {
    public final List items;
    public final List itemKeys;
    public final Track listScope;
    public final Set selectedIds;
    public final List playlist;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final MutableState searchState;
    public final MutableIntState sortOrder;
    public final MutableState filterState;
    public final Function1 onFilterChange;
    public final MutableState pageState;
    public final Function2 onRemove;
    public final MutableState menuState;
    public final Function2 onReorder;
    public final Function2 onPlay;
    public final Set pinnedIds;
    public final MutableState dragState;
    public final Function2 onDrop;
    public final MutableState listState;
    public final Context context;

    public PlaylistContent(List items, List itemKeys, Track listScope, Set selectedIds, List playlist, boolean expanded,
            Function1 onItemClick, MutableState searchState, MutableIntState sortOrder, MutableState filterState, Function1 onFilterChange,
            MutableState pageState, Function2 onRemove, MutableState menuState, Function2 onReorder, Function2 onPlay, Set pinnedIds,
            MutableState dragState, Function2 onDrop, MutableState listState, Context context) {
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
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // When the caller left bits 0x6 unset, the scope's change status is asked of the composer
        // and recorded as 4 when changed or 2 when not. The index gets the same treatment in bits
        // 0x30, recorded as 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // 0x93 masked to 146 (0x92) means the scope and index both read as unchanged, bit 0x80 is
        // set and bit 0x01 is clear. Only then, and only while the composer is skipping, is the
        // row left as it was composed before.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // get throws if index lies outside items, so the list must not report more entries
            // than items holds.
            Track track = (Track) this.items.get(index);
            composer.startReplaceGroup(-190012796);
            // The placement modifier comes from the item scope, so it must be built inside this
            // row content.
            Modifier itemModifier = FoundationJvm.animateItem(itemScope, Modifier.Companion);
            AppColors.TrackRow(this.listScope, this.selectedIds, this.playlist, this.expanded, this.onItemClick, this.searchState,
                    this.itemKeys, this.sortOrder, this.filterState, this.onFilterChange, this.pageState, this.onRemove, this.menuState,
                    this.onReorder, this.onPlay, this.pinnedIds, this.dragState, this.onDrop, this.listState, this.context, track,
                    this.itemKeys, null, itemModifier, composer, 4);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
