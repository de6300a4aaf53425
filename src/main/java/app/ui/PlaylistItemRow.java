/*
 * Draws one row of a lazy playlist list: a position number, a cover, the title and artist, and a
 * play icon. The item index selects a track from the items list, and the number shown comes from
 * that track's place in the playlists state, not from the index. Tapping the row calls the
 * continue callback through a remembered TrackAction. The body builds its row and inner column by
 * hand through the composer, so every start call must be matched by its end call in reverse order.
 */
package app.ui;

import androidx.compose.material.icons.Icons;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import actions.TrackAction;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Function4 receiving the item scope, the index, the composer and the change mask, and returning
 * Unit.
 */
public final class PlaylistItemRow extends kotlin.jvm.internal.Lambda implements Function4 {
    /**
     * Indexed directly by the index argument, so the index must be within the list's size or get
     * throws.
     */
    public final List $items;
    public final Function1 $onContinueClick;
    /**
     * Read on every draw of a row, so each row follows changes to that list.
     */
    public final MutableState $playlists$delegate;

    public PlaylistItemRow(List list, Function1 function1, MutableState playlists) {
        super(4);
        this.$items = list;
        this.$onContinueClick = function1;
        this.$playlists$delegate = playlists;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left the scope's bits (mask 6) unset, the composer compares the scope
        // itself: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in bits 16 and 32.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 147 keeps the values 1, 2, 16 and 128. The row is skipped only when they equal
        // 146 and the composer allows skipping: dirty 146 can skip, while 148 (scope changed)
        // gives 144 and redraws.
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            Track track = (Track) this.$items.get(index);
            composer.startReplaceGroup(-1157236053);
            // indexOf returns -1 when the track is absent, so the row shows 0; a track at index 2
            // shows 3.
            int position = ((List) this.$playlists$delegate.getValue()).indexOf(track) + 1;
            // Full width and 64 high, clipped to radius 16, then filled with the surface color at
            // 54% alpha; clipping before the background keeps the fill inside the rounded corners.
            Modifier backgroundModifier = FoundationJvm.background(ClipKt.clip(FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 64), FoundationJvm.RoundedCornerShape(16)), UiJvm.copy(AppColors.surfaceColor, 0.54F), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1633490746);
            final Function1 function1 = this.$onContinueClick;
            // The click lambda is rebuilt only when the callback or the track changes, so the
            // clickable modifier keeps the same handler between recompositions.
            boolean invalid = composer.changed(function1) | composer.changed(track);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TrackAction(function1, track, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            Modifier clickableModifier = FoundationJvm.clickable(backgroundModifier, true, null, null, function0);
            float spacing = 5;
            // Adds spacing of 8 and 5, then ties the row to item animation through the lazy item
            // scope.
            Modifier rowModifier = FoundationJvm.animateItem(lazyItemScope, FoundationJvm.padding(clickableModifier, 8, spacing));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the row's layout node: it is created on first composition and reused
            // afterwards, then given its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiJvm.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, compositionLocals, setCompositionLocals);
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiJvm.set(composer, materializedModifier, setModifier);
            String string = String.valueOf(position);
            Modifier.Companion companion = Modifier.Companion;
            Modifier numberModifier = FoundationJvm.width(companion, 28);
            long numberSize = TextUnitKt.getSp(13);
            FontWeight numberWeight = FontWeight.Companion.getBold();
            long subtitleColor = AppColors.subtitleColor;
            // The position number sits in a fixed slot 28 wide, so titles line up across rows
            // whatever the digit count.
            Material3Jvm.Text(string, numberModifier, subtitleColor, numberSize, null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            AppColors.TrackCoverCardSimple(track, FoundationJvm.size(companion, 50), composer);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the column take the width left after the number, cover and
            // icon, with padding of 11 and 0.
            Modifier columnModifier = FoundationJvm.padding(new LayoutWeightElement(1.0F, true), 11, 0.0F);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, columnMeasurePolicy, setMeasurePolicy);
            UiJvm.set(composer, columnLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompoundKeyHash);
            }
            UiJvm.set(composer, materializedColumnModifier, setModifier);
            // Title and artist share the column; the artist line is smaller and uses the subtitle
            // color.
            Material3Jvm.Text(track.title, null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
            Material3Jvm.Text(track.artist, null, subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            // Ends the column, then the row, then the group opened by startReplaceGroup(-1157236053). The order
            // must mirror the opening calls.
            composer.endNode();
            // Emitted after the column ends, so the icon sits in the row to the right of the text.
            Material3Jvm.Icon(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "Слушать", FoundationJvm.padding(companion, spacing, 0.0F), subtitleColor, composer, 3504, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
