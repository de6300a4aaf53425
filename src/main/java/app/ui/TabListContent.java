/*
 * Fills a LazyColumn: invoke gets the LazyListScope and adds items in order, each wrapping a small
 * content object that holds the fields and states it needs. Every mode starts the same way: a
 * HeaderContent item, an optional item when showHeader is true, and a title row when headerTitle
 * is non-null. After that, a switch on listMode adds one of six item sequences. The constructor
 * only stores its arguments, and the state values are read inside invoke, so each call builds the
 * list from the values held at that moment. Some states are cast to different types in different
 * modes, so what each holds must suit the current listMode.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

import kotlin.Pair;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.text.StringsKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds the whole list in one pass: items shared by every mode come first, then the sequence for
 * the current listMode. Most fields are read by only one mode.
 */
public final class TabListContent implements Function1 {
    public final boolean showHeader;
    public final String headerTitle;
    /**
     * Chooses the switch branch in invoke and is also handed to HeaderContent, so the header item
     * gets the mode too.
     */
    public final int listMode;
    /**
     * Read only in mode 0, where it wins over fallbackItems whenever it has at least one entry.
     */
    public final List topItems;
    /**
     * Mode 0 shows at most its first four entries as rows. Mode 1 casts every entry to Track and
     * collects the ids into the known-id set, so there it must hold only Track objects.
     */
    public final List trackItems;
    public final List extraItems;
    /**
     * Mode 0 shows one row per entry. In mode 1 each entry must be a Pair whose second is an
     * Iterable of Track, because invoke flattens those seconds to collect ids.
     */
    public final List selectedTracks;
    /**
     * In mode 1 it is merged into the known-id set, and it filters the candidates while
     * searchQueryState holds true. It is also passed to every track-row lambda.
     */
    public final Set selectedIds;
    /**
     * In mode 1, when no album is chosen, its entries are cast to Track and filtered to local
     * tracks and tracks with known ids.
     */
    public final List allTracks;
    /**
     * Mode 4 gives every entry a row. Modes 0 and 1 pass it to TrackListLambda.
     */
    public final List playlistTracks;
    public final MutableIntState trackActions;
    public final MutableState isPlayingState;
    public final MutableState currentTrackState;
    public final MutableState queueState;
    public final MutableState shuffleState;
    /**
     * Used only when topItems is empty in mode 0.
     */
    public final List fallbackItems;
    public final boolean showEmpty;
    public final Function0 onRetry;
    public final State pagerState;
    public final MutableState scrollState;
    /**
     * Mode 1 unboxes it as a Boolean in two places: at the selected-tracks check and in the
     * filter. Mode 0 passes it to a RecommendationSection and TrackListItemContent without reading
     * it.
     */
    public final MutableState searchQueryState;
    public final Function0 onRefresh;
    public final Function2 rowContent;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Track trackModel;
    public final Function1 onTrackClick;
    public final Function1 onTrackLongClick;
    public final Function2 onAlbumClick;
    public final Function2 onArtistClick;
    public final Set ignoredIds;
    public final MutableState albumState;
    public final Function2 onSectionClick;
    public final MutableState artistState;
    public final Context context;
    /**
     * Mode 0 casts it to String and compares it with "spotify" and "deezer". Those two comparisons
     * pick the menu item, the chart or recommendation rows, and whether the footer appears.
     */
    public final MutableState extraState;
    public final MutableIntState actionsModel;
    public final MutableState spotifyFlagState;
    /**
     * Under the "spotify" source in mode 0 it is read as a SpotifyWeeklyChart, even though
     * ChartMenuContent also receives it.
     */
    public final MutableState deezerFlagState;
    public final MutableState messageState;
    public final Function1 onItemAction;
    /**
     * Mode 0 casts it to List and calls isEmpty on it for any source other than "spotify", so it
     * must not hold null there.
     */
    public final MutableState recommendationState;
    public final MutableState footerState;
    public final String sourceLabel;
    /**
     * Mode 1 reads it as a nullable Pair, and a non-null second replaces the usual candidate
     * tracks. It is also handed to the selected-track rows and the album item so they can change
     * it.
     */
    public final MutableState menuState;
    public final Function0 onMenuOpen;
    public final MutableState selectionState;
    public final Function1 onSelect;
    public final Set excludedIds;
    public final MutableState filterState;
    public final Set hiddenIds;
    public final Function1 onHide;
    public final MutableFloatState sortModel;
    public final Function1 onSort;
    public final AccountProfile groupModel;
    public final String groupTitle;
    public final Function0 onGroupOpen;
    /**
     * Shared by several items in modes 3 and 5. Changing it therefore affects all of those items
     * together.
     */
    public final boolean groupExpanded;
    public final String emptyMessage;
    public final Function0 onEmptyAction;
    public final Function0 onEmptyDismiss;
    public final MutableState emptyState;
    public final String subtitle;
    public final Function0 onSubtitleClick;
    public final MutableState titleState;
    public final MutableState countState;
    public final String tagLabel;
    public final Function0 onTagClick;
    public final Function0 onTagLongClick;
    public final boolean tagsVisible;
    public final Function1 onLinkClick;
    /**
     * Handed to three items in mode 5: the ItemLambda, SettingsItem and ModalSheetContent items.
     */
    public final Function2 linkContent;
    public final float itemSpacing;
    public final Function1 onSpacingChange;
    public final boolean compactMode;
    public final MutableFloatState dividerState;
    public final Function0 onDividerClick;
    public final String dividerLabel;

