package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Compose body called with an unread first argument, an index, a composer and change flags. It
 * keeps every value the per-index content needs and builds that content again only when one of the
 * checked values differs.
 */
public final class SearchResultsContent implements Function4 {
    public final v.W_2 shape;
    public final O.Y_2 searchText;
    public final O.d0_2 textStyle;
    public final boolean singleLine;
    public final String placeholder;
    public final List tracks;
    public final List results;
    public final boolean loading;
    public final Function0 onSearch;
    public final O.Y_2 selectedTab;
    public final Function0 onClear;
    public final Function2 onSubmit;
    public final O.Y_2 expanded;
    public final O.Y_2 visible;
    public final List items;
    public final Track colors;
    public final Set keys;
    public final List history;
    public final Function1 onItemClick;
    public final List filters;
    public final Function1 onFilterChange;
    public final Function2 onLongPress;
    public final Function2 onSwipe;
    public final Set selectedIds;
    public final O.Y_2 progress;
    public final Function2 onRetry;
    public final O.Y_2 errorState;
    public final Context context;
    public final O.Y_2 focused;
    public final Function1 onFocusChange;
    public final List suggestions;
    public final String emptyMessage;
    public final List recent;
    public final Function0 onBack;
    public final O.Y_2 scrollState;
    public final Function1 onDrag;
    public final Set pinned;
    public final O.Y_2 dragState;
    public final Set hidden;
    public final Function1 onReorder;
    public final O.c0_2 modifier;
    public final Function1 onDismiss;
    public final AccountProfile adapter;
    public final String source;
    public final Function0 onPlay;
    public final boolean autoplay;
    public final String label;
    public final Function0 hint;
    public final Function0 onSeek;
    public final String artist;
    public final Function0 onMenu;
    public final String title;
    public final boolean shuffle;
    public final Function1 onRepeat;
    public final Function0 onAlbum;
    public final Function0 onQueue;
    public final Function2 onShare;
    public final boolean compact;
    public final float alpha;
    public final Function1 onPreview;
    public final String subtitle;
    public final O.c0_2 sortOrder;
    public final Function0 onSort;
    public final O.Y_2 stateA;
    public final O.Y_2 stateB;
    public final O.Y_2 stateC;
    public final O.Y_2 stateD;
    public final O.d0_2 stateE;
    public final O.Y_2 stateF;
    public final O.Y_2 stateG;
    public final O.Y_2 stateH;
    public final O.Y_2 stateI;
    public final O.Y_2 stateJ;
    public final O.Y_2 stateK;
    public final O.Y_2 stateL;
    public final O.Y_2 stateM;
    public final O.Y_2 stateN;

