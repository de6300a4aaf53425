package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of a modal bottom sheet (checked by the "$this$ModalBottomSheet" name). It lays out a
 * column holding a row with two section titles, followed by a list built from all the fields
 * below. The constructor stores every argument as given.
 */
public final class HistorySheet implements Function3 {
    public final List queue;
    public final Track track;
    public final List history;
    public final Set selectedIds;
    public final List queueItems;
    public final boolean showAdd;
    public final Function1 onTrackClick;
    public final O.Y_2 expandedSections;
    public final List playlists;
    public final O.d0_2 currentIndex;
    public final O.Y_2 playlistFilter;
    public final Function1 onTrackAction;
    public final O.Y_2 playlistsLoading;
    public final Function2 onMove;
    public final Function2 onRemove;
    public final Function2 onAddToPlaylist;
    public final Set downloadedIds;
    public final O.Y_2 loadingActions;
    public final Function2 onPlaylistAction;
    public final O.Y_2 selectionMode;
    public final Context context;
    public final O.Y_2 showHistory;
    public final O.Y_2 errorState;

    public HistorySheet(Track track, O.Y_2 expandedSections, O.Y_2 playlistFilter, O.Y_2 playlistsLoading,
            O.Y_2 loadingActions, O.Y_2 selectionMode, O.Y_2 showHistory, O.Y_2 errorState, O.d0_2 currentIndex,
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
        v.t_2 sheetScope = (v.t_2) o1;
        O.o_2 composer = (O.o_2) o2;
        int changed = ((Number) o3).intValue();
        a4.i_2.e("$this$ModalBottomSheet", sheetScope);
        // Of the bits masked by 0x11, only the pattern 16 (bit 4 set, bit 0 clear) together with
        // composer.B() takes the R() branch. Any other value always runs the whole body.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            a0.r_2 sheetModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a),
                    18, 0.0F, 2);
            v.s_2 columnPolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
            // The hash is read before a0() and written below only when O_3 is set or L() no longer
            // equals it. An unchanged hash therefore causes no write.
            int columnKeyHash = composer.P_3;
            O.j0_2 columnLocals = composer.m();
            a0.r_2 columnModifier = a0.a_2.c(composer, sheetModifier);
            z0.j_2.h.getClass();
            z0.h_2 constructor = z0.i_2.b;
            composer.a0();
            // The column and the row share one constructor and the same create-or-reuse branch.
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.g_2 setMeasurePolicy = z0.i_2.f;
            O.b_2.x(composer, columnPolicy, setMeasurePolicy);
            z0.g_2 setLocals = z0.i_2.e;
            O.b_2.x(composer, columnLocals, setLocals);
            z0.g_2 setKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), columnKeyHash)) {
                d1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z0.g_2 setModifier = z0.i_2.d;
            O.b_2.x(composer, columnModifier, setModifier);
            v.b0_2 rowPolicy = v.a0_2.a(new v.f_2(8), a0.c_2.r, composer, 6);
            int rowKeyHash = composer.P_3;
            O.j0_2 rowLocals = composer.m();
            a0.r_2 rowModifier = a0.a_2.c(composer, a0.o_2.a);
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, rowPolicy, setMeasurePolicy);
            O.b_2.x(composer, rowLocals, setLocals);
            if (composer.O_3 || !a4.i_2.a(composer.L(), rowKeyHash)) {
                d1.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.b_2.x(composer, rowModifier, setModifier);
            List queue = this.queue;
            // The title is built from the fixed prefix and queue.size(), so it changes whenever
            // the queue length changes.
            String nextTitle = A0.K_2.j("Далее · ", queue.size());
            O.Y_2 showHistory = this.showHistory;
            // The two titles are mutually exclusive. "Далее" is selected exactly when showHistory
            // is false, and "История" exactly when it is true.
            boolean nextSelected = !(Boolean) showHistory.getValue();
            // The handler captures the showHistory holder, not its value. It can therefore be
            // built once and reused on every later pass.
            composer.W(5004770);
            Object nextClick = composer.L();
            O.T_2 empty = O.k_2.a;
            if (nextClick == empty) {
                // The selectors 12 and 13 give the two titles different actions on the same
                // showHistory holder.
                nextClick = new StateSetterAction(showHistory, 12);
                composer.h0(nextClick);
            }
            Function0 onNextClick = (Function0) nextClick;
            composer.p(false);
            MusicScreenUi.StyledSectionTitle(nextTitle, nextSelected, onNextClick, composer, 384);
            boolean historySelected = (Boolean) showHistory.getValue();
            composer.W(5004770);
            Object historyClick = composer.L();
            if (historyClick == empty) {
                historyClick = new StateSetterAction(showHistory, 13);
                composer.h0(historyClick);
            }
            Function0 onHistoryClick = (Function0) historyClick;
            composer.p(false);
            MusicScreenUi.StyledSectionTitle("История", historySelected, onHistoryClick, composer, 390);
            composer.p(true);
            composer.W(-1224400529);
            // The list content is rebuilt only when one of its inputs changed
            boolean queueChanged = composer.i(queue);
            Track track = this.track;
            // The non-short-circuit | makes every check below run on each pass, whatever an
            // earlier one returned. Switching to || would skip the later calls once one check is
            // true.
            boolean changed1 = queueChanged | composer.g(track);
            List history = this.history;
            boolean changed2 = changed1 | composer.i(history);
            Set selectedIds = this.selectedIds;
            boolean changed3 = changed2 | composer.i(selectedIds);
            List queueItems = this.queueItems;
            boolean changed4 = changed3 | composer.i(queueItems);
            boolean showAdd = this.showAdd;
            boolean changed5 = changed4 | composer.h(showAdd);
            Function1 onTrackClick = this.onTrackClick;
            boolean changed6 = changed5 | composer.g(onTrackClick);
            O.Y_2 expandedSections = this.expandedSections;
            boolean changed7 = changed6 | composer.g(expandedSections);
            List playlists = this.playlists;
            boolean changed8 = changed7 | composer.i(playlists);
            O.d0_2 currentIndex = this.currentIndex;
            boolean changed9 = changed8 | composer.g(currentIndex);
            O.Y_2 playlistFilter = this.playlistFilter;
            boolean changed10 = changed9 | composer.g(playlistFilter);
            Function1 onTrackAction = this.onTrackAction;
            boolean changed11 = changed10 | composer.g(onTrackAction);
            O.Y_2 playlistsLoading = this.playlistsLoading;
            boolean changed12 = changed11 | composer.g(playlistsLoading);
            Function2 onMove = this.onMove;
            boolean changed13 = changed12 | composer.g(onMove);
            Function2 onRemove = this.onRemove;
            boolean changed14 = changed13 | composer.g(onRemove);
            Function2 onAddToPlaylist = this.onAddToPlaylist;
            boolean changed15 = changed14 | composer.g(onAddToPlaylist);
            Set downloadedIds = this.downloadedIds;
            boolean changed16 = changed15 | composer.i(downloadedIds);
            O.Y_2 loadingActions = this.loadingActions;
            boolean changed17 = changed16 | composer.g(loadingActions);
            Function2 onPlaylistAction = this.onPlaylistAction;
            boolean changed18 = changed17 | composer.g(onPlaylistAction);
            O.Y_2 selectionMode = this.selectionMode;
            boolean changed19 = changed18 | composer.g(selectionMode);
            Context context = this.context;
            boolean anyChanged = changed19 | composer.i(context);
            Object content = composer.L();
            // When nothing is cached yet, construction is forced even if no input reports a
            // change.
            if (anyChanged || content == empty) {
                // The argument order here differs from the field order. errorState and showHistory
                // are passed through by reference.
                SheetListContent listContent = new SheetListContent(track, showHistory, expandedSections, playlistFilter,
                        playlistsLoading, errorState, loadingActions, selectionMode, currentIndex, context, queue, history,
                        queueItems, playlists, selectedIds, downloadedIds, onTrackClick, onTrackAction, onMove, onRemove,
                        onAddToPlaylist, onPlaylistAction, showAdd);
                composer.h0(listContent);
                content = listContent;
            }
            Function1 listContentFn = (Function1) content;
            composer.p(false);
            // The cached list builder is the only content passed in; the other positions are null
            // or false.
            r0.c_2.b(null, null, null, null, null, null, false, null, listContentFn, composer, 0, 511);
            composer.p(true);
        }
        return N3.o_2.a;
    }
}
