package app.ui;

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

import java.util.List;

import kotlin.jvm.functions.Function2;

import base.Unit;
import collections.ArrayUtils;
import helpers.ComposeRecomposer;
import measure.MeasurePolicy;
import text.FontWeights;
import units.FontSizes;
import vector.VectorImage;

/**
 * Composable content lambdas of the track screen; {@code kind} selects which one is drawn.
 */
public final class TrackScreenLambdas implements Function2 {
    /**
     * One shared instance per kind. invoke switches on kind on every call.
     */
    public static final TrackScreenLambdas NEXT_TRACK = new TrackScreenLambdas(0);
    public static final TrackScreenLambdas OPEN_ON_DEVICE = new TrackScreenLambdas(1);
    public static final TrackScreenLambdas TRACK_CHARTS = new TrackScreenLambdas(2);
    public static final TrackScreenLambdas PLAY = new TrackScreenLambdas(3);
    public final int kind;

    /**
     * Any int is accepted. Only 0 to 2 have their own cases, and every other value draws the PLAY
     * text.
     */
    public TrackScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    // The body is skipped only when the low two change bits equal 2 and the
                    // composer is skipping; otherwise the content is emitted again.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.Text("Следующий трек",
                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.Text("Открой Riff на другом устройстве",
                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outer row of the charts entry, holding an icon box followed by a text
                        // column.
                        Modifier modifierIn = androidx.compose.foundation.layout.a_2.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                14);
                        VerticalAlignment alignment = Alignments.centerVertically;
                        MeasurePolicy rowInner = Rows.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocals compositionLocalMapOf = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeOf = ComposedModifierKt.materializeModifier(composer, modifierIn);
                        NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                        // Each node is started, then created on insertion or reused otherwise,
                        // before its setters run. The factory and setters are shared by all three
                        // nodes.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiJvm.set(composer, rowInner, measurePolicySetter);
                        NodeUpdater localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiJvm.set(composer, compositionLocalMapOf, localsSetter);
                        NodeUpdater keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion, or when it differs from the
                        // remembered one.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            d1.a_2.p(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                        }
                        NodeUpdater modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        UiJvm.set(composer, modifierMaterializeOf, modifierSetter);
                        EmptyModifier empty = Modifier.Companion;
                        Modifier iconBoxSize = FoundationJvm.size(empty, 38);
                        // Used both as the icon box corner radius and as the column's start
                        // padding. Changing it moves both.
                        float spacing = 12;
                        Modifier iconBoxClip = ClipKt.clip(iconBoxSize, Shapes.rounded(spacing));
                        // Two gradient stops: the accent color first, then a fixed ARGB color.
                        ColorValue[] gradientStops = new ColorValue[2];
                        long startColor = AppColors.accentColor;
                        gradientStops[0] = new ColorValue(startColor);
                        long endColor = Colors.fromArgb(4284629173L);
                        gradientStops[1] = new ColorValue(endColor);
                        List gradientColors = ArrayUtils.asList(gradientStops);
                        // The brush paints the clipped box, so the gradient follows the rounded
                        // corners.
                        Modifier iconBox = androidx.compose.foundation.a_2.a(iconBoxClip, new GradientBrush(0L, 9187343241974906880L, gradientColors));
                        // The box centers its single child, the chart icon.
                        MeasurePolicy boxMeasure = Boxes.boxMeasurePolicy(Alignments.center, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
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
                            d1.a_2.p(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                        }
                        UiJvm.set(composer, boxModifier, modifierSetter);
                        VectorImage icon = AppIcons.chartIcon();
                        long tint = AppColors.highlightColor;
                        // The icon has no content description and gets its own size modifier
                        // inside the box.
                        ButtonSupport.Icon(icon, null, FoundationJvm.size(empty, 20), tint, composer, 3504, 0);
                        // Closes the box before the column starts, so the column becomes the row's
                        // second child and not a box child.
                        composer.endNode();
                        Modifier columnPadding = FoundationJvm.padding(empty, spacing, 0.0F, 0.0F, 0.0F);
                        MeasurePolicy columnInner = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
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
                            d1.a_2.p(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                        }
                        UiJvm.set(composer, columnModifier, modifierSetter);
                        // The title is bold at 14, and the subtitle below it is smaller at 11.
                        TextComposable.Text("Чарты треков", null, 0L,
                                TextUnitKt.getSp(14), FontWeights.bold, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                        long subtitleSize = TextUnitKt.getSp(11);
                        TextComposable.Text("Официальные позиции и обложки · полный поток ищем в выбранном источнике",
                                null, AppColors.subtitleColor, subtitleSize, null, 0L, TextUnitKt.getSp(15), 0, false, 0, 0, null, composer, 3462, 6, 130034);
                        // Closes the column, then the row, in reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, 1 and 2 lands here, including PLAY's 3.
            default:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposable.Text("Воспроизвести", null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
