package app.ui;

import androidx.compose.foundation.layout.FillElement;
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
    public SearchSection(O.Y_2 mutableState, Function2 function2, O.Y_2 mutableState2, boolean enabled) {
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
                    O.o_2 composer = (O.o_2) obj;
                    // Mask 3 keeps the two low flag bits. Drawing is skipped through R() only when
                    // the value is 2 (binary 10) and B() is true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        float f = 16;
                        a0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillElement, f);
                        v.J arrangement = v.i_2.a;
                        v.f_2 spacing = new v.f_2(10);
                        O.Y_2 mutableState = (O.Y_2) this.payload;
                        Function2 function2 = (Function2) this.onAction;
                        O.Y_2 mutableState2 = (O.Y_2) this.input;
                        v.s_2 measurePolicy = v.r_2.a(spacing, a0.c_2.u, composer, 6);
                        int keyHash = composer.P_3;
                        O.j0_2 localMap = composer.m();
                        a0.r_2 composedModifier = a0.a_2.c(composer, paddedModifier);
                        z0.j_2.h.getClass();
                        z0.h_2 nodeFactory = z0.i_2.b;
                        composer.a0();
                        // Every node block here follows the same sequence. It calls a0(), then
                        // l(nodeFactory) when O_3 is true or k0() otherwise, then sets policy,
                        // local map, key hash and modifier in that order.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, measurePolicy, z0.i_2.f);
                        O.b_2.x(composer, localMap, z0.i_2.e);
                        z0.g_2 keyHashSetter = z0.i_2.g;
                        if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
                            d1.a_2.p(keyHash, composer, keyHash, keyHashSetter);
                        }
                        O.b_2.x(composer, composedModifier, z0.i_2.d);
                        L.C2_2.b("Найди свой звук", null, 0L, B4.l_2.A(22), O0.k_2.o, 0L, 0L, 0, false, 0, 0, null,
                                composer, 199686, 0, 131030);
                        long subtitleSize = B4.l_2.A(12);
                        L.C2_2.b("Ищи в YouTube Music, SoundCloud или YouTube", null, MusicScreenUi.subtitleColor,
                                subtitleSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                        String str = (String) mutableState.getValue();
                        // The field corners reuse f, the same 16 used for the column padding.
                        B.d_2 fieldShape = B.e_2.a(f);
                        C.j0_2 keyboardOptions = new C.j0_2(3, 119);
                        composer.W(-1746271574);
                        // A single | evaluates every g(...) call even after one is true. Switching
                        // to || would skip the later calls.
                        boolean zG = composer.g(mutableState) | composer.g(function2) | composer.g(mutableState2);
                        Object obj5 = composer.L();
                        O.T_2 emptyValue = O.k_2.a;
                        // The keyboard-action lambda is rebuilt only when a check above is true or
                        // the stored value is the emptyValue marker. Otherwise the stored lambda
                        // is reused.
                        if (zG || obj5 == emptyValue) {
                            obj5 = new DispatchLambda(function2, mutableState, mutableState2, 4);
                            composer.h0(obj5);
                        }
                        Function1 function1 = (Function1) obj5;
                        // This pairs with the W(-1746271574) call above. Each W in this method has
                        // a matching p(false), so keep the two together when moving code.
                        composer.p(false);
                        C.i0_2 keyboardActions = new C.i0_2(function1, 47);
                        composer.W(5004770);
                        boolean zG3 = composer.g(mutableState);
                        Object obj8 = composer.L();
                        if (zG3 || obj8 == emptyValue) {
                            obj8 = new TextInputHandler(mutableState, 3);
                            composer.h0(obj8);
                        }
                        Function1 onValueChange = (Function1) obj8;
                        composer.p(false);
                        L.p1_2.a(str, onValueChange, fillElement, false, null, null, ComposableSingletons.searchLabel,
                                ComposableSingletons.searchPlaceholder, null, null, keyboardOptions, keyboardActions,
                                true, 0, 0, fieldShape, null, composer, 113246592, 12779520, 6061688);
                        v.b_2.a(null, new v.f_2(7), new v.f_2(4), null, 0, 0,
                                W.w_2.d(-13432118, new ItemLambda(mutableState2, mutableState, function2, 2), composer),
                                composer, 1573296);
                        // The button is clickable only when i4.i_2.q0 is false for the current
                        // text and the enabled flag is false. Setting enabled to true therefore
                        // turns the button off.
                        boolean canSearch = !i4.i_2.q0((String) mutableState.getValue()) && !this.enabled;
                        B.d_2 buttonShape = B.e_2.a(15);
                        composer.W(-1746271574);
                        // This uses the same key as the earlier cached group, with the checks in a
                        // different order. All three still run because of the single |.
                        boolean zG4 = composer.g(function2) | composer.g(mutableState) | composer.g(mutableState2);
                        Object obj9 = composer.L();
                        if (zG4 || obj9 == emptyValue) {
                            obj9 = new UiStateLambda(function2, mutableState, mutableState2);
                            composer.h0(obj9);
                        }
                        Function0 onSubmit = (Function0) obj9;
                        composer.p(false);
                        L.C1_2.b(onSubmit, fillElement, canSearch, buttonShape, null, null, null, null,
                                ComposableSingletons.composableLambda79, composer, 805306416, 496);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    O.o_2 composer2 = (O.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                        composer2.R();
                    } else {
                        FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 8;
                        a0.r_2 modifierI = androidx.compose.foundation.layout.a_2.i(fillElement2, 14, spacing);
                        AccountProfile accountProfile = (AccountProfile) this.payload;
                        String str2 = (String) this.input;
                        Function0 function0 = (Function0) this.onAction;
                        v.s_2 measurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer2, 0);
                        int keyHash = composer2.P_3;
                        O.j0_2 localMap = composer2.m();
                        a0.r_2 modifierC = a0.a_2.c(composer2, modifierI);
                        z0.j_2.h.getClass();
                        z0.h_2 nodeFactory = z0.i_2.b;
                        composer2.a0();
                        if (composer2.O_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.k0();
                        }
                        O.b_2.x(composer2, measurePolicy, z0.i_2.f);
                        O.b_2.x(composer2, localMap, z0.i_2.e);
                        z0.g_2 keyHashSetter = z0.i_2.g;
                        if (composer2.O_3 || !a4.i_2.a(composer2.L(), keyHash)) {
                            d1.a_2.p(keyHash, composer2, keyHash, keyHashSetter);
                        }
                        O.b_2.x(composer2, modifierC, z0.i_2.d);
                        List providers;
                        // Providers are null when there is no profile or it has no linked list.
                        // Either way, O3.w_2.i stands in before q0 builds the list shown.
                        if (accountProfile != null) {
                            providers = accountProfile.linkedProviders;
                        } else {
                            providers = null;
                        }
                        List listQ0 = O3.n_2.q0(providers == null ? O3.w_2.i : providers);
                        composer2.W(-511661342);
                        boolean empty = listQ0.isEmpty();
                        a0.o_2 modifierCompanion = a0.o_2.a;
                        // The placeholder text appears only for an empty list, and the loop below
                        // then draws no rows.
                        if (empty) {
                            a0.r_2 emptyPadding = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F,
                                    spacing, 1);
                            long emptySize = B4.l_2.A(13);
                            L.C2_2.b("Пока ничего не привязано", emptyPadding, MusicScreenUi.subtitleColor, emptySize,
                                    null, 0L, 0L, 0, false, 0, 0, null, composer2, 3510, 0, 131056);
                        }
                        composer2.p(false);
                        composer2.W(-511656363);
                        // Each provider's row starts with a0() and ends with the p(true) at the
                        // end of the loop body. The two must stay paired.
                        for (String str3 : (List<String>) listQ0) {
                            a0.r_2 modifierJ = androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.c_2.a, 0.0F, 7, 1);
                            a0.i_2 verticalAlignment = a0.c_2.s;
                            v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, verticalAlignment, composer2, 48);
                            int rowKeyHash = composer2.P_3;
                            O.j0_2 rowLocalMap = composer2.m();
                            a0.r_2 modifierC2 = a0.a_2.c(composer2, modifierJ);
                            z0.j_2.h.getClass();
                            z0.h_2 rowNodeFactory = z0.i_2.b;
                            composer2.a0();
                            if (composer2.O_3) {
                                composer2.l(rowNodeFactory);
                            } else {
                                composer2.k0();
                            }
                            O.b_2.x(composer2, rowPolicy, z0.i_2.f);
                            O.b_2.x(composer2, rowLocalMap, z0.i_2.e);
                            z0.g_2 rowKeyHashSetter = z0.i_2.g;
                            if (composer2.O_3 || !a4.i_2.a(composer2.L(), rowKeyHash)) {
                                d1.a_2.p(rowKeyHash, composer2, rowKeyHash, rowKeyHashSetter);
                            }
                            O.b_2.x(composer2, modifierC2, z0.i_2.d);
                            n0.f_2 icon;
                            // Only the name matched by a4.i_2.a gets the Filled.Code icon. All
                            // other names get Filled.CheckCircle.
                            if (a4.i_2.a(str3, "GitHub")) {
                                icon = r0.c_2.i;
                                // The icon is built once, on first use, and kept in a static field
                                // that later rows and recompositions reuse. Path coordinates are
                                // in the 24 by 24 space given to the builder.
                                if (icon == null) {
                                    n0.e_2 builder = new n0.e_2("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int defaultFillType = n0.G_2.a;
                                    h0.K_2 fill = new h0.K_2(h0.q_2.b);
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
                                    h0.K_2 fill = new h0.K_2(h0.q_2.b);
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
                            long iconTint = MusicScreenUi.dimColor;
                            L.f0_2.b(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 19),
                                    iconTint, composer2, 3504, 0);
                            if (!(1.0F > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Weight 1.0 with fill true gives the name the row width left over
                            // after the icon and the status text.
                            L.C2_2.b(str3,
                                    androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0F, true), 10,
                                    0.0F, 0.0F, 0.0F, 14), 0L, B4.l_2.A(14), null, 0L, 0L, 0, false, 0, 0, null,
                                    composer2, 3072, 0, 131060);
                            long statusSize = B4.l_2.A(12);
                            L.C2_2.b("Подключён", null, MusicScreenUi.subtitleColor, statusSize, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer2, 3462, 0, 131058);
                            composer2.p(true);
                        }
                        composer2.p(false);
                        composer2.W(-511644378);
                        // The link button appears only when the input string is non-null and that
                        // provider is not already listed. It is clickable only while enabled is
                        // false.
                        if (str2 != null && !listQ0.contains("GitHub")) {
                            L.C1_2.h(function0, null, !this.enabled, null, null, null,
                                    ComposableSingletons.composableLambda66, composer2, 805306368, 506);
                        }
                        composer2.p(false);
                        // Pairs with the a0() before the list, just as the p(false) above pairs
                        // with W(-511656363).
                        composer2.p(true);
                    }
                    return unit;
                }
        }
    }
}
