/*
 * Holds four shared composable content lambdas for the track screen, chosen by the kind value
 * stored in each instance. Three of them draw a single fixed text label, and kind 2 draws a
 * full-width row with a rounded, gradient-filled icon box and a two-line text column. Each branch
 * first checks the changed mask and skips the group when the composer allows it. Nested layout
 * nodes are emitted in start, create-or-reuse, set and end order, and each opened node is closed
 * by a matching endNode in reverse order.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Material3Jvm;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.UiJvm;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.FoundationJvm;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BarChartKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import java.util.List;

import kotlin.jvm.functions.Function2;


/**
 * Composable content lambdas of the track screen; {@code kind} selects which one is drawn.
 */
public final class TrackScreenLambdas implements Function2 {
    /**
     * Kind 0 draws the next-track label, 1 the open-on-another-device label, 2 the charts row and
     * 3 the play label.
     */
    public static final TrackScreenLambdas NEXT_TRACK = new TrackScreenLambdas(0);
    public static final TrackScreenLambdas OPEN_ON_DEVICE = new TrackScreenLambdas(1);
    public static final TrackScreenLambdas TRACK_CHARTS = new TrackScreenLambdas(2);
    /**
     * Value 3 has no explicit case and is handled by the default branch, so any kind other than 0,
     * 1 or 2 draws this label.
     */
    public static final TrackScreenLambdas PLAY = new TrackScreenLambdas(3);
    public final int kind;

    /**
     * Instances are stateless apart from kind, so the shared static constants can be passed to any
     * caller.
     */
    public TrackScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The two arguments are the composer and the changed mask; every branch returns Unit.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    // Masking with 3 leaves the force and unchanged bits; the value 2 means
                    // nothing changed, so the label is skipped when the composer is also skipping.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The trailing 6 and 131070 masks mark the text as the only argument
                        // given, leaving all other styling at defaults.
                        Material3Jvm.Text("Следующий трек", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3Jvm.Text("Открой Riff на другом устройстве", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row spans the full width and has padding of 14 on all sides before
                        // its children are laid out.
                        Modifier modifierIn = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                14);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Children are placed from the start and centered vertically.
                        MeasurePolicy rowInner = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMapOf = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeOf = ComposedModifierKt.materializeModifier(composer, modifierIn);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiJvm.set(composer, rowInner, measurePolicySetter);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiJvm.set(composer, compositionLocalMapOf, localsSetter);
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written on first insertion or when it differs
                        // from the remembered one.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                        }
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        UiJvm.set(composer, modifierMaterializeOf, modifierSetter);
                        Modifier.Companion empty = Modifier.Companion;
                        // The icon box is a 38-unit square clipped to a rounded shape with radius
                        // spacing.
                        Modifier iconBoxSize = FoundationJvm.size(empty, 38);
                        // spacing is used both as the corner radius here and as the start padding
                        // of the text column, so changing it moves both.
                        float spacing = 12;
                        Modifier iconBoxClip = ClipKt.clip(iconBoxSize, FoundationJvm.RoundedCornerShape(spacing));
                        // The gradient goes from accentColor to a fixed color; both are boxed
                        // because listOf takes objects, not raw longs.
                        Object[] gradientStops = new Object[2];
                        long startColor = AppColors.accentColor;
                        gradientStops[0] = UiJvm.box(startColor);
                        long endColor = ColorKt.Color(4284629173L);
                        gradientStops[1] = UiJvm.box(endColor);
                        List gradientColors = CollectionsKt.listOf(gradientStops);
                        // The gradient is drawn with a rectangle shape at full alpha; the earlier
                        // clip gives the rounded outline.
                        Modifier iconBox = BackgroundKt.background(iconBoxClip, UiJvm.linearGradient(gradientColors), RectangleShapeKt.getRectangleShape(), 1.0F);
                        // The box centers its single child, so the 20-unit icon sits in the middle
                        // of the 38-unit square.
                        MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBox);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, boxMeasure, measurePolicySetter);
                        UiJvm.set(composer, boxLocals, localsSetter);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                        }
                        UiJvm.set(composer, boxModifier, modifierSetter);
                        ImageVector icon = BarChartKt.getBarChart(Icons.Filled.INSTANCE);
                        long tint = AppColors.highlightColor;
                        // The content description is null, and the icon is tinted with
                        // highlightColor.
                        Material3Jvm.Icon(icon, null, FoundationJvm.size(empty, 20), tint, composer, 3504, 0);
                        // This endNode closes only the icon box, so the text column that follows
                        // becomes the row's second child.
                        composer.endNode();
                        // Start padding of spacing (12) separates the text column from the icon
                        // box.
                        Modifier columnPadding = FoundationJvm.padding(empty, spacing, 0.0F, 0.0F, 0.0F);
                        MeasurePolicy columnInner = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, columnInner, measurePolicySetter);
                        UiJvm.set(composer, columnLocals, localsSetter);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                        }
                        UiJvm.set(composer, columnModifier, modifierSetter);
                        // The title is bold at 14 sp.
                        Material3Jvm.Text("Чарты треков", null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                        long subtitleSize = TextUnitKt.getSp(11);
                        // The subtitle is drawn at 11 sp in subtitleColor, with a 15 sp value
                        // passed for the eleventh Text argument.
                        Material3Jvm.Text("Официальные позиции и обложки · полный поток ищем в выбранном источнике", null, AppColors.subtitleColor, subtitleSize, null, null, null, 0L, null, null, TextUnitKt.getSp(15), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                        // The first endNode closes the column and the second closes the row,
                        // matching the two nodes still open.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch covers kind 3 as well as any other value not handled
                    // above.
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3Jvm.Text("Воспроизвести", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