    /**
     * Stores every argument as is and checks none of them. A null list or set surfaces only when a
     * mode calls isEmpty, size or contains on it.
     */
    public TabListContent(boolean showHeader, String headerTitle, int listMode, List topItems, List trackItems, List extraItems, List selectedTracks, Set selectedIds, List allTracks, List playlistTracks, MutableIntState trackActions, MutableState isPlayingState, MutableState currentTrackState, MutableState queueState, MutableState shuffleState, List fallbackItems, boolean showEmpty, Function0 onRetry, State pagerState, MutableState scrollState, MutableState searchQueryState, Function0 onRefresh, Function2 rowContent, MutableState loadingState, MutableState errorState, Track trackModel, Function1 onTrackClick, Function1 onTrackLongClick, Function2 onAlbumClick, Function2 onArtistClick, Set ignoredIds, MutableState albumState, Function2 onSectionClick, MutableState artistState, Context context, MutableState extraState, MutableIntState actionsModel, MutableState spotifyFlagState, MutableState deezerFlagState, MutableState messageState, Function1 onItemAction, MutableState recommendationState, MutableState footerState, String sourceLabel, MutableState menuState, Function0 onMenuOpen, MutableState selectionState, Function1 onSelect, Set excludedIds, MutableState filterState, Set hiddenIds, Function1 onHide, MutableFloatState sortModel, Function1 onSort, AccountProfile groupModel, String groupTitle, Function0 onGroupOpen, boolean groupExpanded, String emptyMessage, Function0 onEmptyAction, Function0 onEmptyDismiss, MutableState emptyState, String subtitle, Function0 onSubtitleClick, MutableState titleState, MutableState countState, String tagLabel, Function0 onTagClick, Function0 onTagLongClick, boolean tagsVisible, Function1 onLinkClick, Function2 linkContent, float itemSpacing, Function1 onSpacingChange, boolean compactMode, MutableFloatState dividerState, Function0 onDividerClick, String dividerLabel) {
        this.showHeader = showHeader;
        this.headerTitle = headerTitle;
        this.listMode = listMode;
        this.topItems = topItems;
        this.trackItems = trackItems;
        this.extraItems = extraItems;
        this.selectedTracks = selectedTracks;
        this.selectedIds = selectedIds;
        this.allTracks = allTracks;
        this.playlistTracks = playlistTracks;
        this.trackActions = trackActions;
        this.isPlayingState = isPlayingState;
        this.currentTrackState = currentTrackState;
        this.queueState = queueState;
        this.shuffleState = shuffleState;
        this.fallbackItems = fallbackItems;
        this.showEmpty = showEmpty;
        this.onRetry = onRetry;
        this.pagerState = pagerState;
        this.scrollState = scrollState;
        this.searchQueryState = searchQueryState;
        this.onRefresh = onRefresh;
        this.rowContent = rowContent;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.trackModel = trackModel;
        this.onTrackClick = onTrackClick;
        this.onTrackLongClick = onTrackLongClick;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.ignoredIds = ignoredIds;
        this.albumState = albumState;
        this.onSectionClick = onSectionClick;
        this.artistState = artistState;
        this.context = context;
        this.extraState = extraState;
        this.actionsModel = actionsModel;
        this.spotifyFlagState = spotifyFlagState;
        this.deezerFlagState = deezerFlagState;
        this.messageState = messageState;
        this.onItemAction = onItemAction;
        this.recommendationState = recommendationState;
        this.footerState = footerState;
        this.sourceLabel = sourceLabel;
        this.menuState = menuState;
        this.onMenuOpen = onMenuOpen;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.excludedIds = excludedIds;
        this.filterState = filterState;
        this.hiddenIds = hiddenIds;
        this.onHide = onHide;
        this.sortModel = sortModel;
        this.onSort = onSort;
        this.groupModel = groupModel;
        this.groupTitle = groupTitle;
        this.onGroupOpen = onGroupOpen;
        this.groupExpanded = groupExpanded;
        this.emptyMessage = emptyMessage;
        this.onEmptyAction = onEmptyAction;
        this.onEmptyDismiss = onEmptyDismiss;
        this.emptyState = emptyState;
        this.subtitle = subtitle;
        this.onSubtitleClick = onSubtitleClick;
        this.titleState = titleState;
        this.countState = countState;
        this.tagLabel = tagLabel;
        this.onTagClick = onTagClick;
        this.onTagLongClick = onTagLongClick;
        this.tagsVisible = tagsVisible;
        this.onLinkClick = onLinkClick;
        this.linkContent = linkContent;
        this.itemSpacing = itemSpacing;
        this.onSpacingChange = onSpacingChange;
        this.compactMode = compactMode;
        this.dividerState = dividerState;
        this.onDividerClick = onDividerClick;
        this.dividerLabel = dividerLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The cast on the line above runs first, so an argument of the wrong type fails with a
        // ClassCastException before this null check.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        int i = this.listMode;
        // Copied into locals once here so the header and the later mode branches get the very same
        // state objects.
        MutableIntState actionSink = this.trackActions;
        MutableState mutableState = this.isPlayingState;
        MutableState mutableState2 = this.currentTrackState;
        MutableState mutableState3 = this.queueState;
        MutableState mutableState4 = this.shuffleState;
        // Always the first item, whatever listMode is, so the other items come after it.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1585145947, true, new HeaderContent(i, actionSink, mutableState, mutableState2, mutableState3, mutableState4)));
        // Besides adding an item, this flag is also passed to StickyHeaderContent and
        // FillButtonContent in mode 0 and to ListItemRenderer in mode 4.
        boolean z = this.showHeader;
        if (z) {
            lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda51);
        }
        String str = this.headerTitle;
        // With a null headerTitle this row is skipped.
        if (str != null) {
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1662904123, true, new SourceRowContent(str, 1)));
        }
        // These locals feed the long track-row lambda constructors in modes 0, 1 and 4, which take
        // them in the same order. Several share a type, so swapping two would still compile.
        List list = this.trackItems;
        List list2 = this.selectedTracks;
        Set set = this.selectedIds;
        List list3 = this.allTracks;
        List list4 = this.playlistTracks;
        boolean z2 = this.showEmpty;
        Function2 function2 = this.rowContent;
        Function1 function1 = this.onTrackClick;
        Function2 function22 = this.onArtistClick;
        Function2 function23 = this.onAlbumClick;
        Function2 function24 = this.onSectionClick;
        Set set2 = this.ignoredIds;
        MutableState mutableState8 = this.albumState;
        Function1 function25 = this.onTrackLongClick;
        Context context = this.context;
        String str2 = this.sourceLabel;
        MutableState mutableState9 = this.menuState;
        // Only listMode values 0 to 5 add anything more; for any other value the list ends with
        // the items added above.
        switch (i) {
            case 0: {
                // topItems takes precedence. fallbackItems is used only when topItems is empty,
                // and if both are empty the four section items below are all skipped.
                List list5 = this.topItems;
                // Example: with topItems empty and three fallbackItems, list5 has those three, and
                // all four section items below are added.
                if (list5.isEmpty()) {
                    list5 = this.fallbackItems;
                }
                // sticky header
                ComposableLambda stickyHeader = new ComposableLambdaImpl(-859291382, true, new StickyHeaderContent(z2, z, this.onRetry, this.pagerState));
                // Registered after the shared items. It is therefore the first entry this mode
                // adds, before the other mode-0 items.
                lazyListScope.stickyHeader(null, null, (Function3) stickyHeader);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-963156586, true, new RecommendationSection(actionSink, this.scrollState, mutableState4)));
                // This is the same content class as the item above, but built with a different set
                // of states.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-943038273, true, new RecommendationSection(this.searchQueryState, actionSink, mutableState2)));
                Function0 function0 = this.onRefresh;
                // onRefresh is kept in function0 because FillButtonContent reuses it further down.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1425960286, true, new ItemLambda2(1, function0)));
                // Each of the four items below has its own emptiness check, so they appear or
                // vanish together.
                if (!list5.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda46);
                }
                if (!list5.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1229952252, true, new SectionItemContent(1, this.loadingState, this.errorState, mutableState4, list5, function2)));
                }
                if (!list5.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1139046307, true, new SectionItemContent(2, this.loadingState, this.errorState, mutableState4, list5, function2)));
                }
                if (!list5.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-786922430, true, new FillButtonContent(function0, z)));
                }
                if (!list.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1582076129, true, new ChartListContent(this.scrollState, mutableState4, 0)));
                    // Example: if trackItems has 6 entries, firstTracks keeps 4 and four rows are
                    // added. If it has 2 entries, both are kept.
                    List firstTracks = CollectionsKt.take(list, 4);
                    // The row count comes from firstTracks, while the full list is still handed to
                    // TrackListLambda.
                    lazyListScope.items(firstTracks.size(), new ItemKeyAtIndex(new SwitchLambda(20), firstTracks, 22), new ItemIndexAccessor(4, firstTracks), (Function4) new ComposableLambdaImpl(-632812321, true, new TrackListLambda(firstTracks, list, this.trackModel, set, list3, z2, function1, this.loadingState, list4, actionSink, mutableState, function25, this.errorState, function2, mutableState4, function23, function22, set2, mutableState8, function24, this.artistState, context)));
                }
                // These two items are added in mode 0 whatever the lists hold.
                lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda40);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1868990108, true, new ChartButtonsContent(this.extraState, 1)));
                // The extraState value must be a String, and it is compared with "spotify"
                // exactly.
                if (Intrinsics.areEqual((String) this.extraState.getValue(), "spotify")) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-343892608, true, new ChartMenuContent(context, this.actionsModel, this.spotifyFlagState, this.deezerFlagState)));
                } else {
                    // For any source other than "spotify", including null, a fixed item takes the
                    // place of the chart menu.
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda23);
                }
                // spotifyFlagState must hold a non-null Boolean, because it is unboxed without a
                // check.
                if (((Boolean) this.spotifyFlagState.getValue()).booleanValue()) {
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda43);
                }
                // A null message adds no row.
                String str3 = (String) this.messageState.getValue();
                if (str3 != null) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-416518474, true, new SourceRowContent(str3, 0)));
                }
                Function1 function12 = this.onItemAction;
                List take;
                if (Intrinsics.areEqual((String) this.extraState.getValue(), "spotify")) {
                    // For the "spotify" source, deezerFlagState must hold a SpotifyWeeklyChart or
                    // null, because of this cast.
                    SpotifyWeeklyChart spotifyWeeklyChart = (SpotifyWeeklyChart) this.deezerFlagState.getValue();
                    // Starts as null so that a missing chart can be caught below.
                    take = null;
                    if (spotifyWeeklyChart != null && spotifyWeeklyChart.tracks != null) {
                        // Example: a chart with 25 tracks gives 10 rows, and one with 4 tracks
                        // gives 4.
                        take = CollectionsKt.take(spotifyWeeklyChart.tracks, 10);
                    }
                    // A null chart or null chart tracks falls back to CollectionsKt.emptyList(), so take.size()
                    // below never runs on null.
                    if (take == null) {
                        take = CollectionsKt.emptyList();
                    }
                    lazyListScope.items(take.size(), new ItemKeyAtIndex(new SwitchLambda(21), take, 23), new ItemIndexAccessor(5, take), (Function4) new ComposableLambdaImpl(-632812321, true, new SearchItemLambda(take, function12, 1)));
                } else if (!((List) this.recommendationState.getValue()).isEmpty()) {
                    // The list is read again from the state here, so both reads must see a List,
                    // and at most ten rows come from it.
                    take = CollectionsKt.take((List) this.recommendationState.getValue(), 10);
                    lazyListScope.items(take.size(), new ItemKeyAtIndex(new SwitchLambda(22), take, 19), new ItemIndexAccessor(0, take), (Function4) new ComposableLambdaImpl(-632812321, true, new PlaylistItemRow(take, function12, this.recommendationState)));
                }
                SpotifyWeeklyChart chart;
                // The footer needs a non-empty list for the active source: chart tracks for
                // "spotify", recommendations for "deezer". For any other source it never appears,
                // even when recommendation rows were added above.
                if ((Intrinsics.areEqual((String) this.extraState.getValue(), "spotify") && (chart = (SpotifyWeeklyChart) this.deezerFlagState.getValue()) != null && chart.tracks != null && !chart.tracks.isEmpty()) || (Intrinsics.areEqual((String) this.extraState.getValue(), "deezer") && !((List) this.recommendationState.getValue()).isEmpty())) {
                    // The same ChartListContent class as the trackItems heading, built here with
                    // footerState and extraState.
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1826831523, true, new ChartListContent(this.footerState, this.extraState, 1)));
                }
                List list7 = this.extraItems;
                // The sourceLabel row and the extra section are added only as a pair.
                if (!list7.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(542167036, true, new SourceRowContent(str2, 2)));
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1864411739, true, new SectionItemContent(0, this.loadingState, this.errorState, mutableState4, list7, function2)));
                }
                // The fixed heading comes before the rows, and both are skipped when nothing is
                // selected.
                if (!list2.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda52);
                    // Selected tracks get no key argument, unlike the other track lists here.
                    lazyListScope.items(list2.size(), null, new ItemIndexAccessor(1, list2), (Function4) new ComposableLambdaImpl(-632812321, true, new TrackListItemContent(list2, this.searchQueryState, actionSink, mutableState9)));
                }
                break;
            }
            case 1: {
                // These four items are always added in mode 1, before the selection-dependent
                // parts.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(33398349, true, new ItemLambda(list, set, list2, 1)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-2107739338, true, new LazyItemLambda(this.onMenuOpen, mutableState2, 0)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1832791019, true, new LazyItemLambda(this.searchQueryState, this.onMenuOpen)));
                MutableState queryState = this.selectionState;
                // queryState is the text that the filter below matches, and this item is given the
                // same state.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1557842700, true, new ChartButtonsContent(queryState, 3)));
                // In this mode searchQueryState must hold a Boolean. Selected tracks appear only
                // while it is false and there is at least one selection.
                if (!((Boolean) this.searchQueryState.getValue()).booleanValue() && !list2.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda20);
                    lazyListScope.items(list2.size(), null, new ItemIndexAccessor(2, list2), (Function4) new ComposableLambdaImpl(-632812321, true, new SearchItemLambda(list2, mutableState9, 0)));
                }
                // The album detail item appears only while menuState holds a value.
                Pair albumInfo = (Pair) mutableState9.getValue();
                if (albumInfo != null) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(133370820, true, new ContentLambda(albumInfo, mutableState9, 2)));
                }
                // Example: two selected Pairs holding 2 and 3 tracks give five tracks here, and so
                // five ids below.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    // In this mode each selected entry is a Pair whose second holds Track
                    // objects, as the loop below requires.
                    CollectionsKt.addAll(arrayList2, (Iterable) ((Pair) it.next()).getSecond());
                }
                // collectionSizeOrDefault only sets the starting capacity: the size for a
                // collection, otherwise 10.
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (Track track : (List<Track>) arrayList2) {
                    arrayList3.add(track.id);
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // trackItems must hold Track objects here, because of this cast.
                for (Track track : (List<Track>) list) {
                    arrayList4.add(track.id);
                }
                // list8 combines the ids from arrayList3, arrayList4 and selectedIds and is used
                // only for the contains check below.
                Set list8 = CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.plus(arrayList3, arrayList4), (Iterable) set));
                // menuState is read again, so the album item above and the candidate choice below
                // see the value at the time of each read.
                Pair albumInfo2 = (Pair) mutableState9.getValue();
                List candidates;
                // A chosen album's own list replaces the local-or-known filter entirely, so its
                // tracks are not checked against list8.
                if (albumInfo2 == null || (candidates = (List) albumInfo2.getSecond()) == null) {
                    // without a chosen album: local tracks and tracks whose id is already known
                    ArrayList localOrKnown = new ArrayList();
                    candidates = localOrKnown;
                    for (Object next : list3) {
                        Track track3 = (Track) next;
                        // A track whose source is "local" is kept even when its id is not in
                        // list8.
                        if (Intrinsics.areEqual(track3.source, "local") || list8.contains(track3.id)) {
                            localOrKnown.add(next);
                        }
                    }
                }
                // Holds the candidates that pass both filter tests, in their original order.
                ArrayList filtered = new ArrayList();
                for (Object next2 : candidates) {
                    Track track4 = (Track) next2;
                    // A track is kept only when both tests pass; the selectedIds test applies only
                    // while searchQueryState holds true, and the second test compares queryState's
                    // text with the track's title and artist.
                    if ((!((Boolean) this.searchQueryState.getValue()).booleanValue() || set.contains(track4.id)) && (StringsKt.isBlank((String) queryState.getValue()) || StringsKt.contains(OutlinedHelpers.concat(track4.title, " ", track4.artist), (String) queryState.getValue(), true))) {
                        filtered.add(next2);
                    }
                }
                // filtered is passed twice, so the row list and the list handed to TrackListLambda
                // are the same.
                lazyListScope.items(filtered.size(), new ItemKeyAtIndex(new SwitchLambda(23), filtered, 20), new ItemIndexAccessor(2, filtered), (Function4) new ComposableLambdaImpl(-632812321, true, new TrackListLambda(filtered, filtered, this.trackModel, set, list3, z2, function1, this.loadingState, list4, actionSink, mutableState, function25, this.errorState, function2, mutableState4, function23, function22, set2, mutableState8, function24, this.artistState, context)));
                // Added after zero rows, so the placeholder stands in for the empty list.
                if (filtered.isEmpty()) {
                    // A fixed item, added only when no track passed the filter.
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda69);
                }
                break;
            }
            case 2:
                // This mode adds a fixed sequence of three items and no rows.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(126373583, true, new LazyItemContent(this.filterState, this.onSelect, this.excludedIds)));
                // hiddenIds and onHide reach only this chip item in this mode.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-2014764104, true, new ChipFlowLambda(this.hiddenIds, this.onHide, 2)));
                // sortModel is a float state, and it goes with onSort to this single item.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1739815785, true, new ContentLambda(this.sortModel, this.onSort, 5)));
                break;
            case 3:
                // This mode adds a fixed sequence of items. groupExpanded is read by several of
                // them, so one flag affects more than one item.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1974622448, true, new ContentLambda(this.groupModel, this.groupTitle, 6)));
                lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda75);
                // groupModel is read by this item and by the ContentLambda and ListItemRenderer
                // items, so all three show the same profile.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(454155480, true, new ItemLambda2(0, this.groupModel)));
                lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda65);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1004052118, true, new ListItemRenderer(this.groupModel, this.groupTitle, this.onGroupOpen, this.groupExpanded)));
                // The same SourceRowContent class as the title row, here given emptyMessage.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1279000437, true, new SourceRowContent(this.emptyMessage, 3)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1553948756, true, new ProviderSectionComposable(this.groupExpanded, this.groupTitle, this.onEmptyAction, this.onEmptyDismiss, this.emptyState)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1828897075, true, new ItemContent(0, this.subtitle, this.onSubtitleClick, this.groupExpanded)));
                break;
            case 4: {
                // In this mode isPlayingState must hold a String or null. A non-null value shows
                // three items and a null value shows one, but the playlist rows below are added
                // either way.
                if ((String) mutableState.getValue() != null) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1940455635, true, new ContentLambda(list4, mutableState, 3)));
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-466123140, true, new LazyItemContent(this.onSelect, mutableState, this.excludedIds)));
                    lazyListScope.item(null, null, (Function3) ComposableSingletons.lambda43);
                } else {
                    // This branch uses albumState, onSectionClick, artistState and showHeader,
                    // with a different ListItemRenderer constructor from mode 3.
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1547518102, true, new ListItemRenderer(mutableState8, function24, this.artistState, z)));
                }
                // Every entry of playlistTracks gets a row, including when the list is empty.
                lazyListScope.items(list4.size(), new ItemKeyAtIndex(new SwitchLambda(24), list4, 21), new ItemIndexAccessor(3, list4), (Function4) new ComposableLambdaImpl(-632812321, true, new PlaylistContent(list4, list4, this.trackModel, set, list3, z2, function1, this.loadingState, actionSink, mutableState, function25, this.errorState, function2, mutableState4, function23, function22, set2, mutableState8, function24, this.artistState, context)));
                // Unlike modes 0 and 1, this branch filters nothing: the row list and the list
                // handed to PlaylistContent are both playlistTracks.
                break;
            }
            case 5:
                // This mode adds a fixed sequence of items. linkContent is shared by three of
                // them.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(219348817, true, new SourceRowContent(str2, 4)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1921788870, true, new ItemLambda(actionSink, this.groupModel, this.groupTitle)));
                // The same ChartListContent class used in mode 0, built here from titleState and
                // countState.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1646840551, true, new ChartListContent(this.titleState, this.countState, 2)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1371892232, true, new ListItemContent(this.tagLabel, this.onTagClick, this.groupExpanded, this.onTagLongClick, this.tagsVisible, this.onLinkClick)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1096943913, true, new ItemLambda(actionSink, str2, this.linkContent, 4)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-821995594, true, new SettingsItem(this.itemSpacing, this.onSpacingChange, this.compactMode, this.linkContent)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-547047275, true, new ModalSheetContent(this.dividerState, this.linkContent, context, this.onDividerClick, this.dividerLabel)));
                // Also used in mode 1 with onMenuOpen and currentTrackState, but with a different
                // last argument.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-272098956, true, new LazyItemLambda(this.onMenuOpen, mutableState2, 2)));
                // The same ItemContent class that ends mode 3, with a different first argument and
                // the same subtitle inputs.
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(2849363, true, new ItemContent(1, this.subtitle, this.onSubtitleClick, this.groupExpanded)));
                break;
        }
        // Returned whether or not a branch matched. Values outside 0 to 5 simply leave the shared
        // items as the whole list.
        return Unit.INSTANCE;
    }
}
