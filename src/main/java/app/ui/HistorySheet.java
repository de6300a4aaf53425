/*
 * Composable body of a modal bottom sheet: a column holding a row of two section titles above a
 * lazy list. The two titles read and toggle the shared showHistory state through actions that are
 * remembered once. The list content is a QueueListContent built from all the sheet's inputs and
 * kept in the composer until a checked input changes. The column and the row are set up in the
 * same order: start a reusable node, create or reuse it, then set the measure policy, composition
 * locals, key hash and modifier, and close it later with endNode.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.FoundationJvm;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HistorySheet implements Function3 {
    public final List queue;
    public final Track track;
    public final List history;
    public final Set selectedIds;
    public final List queueItems;
    public final boolean showAdd;
    public final Function1 onTrackClick;
    public final MutableState expandedSections;
    public final List playlists;
    public final MutableIntState currentIndex;
    public final MutableState playlistFilter;
    public final Function1 onTrackAction;
    public final MutableState playlistsLoading;
    public final Function2 onMove;
    public final Function2 onRemove;
    public final Function2 onAddToPlaylist;
    public final Set downloadedIds;
    public final MutableState loadingActions;
    public final Function2 onPlaylistAction;
    public final MutableState selectionMode;
    public final Context context;
    public final MutableState showHistory;
    public final MutableState errorState;

    public HistorySheet(Track track, MutableState expandedSections, MutableState playlistFilter, MutableState playlistsLoading,
            MutableState loadingActions, MutableState selectionMode, MutableState showHistory, MutableState errorState, MutableIntState currentIndex,
            Context context, List queue, List history, List queueItems, List playlists, Set selectedIds,
            Set downloadedIds, Function1 onTrackClick, Function1 onTrackAction, Function2 onMove, Function2 onRemove,
            Function2 onAddToPlaylist, Function2 onPlaylistAction, boolean showAdd) {
        this.queue = queue;
        this.track = track;
        this.history = history;
        this.selectedIds = selectedIds;
        this.queueItems = queueItems;
        this.showAdd = showAdd;
        this.onTrackClick = onTrackClick;
        this.expandedSections = expandedSections;
        this.playlists = playlists;
        this.currentIndex = currentIndex;
        this.playlistFilter = playlistFilter;
        this.onTrackAction = onTrackAction;
        this.playlistsLoading = playlistsLoading;
        this.onMove = onMove;
        this.onRemove = onRemove;
        this.onAddToPlaylist = onAddToPlaylist;
        this.downloadedIds = downloadedIds;
        this.loadingActions = loadingActions;
        this.onPlaylistAction = onPlaylistAction;
        this.selectionMode = selectionMode;
        this.context = context;
        this.showHistory = showHistory;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ColumnScope sheetScope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Of the bits masked by 0x11, only the pattern 16 (bit 4 set, bit 0 clear) together with
        // composer.getSkipping() takes the skipToGroupEnd() branch. Any other value always runs the whole body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills the width, adds the navigation-bar inset, then applies FoundationJvm.padding
            // with 18 and 0.
            Modifier sheetModifier = FoundationJvm.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)),
                    18, 0.0F);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The hash is read before startReusableNode() and written below only when getInserting() is set or rememberedValue() no longer
            // equals it. An unchanged hash therefore causes no write.
            int columnKeyHash = composer.getCompoundKeyHash();
            // The locals and the materialized modifier are read before startReusableNode, while
            // the composer still points at the parent, and are applied to the node afterwards.
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode is paired with one endNode. This column's endNode is the last
            // call in this branch, after the list.
            composer.startReusableNode();
            // On first composition a new node comes from the ComposeUiNode constructor. On later
            // passes the existing node is reused, so the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each UiJvm.set gets a value and the matching ComposeUiNode setter for the current
            // node.
            UiJvm.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiJvm.set(composer, columnModifier, setModifier);
            // Titles sit side by side with 8 between them, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationJvm.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // The row starts before the column's endNode, so it becomes the column's first child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, rowPolicy, setMeasurePolicy);
            UiJvm.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            UiJvm.set(composer, rowModifier, setModifier);
            List queue = this.queue;
            String nextTitle = OutlinedHelpers.concat("Далее · ", queue.size());
            MutableState showHistory = this.showHistory;
            // The queue title is marked selected exactly when showHistory is false, and the
            // history title below exactly when it is true, so one of the two is always marked.
            boolean nextSelected = !(Boolean) showHistory.getValue();
            // The action is built only when this group holds nothing yet. After that the same
            // object is reused on every pass, because no input is checked.
            composer.startReplaceGroup(5004770);
            Object nextClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nextClick == empty) {
                nextClick = new StateSetterAction(showHistory, 12);
                composer.updateRememberedValue(nextClick);
            }
            Function0 onNextClick = (Function0) nextClick;
            composer.endReplaceGroup();
            AppColors.StyledSectionTitle(nextTitle, nextSelected, onNextClick, composer, 384);
            boolean historySelected = (Boolean) showHistory.getValue();
            composer.startReplaceGroup(5004770);
            Object historyClick = composer.rememberedValue();
            if (historyClick == empty) {
                // Same build-once pattern, using variant 13 of StateSetterAction instead of 12.
                historyClick = new StateSetterAction(showHistory, 13);
                composer.updateRememberedValue(historyClick);
            }
            Function0 onHistoryClick = (Function0) historyClick;
            composer.endReplaceGroup();
            AppColors.StyledSectionTitle("История", historySelected, onHistoryClick, composer, 390);
            // Closes the row. The LazyColumn below becomes the column's second child.
            composer.endNode();
            composer.startReplaceGroup(-1224400529);
            // The list content is rebuilt only when one of its inputs changed
            boolean queueChanged = composer.changedInstance(queue);
            Track track = this.track;
            boolean changed1 = queueChanged | composer.changed(track);
            List history = this.history;
            boolean changed2 = changed1 | composer.changedInstance(history);
            Set selectedIds = this.selectedIds;
            boolean changed3 = changed2 | composer.changedInstance(selectedIds);
            List queueItems = this.queueItems;
            boolean changed4 = changed3 | composer.changedInstance(queueItems);
            boolean showAdd = this.showAdd;
            boolean changed5 = changed4 | composer.changed(showAdd);
            Function1 onTrackClick = this.onTrackClick;
            boolean changed6 = changed5 | composer.changed(onTrackClick);
            MutableState expandedSections = this.expandedSections;
            boolean changed7 = changed6 | composer.changed(expandedSections);
            List playlists = this.playlists;
            boolean changed8 = changed7 | composer.changedInstance(playlists);
            MutableIntState currentIndex = this.currentIndex;
            boolean changed9 = changed8 | composer.changed(currentIndex);
            MutableState playlistFilter = this.playlistFilter;
            boolean changed10 = changed9 | composer.changed(playlistFilter);
            Function1 onTrackAction = this.onTrackAction;
            boolean changed11 = changed10 | composer.changed(onTrackAction);
            MutableState playlistsLoading = this.playlistsLoading;
            boolean changed12 = changed11 | composer.changed(playlistsLoading);
            Function2 onMove = this.onMove;
            boolean changed13 = changed12 | composer.changed(onMove);
            Function2 onRemove = this.onRemove;
            boolean changed14 = changed13 | composer.changed(onRemove);
            Function2 onAddToPlaylist = this.onAddToPlaylist;
            boolean changed15 = changed14 | composer.changed(onAddToPlaylist);
            Set downloadedIds = this.downloadedIds;
            boolean changed16 = changed15 | composer.changedInstance(downloadedIds);
            MutableState loadingActions = this.loadingActions;
            boolean changed17 = changed16 | composer.changed(loadingActions);
            Function2 onPlaylistAction = this.onPlaylistAction;
            boolean changed18 = changed17 | composer.changed(onPlaylistAction);
            MutableState selectionMode = this.selectionMode;
            boolean changed19 = changed18 | composer.changed(selectionMode);
            Context context = this.context;
            // Every changed and changedInstance call uses a slot in the composer, so all of them
            // must run in the same order on each pass. They are joined with | rather than || so
            // that no check is skipped once an earlier one returns true.
            boolean anyChanged = changed19 | composer.changedInstance(context);
            Object content = composer.rememberedValue();
            // Rebuilt on the first pass or when any checked input changed. showHistory and
            // errorState are passed in but are not among the checked inputs.
            if (anyChanged || content == empty) {
                QueueListContent listContent = new QueueListContent(track, showHistory, expandedSections, playlistFilter,
                        playlistsLoading, errorState, loadingActions, selectionMode, currentIndex, context, queue, history,
                        queueItems, playlists, selectedIds, downloadedIds, onTrackClick, onTrackAction, onMove, onRemove,
                        onAddToPlaylist, onPlaylistAction, showAdd);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            Function1 listContentFn = (Function1) content;
            composer.endReplaceGroup();
            // Only the content lambda is supplied. All other LazyColumn parameters keep their
            // defaults.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, listContentFn, composer, 0, 255);
            // Closes the column node opened before the title row.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
