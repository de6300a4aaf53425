/*
 * Fills a full-size padded area with a three-color gradient and shows a LazyColumn in it when
 * Compose invokes this object as a four-argument lambda. Each call remembers a LazyListState and a
 * flag derived from it, then reuses or rebuilds a TabListContent that receives almost every stored
 * field plus the index and the derived flag. A rebuild happens only when the change check sees a
 * differing input or the remembered slot is still empty, so the stored fields and the index decide
 * whether LazyColumn gets a new content lambda. The constructor only stores values; all the work
 * happens in invoke.
 */
package app.ui;

import androidx.compose.runtime.MutableFloatState;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.compose.FoundationJvm;
import app.compose.UiJvm;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Compose calls invoke with four arguments; obj0 is never read, and the other three give the
 * index, the Composer and the change flags.
 */
public final class SearchResultsContent implements Function4 {
    /**
     * Used only for the outer padding in invoke and is the one field not passed to TabListContent.
     * The padding comes before the background in the chain, so the gradient is painted inside it.
     */
    public final PaddingValues shape;
    /**
     * This field and every one below it reach TabListContent, and the fields from here through
     * onSort are also compared in the change check. changedInstance compares by reference, so
     * changing one of the lists or sets in place, without handing over a new instance, does not
     * count as a change there.
     */
    public final MutableState searchText;
    public final MutableIntState textStyle;
    public final boolean singleLine;
    public final String placeholder;
    public final List tracks;
    public final List results;
    public final boolean loading;
    public final Function0 onSearch;
    public final MutableState selectedTab;
    public final Function0 onClear;
    public final Function2 onSubmit;
    public final MutableState expanded;
    public final MutableState visible;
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
    public final MutableState progress;
    public final Function2 onRetry;
    public final MutableState errorState;
    public final Context context;
    public final MutableState focused;
    public final Function1 onFocusChange;
    public final List suggestions;
    public final String emptyMessage;
    public final List recent;
    public final Function0 onBack;
    public final MutableState scrollState;
    public final Function1 onDrag;
    public final Set pinned;
    public final MutableState dragState;
    public final Set hidden;
    public final Function1 onReorder;
    public final MutableFloatState modifier;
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
    public final MutableFloatState sortOrder;
    public final Function0 onSort;
    /**
     * The lettered states are handed to TabListContent in order from stateA to stateN, but at
     * scattered positions among the other arguments.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableIntState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;

    /**
     * Assigns each argument to its field as given and copies nothing, so the lists, sets and state
     * holders stay shared with the caller and with every TabListContent built from them.
     */
    public SearchResultsContent(PaddingValues shape, MutableState searchText, MutableIntState textStyle, boolean singleLine, String placeholder, List tracks, List results, boolean loading, Function0 onSearch, MutableState selectedTab, Function0 onClear, Function2 onSubmit, MutableState expanded, MutableState visible, List items, Track colors, Set keys, List history, Function1 onItemClick, List filters, Function1 onFilterChange, Function2 onLongPress, Function2 onSwipe, Set selectedIds, MutableState progress, Function2 onRetry, MutableState errorState, Context context, MutableState focused, Function1 onFocusChange, List suggestions, String emptyMessage, List recent, Function0 onBack, MutableState scrollState, Function1 onDrag, Set pinned, MutableState dragState, Set hidden, Function1 onReorder, MutableFloatState modifier, Function1 onDismiss, AccountProfile adapter, String source, Function0 onPlay, boolean autoplay, String label, Function0 hint, Function0 onSeek, String artist, Function0 onMenu, String title, boolean shuffle, Function1 onRepeat, Function0 onAlbum, Function0 onQueue, Function2 onShare, boolean compact, float alpha, Function1 onPreview, String subtitle, MutableFloatState sortOrder, Function0 onSort, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableIntState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN) {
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

    /**
     * Builds the list for one composition: it remembers the scroll state and the derived flag,
     * builds the modifier chain, picks the cached or a new content lambda, then emits LazyColumn.
     * obj2 must be the current Composer, since every remember and change check goes through it.
     */
    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3) {
        // obj1 must be a Number. Its int value is the index that is compared in the change check
        // and passed to TabListContent. obj3 carries the change flags in the same way.
        int index = ((Number)obj1).intValue();
        Composer composer = (Composer)obj2;
        int changedFlags = ((Number)obj3).intValue();
        // Remembered at this call position, so the scroll position survives recomposition. The
        // same state object drives both LazyColumn and the derived flag, which keeps the flag in
        // step with the list on screen.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        // This group key must stay the same between compositions so that rememberedValue reads
        // back what updateRememberedValue stored in the earlier pass.
        composer.startReplaceGroup(1849434622);
        // A derived state is built from listState only when composer.rememberedValue() returns the Composer.Companion.getEmpty()
        // marker. Any other returned value is reused, so later calls pass the same derived state
        // to TabListContent.
        Object remembered = composer.rememberedValue();
        // The same marker object is compared again before the content cache below.
        Object empty = Composer.Companion.getEmpty();
        if(remembered == empty) {
            // derivedStateOf recomputes the ListScrolledFlag value when the state it reads
            // changes, and it notifies readers only when the result differs, so scrolling alone
            // does not recompose code that only reads the flag.
            remembered = SnapshotStateKt.derivedStateOf(new ListScrolledFlag(5, listState));
            composer.updateRememberedValue(remembered);
        }
        State derivedState = (State)remembered;
        composer.endReplaceGroup();
        Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), this.shape);
        // The array order is the order of the background colors: a fixed color, then the shared
        // AppColors.primaryColor, then a second fixed color. Changing primaryColor affects
        // only the middle entry.
        Color[] gradientColors = new Color[3];
        long topColor = ColorKt.Color(4279045389L);
        gradientColors[0] = ((Color) UiJvm.box(topColor));
        gradientColors[1] = ((Color) UiJvm.box(AppColors.primaryColor));
        long bottomColor = ColorKt.Color(4278848010L);
        gradientColors[2] = ((Color) UiJvm.box(bottomColor));
        // Painted with a rectangle shape and alpha 1.0 over the padded bounds, and the list items
        // are drawn on top of it.
        Modifier backgroundModifier = BackgroundKt.background(paddedModifier, UiJvm.verticalGradient(CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0F);
        // Inner padding of the list, 12 in each of the four arguments, applied inside the
        // scrolling area on top of the outer shape padding.
        PaddingValues contentPadding = FoundationJvm.PaddingValues(((float)12), ((float)12), ((float)12), ((float)12));
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        // Passed below as LazyColumn's vertical arrangement and sets the gap of 14 between
        // consecutive items.
        Arrangement.HorizontalOrVertical spacing = FoundationJvm.spacedBy(14);
        // A second group keeps the content cache slot apart from the derived-state slot above, so
        // the two rememberedValue reads land in different groups.
        composer.startReplaceGroup(-1224400529);
        // Every changed() call must run, so the checks are joined without short-circuiting.
        boolean changed = (((changedFlags & 0x70) ^ 0x30) > 0x20 && composer.changed(index)) || (changedFlags & 0x30) == 0x20;
        // Booleans go through composer.h, alpha through composer.d, lists, sets, context and
        // adapter through composer.i, and the rest through changed. A new field needs an entry
        // here as well as in the TabListContent arguments. Without one, a change to that field
        // alone leaves the previously built content in use.
        changed |= composer.changed(this.searchText) | composer.changed(this.textStyle) | composer.changed(this.singleLine) | composer.changed(this.placeholder) | composer.changedInstance(this.tracks) | composer.changedInstance(this.results) | composer.changed(this.loading) | composer.changed(this.onSearch) | composer.changed(this.selectedTab) | composer.changed(this.onClear) | composer.changed(this.onSubmit) | composer.changed(this.expanded);
        changed |= composer.changed(this.visible) | composer.changedInstance(this.items) | composer.changed(this.colors) | composer.changedInstance(this.keys) | composer.changedInstance(this.history) | composer.changed(this.onItemClick) | composer.changedInstance(this.filters) | composer.changed(this.onFilterChange) | composer.changed(this.onLongPress) | composer.changed(this.onSwipe) | composer.changedInstance(this.selectedIds) | composer.changed(this.progress) | composer.changed(this.onRetry) | composer.changed(this.errorState) | composer.changedInstance(this.context);
        changed |= composer.changed(this.focused) | composer.changed(this.onFocusChange) | composer.changedInstance(this.suggestions) | composer.changed(this.emptyMessage) | composer.changedInstance(this.recent) | composer.changed(this.onBack) | composer.changed(this.scrollState) | composer.changed(this.onDrag) | composer.changedInstance(this.pinned) | composer.changed(this.dragState) | composer.changedInstance(this.hidden) | composer.changed(this.onReorder) | composer.changed(this.modifier) | composer.changed(this.onDismiss) | composer.changedInstance(this.adapter) | composer.changed(this.source) | composer.changed(this.onPlay) | composer.changed(this.autoplay);
        changed |= composer.changed(this.label) | composer.changed(this.hint) | composer.changed(this.onSeek) | composer.changed(this.artist) | composer.changed(this.onMenu) | composer.changed(this.title) | composer.changed(this.shuffle) | composer.changed(this.onRepeat) | composer.changed(this.onAlbum) | composer.changed(this.onQueue) | composer.changed(this.onShare) | composer.changed(this.compact) | composer.changed(this.alpha) | composer.changed(this.onPreview) | composer.changed(this.subtitle) | composer.changed(this.sortOrder) | composer.changed(this.onSort);
        // Holds the TabListContent built in an earlier composition, or the empty marker on the
        // first one.
        Object cachedContent = composer.rememberedValue();
        // Example: if only loading goes from false to true, changed(loading) sets changed, and a
        // new TabListContent is built with the new value and stored. If nothing differs, the
        // instance stored earlier is passed to LazyColumn again unchanged.
        if(changed || cachedContent == empty) {
            // Arguments are positional and follow TabListContent's own parameter order, which
            // differs from this class's field order. Reorder them only together with that
            // constructor.
            cachedContent = new TabListContent(this.singleLine, this.placeholder, index, this.tracks, this.items, this.suggestions, this.recent, this.keys, this.history, this.filters, this.textStyle, this.searchText, this.stateA, this.stateB, this.stateC, this.results, this.loading, this.onSearch, derivedState, this.stateD, this.selectedTab, this.onClear, this.onSubmit, this.expanded, this.visible, this.colors, this.onItemClick, this.onFilterChange, this.onLongPress, this.onSwipe, this.selectedIds, this.progress, this.onRetry, this.errorState, this.context, this.focused, this.stateE, this.stateF, this.stateG, this.stateH, this.onFocusChange, this.stateI, this.stateJ, this.emptyMessage, this.stateK, this.onBack, this.scrollState, this.onDrag, this.pinned, this.dragState, this.hidden, this.onReorder, this.modifier, this.onDismiss, this.adapter, this.source, this.onPlay, this.autoplay, this.label, this.hint, this.onSeek, this.stateL, this.artist, this.onMenu, this.stateM, this.stateN, this.title, this.onAlbum, this.onQueue, this.shuffle, this.onRepeat, this.onShare, this.alpha, this.onPreview, this.compact, this.sortOrder, this.onSort, this.subtitle);
            composer.updateRememberedValue(cachedContent);
        }
        // The cast requires TabListContent to be a Function1, and LazyColumn calls it to declare
        // the items.
        Function1 content = (Function1)cachedContent;
        composer.endReplaceGroup();
        // The arguments, in order: the gradient modifier, the remembered list state, the inner
        // padding, reverse layout off, the spacing, no horizontal alignment, no fling behavior,
        // user scrolling on, and then the content.
        LazyDslKt.LazyColumn(backgroundModifier, listState, contentPadding, false, spacing, null, null, true, content, composer, 0x6180, 0xE8);
        return Unit.INSTANCE;
    }
}
