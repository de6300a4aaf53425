/*
 * Click action for a track entry that takes one of three paths. With a selected index, it forwards
 * that index and swaps the picker for the player. If items is the same list object as the current
 * queue, the tab is 4 and no query is pending, it plays the track directly and closes the sheet.
 * Otherwise it passes the track's position in items to AppColors.playFromIndex, along with the
 * visibility states and onPlayFromIndex.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionAction implements Function0 {

    public final Integer selectedIndex;
    public final Function1 onSelectIndex;
    public final List items;
    public final List currentQueue;
    public final Function1 onPlayTrack;
    public final Track track;
    public final MutableState pickerVisible;
    public final MutableState playerVisible;
    public final MutableIntState tabIndex;
    public final MutableState pendingQuery;
    public final MutableState sheetVisible;
    public final Function2 onPlayFromIndex;

    public SelectionAction(Integer selectedIndex, Function1 onSelectIndex, List items, List currentQueue, Function1 onPlayTrack, Track track, MutableState pickerVisible, MutableState playerVisible, MutableIntState tabIndex, MutableState pendingQuery, MutableState sheetVisible, Function2 onPlayFromIndex) {
        this.selectedIndex = selectedIndex;
        this.onSelectIndex = onSelectIndex;
        this.items = items;
        this.currentQueue = currentQueue;
        this.onPlayTrack = onPlayTrack;
        this.track = track;
        this.pickerVisible = pickerVisible;
        this.playerVisible = playerVisible;
        this.tabIndex = tabIndex;
        this.pendingQuery = pendingQuery;
        this.sheetVisible = sheetVisible;
        this.onPlayFromIndex = onPlayFromIndex;
    }

    @Override
    public final Object invoke() {
        Integer selectedIndex = this.selectedIndex;
        MutableState pickerVisible = this.pickerVisible;
        MutableState playerVisible = this.playerVisible;
        // A non-null selectedIndex wins over all other checks; the track, the lists and
        // sheetVisible are not touched on this path.
        if (selectedIndex != null) {
            onSelectIndex.invoke(selectedIndex);
            pickerVisible.setValue(Boolean.FALSE);
            playerVisible.setValue(Boolean.TRUE);
        } else {
            List items = this.items;
            List currentQueue = this.currentQueue;
            Track track = this.track;
            MutableState sheetVisible = this.sheetVisible;
            // Same list already playing and nothing pending: just play the track
            if (items == currentQueue && tabIndex.getIntValue() == 4 && (String) pendingQuery.getValue() == null) {
                pickerVisible.setValue(Boolean.FALSE);
                // The picker is hidden before playback starts, and the player and sheet states are
                // set after it.
                onPlayTrack.invoke(track);
                playerVisible.setValue(Boolean.TRUE);
                sheetVisible.setValue(Boolean.FALSE);
            } else {
                // indexOf finds the first element equal to the track, or returns -1 when the track
                // is not in items; the result is passed on unchecked.
                AppColors.playFromIndex(items.indexOf(track), pickerVisible, playerVisible, sheetVisible, items, onPlayFromIndex);
            }
        }
        return Unit.INSTANCE;
    }
}
