/*
 * Implements three unrelated four-argument callbacks, chosen by caseIndex, over two untyped fields
 * whose meaning depends on the case. Case 0 draws a clickable card for one Pair of a list inside a
 * lazy list item. Case 1 draws a chart row for one SpotifyWeeklyTrack, showing position, title,
 * artist, formatted weekly streams and a play icon. Any other caseIndex treats the four integers
 * as a rectangle and requests autofill for a node. Both composable cases fold parameter change
 * bits, skip when allowed, remember click handlers per item, and open and close their groups and
 * nodes in matched pairs.
 */
package app.ui;

import kotlin.Pair;

import androidx.compose.ui.autofill.AndroidAutofill;
import androidx.compose.ui.autofill.AutofillNode;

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

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.view.autofill.AutofillManager;

import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.OnClickLambda;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SearchItemLambda extends kotlin.jvm.internal.Lambda implements Function4 {
    /**
     * Values 0 and 1 select the two lazy item renderers. Every other value falls through to the
     * autofill branch.
     */
    public final int caseIndex;
    /**
     * Cases 0 and 1 cast this to a List read at the item index. The default case casts it to
     * AndroidAutofill.
     */
    public final Object items;
    /**
     * This is a MutableState in case 0, a Function1 in case 1 and an AutofillNode in the default
     * case. A value of the wrong type only fails, with ClassCastException, when invoke runs.
     */
    public final Object callback;

    public SearchItemLambda(Object items, Object callback, int caseIndex) {
        // The arity of 4 matches Function4, which always receives four arguments in invoke.
        super(4);
        this.caseIndex = caseIndex;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.caseIndex) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Bits 2 and 4 of changed report p1, and bits 16 and 32 report p2. When neither
                // bit of a pair is set, the composer is asked instead. For example, an incoming 0
                // with both inputs unchanged becomes 2 | 16 = 18. Since 18 & 147 is 18, not 146,
                // the item is drawn even while skipping.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 is bits 1, 2, 16 and 128. Only 146 (128 + 16 + 2, bit 1 clear) passes
                // false as the second argument, and bit 1 alone is the first. the skip check decides
                // whether the item is emitted or the else branch calls skipToGroupEnd.
                if (((changed & 147) != 146 || !composer.getSkipping())) {
                    // get throws IndexOutOfBoundsException if index is at or past the list size.
                    // The Pair fetched here keys the remembered click handler below.
                    Pair albumInfo = (Pair) ((List) this.items).get(index);
                    // Each W here is closed by a endReplaceGroup(). The inner one closes right after the
                    // click handler is stored, the outer one at the end of the branch. Keep them
                    // paired.
                    composer.startReplaceGroup(825122237);
                    long cardColor = AppColors.surfaceColor;
                    RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(16);
                    composer.startReplaceGroup(-1633490746);
                    // changedInstance compares by reference, so a new but equal Pair still
                    // rebuilds the handler.
                    boolean itemChanged = composer.changedInstance(albumInfo);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt only when albumInfo changed or the slot still holds
                    // the Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused across passes.
                    if (itemChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OnClickLambda(albumInfo, (MutableState) this.callback, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The content lambda is remembered inside this group with tracked set. On
                    // recomposition the same wrapper is reused and its block is updated to capture
                    // the current Pair.
                    Material3Jvm.Surface(onClick, null, false, shape, cardColor, 0L, 0.0f, 0.0F, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1222919439, true, new SetupScreenContent(2, albumInfo), composer, 54), composer, 24576, 0, 998);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // The handler is cast before the skip check, so a non-Function1 callback fails
                // even on passes that would skip.
                Function1 onTrackClick = (Function1) this.callback;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (((changed & 147) != 146 || !composer.getSkipping())) {
                    SpotifyWeeklyTrack spotifyWeeklyTrack = (SpotifyWeeklyTrack) ((List) this.items).get(index);
                    composer.startReplaceGroup(-1017579350);
                    // The clip to 16 rounded corners sits before the background in the chain, so
                    // the 0.64-alpha surface fill is drawn with rounded corners, even though the
                    // background shape is a rectangle.
                    Modifier background = FoundationJvm.background(ClipKt.clip(FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 64), FoundationJvm.RoundedCornerShape(16)), UiJvm.copy(AppColors.surfaceColor, 0.64f), RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // call consumes a slot, so slot positions stay aligned whichever input
                    // changed. Unlike case 0, both are compared with changed rather than
                    // changedInstance.
                    boolean inputsChanged = composer.changed(onTrackClick) | composer.changed(spotifyWeeklyTrack);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OnClickLambda(onTrackClick, spotifyWeeklyTrack, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // clickable comes before padding, so the whole 64-high row, padding included,
                    // responds to taps. animateItem is applied last, outermost of all.
                    Modifier clickable = FoundationJvm.clickable(background, true, null, null, onClick);
                    Modifier padded = FoundationJvm.padding(clickable, 10.0f, 6.0f);
                    Modifier itemModifier = FoundationJvm.animateItem(lazyItemScope, padded);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // The key hash, composition locals and materialised modifier are read before
                    // startReusableNode, so they belong to the position of this row's node.
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Three nested nodes follow: this row, a text column inside it, then a streams
                    // column. Each column ends with its own endNode() before the next begins, and
                    // the last endNode() closes the row. Moving one regroups the children.
                    composer.startReusableNode();
                    // nodeFactory is used only when inserting is set; otherwise useNode is called instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiJvm.set(composer, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiJvm.set(composer, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs when inserting is set or the stored value differs from
                    // rowHash, so an unchanged hash is not written again. The column and streams
                    // nodes repeat this.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiJvm.set(composer, rowModifier, setModifier);
                    String positionText = String.valueOf(spotifyWeeklyTrack.position);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A fixed 30 width keeps titles aligned across rows whatever the digit count
                    // of the position.
                    Modifier positionModifier = FoundationJvm.width(modifierCompanion, 30);
                    long positionSize = TextUnitKt.getSp(14);
                    FontWeight positionWeight = FontWeight.Companion.getBold();
                    int position = spotifyWeeklyTrack.position;
                    // Positions 1 to 3 use violetColor. Everything else, including 0 and negatives,
                    // uses subtitleColor.
                    Material3Jvm.Text(positionText, positionModifier, position <= 3 ? AppColors.violetColor : AppColors.subtitleColor, positionSize, null, positionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    // With weight 1 and fill set to true, the text column takes all width left
                    // after the position, the streams column and the icon.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    if (1.0f <= 0.0d) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The 10 end padding keeps title and artist text from touching the streams
                    // column.
                    Modifier columnModifier = FoundationJvm.padding(layoutWeightElement, 0.0f, 0.0f, 10.0f, 0.0f);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, columnPolicy, setPolicy);
                    UiJvm.set(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    UiJvm.set(composer, columnNodeModifier, setModifier);
                    String title = spotifyWeeklyTrack.title;
                    long titleSize = TextUnitKt.getSp(14);
                    FontWeight textWeight = FontWeight.Companion.getSemiBold();
                    Material3Jvm.Text(title, null, 0L, titleSize, null, textWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
                    Material3Jvm.Text(spotifyWeeklyTrack.artist, null, AppColors.subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    composer.endNode();
                    // This column aligns its children to the end, so the count and the label under
                    // it line up on their right edges.
                    MeasurePolicy streamsPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getEnd(), composer, 48);
                    int streamsHash = composer.getCompoundKeyHash();
                    CompositionLocalMap streamsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier streamsModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, streamsPolicy, setPolicy);
                    UiJvm.set(composer, streamsLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), streamsHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(streamsHash, composer, streamsHash, setHash);
                    }
                    UiJvm.set(composer, streamsModifier, setModifier);
                    long weeklyStreams = spotifyWeeklyTrack.weeklyStreams;
                    // The ru-RU integer format groups digits in threes with a space-like
                    // separator; for example, 1234567 is shown as 1 234 567.
                    Locale locale = new Locale("ru", "RU");
                    NumberFormat integerFormat = NumberFormat.getIntegerInstance(locale);
                    String formattedStreams = integerFormat.format(weeklyStreams);
                    Intrinsics.checkNotNullExpressionValue(formattedStreams, "format(...)");
                    Material3Jvm.Text(formattedStreams, null, 0L, TextUnitKt.getSp(12), null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    // The fixed caption under the count is smaller, at 9, and drawn in
                    // subtitleColor.
                    Material3Jvm.Text("прослушиваний", null, AppColors.subtitleColor, TextUnitKt.getSp(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    composer.endNode();
                    // The icon has a content description for accessibility and a start padding of
                    // 6 that separates it from the streams column.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "Искать полный трек", FoundationJvm.padding(modifierCompanion, 6.0f, 0.0f, 0.0f, 0.0f), AppColors.subtitleColor, composer, 3504, 0);
                    // This endNode closes the row opened first; the streams column was already
                    // closed just above.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int left = ((Number) p1).intValue();
                int top = ((Number) p2).intValue();
                int right = ((Number) p3).intValue();
                int bottom = ((Number) p4).intValue();
                // The four arguments make the bounds passed to requestAutofill(view, virtualId, bounds).
                AndroidAutofill autofill = (AndroidAutofill) this.items;
                // The bounds are passed through as given, with no check that right exceeds left or
                // that bottom exceeds top.
                android.graphics.Rect bounds = new android.graphics.Rect(left, top, right, bottom);
                // The node's id becomes the virtual id, so the request refers to that node within
                // the host view.
                autofill.getAutofillManager().requestAutofill(autofill.getView(), ((AutofillNode) this.callback).getId(), bounds);
                return Unit.INSTANCE;
            }
        }
    }
}
