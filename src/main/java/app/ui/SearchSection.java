/*
 * Draws one of two card bodies as a Function2 of Composer and changed flags, chosen by kind. Kind
 * 0 is a search form with a heading and a subtitle, an outlined text field bound to the query
 * state, and a FlowRow of items built from both states and the action. It ends with a full-width
 * Button that submits. Kind 1 lists the profile's linked providers, each as a row with an icon,
 * the name and a status text. It shows a placeholder when there are none and may add a TextButton.
 * Both bodies open a Column node, fill it, and close it with endNode().
 */
package app.ui;

import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.icons.Icons;

import androidx.compose.material3.ButtonKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import kotlin.text.StringsKt;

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
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchSection implements Function2 {
    /**
     * Set to 0 by the MutableState constructor and to 1 by the AccountProfile one. invoke sends
     * any non-zero value to the provider list.
     */
    public final int kind;
    /**
     * Holds the query text state in kind 0, read as a String. In kind 1 it holds an AccountProfile
     * that may be null.
     */
    public final Object payload;
    /**
     * Holds a second MutableState in kind 0, which is handed to every remembered callback. In kind
     * 1 it holds a String, and that String being non-null is one condition for the TextButton.
     */
    public final Object input;
    /**
     * Holds a Function2 in kind 0, wrapped by the keyboard, item and submit callbacks. In kind 1
     * it holds a Function0 that the TextButton runs directly.
     */
    public final Function onAction;
    /**
     * Read only in negated form. In kind 0 it is half of the Button's enabled test, and in kind 1
     * it is the whole of the TextButton's.
     */
    public final boolean enabled;

    public SearchSection(MutableState mutableState, Function2 function2, MutableState mutableState2, boolean enabled) {
        this.kind = 0;
        this.payload = mutableState;
        this.onAction = function2;
        this.input = mutableState2;
        this.enabled = enabled;
    }

    /**
     * The String parameter lands in input and is used only for its null check.
     */
    public SearchSection(AccountProfile payload, String str, Function0 onAction, boolean enabled) {
        this.kind = 1;
        this.payload = payload;
        this.input = str;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Only bits 0 and 1 of the flags are tested. A value of 2 allows a skip when
                    // the composer is skipping, while 0, 1 or 3 always redraws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // fillElement is also the modifier of the text field and the Button, so
                        // both span the full width; the padding wraps it only for the Column.
                        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // 16 serves as both the Column padding and the text field's corner radius.
                        float f = 16;
                        Modifier paddedModifier = FoundationJvm.padding(fillElement, f);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // Spaces the Column's children 10 apart.
                        Arrangement.HorizontalOrVertical spacing = FoundationJvm.spacedBy(10);
                        MutableState mutableState = (MutableState) this.payload;
                        Function2 function2 = (Function2) this.onAction;
                        MutableState mutableState2 = (MutableState) this.input;
                        // The Column policy takes the 10-unit spacing and start alignment.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // Every node block here follows the same sequence. It calls startReusableNode(), then
                        // l(nodeFactory) when inserting is true or useNode() otherwise, then sets policy,
                        // local map, key hash and modifier in that order.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                        // Draws the heading at 22 sp in extra-bold weight with the default color.
                        Material3Jvm.Text("Найди свой звук", null, 0L, TextUnitKt.getSp(22), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                        long subtitleSize = TextUnitKt.getSp(12);
                        // Draws the subtitle at 12 sp in AppColors.subtitleColor.
                        Material3Jvm.Text("Ищи в YouTube Music, SoundCloud или YouTube", null, AppColors.subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        // Reading the state here ties this body to the query, so typing makes it
                        // recompose with the new text.
                        String str = (String) mutableState.getValue();
                        RoundedCornerShape fieldShape = FoundationJvm.RoundedCornerShape(f);
                        KeyboardOptions keyboardOptions = FoundationJvm.KeyboardOptions(0, 3);
                        composer.startReplaceGroup(-1746271574);
                        // The keyboard callback depends on all three captured values, so a change
                        // in any of them rebuilds it; the | operator keeps every changed() call
                        // running.
                        boolean zG = composer.changed(mutableState) | composer.changed(function2) | composer.changed(mutableState2);
                        Object obj5 = composer.rememberedValue();
                        Object emptyValue = Composer.Companion.getEmpty();
                        // The lambda is also built when the slot is still empty, which is the case
                        // on first composition.
                        if (zG || obj5 == emptyValue) {
                            // This is variant 4 of DispatchLambda. It goes into the fifth
                            // KeyboardActions slot, onSearch, so the keyboard's search key runs
                            // it.
                            obj5 = new DispatchLambda(function2, mutableState, mutableState2, 4);
                            composer.updateRememberedValue(obj5);
                        }
                        Function1 function1 = (Function1) obj5;
                        // This pairs with the startReplaceGroup(-1746271574) call above. Each W in this method has
                        // a matching endReplaceGroup(), so keep the two together when moving code.
                        composer.endReplaceGroup();
                        KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, function1, null);
                        // A separate group holds the value-change callback. It captures only the
                        // query state, so it is rebuilt only when that state changes.
                        composer.startReplaceGroup(5004770);
                        boolean zG3 = composer.changed(mutableState);
                        Object obj8 = composer.rememberedValue();
                        if (zG3 || obj8 == emptyValue) {
                            // TextInputHandler variant 3 becomes onValueChange and receives each
                            // edit of the field.
                            obj8 = new TextInputHandler(mutableState, 3);
                            composer.updateRememberedValue(obj8);
                        }
                        Function1 onValueChange = (Function1) obj8;
                        composer.endReplaceGroup();
                        // The field shows the query text, sends edits to onValueChange and spans
                        // the full width. It also takes the keyboard options, the search action
                        // and the 16-unit shape built above.
                        OutlinedTextFieldKt.OutlinedTextField(str, onValueChange, fillElement, false, false, null, null, (Function2) ComposableSingletons.lambda4, (Function2) ComposableSingletons.lambda18, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape, null, composer, 113246592, 12779520, 0, 6061688);
                        // Items flow 7 apart across and 4 apart down. Integer.MAX_VALUE is given
                        // for both the per-row limit and the line limit, so neither caps them.
                        // ItemLambda variant 2 draws the items from both states and the action.
                        FlowLayoutKt.FlowRow(null, FoundationJvm.spacedBy(7), FoundationJvm.spacedBy(4), Integer.MAX_VALUE, Integer.MAX_VALUE, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-13432118, true, new ItemLambda(mutableState2, mutableState, function2, 2), composer, 54), composer, 1573296, 57);
                        // The button is clickable only when StringsKt.isBlank is false for the current
                        // text and the enabled flag is false. Setting enabled to true therefore
                        // turns the button off.
                        boolean canSearch = !StringsKt.isBlank((String) mutableState.getValue()) && !this.enabled;
                        // The Button's corner radius is 15.
                        RoundedCornerShape buttonShape = FoundationJvm.RoundedCornerShape(15);
                        composer.startReplaceGroup(-1746271574);
                        // Depends on the same three values as the keyboard callback, but this
                        // group stores a UiStateLambda that becomes the Button's onClick.
                        boolean zG4 = composer.changed(function2) | composer.changed(mutableState) | composer.changed(mutableState2);
                        Object obj9 = composer.rememberedValue();
                        if (zG4 || obj9 == emptyValue) {
                            obj9 = new UiStateLambda(function2, mutableState, mutableState2);
                            composer.updateRememberedValue(obj9);
                        }
                        Function0 onSubmit = (Function0) obj9;
                        composer.endReplaceGroup();
                        // The Button is full width, enabled by canSearch and shaped by
                        // buttonShape, with fixed content from ComposableSingletons.
                        ButtonKt.Button(onSubmit, fillElement, canSearch, buttonShape, null, null, null, null, null, (Function3) ComposableSingletons.lambda73, composer, 805306416, 496);
                        // Closes the Column node opened at the start of this branch; the texts,
                        // the field, the FlowRow and the Button are all its children.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The Column is padded with 14 and with spacing (8), and spacing is reused
                        // below as the placeholder's padding.
                        Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        float spacing = 8;
                        Modifier modifierI = FoundationJvm.padding(fillElement2, 14, spacing);
                        AccountProfile accountProfile = (AccountProfile) this.payload;
                        String str2 = (String) this.input;
                        Function0 function0 = (Function0) this.onAction;
                        // Kind 1 packs its children from the top with no extra gap between them,
                        // unlike kind 0's spacing of 10.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierC = ComposedModifierKt.materializeModifier(composer2, modifierI);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        UiJvm.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiJvm.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                        }
                        UiJvm.set(composer2, modifierC, ComposeUiNode.Companion.getSetModifier());
                        List providers;
                        // Providers are null when there is no profile or it has no linked list.
                        // Either way, CollectionsKt.emptyList() stands in before q0 builds the list shown.
                        if (accountProfile != null) {
                            providers = accountProfile.linkedProviders;
                        } else {
                            providers = null;
                        }
                        // toList copies whichever list is chosen. For example, a null profile
                        // gives an empty list, so only the placeholder and possibly the TextButton
                        // appear.
                        List listQ0 = CollectionsKt.toList(providers == null ? CollectionsKt.emptyList() : providers);
                        // Each conditional and the loop sit in their own replace group, so the
                        // composer can match slots whether or not the placeholder shows and
                        // however many rows there are.
                        composer2.startReplaceGroup(-511661342);
                        boolean empty = listQ0.isEmpty();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        if (empty) {
                            // The placeholder text is 13 sp in subtitle color and is shown only
                            // when the list is empty.
                            Modifier emptyPadding = FoundationJvm.padding(modifierCompanion, 0.0F, spacing);
                            long emptySize = TextUnitKt.getSp(13);
                            Material3Jvm.Text("Пока ничего не привязано", emptyPadding, AppColors.subtitleColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3510, 0, 131056);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-511656363);
                        // Each provider's row starts with startReusableNode() and ends with the endNode() at the
                        // end of the loop body. The two must stay paired.
                        for (String str3 : (List<String>) listQ0) {
                            // Each row spans the full width with 7 of padding, and its children
                            // are centred vertically.
                            Modifier modifierJ = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 7);
                            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                            int rowKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer2, modifierJ);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(rowNodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            UiJvm.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            UiJvm.set(composer2, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                                OutlinedNodeHelpers.setCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, rowKeyHashSetter);
                            }
                            UiJvm.set(composer2, modifierC2, ComposeUiNode.Companion.getSetModifier());
                            ImageVector icon;
                            // Only the name matched by Intrinsics.areEqual gets the Filled.Code icon. All
                            // other names get Filled.CheckCircle.
                            if (Intrinsics.areEqual(str3, "GitHub")) {
                                icon = androidx.compose.material.icons.filled.CodeKt.getCode(Icons.Filled.INSTANCE);
                            } else {
                                icon = androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                            }
                            long iconTint = AppColors.violetColor;
                            // The icon is 19 units in size and tinted AppColors.violetColor, with
                            // no content description.
                            Material3Jvm.Icon(icon, null, FoundationJvm.size(modifierCompanion, 19), iconTint, composer2, 3504, 0);
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1.0 with fill true gives the name all the width left after
                            // the icon and the status, which pushes the status text to the end of
                            // the row.
                            Material3Jvm.Text(str3, FoundationJvm.padding(new LayoutWeightElement(1.0F, true), 10, 0.0F, 0.0F, 0.0F), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131060);
                            long statusSize = TextUnitKt.getSp(12);
                            // Every listed provider gets the same fixed status text in subtitle
                            // color at 12 sp.
                            Material3Jvm.Text("Подключён", null, AppColors.subtitleColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                            composer2.endNode();
                        }
                        // Closes the loop's group after the last row; with an empty list the group
                        // is still opened and closed.
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-511644378);
                        // For example, input "x" with providers of other names only shows the
                        // button, while a null input or a list holding the fixed name hides it.
                        if (str2 != null && !listQ0.contains("GitHub")) {
                            // Clicking runs the Function0 from onAction directly, and the button
                            // is disabled whenever enabled is true.
                            ButtonKt.TextButton(function0, null, !this.enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda48, composer2, 805306368, 506);
                        }
                        composer2.endReplaceGroup();
                        // Pairs with the startReusableNode() before the list, just as the endReplaceGroup() above pairs
                        // with startReplaceGroup(-511656363).
                        composer2.endNode();
                    }
                    return unit;
                }
        }
    }
}
