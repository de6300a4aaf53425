/*
 * Supplies lazy-list item bodies as a Function4 whose second, third and fourth arguments are the
 * item index, the Composer and the change flags. Kind 0 draws one track row. It reads a weekly
 * track from tracks when sourceState matches its literal key, and a Track from chartsState
 * otherwise. Any other kind draws a card for the index-th group of six tracks. Click handlers are
 * cached through the composer, UiStateLambda for rows and MixClickAction for cards, and each is
 * also given providerState.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;


import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TrackItemsContent implements Function4 {
    /**
     * Kind 0 reads weekly-track items from this list by index. Other kinds split it into groups of
     * six and cast each group's first element to Track, so the element type must fit the kind.
     */
    public final List tracks;
    public final MutableState sourceState;
    /**
     * Cast to Function1 for kind 0 rows and to Function2 for cards, so the caller must pass the
     * shape that the kind expects.
     */
    public final Function onAction;
    /**
     * Only passed on into the click handlers built below.
     */
    public final MutableState providerState;
    /**
     * Kind 0 rows on the other source read a Track list from this state; cards pass it on to
     * MixClickAction.
     */
    public final MutableState chartsState;
    /**
     * 0 selects track rows; any other value selects mix cards.
     */
    public final int kind;

    /**
     * The argument order differs from the field order: the list, the callback, the three states,
     * then kind.
     */
    public TrackItemsContent(List list, Function onAction, MutableState sourceState, MutableState providerState, MutableState chartsState, int kind) {
        this.kind = kind;
        this.tracks = list;
        this.onAction = onAction;
        this.sourceState = sourceState;
        this.providerState = providerState;
        this.chartsState = chartsState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument, the item scope, is never read.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState providerState = this.providerState;
        List tracks = this.tracks;
        // The sentinel that means nothing has been remembered yet in the current slot.
        Object empty = Composer.Companion.getEmpty();
        Function onAction = this.onAction;
        switch (kind) {
            case 0: {
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                Function1 onTrackClick = (Function1) onAction;
                // Skip recomposition when the index is unchanged
                if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.getSkipping()) {
                    // Reached only when the masked flags equal 144. With changed 128 and an
                    // unchanged index, 128 | 16 = 144 and the row is skipped. With a changed
                    // index, 128 | 32 = 160, which masks to 128, so the row is composed. When bits
                    // 0x30 are already set, composer.changed(index) is not consulted.
                    composer.skipToGroupEnd();
                } else {
                    // The source is read during composition, so a change to sourceState recomposes
                    // the row and can switch it to the other branch and list.
                    boolean isSpotify = Intrinsics.areEqual((String) this.sourceState.getValue(), "spotify");
                    Modifier.Companion modifier = Modifier.Companion;
                    // Each branch opens a group with its own key, so switching branches replaces
                    // the row's slots instead of reusing them.
                    if (isSpotify) {
                        // Calls stay balanced in every branch. Each composer.startReplaceGroup(...) is closed by a
                        // later composer.endReplaceGroup(), and each composer.startReusableNode() by a later
                        // composer.endNode(). Adding or removing a layout or a cached value needs
                        // the matching closing call.
                        composer.startReplaceGroup(-2003836172);
                        // The index must lie within tracks; its range comes from the caller's item
                        // count.
                        SpotifyWeeklyTrack spotifyWeeklyTrack = (SpotifyWeeklyTrack) tracks.get(index);
                        // Clip comes before clickable, so the click indication stays inside the
                        // rounded shape of radius 14.
                        Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                FoundationJvm.RoundedCornerShape(14));
                        composer.startReplaceGroup(-1746271574);
                        // The handler is rebuilt when the callback or the track changes. Mode 1 of
                        // UiStateLambda serves these rows and mode 2 serves the other branch.
                        boolean invalid = composer.changed(onTrackClick) | composer.changed(spotifyWeeklyTrack);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new UiStateLambda(onTrackClick, spotifyWeeklyTrack, providerState, 1);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // Padding with the arguments 5 and 9 comes after clickable, so the padded
                        // area is still clickable.
                        Modifier rowModifier = FoundationJvm.padding(FoundationJvm.clickable(clippedModifier, true, null, null, onClick), 5, 9);
                        // The row children are centred vertically: the rank, the text column, then
                        // the stream count.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiJvm.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiJvm.set(composer, rowLocals, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion or when the remembered value
                        // differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiJvm.set(composer, rowMaterialized, setModifier);
                        // The rank is the track's own position, not the list index. Positions up
                        // to 3 use violetColor and later ones use subtitleColor, so position 3 gets
                        // violetColor and position 4 gets subtitleColor.
                        Material3Jvm.Text(String.valueOf(spotifyWeeklyTrack.position), FoundationJvm.width(modifier, 34), spotifyWeeklyTrack.position <= 3 ? AppColors.violetColor : AppColors.subtitleColor, TextUnitKt.getSp(13), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the text column all the width that the
                        // 34-wide rank and the stream count leave; the padding's fourth argument
                        // is 8.
                        Modifier columnModifier = FoundationJvm.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F, 8, 0.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, columnPolicy, setMeasurePolicy);
                        UiJvm.set(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        UiJvm.set(composer, columnMaterialized, setModifier);
                        // The title and the artist are each held to one line by the maxLines
                        // argument of 1.
                        Material3Jvm.Text(spotifyWeeklyTrack.title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120798);
                        String artist = spotifyWeeklyTrack.artist;
                        long artistSize = TextUnitKt.getSp(12);
                        long subtitleColor = AppColors.subtitleColor;
                        Material3Jvm.Text(artist, null, subtitleColor, artistSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                        // Closes the text column, so the stream count that follows becomes the
                        // row's third child.
                        composer.endNode();
                        long weeklyStreams = spotifyWeeklyTrack.weeklyStreams;
                        // The count is formatted as an integer with the digit grouping of the
                        // Russian locale, so large counts show grouped digits and no fraction.
                        String strFormat = NumberFormat.getIntegerInstance(new Locale("ru", "RU")).format(weeklyStreams);
                        Material3Jvm.Text(strFormat, null, subtitleColor, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        // Closes the row node, then the branch group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2003026638);
                        // Reads chartsState, not tracks: the value must be a List of Track and the
                        // index must lie within it.
                        Track track = (Track) ((List) this.chartsState.getValue()).get(index);
                        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        composer.startReplaceGroup(-1746271574);
                        boolean invalid = composer.changed(onTrackClick) | composer.changed(track);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new UiStateLambda(onTrackClick, track, providerState, 2);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // The row is full width with no clipping, and the padding of 0 and 7 sits
                        // inside the clickable area.
                        Modifier rowModifier = FoundationJvm.padding(FoundationJvm.clickable(fillElement, true, null, null, onClick), 0.0F, 7);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiJvm.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiJvm.set(composer, rowLocals, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiJvm.set(composer, rowMaterialized, setModifier);
                        // The number shown is one-based, so index 0 shows 1. The index is not used
                        // again after this step.
                        index++;
                        String position = String.valueOf(index);
                        Modifier positionModifier = FoundationJvm.width(modifier, 34);
                        long subtitleColor = AppColors.subtitleColor;
                        // Unlike the other branch, every number here uses subtitleColor.
                        Material3Jvm.Text(position, positionModifier, subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                        // Places a cover of size 48 between the number and the text column.
                        AppColors.TrackCoverCardSimple(track, FoundationJvm.size(modifier, 48), composer);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The first padding argument, 12, separates the text from the cover.
                        Modifier columnModifier = FoundationJvm.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12, 0.0F, 0.0F, 0.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, columnPolicy, setMeasurePolicy);
                        UiJvm.set(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        UiJvm.set(composer, columnMaterialized, setModifier);
                        Material3Jvm.Text(track.title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120798);
                        Material3Jvm.Text(track.artist, null, subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                        // Closes the text column and then the row, in the reverse of their opening
                        // order, before the branch group ends.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            default: {
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Skip recomposition when the index is unchanged
                if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each card reads the entry at this index from the result of chunked(tracks,
                    // 6), and that entry is cast to a List. The index must lie within that result.
                    List list = (List) CollectionsKt.chunked(tracks, 6).get(index);
                    Modifier.Companion modifier = Modifier.Companion;
                    // Clip comes before background, so the color fills only the 142-wide rounded
                    // shape of radius 16.
                    Modifier cardModifier = FoundationJvm.background(ClipKt.clip(FoundationJvm.width(modifier,
                            142), FoundationJvm.RoundedCornerShape(16)), ColorKt.Color(3039700029L), RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(-1224400529);
                    boolean actionChanged = composer.changed((Function2) onAction);
                    MutableState sourceState = this.sourceState;
                    // The card's handler is rebuilt when the callback, either state holder, or the
                    // group's list instance changes.
                    boolean invalid = actionChanged | composer.changed(sourceState) | composer.changed(providerState) | composer.changedInstance(list);
                    Function2 onMixClick = (Function2) onAction;
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The handler receives the group and all three state holders.
                        cached = new MixClickAction(list, onMixClick, this.chartsState, sourceState, this.providerState);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.endReplaceGroup();
                    // The padding of 10 sits inside the clickable area.
                    Modifier columnModifier = FoundationJvm.padding(FoundationJvm.clickable(cardModifier, true, null, null, onClick), 10);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    UiJvm.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // chunked never yields an empty group, so first always finds a track. For
                    // example, 14 tracks give groups of 6, 6 and 2, so indices 0 to 2 are valid.
                    // The cover fills the card width at height 122.
                    AppColors.TrackCoverCardSimple((Track) CollectionsKt.first(list),
                            FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 122),
                            composer);
                    // Card titles count from 1, so index 0 puts 1 after the label.
                    index++;
                    String strJ = OutlinedHelpers.concat("Микс дня ", index);
                    Modifier titleModifier = FoundationJvm.padding(modifier, 0.0F, 9, 0.0F, 0.0F);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    Material3Jvm.Text(strJ, titleModifier, 0L, TextUnitKt.getSp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
                    // Only the first two tracks of the group appear in the subtitle.
                    List preview = CollectionsKt.take(list, 2);
                    composer.startReplaceGroup(1849434622);
                    Object cachedTransform = composer.rememberedValue();
                    // Created once per slot with no keys, because SwitchLambda(25) captures
                    // nothing that changes.
                    if (cachedTransform == empty) {
                        cachedTransform = new SwitchLambda(25);
                        composer.updateRememberedValue(cachedTransform);
                    }
                    Function1 transform = (Function1) cachedTransform;
                    composer.endReplaceGroup();
                    // Joins the preview with the separator and with no prefix or suffix. The limit
                    // of -1 turns truncation off, so the ellipsis string is never added. For
                    // example, a group of six yields two transformed entries with one separator
                    // between them.
                    String subtitle = CollectionsKt.joinToString(preview, " · ", "", "", -1, "...", transform);
                    long subtitleSize = TextUnitKt.getSp(11);
                    // The subtitle wraps to at most two lines.
                    Material3Jvm.Text(subtitle, null, AppColors.subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3456, 3120, 120818);
                    // Closes the card column opened above.
                    composer.endNode();
                }
                return unit;
            }
        }
    }

    /** Emits a text element through the shared text composable. */
    private static final class TextComposableCall {
        /**
         * Not instantiable; text is reached only through the class.
         */
        private TextComposableCall() {
        }

        /**
         * Every argument goes to the material Text in the same order and unchanged, including the three
         * trailing ints. Reordering these parameters would shift the values of every call site.
         */
        static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                Composer composer, int changed, int changed1, int defaults) {
            Material3Jvm.Text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null, (TextStyle) style, composer, changed, changed1, defaults);
        }
    }
}
