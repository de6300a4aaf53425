/*
 * Draws one of three column layouts as a composable body. Every branch follows the same expanded
 * Compose node steps. It checks whether it may skip, starts a reusable layout node, and creates it
 * or reuses the existing one. It then sets the node's measure policy, resolved composition locals,
 * compound key hash and modifier, emits the children, and ends the node. The branches differ in
 * spacing, modifiers and children, and each one wires the action callback to a text button.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material.icons.Icons;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by variant. Variants 0 and 1 show a text value and a button, and
 * variant 1 adds an info card. Any other variant shows a code-entry column backed by an MutableState
 * state.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other number takes the
     * default branch.
     */
    public final int variant;
    public final Function0 action;
    public final boolean enabled;
    /**
     * Holds either the text shown under the title or the code state, depending on which
     * constructor built the instance.
     */
    public final Object value;

    /**
     * Only variants 0 and 1 read value as a String. Any other variant reaches the default branch,
     * which casts value to MutableState.
     */
    public ScreenContent(int variant, String text, Function0 action, boolean enabled) {
        this.variant = variant;
        this.value = text;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Fixes variant at 2, so invoke takes the default branch, where value is read back as the code
     * state.
     */
    public ScreenContent(Function0 action, boolean enabled, MutableState codeState) {
        this.variant = 2;
        this.action = action;
        this.enabled = enabled;
        this.value = codeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // variant is final, so one instance renders the same branch on every composition.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Content is built unless the low two bits of changedArg equal 2 and composer.getSkipping()
                // returns true. In that case only composer.skipToGroupEnd() runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // FoundationJvm.padding is applied after fillMaxWidth in the chain, so what it
                    // adds works within the full-width bounds.
                    Modifier modifier = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 14);
                    // Top arrangement and start alignment stack the children from the top start
                    // corner in the order they are emitted.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, locals and materialized modifier are gathered before the node
                    // is started, and the setters below apply them to it.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node group. endNode at the end of this branch must close it, and
                    // the setters in between must run inside it.
                    composer.startReusableNode();
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each UiJvm.set call hands a value to the matching ComposeUiNode setter for
                    // the current node.
                    UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 hashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash updater runs only when inserting is set or the stored value differs from
                    // compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, hashUpdater);
                    }
                    // The modifier is set last, after the measure policy, locals and key hash.
                    UiJvm.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Fixed title line at 14 sp in semibold weight.
                    Material3Jvm.Text("Riff 0.7.91", null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    long j = AppColors.subtitleColor;
                    // The caller's text appears under the title in the subtitle color at 12 sp.
                    Material3Jvm.Text((String) this.value, FoundationJvm.padding(Modifier.Companion, 0.0f, 3, 0.0f, 0.0f), j, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                    // The button's label comes from ComposableSingletons.lambda57, and pressing it
                    // calls action.
                    ButtonKt.TextButton(this.action, null, !this.enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda57, composer, 805306368, 506);
                    // Closes the node opened by startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same skip check as variant 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same steps as variant 0, with 16 instead of 14 in the padding call.
                    Modifier modifier2 = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    UiJvm.set(composer2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 hashUpdater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash2)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, hashUpdater2);
                    }
                    UiJvm.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    // Lazily builds and caches the "Filled.SystemUpdate" icon
                    ImageVector iconSystemUpdate = androidx.compose.material.icons.filled.SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE);
                    // The card's title and subtitle are fixed strings, passed with the icon to
                    // AppColors.InfoCard.
                    String title = "Обновление приложения";
                    String subtitle = "Версия и проверка обновлений";
                    // The info card is emitted first, so it sits above the title and the caller's
                    // text.
                    AppColors.InfoCard(iconSystemUpdate, title, subtitle, composer2, 432);
                    // Same title style as variant 0, with a longer fixed string.
                    Material3Jvm.Text("Riff 0.7.91 · Android", null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    long j2 = AppColors.subtitleColor;
                    Material3Jvm.Text((String) this.value, FoundationJvm.padding(Modifier.Companion, 0.0f, 4, 0.0f, 0.0f), j2, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                    // Same button wiring as variant 0, with the label from lambda14.
                    ButtonKt.TextButton(this.action, null, !this.enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda14, composer2, 805306368, 506);
                    // A trailing credits line in the same subtitle color at 11 sp, placed after
                    // the button.
                    Material3Jvm.Text("YouTube Music · SoundCloud · LRCLIB · Megalobiz · LRCMux · Genius", null, j2, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                // Same skip check as the other two branches.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Children are spaced by 8, and the column gets a bare Modifier, so unlike the
                    // other branches it adds no width or padding of its own.
                    Arrangement.HorizontalOrVertical columnSpacing = FoundationJvm.spacedBy(8);
                    MutableState codeState = (MutableState) this.value;
                    MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer3, 6);
                    int compositeKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    UiJvm.set(composer3, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 hashUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash3)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash3, composer3, compositeKeyHash3, hashUpdater3);
                    }
                    UiJvm.set(composer3, materialized3, ComposeUiNode.Companion.getSetModifier());
                    String subtitle2 = "В личном чате с ботом нажми «Получить код». Он действует 5 минут и используется один раз.";
                    // Fixed instruction text in the subtitle color at 13 sp, above the button that
                    // calls action.
                    Material3Jvm.Text(subtitle2, null, AppColors.subtitleColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3462, 0, 131058);
                    ButtonKt.TextButton(this.action, null, !this.enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda62, composer3, 805306368, 506);
                    // Reading the state during composition subscribes this scope, so each change
                    // to the code recomposes the field with the new text.
                    String text = (String) codeState.getValue();
                    KeyboardOptions keyboardOptions = FoundationJvm.KeyboardOptions(3, 7);
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Keeps the remembered change handler in its own group, which endReplaceGroup
                    // closes below.
                    composer3.startReplaceGroup(5004770);
                    // changed compares codeState with the value recorded at this slot on the
                    // previous pass and records the new one.
                    boolean changed = composer3.changed(codeState);
                    Object remembered = composer3.rememberedValue();
                    // The change handler is rebuilt only when codeState changed or nothing has
                    // been stored yet (Composer.Companion.getEmpty()). Otherwise recomposition reuses the same instance.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TextInputHandler(codeState, 1);
                        // Stores the new handler in the slot, so later passes read it back through
                        // rememberedValue.
                        composer3.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer3.endReplaceGroup();
                    // The handler from the group above is the field's change callback, lambda56
                    // fills the label slot, and singleLine is true.
                    OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, fillElement, false, false, null, (Function2) ComposableSingletons.lambda56, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer3, 1573248, 12779520, 0, 8224696);
                    // Closes the column node of this branch.
                    composer3.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
