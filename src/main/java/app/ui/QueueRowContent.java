/*
 * Draws one row of the queue list as a lazy-list item. The constructor captures the lists, states
 * and callbacks once, and invoke runs for each row with the item scope, the row index, the
 * composer and the change flags. It takes the track at that index from visible, works out the
 * track's place in the whole queue, and passes everything in TrackRow's order to
 * AppColors.TrackRow. The row is skipped only when the flags mark both the scope and the index as
 * unchanged and the composer allows skipping.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.FoundationJvm;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row content of the queue list (no counterpart under another name; written from its call): like
 * PlaylistContent for the other track lists, it draws AppColors.TrackRow for the visible track at
 * the row's index, with the twenty values that QueueListContent hands on in TrackRow's order. The
 * index passed is the track's place in the queue: the row index, plus the current track's index
 * while only the upcoming part of the queue is shown.
 */
public final class QueueRowContent implements Function4 {
    /**
     * The rows shown, indexed by row index; the whole list is also passed to TrackRow beside the
     * track.
     */
    public final List visible;
    /**
     * The current track's place in the queue; it is added to the row index only while the upcoming
     * part alone is shown.
     */
    public final int currentIndex;
    /**
     * Holds a Boolean that is read on every composition, so switching views changes each row's
     * queue index.
     */
    public final MutableState showFullQueue;
    public final Track currentTrack;
    public final Set favorites;
    public final List allTracks;
    public final boolean isPlaying;
    public final Function1 onSelect;
    public final MutableState playerOpen;
    public final List queue;
    public final MutableIntState selectedTab;
    public final MutableState panelVisible;
    public final Function1 onQueueSelect;
    public final MutableState sheetVisible;
    public final Function2 onPlay;
    public final MutableState searchInput;
    public final Function2 onAddQueue;
    public final Function2 onRate;
    public final Set dislikes;
    public final MutableState menuTarget;
    public final Function2 onTrackAction;
    public final MutableState sheetMenuOpen;
    public final Context context;

    public QueueRowContent(List visible, int currentIndex, MutableState showFullQueue, Track currentTrack, Set favorites,
            List allTracks, boolean isPlaying, Function1 onSelect, MutableState playerOpen, List queue, MutableIntState selectedTab,
            MutableState panelVisible, Function1 onQueueSelect, MutableState sheetVisible, Function2 onPlay, MutableState searchInput,
            Function2 onAddQueue, Function2 onRate, Set dislikes, MutableState menuTarget, Function2 onTrackAction,
            MutableState sheetMenuOpen, Context context) {
        this.visible = visible;
        this.currentIndex = currentIndex;
        this.showFullQueue = showFullQueue;
        this.currentTrack = currentTrack;
        this.favorites = favorites;
        this.allTracks = allTracks;
        this.isPlaying = isPlaying;
        this.onSelect = onSelect;
        this.playerOpen = playerOpen;
        this.queue = queue;
        this.selectedTab = selectedTab;
        this.panelVisible = panelVisible;
        this.onQueueSelect = onQueueSelect;
        this.sheetVisible = sheetVisible;
        this.onPlay = onPlay;
        this.searchInput = searchInput;
        this.onAddQueue = onAddQueue;
        this.onRate = onRate;
        this.dislikes = dislikes;
        this.menuTarget = menuTarget;
        this.onTrackAction = onTrackAction;
        this.sheetMenuOpen = sheetMenuOpen;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The lambda receives the item scope as its receiver, which must not be null.
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty = changed;
        // When the caller's flags leave the scope's bits at 0, composer.changed decides: 4 marks
        // it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        // The same check for the index, with 32 for changed and 16 for the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Unless both parameters are known to be unchanged and the composer is skipping, the row
        // is composed again.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Track track = (Track) this.visible.get(index);
            boolean showFull = ((Boolean) this.showFullQueue.getValue()).booleanValue();
            // For example, with current index 5 and only the upcoming tracks shown, row 2 is queue
            // index 7; with the full queue shown it stays 2.
            int queueIndex = showFull ? index : this.currentIndex + index;
            composer.startReplaceGroup(-1190224631);
            // The track, the visible list, the queue index and the item modifier from
            // FoundationJvm.animateItem come last, followed by the composer and change flags of 0.
            AppColors.TrackRow(this.currentTrack, this.favorites, this.allTracks, this.isPlaying, this.onSelect, this.playerOpen,
                    this.queue, this.selectedTab, this.panelVisible, this.onQueueSelect, this.sheetVisible, this.onPlay,
                    this.searchInput, this.onAddQueue, this.onRate, this.dislikes, this.menuTarget, this.onTrackAction,
                    this.sheetMenuOpen, this.context, track, this.visible, Integer.valueOf(queueIndex),
                    FoundationJvm.animateItem(itemScope, Modifier.Companion), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
