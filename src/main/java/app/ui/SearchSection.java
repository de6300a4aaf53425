package app.ui;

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

/**
 * Composable content in two forms chosen by kind. Kind 0 is the search form built from two states
 * and a Function2. Kind 1 is the list of linked providers for an AccountProfile, with a link
 * button.
 */
public final class SearchSection implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object input;
    public final Function onAction;
    public final boolean enabled;

    /**
     * The constructor argument types pick the form. payload, input and onAction hold different
     * types per kind and are cast back in invoke, so mixing a field up between forms fails there
     * with ClassCastException.
     */
    public SearchSection(MutableState mutableState, Function2 function2, MutableState mutableState2, boolean enabled) {
        this.kind = 0;
        this.payload = mutableState;
        this.onAction = function2;
        this.input = mutableState2;
        this.enabled = enabled;
    }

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
                    // Mask 3 keeps the two low flag bits. Drawing is skipped through R() only when
                    // the value is 2 (binary 10) and B() is true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        float f = 16;
                        Modifier paddedModifier = FoundationJvm.padding(fillElement, f);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical spacing = FoundationJvm.spacedBy(10);
                        MutableState mutableState = (MutableState) this.payload;
                        Function2 function2 = (Function2) this.onAction;
                        MutableState mutableState2 = (MutableState) this.input;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // Every node block here follows the same sequence. It calls a0(), then
                        // l(nodeFactory) when O_3 is true or k0() otherwise, then sets policy,
                        // local map, key hash and modifier in that order.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            d1.a_2.p(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                        Material3Jvm.Text("Найди свой звук", null, 0L, TextUnitKt.getSp(22), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                        long subtitleSize = TextUnitKt.getSp(12);
                        Material3Jvm.Text("Ищи в YouTube Music, SoundCloud или YouTube", null, AppColors.subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        String str = (String) mutableState.getValue();
                        // The field corners reuse f, the same 16 used for the column padding.
                        RoundedCornerShape fieldShape = FoundationJvm.RoundedCornerShape(f);
                        C.j0_2 keyboardOptions = new C.j0_2(3, 119);
                        composer.startReplaceGroup(-1746271574);
                        // A single | evaluates every g(...) call even after one is true. Switching
                        // to || would skip the later calls.
                        boolean zG = composer.changed(mutableState) | composer.changed(function2) | composer.changed(mutableState2);
                        Object obj5 = composer.rememberedValue();
                        Object emptyValue = Composer.Companion.getEmpty();
                        // The keyboard-action lambda is rebuilt only when a check above is true or
                        // the stored value is the emptyValue marker. Otherwise the stored lambda
                        // is reused.
                        if (zG || obj5 == emptyValue) {
                            obj5 = new DispatchLambda(function2, mutableState, mutableState2, 4);
                            composer.updateRememberedValue(obj5);
                        }
                        Function1 function1 = (Function1) obj5;
                        // This pairs with the W(-1746271574) call above. Each W in this method has
                        // a matching p(false), so keep the two together when moving code.
                        composer.endReplaceGroup();
                        C.i0_2 keyboardActions = new C.i0_2(function1, 47);
                        composer.startReplaceGroup(5004770);
                        boolean zG3 = composer.changed(mutableState);
                        Object obj8 = composer.rememberedValue();
                        if (zG3 || obj8 == emptyValue) {
                            obj8 = new TextInputHandler(mutableState, 3);
                            composer.updateRememberedValue(obj8);
                        }
                        Function1 onValueChange = (Function1) obj8;
                        composer.endReplaceGroup();
                        L.p1_2.a(str, onValueChange, fillElement, false, null, null, ComposableSingletons.searchLabel,
                                ComposableSingletons.searchPlaceholder, null, null, keyboardOptions, keyboardActions,
                                true, 0, 0, fieldShape, null, composer, 113246592, 12779520, 6061688);
                        v.b_2.a(null, FoundationJvm.spacedBy(7), FoundationJvm.spacedBy(4), null, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-13432118, true, new ItemLambda(mutableState2, mutableState, function2, 2), composer, 54),
                                composer, 1573296);
                        // The button is clickable only when i4.i_2.q0 is false for the current
                        // text and the enabled flag is false. Setting enabled to true therefore
                        // turns the button off.
                        boolean canSearch = !i4.i_2.q0((String) mutableState.getValue()) && !this.enabled;
                        RoundedCornerShape buttonShape = FoundationJvm.RoundedCornerShape(15);
                        composer.startReplaceGroup(-1746271574);
                        // This uses the same key as the earlier cached group, with the checks in a
                        // different order. All three still run because of the single |.
                        boolean zG4 = composer.changed(function2) | composer.changed(mutableState) | composer.changed(mutableState2);
                        Object obj9 = composer.rememberedValue();
                        if (zG4 || obj9 == emptyValue) {
                            obj9 = new UiStateLambda(function2, mutableState, mutableState2);
                            composer.updateRememberedValue(obj9);
                        }
                        Function0 onSubmit = (Function0) obj9;
                        composer.endReplaceGroup();
                        L.C1_2.b(onSubmit, fillElement, canSearch, buttonShape, null, null, null, null,
                                ComposableSingletons.composableLambda79, composer, 805306416, 496);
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
                        Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        float spacing = 8;
                        Modifier modifierI = FoundationJvm.padding(fillElement2, 14, spacing);
                        AccountProfile accountProfile = (AccountProfile) this.payload;
                        String str2 = (String) this.input;
                        Function0 function0 = (Function0) this.onAction;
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
                        NodeUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            d1.a_2.p(keyHash, composer2, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer2, modifierC, ComposeUiNode.Companion.getSetModifier());
                        List providers;
                        // Providers are null when there is no profile or it has no linked list.
                        // Either way, O3.w_2.i stands in before q0 builds the list shown.
                        if (accountProfile != null) {
                            providers = accountProfile.linkedProviders;
                        } else {
                            providers = null;
                        }
                        List listQ0 = O3.n_2.q0(providers == null ? O3.w_2.i : providers);
                        composer2.startReplaceGroup(-511661342);
                        boolean empty = listQ0.isEmpty();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The placeholder text appears only for an empty list, and the loop below
                        // then draws no rows.
                        if (empty) {
                            Modifier emptyPadding = FoundationJvm.padding(modifierCompanion, 0.0F, spacing);
                            long emptySize = TextUnitKt.getSp(13);
                            Material3Jvm.Text("Пока ничего не привязано", emptyPadding, AppColors.subtitleColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3510, 0, 131056);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-511656363);
                        // Each provider's row starts with a0() and ends with the p(true) at the
                        // end of the loop body. The two must stay paired.
                        for (String str3 : (List<String>) listQ0) {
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
                            NodeUpdater.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            NodeUpdater.set(composer2, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                                d1.a_2.p(rowKeyHash, composer2, rowKeyHash, rowKeyHashSetter);
                            }
                            NodeUpdater.set(composer2, modifierC2, ComposeUiNode.Companion.getSetModifier());
                            ImageVector icon;
                            // Only the name matched by a4.i_2.a gets the Filled.Code icon. All
                            // other names get Filled.CheckCircle.
                            if (Intrinsics.areEqual(str3, "GitHub")) {
                                icon = r0.c_2.i;
                                // The icon is built once, on first use, and kept in a static field
                                // that later rows and recompositions reuse. Path coordinates are
                                // in the 24 by 24 space given to the builder.
                                if (icon == null) {
                                    n0.e_2 builder = new n0.e_2("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int defaultFillType = n0.G_2.a;
                                    h0.K_2 fill = new h0.K_2(UiJvm.black());
                                    N4.F_2 path = new N4.F_2(3);
                                    path.r(9.4F, 16.6F);
                                    path.p(4.8F, 12.0F);
                                    path.q(4.6F, -4.6F);
                                    path.p(8.0F, 6.0F);
                                    path.q(-6.0F, 6.0F);
                                    path.q(6.0F, 6.0F);
                                    path.q(1.4F, -1.4F);
                                    path.i();
                                    path.r(14.6F, 16.6F);
                                    path.q(4.6F, -4.6F);
                                    path.q(-4.6F, -4.6F);
                                    path.p(16.0F, 6.0F);
                                    path.q(6.0F, 6.0F);
                                    path.q(-6.0F, 6.0F);
                                    path.q(-1.4F, -1.4F);
                                    path.i();
                                    n0.e_2.a(builder, path.b, fill);
                                    icon = builder.b();
                                    r0.c_2.i = icon;
                                }
                            } else {
                                icon = android.support.v4.media.session.b_2.a;
                                // This icon is cached lazily in the same way, in its own static
                                // field.
                                if (icon == null) {
                                    n0.e_2 builder = new n0.e_2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                            0, false, 96);
                                    int defaultFillType = n0.G_2.a;
                                    h0.K_2 fill = new h0.K_2(UiJvm.black());
                                    N4.F_2 path = new N4.F_2(3);
                                    path.r(12.0F, 2.0F);
                                    path.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                    path.t(4.48F, 10.0F, 10.0F, 10.0F);
                                    path.t(10.0F, -4.48F, 10.0F, -10.0F);
                                    path.s(17.52F, 2.0F, 12.0F, 2.0F);
                                    path.i();
                                    path.r(10.0F, 17.0F);
                                    path.q(-5.0F, -5.0F);
                                    path.q(1.41F, -1.41F);
                                    path.p(10.0F, 14.17F);
                                    path.q(7.59F, -7.59F);
                                    path.p(19.0F, 8.0F);
                                    path.q(-9.0F, 9.0F);
                                    path.i();
                                    n0.e_2.a(builder, path.b, fill);
                                    icon = builder.b();
                                    android.support.v4.media.session.b_2.a = icon;
                                }
                            }
                            long iconTint = AppColors.dimColor;
                            L.f0_2.b(icon, null, FoundationJvm.size(modifierCompanion, 19),
                                    iconTint, composer2, 3504, 0);
                            if (!(1.0F > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Weight 1.0 with fill true gives the name the row width left over
                            // after the icon and the status text.
                            Material3Jvm.Text(str3, FoundationJvm.padding(new LayoutWeightElement(1.0F, true), 10, 0.0F, 0.0F, 0.0F), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131060);
                            long statusSize = TextUnitKt.getSp(12);
                            Material3Jvm.Text("Подключён", null, AppColors.subtitleColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                            composer2.endNode();
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-511644378);
                        // The link button appears only when the input string is non-null and that
                        // provider is not already listed. It is clickable only while enabled is
                        // false.
                        if (str2 != null && !listQ0.contains("GitHub")) {
                            L.C1_2.h(function0, null, !this.enabled, null, null, null,
                                    ComposableSingletons.composableLambda66, composer2, 805306368, 506);
                        }
                        composer2.endReplaceGroup();
                        // Pairs with the a0() before the list, just as the p(false) above pairs
                        // with W(-511656363).
                        composer2.endNode();
                    }
                    return unit;
                }
        }
    }
}
