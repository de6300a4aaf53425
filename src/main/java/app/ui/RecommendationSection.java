/*
 * Composable item bodies for a header row of a lazy list, in two layouts picked by the
 * constructor. Variant 0 draws three section titles in a row. The first is always marked selected
 * and has an action that does nothing, the second acts on selectedTab, and the third acts on
 * contentState and historyState. Variant 1 draws two equal-weight accent surfaces whose clicks act
 * on contentState with selectedTab and on historyState. Both variants build the row node the same
 * way and remember each click action in its own replace group.
 */
package app.ui;

import app.compose.UiJvm;

import app.compose.Material3Jvm;

import app.compose.FoundationJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RecommendationSection implements Function3 {
    // 0 draws the tab row, 1 draws the row of two buttons
    public final int variant;
    public final MutableState contentState;
    public final MutableIntState selectedTab;
    public final MutableState historyState;

    /**
     * Overload resolution picks a constructor from the static types of the first two arguments, so
     * their order alone sets the variant. This one sets variant 1.
     */
    public RecommendationSection(MutableState contentState, MutableIntState selectedTab, MutableState historyState) {
        variant = 1;
        this.contentState = contentState;
        this.selectedTab = selectedTab;
        this.historyState = historyState;
    }

    /**
     * Tab state first sets variant 0, the title row.
     */
    public RecommendationSection(MutableIntState selectedTab, MutableState contentState, MutableState historyState) {
        variant = 0;
        this.selectedTab = selectedTab;
        this.contentState = contentState;
        this.historyState = historyState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Fields and the empty marker are read once before the switch, so both branches share
        // them.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MutableState historyState = this.historyState;
        MutableIntState selectedTab = this.selectedTab;
        MutableState contentState = this.contentState;
        Object empty = Composer.Companion.getEmpty();
        // Any variant other than 0 takes the default branch, which draws the two buttons.
        switch (variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // When the flags and getSkipping allow it, the row keeps its last output and
                    // none of the titles below are composed.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // Titles are spaced 8 apart and aligned to the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationJvm.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node is created on first composition and reused later. The setters
                        // below then update it in place.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiJvm.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiJvm.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // The do-nothing action has no inputs, so it is remembered once and never
                        // replaced.
                        composer.startReplaceGroup(1849434622);
                        Object forYouClick = composer.rememberedValue();
                        if (forYouClick == empty) {
                            forYouClick = (Function0) () -> Unit.INSTANCE;
                            composer.updateRememberedValue(forYouClick);
                        }
                        Function0 onForYouClick = (Function0) forYouClick;
                        composer.endReplaceGroup();
                        // The first title is always drawn selected, whatever selectedTab holds.
                        AppColors.StyledSectionTitle("Для тебя", true, onForYouClick, composer, 438);
                        // The action is rebuilt whenever selectedTab no longer equals the
                        // remembered argument, so it always acts on the state object passed in.
                        composer.startReplaceGroup(5004770);
                        boolean tabChanged = composer.changed(selectedTab);
                        Object tastesClick = composer.rememberedValue();
                        if (tabChanged || tastesClick == empty) {
                            // Variant 2 of CounterAction over selectedTab.
                            tastesClick = new CounterAction(selectedTab, 2);
                            composer.updateRememberedValue(tastesClick);
                        }
                        Function0 onTastesClick = (Function0) tastesClick;
                        composer.endReplaceGroup();
                        AppColors.StyledSectionTitle("Вкусы", false, onTastesClick, composer, 54);
                        composer.startReplaceGroup(-1633490746);
                        // No input is checked here. The action is built once and keeps the
                        // contentState and historyState it captured first.
                        Object historyClick = composer.rememberedValue();
                        if (historyClick == empty) {
                            historyClick = new FlagSetter(contentState, historyState, 5);
                            composer.updateRememberedValue(historyClick);
                        }
                        Function0 onHistoryClick = (Function0) historyClick;
                        composer.endReplaceGroup();
                        AppColors.StyledSectionTitle("История", false, onHistoryClick, composer, 438);
                        // Closes the row started above. The three titles are its only children.
                        composer.endNode();
                    }
                    return unit;
                }
            // Button layout: two surfaces sharing the row's width.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) o1;
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationJvm.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiJvm.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiJvm.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        long color = AppColors.accentColor;
                        // One radius of 14 is used for both surfaces, each with its own shape
                        // object.
                        float cornerRadius = 14;
                        RoundedCornerShape firstShape = FoundationJvm.RoundedCornerShape(cornerRadius);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true on both surfaces splits the space left after the
                        // 8 gap equally. For example, a row 200 wide leaves 192, so each surface
                        // gets 96.
                        LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F, true);
                        composer.startReplaceGroup(-1633490746);
                        // Both states are checked, joined with | so both checks always run and
                        // keep their composer slots. If either no longer equals the remembered
                        // argument, the action is rebuilt.
                        boolean statesChanged = composer.changed(contentState) | composer.changed(selectedTab);
                        Object firstClick = composer.rememberedValue();
                        if (statesChanged || firstClick == empty) {
                            firstClick = new ButtonAction(contentState, selectedTab, 3);
                            composer.updateRememberedValue(firstClick);
                        }
                        Function0 onFirstClick = (Function0) firstClick;
                        composer.endReplaceGroup();
                        // The first surface shows ComposableSingletons.lambda12 as its content.
                        Material3Jvm.Surface(onFirstClick, firstWeight, false, firstShape, color, 0L, 0.0F, 0.0F, null, null, (Function2) ComposableSingletons.lambda12, composer, 24576, 0, 996);
                        RoundedCornerShape secondShape = FoundationJvm.RoundedCornerShape(cornerRadius);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F, true);
                        composer.startReplaceGroup(5004770);
                        // Only historyState is captured. With no input checked, this action is
                        // built once and then reused.
                        Object secondClick = composer.rememberedValue();
                        if (secondClick == empty) {
                            secondClick = new StateSetterAction(historyState, 5);
                            composer.updateRememberedValue(secondClick);
                        }
                        Function0 onSecondClick = (Function0) secondClick;
                        composer.endReplaceGroup();
                        // The second surface shows ComposableSingletons.lambda11 and is otherwise
                        // the same as the first.
                        Material3Jvm.Surface(onSecondClick, secondWeight, false, secondShape, color, 0L, 0.0F, 0.0F, null, null, (Function2) ComposableSingletons.lambda11, composer, 24582, 0, 996);
                        // Closes the row holding the two surfaces.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