    /**
     * Values are stored as given, with no null checks and no copies, so the lists and sets stay
     * the caller's own instances.
     */
    public SearchResultsContent(v.W_2 shape, O.Y_2 searchText, O.d0_2 textStyle, boolean singleLine, String placeholder, List tracks, List results, boolean loading, Function0 onSearch, O.Y_2 selectedTab, Function0 onClear, Function2 onSubmit, O.Y_2 expanded, O.Y_2 visible, List items, Track colors, Set keys, List history, Function1 onItemClick, List filters, Function1 onFilterChange, Function2 onLongPress, Function2 onSwipe, Set selectedIds, O.Y_2 progress, Function2 onRetry, O.Y_2 errorState, Context context, O.Y_2 focused, Function1 onFocusChange, List suggestions, String emptyMessage, List recent, Function0 onBack, O.Y_2 scrollState, Function1 onDrag, Set pinned, O.Y_2 dragState, Set hidden, Function1 onReorder, O.c0_2 modifier, Function1 onDismiss, AccountProfile adapter, String source, Function0 onPlay, boolean autoplay, String label, Function0 hint, Function0 onSeek, String artist, Function0 onMenu, String title, boolean shuffle, Function1 onRepeat, Function0 onAlbum, Function0 onQueue, Function2 onShare, boolean compact, float alpha, Function1 onPreview, String subtitle, O.c0_2 sortOrder, Function0 onSort, O.Y_2 stateA, O.Y_2 stateB, O.Y_2 stateC, O.Y_2 stateD, O.d0_2 stateE, O.Y_2 stateF, O.Y_2 stateG, O.Y_2 stateH, O.Y_2 stateI, O.Y_2 stateJ, O.Y_2 stateK, O.Y_2 stateL, O.Y_2 stateM, O.Y_2 stateN) {
        this.shape = shape;
        this.searchText = searchText;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.tracks = tracks;
        this.results = results;
        this.loading = loading;
        this.onSearch = onSearch;
        this.selectedTab = selectedTab;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.expanded = expanded;
        this.visible = visible;
        this.items = items;
        this.colors = colors;
        this.keys = keys;
        this.history = history;
        this.onItemClick = onItemClick;
        this.filters = filters;
        this.onFilterChange = onFilterChange;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.selectedIds = selectedIds;
        this.progress = progress;
        this.onRetry = onRetry;
        this.errorState = errorState;
        this.context = context;
        this.focused = focused;
        this.onFocusChange = onFocusChange;
        this.suggestions = suggestions;
        this.emptyMessage = emptyMessage;
        this.recent = recent;
        this.onBack = onBack;
        this.scrollState = scrollState;
        this.onDrag = onDrag;
        this.pinned = pinned;
        this.dragState = dragState;
        this.hidden = hidden;
        this.onReorder = onReorder;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.adapter = adapter;
        this.source = source;
        this.onPlay = onPlay;
        this.autoplay = autoplay;
        this.label = label;
        this.hint = hint;
        this.onSeek = onSeek;
        this.artist = artist;
        this.onMenu = onMenu;
        this.title = title;
        this.shuffle = shuffle;
        this.onRepeat = onRepeat;
        this.onAlbum = onAlbum;
        this.onQueue = onQueue;
        this.onShare = onShare;
        this.compact = compact;
        this.alpha = alpha;
        this.onPreview = onPreview;
        this.subtitle = subtitle;
        this.sortOrder = sortOrder;
        this.onSort = onSort;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3) {
        // obj1 must be a Number. Its int value is the index that is compared in the change check
        // and passed to PlaylistContent2. obj3 carries the change flags in the same way.
        int index = ((Number)obj1).intValue();
        O.o_2 composer = (O.o_2)obj2;
        int changedFlags = ((Number)obj3).intValue();
        x.s_2 listState = x.v_2.a(composer);
        composer.W(1849434622);
        // A derived state is built from listState only when composer.L() returns the O.k_2.a
        // marker. Any other returned value is reused, so later calls pass the same derived state
        // to PlaylistContent2.
        Object remembered = composer.L();
        O.T_2 empty = O.k_2.a;
        if(remembered == empty) {
            remembered = O.b_2.n(new K2.d_2(5, listState));
            composer.h0(remembered);
        }
        O.P0_2 derivedState = (O.P0_2)remembered;
        composer.p(false);
        a0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, this.shape);
        // The array order is the order of the background colors: a fixed color, then the shared
        // MusicScreenUi.primaryColor, then a second fixed color. Changing primaryColor affects
        // only the middle entry.
        h0.q_2[] gradientColors = new h0.q_2[3];
        long topColor = h0.E_2.d(4279045389L);
        gradientColors[0] = new h0.q_2(topColor);
        gradientColors[1] = new h0.q_2(MusicScreenUi.primaryColor);
        long bottomColor = h0.E_2.d(4278848010L);
        gradientColors[2] = new h0.q_2(bottomColor);
        a0.r_2 backgroundModifier = androidx.compose.foundation.a_2.a(paddedModifier, O0.q_2.C(O3.o_2.d0(gradientColors)));
        // This gives 12 units of padding on all four sides, and the spacing below puts 14 between
        // entries.
        v.W_2 contentPadding = new v.W_2(((float)12), ((float)12), ((float)12), ((float)12));
        v.J arrangement = v.i_2.a;
        v.f_2 spacing = new v.f_2(14);
        composer.W(-1224400529);
        // Every changed() call must run, so the checks are joined without short-circuiting.
        boolean changed = (((changedFlags & 0x70) ^ 0x30) > 0x20 && composer.e(index)) || (changedFlags & 0x30) == 0x20;
        // Booleans go through composer.h, alpha through composer.d, lists, sets, context and
        // adapter through composer.i, and the rest through composer.g. A new field needs an entry
        // here as well as in the PlaylistContent2 arguments. Without one, a change to that field
        // alone leaves the previously built content in use.
        changed |= composer.g(this.searchText) | composer.g(this.textStyle) | composer.h(this.singleLine) | composer.g(this.placeholder) | composer.i(this.tracks) | composer.i(this.results) | composer.h(this.loading) | composer.g(this.onSearch) | composer.g(this.selectedTab) | composer.g(this.onClear) | composer.g(this.onSubmit) | composer.g(this.expanded);
        changed |= composer.g(this.visible) | composer.i(this.items) | composer.g(this.colors) | composer.i(this.keys) | composer.i(this.history) | composer.g(this.onItemClick) | composer.i(this.filters) | composer.g(this.onFilterChange) | composer.g(this.onLongPress) | composer.g(this.onSwipe) | composer.i(this.selectedIds) | composer.g(this.progress) | composer.g(this.onRetry) | composer.g(this.errorState) | composer.i(this.context);
        changed |= composer.g(this.focused) | composer.g(this.onFocusChange) | composer.i(this.suggestions) | composer.g(this.emptyMessage) | composer.i(this.recent) | composer.g(this.onBack) | composer.g(this.scrollState) | composer.g(this.onDrag) | composer.i(this.pinned) | composer.g(this.dragState) | composer.i(this.hidden) | composer.g(this.onReorder) | composer.g(this.modifier) | composer.g(this.onDismiss) | composer.i(this.adapter) | composer.g(this.source) | composer.g(this.onPlay) | composer.h(this.autoplay);
        changed |= composer.g(this.label) | composer.g(this.hint) | composer.g(this.onSeek) | composer.g(this.artist) | composer.g(this.onMenu) | composer.g(this.title) | composer.h(this.shuffle) | composer.g(this.onRepeat) | composer.g(this.onAlbum) | composer.g(this.onQueue) | composer.g(this.onShare) | composer.h(this.compact) | composer.d(this.alpha) | composer.g(this.onPreview) | composer.g(this.subtitle) | composer.g(this.sortOrder) | composer.g(this.onSort);
        Object cachedContent = composer.L();
        // shape and the stateA to stateN holders are not part of the check. Replacing only those
        // keeps the content built from the earlier holders.
        if(changed || cachedContent == empty) {
            // Arguments are positional and follow PlaylistContent2's own parameter order, which
            // differs from this class's field order. Reorder them only together with that
            // constructor.
            cachedContent = new PlaylistContent2(this.singleLine, this.placeholder, index, this.tracks, this.items, this.suggestions, this.recent, this.keys, this.history, this.filters, this.textStyle, this.searchText, this.stateA, this.stateB, this.stateC, this.results, this.loading, this.onSearch, derivedState, this.stateD, this.selectedTab, this.onClear, this.onSubmit, this.expanded, this.visible, this.colors, this.onItemClick, this.onFilterChange, this.onLongPress, this.onSwipe, this.selectedIds, this.progress, this.onRetry, this.errorState, this.context, this.focused, this.stateE, this.stateF, this.stateG, this.stateH, this.onFocusChange, this.stateI, this.stateJ, this.emptyMessage, this.stateK, this.onBack, this.scrollState, this.onDrag, this.pinned, this.dragState, this.hidden, this.onReorder, this.modifier, this.onDismiss, this.adapter, this.source, this.onPlay, this.autoplay, this.label, this.hint, this.onSeek, this.stateL, this.artist, this.onMenu, this.stateM, this.stateN, this.title, this.onAlbum, this.onQueue, this.shuffle, this.onRepeat, this.onShare, this.alpha, this.onPreview, this.compact, this.sortOrder, this.onSort, this.subtitle);
            composer.h0(cachedContent);
        }
        Function1 content = (Function1)cachedContent;
        composer.p(false);
        // The same listState instance goes both to the list and, through the remembered derived
        // state, into the content.
        r0.c_2.b(backgroundModifier, listState, contentPadding, spacing, null, null, false, null, content, composer, 0x6180, 0x1E8);
        return N3.o_2.a;
    }
}
