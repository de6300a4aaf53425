package app.ui;

import androidx.compose.foundation.layout.RowScopeInstance;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import compose.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import compose.runtime.ComposerConstants;
import compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import errors.Preconditions;
import helpers.ComposeRecomposer;
import lambdas.ComposableLambdas;
import androidx.compose.foundation.layout.Arrangement;
import layout.ArrangementSpec;
import layout.Arrangements;
import layout.ColumnOptions;
import layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.CardDefaults;
import modifier.AlignmentConstants;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeInitializer;
import node.ComposeNodeUpdater;
import shapes.Backgrounds;
import shapes.CardShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Three lazy-list item bodies, chosen by variant. Variant 0 is a row of two clickable cards,
 * variant 1 is a row of three section titles, and any other value is a single card. The
 * two-argument constructor always selects variant 1.
 */
public final class LazyItemLambda implements Function3 {
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    public LazyItemLambda(MutableState mutableState, Function0 function0) {
        this.variant = 1;
        this.action = function0;
        this.state = mutableState;
    }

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
                Intrinsics.checkParameter("$this$item", lazyItemScope);
                // Nothing changed since the last composition: skip this item
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ArrangementSpec defaultArrangement = Arrangements.DEFAULT;
                // Variants 0 and 1 build the row node inline. Every path between startNode and
                // endGroup(true) must reach that endGroup, or the node's group is left open.
                RowMeasurePolicy measurePolicy = Arrangement.rowMeasurePolicy(new ColumnOptions(9), AlignmentConstants.VERTICAL_CENTER, composer, 6);
                int i = composer.compositeKeyHash;
                CompositionContext compositionContext = composer.currentLocals();
                Modifier materialized = ComposedModifier.materialize(composer, ModifierCompanion.INSTANCE);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeInitializer composeNodeInitializer = ComposeNodeFactories.CONSTRUCTOR;
                composer.startNode();
                // The node is created on first insertion and reused on recomposition, so the
                // updates below only rewrite what changed.
                if (composer.inserting) {
                    composer.createNode(composeNodeInitializer);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.update(composer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
                ComposeHelpers.update(composer, compositionContext, ComposeNodeFactories.SET_LOCALS);
                ComposeNodeUpdater composeNodeUpdater = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is written only on insertion or when the remembered value
                // differs from the current hash, which avoids a redundant node write.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    ComposeRecomposer.updateCompositeKey(i, composer, i, composeNodeUpdater);
                }
                ComposeHelpers.update(composer, materialized, ComposeNodeFactories.SET_MODIFIER);
                long color = MusicScreenUi.cardColor;
                float f = 16;
                CardShape shape = Backgrounds.rounded(f);
                float f3 = 1.0f;
                // A weight must be greater than zero. Both cards use weight 1.0 with fill set, so
                // they share the row width equally.
                if (!(f3 > 0.0d)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier layoutWeightElement = RowScopeInstance.INSTANCE.weight(Modifier.Companion, f3, true);
                // This remember has no changed() key, so the left card's action is built on first
                // composition and kept afterwards. Variant 1, by contrast, rebuilds its actions
                // whenever the state object changes.
                composer.startReplaceGroup(5004770);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new StateSetterAction(this.state, 28);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                CardDefaults.clickableCard((Function0) remembered, layoutWeightElement, false, shape, color, 0L, 0.0f, null, null, ComposableSingletons.leftCardContent, composer, 24582, 996);
                CardShape shape2 = Backgrounds.rounded(f);
                if (!(f3 > 0.0d)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier layoutWeightElement2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, f3, true);
                // The right card takes the action as given, without wrapping it in a remember
                // group.
                CardDefaults.clickableCard(this.action, layoutWeightElement2, false, shape2, color, 0L, 0.0f, null, null, ComposableSingletons.rightCardContent, composer, 24576, 996);
                // Closes the row node opened by startNode.
                composer.endGroup(true);
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$item", lazyItemScope2);
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ArrangementSpec defaultArrangement2 = Arrangements.DEFAULT;
                RowMeasurePolicy measurePolicy2 = Arrangement.rowMeasurePolicy(new ColumnOptions(8), AlignmentConstants.VERTICAL_CENTER, composer2, 6);
                int i3 = composer2.compositeKeyHash;
                CompositionContext compositionContext2 = composer2.currentLocals();
                Modifier materialized2 = ComposedModifier.materialize(composer2, ModifierCompanion.INSTANCE);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeInitializer composeNodeInitializer2 = ComposeNodeFactories.CONSTRUCTOR;
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(composeNodeInitializer2);
                } else {
                    composer2.useNode();
                }
                ComposeHelpers.update(composer2, measurePolicy2, ComposeNodeFactories.SET_MEASURE_POLICY);
                ComposeHelpers.update(composer2, compositionContext2, ComposeNodeFactories.SET_LOCALS);
                ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                    ComposeRecomposer.updateCompositeKey(i3, composer2, i3, composeNodeUpdater2);
                }
                MutableState mutableState = this.state;
                ComposeHelpers.update(composer2, materialized2, ComposeNodeFactories.SET_MODIFIER);
                int chipStyle = MusicScreenUi.chipStyle;
                // The first title is selected when the state is false and the second when it is
                // true, so exactly one of the two is highlighted. The third title is never
                // selected.
                boolean showAll = !((Boolean) mutableState.getValue()).booleanValue();
                composer2.startReplaceGroup(5004770);
                // Keyed on the state object, so the action is rebuilt whenever that object changes
                // and always targets the current one.
                boolean changed = composer2.changed(mutableState);
                Object remembered2 = composer2.rememberedValue();
                if (changed || remembered2 == ComposerConstants.EMPTY) {
                    remembered2 = new StateSetterAction(mutableState, 29);
                    composer2.updateRememberedValue(remembered2);
                }
                composer2.endGroup(false);
                MusicScreenUi.StyledSectionTitle("\u0412\u0441\u0435", showAll, (Function0) remembered2, composer2, 6);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                composer2.startReplaceGroup(5004770);
                boolean changed2 = composer2.changed(mutableState);
                Object remembered3 = composer2.rememberedValue();
                if (changed2 || remembered3 == ComposerConstants.EMPTY) {
                    remembered3 = new StateAction(mutableState, 0);
                    composer2.updateRememberedValue(remembered3);
                }
                composer2.endGroup(false);
                MusicScreenUi.StyledSectionTitle("\u041d\u0440\u0430\u0432\u0438\u0442\u0441\u044f", booleanValue, (Function0) remembered3, composer2, 6);
                composer2.startReplaceGroup(5004770);
                Function0 function02 = this.action;
                // Keyed on the action, so a new callback from the caller replaces the remembered
                // wrapper.
                boolean changed3 = composer2.changed(function02);
                Object remembered4 = composer2.rememberedValue();
                if (changed3 || remembered4 == ComposerConstants.EMPTY) {
                    remembered4 = new CallbackAction(0, function02);
                    composer2.updateRememberedValue(remembered4);
                }
                composer2.endGroup(false);
                MusicScreenUi.StyledSectionTitle("\u0424\u0430\u0439\u043b\u044b", false, (Function0) remembered4, composer2, 54);
                // Closes the row node opened by startNode.
                composer2.endGroup(true);
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkParameter("$this$item", lazyItemScope3);
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long cardColor = MusicScreenUi.cardColor;
                CardShape shape3 = Backgrounds.rounded(20);
                // Single card with corner radius 20. Its content lambda is remembered under the
                // fixed key 1428604537, so the same lambda instance is kept across recompositions.
                CardDefaults.card(null, shape3, cardColor, 0L, 0.0f, 0.0f, ComposableLambdas.rememberLambda(1428604537, new ItemContentLambda(this.action, this.state, 6), composer3), composer3, 12583296, 121);
                return Unit.INSTANCE;
        }
    }
}
