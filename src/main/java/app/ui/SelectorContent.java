/*
 * Composes a header panel: a full-width column whose background is a linear gradient from violet,
 * faded by progress, to transparent. Inside the column, an AnimatedVisibility block built from
 * LoadingBarContent sits above a row. The row holds a weighted column, containing the fixed title
 * text and a second AnimatedVisibility block, followed by a circular filled icon button. The
 * compact flag hides both animated blocks and shrinks padding, text and button. Each layout node
 * is emitted by hand: startReusableNode, then createNode or useNode, then the property setters,
 * then endNode. The three starts and three ends must therefore stay balanced and nested in order.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.IconButtonColors;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.IconButtonKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorContent implements Function2 {
    /**
     * Its value is read during composition as the float passed to UiJvm.copy for the first
     * gradient stop, so a change to it recomposes this content.
     */
    public final State progress;
    /**
     * True hides both animated blocks and selects the smaller sizes: vertical row padding 3
     * instead of 8, font 20 instead of 36 sp, line height 24 instead of 40 sp, and button 50
     * instead of 68.
     */
    public final boolean compact;
    /**
     * Used only as the argument to LoadingBarContent for the first animated block.
     */
    public final boolean callback;
    /**
     * Wrapped together with selection into a StateUpdateAction that serves as the button's click
     * handler.
     */
    public final Function0 onAction;
    public final boolean enabled;
    /**
     * Passed only into that click wrapper and not read anywhere else here.
     */
    public final MutableState selection;

    public SelectorContent(State progress, boolean compact, boolean callback, Function0 onAction, boolean enabled, MutableState state) {
        this.progress = progress;
        this.compact = compact;
        this.callback = callback;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selection = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // When the low two bits of p1 equal 2 and composer.getSkipping() is true, nothing below is emitted
        // and composer.skipToGroupEnd() is called instead.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This plain full-width modifier is reused as the base of the row at the next level,
            // without the gradient or outer padding.
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Color[] colors = new Color[2];
            long violetColor = AppColors.violetColor;
            // The first colour stop is derived from progress and AppColors.violetColor, so it changes
            // with progress. The second stop stays fixed.
            long fadedColor = UiJvm.copy(violetColor, ((Number) progress.getValue()).floatValue());
            colors[0] = ((Color) UiJvm.box(fadedColor));
            long transparent = UiJvm.transparent();
            colors[1] = ((Color) UiJvm.box(transparent));
            List colorList = CollectionsKt.listOf(colors);
            Modifier modifier = BackgroundKt.background(fillModifier, UiJvm.linearGradient(colorList), RectangleShapeKt.getRectangleShape(), 1.0F);
            float defaultPadding = 8;
            // Padding is added after the background, so by Compose modifier order the gradient
            // also covers the padded area.
            Modifier paddedModifier = FoundationJvm.padding(modifier, 4, defaultPadding);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // The arrangement and alignment chosen here, top and start, are reused for the title
            // column further down.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            // keyHash and localMap are read before composer.startReusableNode() and are handed on only after it.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);

            ComposeUiNode.Companion.getClass();
            // One node constructor is shared by all three layout nodes emitted below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition the node is created. On later passes the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiJvm.set(composer, policy, setMeasurePolicy);

            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, localMap, setLocals);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // OutlinedNodeHelpers.setCompositeKeyHash runs only when composer.getInserting() is set or composer.rememberedValue() differs from keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiJvm.set(composer, materialized, setModifier);

            boolean compact = this.compact;
            boolean expanded = !compact;
            // The first block enters with a 300 ms fade and a 380 ms vertical slide. It exits with
            // a 180 ms fade and a 240 ms slide, all using fast-out-slow-in easing.
            EnterTransition enterAnimation1 = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);

            TweenSpec spec1 = AnimationSpecKt.tween(380, 0, EasingKt.getFastOutSlowInEasing());

            composer.startReplaceGroup(1849434622);
            Object valRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new SwitchLambda is built only when the slot holds Composer.Companion.getEmpty(). Later passes reuse the
            // stored instance.
            if (valRef == empty) {
                valRef = new SwitchLambda(4);
                composer.updateRememberedValue(valRef);
            }
            Function1 rememberedValue = (Function1) valRef;

            composer.endReplaceGroup();

            // plus combines fade and slide so they run together.
            EnterTransition enterTransition = enterAnimation1.plus(EnterExitTransitionKt.slideInVertically(spec1, rememberedValue));
            ExitTransition exitAnimation = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);

            TweenSpec spec2 = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(1849434622);
            Object valRef2 = composer.rememberedValue();
            if (valRef2 == empty) {
                valRef2 = new SwitchLambda(5);
                composer.updateRememberedValue(valRef2);
            }
            Function1 rememberedValue2 = (Function1) valRef2;
            composer.endReplaceGroup();

            Function1 slideOffset = rememberedValue2;
            // Visible only when not compact. rememberComposableLambda keeps one lambda instance at
            // this call site and updates its block with the new LoadingBarContent on each pass.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, null, enterTransition, exitAnimation.plus(EnterExitTransitionKt.slideOutVertically(spec2, slideOffset)), null, (Function3) ComposableLambdaKt.rememberComposableLambda(183134547, true, new LoadingBarContent(callback), composer, 54), composer, 1600518, 18);

            // Compact mode tightens only the row's vertical padding. Its horizontal padding stays
            // at defaultPadding.
            float outerVerticalPadding = compact ? 3 : defaultPadding;
            Modifier rowModifier = FoundationJvm.padding(fillModifier, defaultPadding, outerVerticalPadding);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children of the row, the title column and the button, are centred vertically.
            MeasurePolicy policy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            UiJvm.set(composer, policy2, setMeasurePolicy);
            UiJvm.set(composer, localMap2, setLocals);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                OutlinedNodeHelpers.setCompositeKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }

            UiJvm.set(composer, materialized2, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the title column take all row width left over after
            // the button has been measured.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);

            Modifier weightModifier = FoundationJvm.padding(layoutWeightElement, 0.0F, 0.0F, defaultPadding, 0.0F);

            MeasurePolicy policy3 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weightModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            UiJvm.set(composer, policy3, setMeasurePolicy);
            UiJvm.set(composer, localMap3, setLocals);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                OutlinedNodeHelpers.setCompositeKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
            }

            UiJvm.set(composer, materialized3, setModifier);

            // Text sizes switch with compact: 20/24 sp when compact versus 36/40 sp otherwise, for
            // font size and line height.
            long fontSize = TextUnitKt.getSp(compact ? 20 : 36);
            long lineHeight = TextUnitKt.getSp(compact ? 24 : 40);
            // The title is drawn extra-bold with -1.2 sp letter spacing inside the weighted
            // column.
            Material3Jvm.Text("Моя волна", null, 0L, fontSize, null, FontWeight.Companion.getExtraBold(), null, TextUnitKt.getSp(-1.2), null, null, lineHeight, 0, false, 1, 0, null, null, composer, 196614, 3072, 121686);

            EnterTransition enterAnimation2 = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec spec3 = AnimationSpecKt.tween(320, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(1849434622);
            Object valRef3 = composer.rememberedValue();
            if (valRef3 == empty) {
                valRef3 = new SwitchLambda(6);
                composer.updateRememberedValue(valRef3);
            }
            Function1 rememberedValue3 = (Function1) valRef3;
            composer.endReplaceGroup();
            // The second block enters with a 260 ms fade and a 320 ms slide but exits with a 150
            // ms fade only. Its content is a shared ComposableSingletons lambda that captures
            // nothing from this instance.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, null, enterAnimation2.plus(EnterExitTransitionKt.slideInVertically(spec3, rememberedValue3)), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null, (Function3) ComposableSingletons.lambda1, composer, 1600518, 18);

            // The three closing composer.endNode() calls mirror the three composer.startReusableNode() calls,
            // innermost first. This one closes the title column, the next the row, the last the
            // outer node.
            composer.endNode();

            // The same value is used as the button's size: 50 when compact, 68 otherwise.
            float buttonHeight = compact ? 50 : 68;

            Modifier buttonModifier = FoundationJvm.size(Modifier.Companion, buttonHeight);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            IconButtonColors buttonColors = Material3Jvm.filledIconButtonColors(AppColors.highlightColor, AppColors.primaryColor, UiJvm.copy(AppColors.subtitleColor, 0.35F), 0L, composer, 438, 8);
            composer.startReplaceGroup(-1633490746);
            Function0 onAction = this.onAction;
            // The click wrapper is rebuilt on first composition or when a different onAction
            // instance arrives. Otherwise the stored wrapper is reused across recompositions.
            boolean changed = composer.changed(onAction);
            Object valRef5 = composer.rememberedValue();

            if (changed || valRef5 == empty) {
                valRef5 = new StateUpdateAction(onAction, selection, 0);
                composer.updateRememberedValue(valRef5);
            }

            Function0 onClick = (Function0) valRef5;
            composer.endReplaceGroup();

            // The button's content comes from ToggleButtonLambda, built with compact. Enabled
            // below decides whether the button accepts clicks.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1042180609, true, new ToggleButtonLambda(0, compact), composer, 54);
            IconButtonKt.FilledIconButton(onClick, buttonModifier, this.enabled, shape, buttonColors, null, (Function2) content, composer, 1572864, 32);

            composer.endNode();
            // Closes the outer gradient column. Nothing more is emitted after it.
            composer.endNode();
        }

        // Both the skipped path and the full composition return Unit.
        return Unit.INSTANCE;
    }
}
