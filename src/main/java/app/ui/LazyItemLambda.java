/*
 * Supplies the body of a single lazy-list item and chooses one of three layouts from `variant`.
 * Variant 0 builds a row spaced 9 apart with two equally weighted rounded Surfaces. The first
 * Surface's click runs a remembered `StateSetterAction` over `state`, and the second runs `action`
 * directly. Variant 1 builds a row spaced 8 apart with three `StyledSectionTitle` entries: the
 * first two read and change the boolean `state`, and the third wraps `action`. Any other variant
 * draws one rounded Surface whose content is a `SettingsPanelContent` built from the same `action`
 * and `state`.
 */
package app.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowScopeInstance;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Each call receives the item's `LazyItemScope`, the `Composer` and an int of change flags, in
 * that order, and always returns `Unit`.
 */
public final class LazyItemLambda implements Function3 {
    /**
     * Value 0 picks the two-Surface row, 1 picks the three-title row, and any other value falls to
     * the single settings Surface.
     */
    public final int variant;
    public final Function0 action;
    /**
     * Holds a Boolean in variant 1, which casts its value; the other variants only hand it on to
     * the actions or content they build.
     */
    public final MutableState state;

    /**
     * Short form that fixes `variant` at 1, the three-title row, so callers only pass the state
     * and the callback.
     */
    public LazyItemLambda(MutableState mutableState, Function0 function0) {
        this.variant = 1;
        this.action = function0;
        this.state = mutableState;
    }

    /**
     * General form; `i` goes straight into `variant`, so an out-of-range value still lands in the
     * default branch.
     */
    public LazyItemLambda(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Nothing changed since the last composition: skip this item
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(FoundationJvm.spacedBy(9), Alignment.Companion.getCenterVertically(), composer, 6);
                // The compound key hash and the local map are read before the node is started, so
                // they describe this call's position in the composition.
                int i = composer.getCompoundKeyHash();
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                // `startReusableNode` must be paired with `endNode`, which comes after both
                // Surfaces are emitted. On first insertion a new layout node is created; on
                // recomposition the existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeInitializer);
                } else {
                    composer.useNode();
                }
                UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UiJvm.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the hash remembered in the
                // slot differs, which avoids a redundant update on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    OutlinedNodeHelpers.setCompositeKeyHash(i, composer, i, composeNodeUpdater);
                }
                UiJvm.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                long color = AppColors.surfaceColor;
                float f = 16;
                RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(f);
                float f3 = 1.0f;
                // `f3` is 1.0 here, so the guard passes. Both Surfaces get weight 1 with fill set,
                // so each takes half of the row's width that remains after the 9-unit gap.
                if (!(f3 > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier layoutWeightElement = RowScopeInstance.INSTANCE.weight(Modifier.Companion, f3, true);
                // The replace group with key 5004770 scopes the remembered slot. The setter is
                // built only when the slot is still empty, so later recompositions reuse the first
                // instance.
                composer.startReplaceGroup(5004770);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateSetterAction(this.state, 28);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The click handler is the remembered setter, and the content comes from
                // `ComposableSingletons.lambda45`, so this Surface draws the same content every
                // time.
                Material3Jvm.Surface((Function0) remembered, layoutWeightElement, false, shape, color, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableSingletons.lambda45, composer, 24582, 0, 996);
                RoundedCornerShape shape2 = FoundationJvm.RoundedCornerShape(f);
                if (!(f3 > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier layoutWeightElement2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, f3, true);
                // No `remember` is used here; `action` is passed as the click handler just as it
                // was given to the constructor.
                Material3Jvm.Surface(this.action, layoutWeightElement2, false, shape2, color, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableSingletons.lambda24, composer, 24576, 0, 996);
                composer.endNode();
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                // Mask 17 is bit 16 plus bit 1. Skipping is allowed only when bit 16 is set, bit 1
                // is clear and the composer reports it can skip. For example, flags 16 give 16 &
                // 17 = 16, which may skip, while flags 17 give 17, which forces the body to run.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Arrangement.Horizontal defaultArrangement2 = Arrangement.INSTANCE.getStart();
                MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(FoundationJvm.spacedBy(8), Alignment.Companion.getCenterVertically(), composer2, 6);
                int i3 = composer2.getCompoundKeyHash();
                CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 composeNodeInitializer2 = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodeInitializer2);
                } else {
                    composer2.useNode();
                }
                UiJvm.set(composer2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                UiJvm.set(composer2, compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeNodeUpdater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                    OutlinedNodeHelpers.setCompositeKeyHash(i3, composer2, i3, composeNodeUpdater2);
                }
                // The node setup above matches variant 0 apart from the 8-unit spacing; what
                // follows the modifier set-up differs.
                MutableState mutableState = this.state;
                UiJvm.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                int chipStyle = AppColors.emptyFlags;
                // The first title shows as selected exactly when `state` is false. For example,
                // state false gives `showAll` true for the first title and false for the second,
                // and state true gives the reverse.
                boolean showAll = !((Boolean) mutableState.getValue()).booleanValue();
                composer2.startReplaceGroup(5004770);
                // Unlike variant 0, the setter is rebuilt whenever the state object itself
                // changes, as well as on first composition.
                boolean changed = composer2.changed(mutableState);
                Object remembered2 = composer2.rememberedValue();
                if (changed || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new StateSetterAction(mutableState, 29);
                    composer2.updateRememberedValue(remembered2);
                }
                composer2.endReplaceGroup();
                AppColors.StyledSectionTitle("\u0412\u0441\u0435", showAll, (Function0) remembered2, composer2, 6);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                composer2.startReplaceGroup(5004770);
                boolean changed2 = composer2.changed(mutableState);
                Object remembered3 = composer2.rememberedValue();
                if (changed2 || remembered3 == Composer.Companion.getEmpty()) {
                    // The second title's callback is a `ResetAction` over the same state, also
                    // rebuilt when the state object changes.
                    remembered3 = new ResetAction(mutableState, 0);
                    composer2.updateRememberedValue(remembered3);
                }
                composer2.endReplaceGroup();
                AppColors.StyledSectionTitle("\u041d\u0440\u0430\u0432\u0438\u0442\u0441\u044f", booleanValue, (Function0) remembered3, composer2, 6);
                composer2.startReplaceGroup(5004770);
                Function0 function02 = this.action;
                // The third callback is keyed on `action`, so a new `action` instance produces a
                // new wrapper.
                boolean changed3 = composer2.changed(function02);
                Object remembered4 = composer2.rememberedValue();
                if (changed3 || remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = new VoidAction(0, function02);
                    composer2.updateRememberedValue(remembered4);
                }
                composer2.endReplaceGroup();
                // The selected argument is the constant false, so this third title never appears
                // selected, whatever `state` holds.
                AppColors.StyledSectionTitle("\u0424\u0430\u0439\u043b\u044b", false, (Function0) remembered4, composer2, 54);
                composer2.endNode();
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                // The same skip test as the other branches; an unchanged item with skipping
                // allowed jumps straight to the group end.
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long cardColor = AppColors.surfaceColor;
                RoundedCornerShape shape3 = FoundationJvm.RoundedCornerShape(20);
                // Draws a Surface with 20-unit rounded corners in the surface colour. Its content
                // lambda is remembered under key 1428604537, so the same composable lambda
                // instance is tracked across recompositions while it draws `SettingsPanelContent`
                // with `action` and `state`.
                Material3Jvm.Surface(null, shape3, cardColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1428604537, true, new SettingsPanelContent(this.action, this.state, 6), composer3, 54), composer3, 12583296, 121);
                return Unit.INSTANCE;
        }
    }
}
