/*
 * Draws one row of a lazy track list. invoke receives the item scope, the row index, the Composer
 * and the change flags, takes the Track at that index and hands it, together with twenty shared
 * values and an animateItem modifier, to AppColors.TrackRow. The two constructors set kind 0 and
 * kind 1 and store their arguments under different field names. Each kind reads the fields back so
 * that, counted by constructor position, both index the same argument and pass the same values to
 * TrackRow; they differ only in the replace-group key. The body is skipped when the folded flags
 * allow it and the composer is skipping.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.compose.FoundationJvm;


public final class TrackListLambda extends Lambda implements Function4 {
    /**
     * 0 from the first constructor and 1 from the second; invoke sends every value other than 0 to
     * the default branch.
     */
    public final int kind;
    public final Context context;
    public final MutableState dialogState;
    public final boolean expanded;
    public final List headers;
    public final Set pinnedIds;
    public final MutableState searchState;
    public final MutableState trackState;
    public final Track trackSource;
    public final List tracks;
    public final List allTracks;
    public final Set selectedIds;
    public final Function1 onTrackClick;
    public final List selectedTracks;
    public final MutableIntState pickerState;
    public final MutableState sortState;
    public final Function1 onSortChange;
    public final MutableState filterState;
    public final Function2 onFilterChange;
    public final Function2 onSearchChange;
    public final Function2 onTrackAction;
    public final MutableState menuState;
    public final Function2 onMenuAction;

    /**
     * Sets kind 0. The first argument is the list that invoke indexes, and the second goes to
     * TrackRow's list slot after the track.
     */
    public TrackListLambda(ArrayList tracks, ArrayList selectedTracks, Track trackSource, Set selectedIds, List allTracks, boolean expanded, Function1 onTrackClick, MutableState trackState, List headers, MutableIntState pickerState, MutableState sortState, Function1 onSortChange, MutableState filterState, Function2 onFilterChange, MutableState searchState, Function2 onSearchChange, Function2 onTrackAction, Set pinnedIds, MutableState menuState, Function2 onMenuAction, MutableState dialogState, Context context) {
        super(4);
        this.kind = 0;
        this.tracks = tracks;
        this.selectedTracks = selectedTracks;
        this.trackSource = trackSource;
        this.selectedIds = selectedIds;
        this.allTracks = allTracks;
        this.expanded = expanded;
        this.onTrackClick = onTrackClick;
        this.trackState = trackState;
        this.headers = headers;
        this.pickerState = pickerState;
        this.sortState = sortState;
        this.onSortChange = onSortChange;
        this.filterState = filterState;
        this.onFilterChange = onFilterChange;
        this.searchState = searchState;
        this.onSearchChange = onSearchChange;
        this.onTrackAction = onTrackAction;
        this.pinnedIds = pinnedIds;
        this.menuState = menuState;
        this.onMenuAction = onMenuAction;
        this.dialogState = dialogState;
        this.context = context;
    }

    /**
     * Sets kind 1. Here the first argument lands in allTracks and the second in headers, which is
     * why the default branch indexes allTracks and passes headers in the slot after the track.
     */
    public TrackListLambda(List allTracks, List headers, Track trackSource, Set selectedIds, List tracks, boolean expanded, Function1 onTrackClick, MutableState trackState, List selectedTracks, MutableIntState pickerState, MutableState sortState, Function1 onSortChange, MutableState filterState, Function2 onFilterChange, MutableState searchState, Function2 onSearchChange, Function2 onTrackAction, Set pinnedIds, MutableState menuState, Function2 onMenuAction, MutableState dialogState, Context context) {
        super(4);
        this.kind = 1;
        this.allTracks = allTracks;
        this.headers = headers;
        this.trackSource = trackSource;
        this.selectedIds = selectedIds;
        this.tracks = tracks;
        this.expanded = expanded;
        this.onTrackClick = onTrackClick;
        this.trackState = trackState;
        this.selectedTracks = selectedTracks;
        this.pickerState = pickerState;
        this.sortState = sortState;
        this.onSortChange = onSortChange;
        this.filterState = filterState;
        this.onFilterChange = onFilterChange;
        this.searchState = searchState;
        this.onSearchChange = onSearchChange;
        this.onTrackAction = onTrackAction;
        this.pinnedIds = pinnedIds;
        this.menuState = menuState;
        this.onMenuAction = onMenuAction;
        this.dialogState = dialogState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                // The caller's change flags; this value gets the scope and index bits folded in.
                int changed = ((Number) obj4).intValue();
                // Fold the changed state of the scope and the index into the Compose flags.
                if ((changed & 6) == 0) {
                    // Only when the caller left the scope bits 6 unset: 4 means the scope changed
                    // and 2 means it did not. The index bits 48 are filled the same way, with 32
                    // and 16.
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Worked case: the flags start at 128, an unchanged scope adds 2 and an unchanged
                // index adds 16, giving 146; 146 & 147 is 146, so a skipping composer skips. A
                // changed index adds 32 instead, giving 162 & 147 = 130, so the row is drawn.
                if (((changed & 147) != 146 || !composer.getSkipping())) {
                    // get throws IndexOutOfBoundsException for an index outside this list, so the
                    // lazy list must be sized from the same list.
                    Track track = (Track) this.tracks.get(index);
                    // Each kind uses its own group key, and endReplaceGroup must follow TrackRow
                    // so the group stays balanced.
                    composer.startReplaceGroup(24341838);
                    List list = this.selectedTracks;
                    // allTracks and headers fill TrackRow's third and seventh parameters, and
                    // selectedTracks follows the track.
                    AppColors.TrackRow(this.trackSource, this.selectedIds, this.allTracks, this.expanded, this.onTrackClick, this.trackState, this.headers, this.pickerState, this.sortState, this.onSortChange, this.filterState, this.onFilterChange, this.searchState, this.onSearchChange, this.onTrackAction, this.pinnedIds, this.menuState, this.onMenuAction, this.dialogState, this.context, track, list, null, FoundationJvm.animateItem(lazyItemScope, Modifier.Companion), composer, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (((changed2 & 147) != 146 || !composer2.getSkipping())) {
                    // The list filled from the second constructor's first argument is indexed
                    // here, matching position for position what kind 0 indexes.
                    Track track2 = (Track) this.allTracks.get(index2);
                    composer2.startReplaceGroup(-1188574990);
                    // tracks and selectedTracks fill the third and seventh parameters and headers
                    // follows the track, which are the same constructor positions that kind 0
                    // uses.
                    AppColors.TrackRow(this.trackSource, this.selectedIds, this.tracks, this.expanded, this.onTrackClick, this.trackState, this.selectedTracks, this.pickerState, this.sortState, this.onSortChange, this.filterState, this.onFilterChange, this.searchState, this.onSearchChange, this.onTrackAction, this.pinnedIds, this.menuState, this.onMenuAction, this.dialogState, this.context, track2, this.headers, null, FoundationJvm.animateItem(lazyItemScope2, Modifier.Companion), composer2, 4);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
