package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Selector header content. An outer node holds an animated badge, then a row with a weighted title
 * column and an action button. The compact flag shrinks every size.
 */
public final class SelectorContent implements Function2 {
    public final O.P0_2 progress;
    public final boolean compact;
    public final boolean callback;
    public final Function0 onAction;
    public final boolean enabled;
    public final O.Y_2 selection;

    public SelectorContent(O.P0_2 progress, boolean compact, boolean callback, Function0 onAction, boolean enabled, O.Y_2 state) {
        this.progress = progress;
        this.compact = compact;
        this.callback = callback;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selection = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        O.o_2 composer = (O.o_2) p0;
        // When the low two bits of p1 equal 2 and composer.B() is true, nothing below is emitted
        // and composer.R() is called instead.
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            h0.q_2[] colors = new h0.q_2[2];
            long dimColor = AppColors.dimColor;
            // The first colour stop is derived from progress and AppColors.dimColor, so it changes
            // with progress. The second stop stays fixed.
            long fadedColor = h0.q_2.b(((Number) progress.getValue()).floatValue(), dimColor);
            colors[0] = new h0.q_2(fadedColor);
            long transparent = h0.q_2.f;
            colors[1] = new h0.q_2(transparent);
            List colorList = O3.o_2.d0(colors);
            a0.r_2 modifier = androidx.compose.foundation.a_2.a(fillModifier, new h0.D_2(colorList));
            float defaultPadding = 8;
            a0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 4, defaultPadding);
            v.c_2 arrangement = v.i_2.c;
            a0.h_2 alignment = a0.c_2.u;
            v.s_2 policy = v.r_2.a(arrangement, alignment, composer, 0);
            // keyHash and localMap are read before composer.a0() and are handed on only after it.
            int keyHash = composer.P_3;
            O.j0_2 localMap = composer.m();
            a0.r_2 materialized = a0.a_2.c(composer, paddedModifier);

            z0.j_2.h.getClass();
            z0.h_2 constructor = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.g_2 setMeasurePolicy = z0.i_2.f;
            O.b_2.x(composer, policy, setMeasurePolicy);

            z0.g_2 setLocals = z0.i_2.e;
            O.b_2.x(composer, localMap, setLocals);

            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            // d1.a_2.p runs only when composer.O_3 is set or composer.L() differs from keyHash.
            if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
                d1.a_2.p(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            z0.g_2 setModifier = z0.i_2.d;
            O.b_2.x(composer, materialized, setModifier);

            boolean compact = this.compact;
            // Both animated sections are shown only when compact is false.
            boolean expanded = !compact;
            // Section one enters with 300 and 380 and leaves with 180 and 240. Section two enters
            // with 260 and 320 and leaves with 150.
            o.E_2 enterAnimation1 = o.z_2.a(p.e_2.o(300, 0, null, 6), 2);

            p.r0_2 spec1 = p.e_2.o(380, 0, null, 6);

            composer.W(1849434622);
            Object valRef = composer.L();
            O.T_2 empty = O.k_2.a;
            // A new SwitchLambda is built only when the slot holds O.k_2.a. Later passes reuse the
            // stored instance.
            if (valRef == empty) {
                valRef = new SwitchLambda(4);
                composer.h0(valRef);
            }
            Function1 rememberedValue = (Function1) valRef;

            composer.p(false);

            o.E_2 enterTransition = enterAnimation1.a(o.z_2.e(rememberedValue, spec1));
            o.F_2 exitAnimation = o.z_2.b(p.e_2.o(180, 0, null, 6), 2);

            p.r0_2 spec2 = p.e_2.o(240, 0, null, 6);
            composer.W(1849434622);
            Object valRef2 = composer.L();
            if (valRef2 == empty) {
                valRef2 = new SwitchLambda(5);
                composer.h0(valRef2);
            }
            Function1 rememberedValue2 = (Function1) valRef2;
            composer.p(false);

            Y.c_2 slideOffset = new Y.c_2(rememberedValue2, 2);
            androidx.compose.animation.b_2.c(expanded, null, enterTransition,
                    exitAnimation.a(new o.F_2(new o.V_2(null, new o.T_2(slideOffset, spec2), null, null, null, 61))), null,
                    W.w_2.d(183134547, new HeaderBadgeContent(callback), composer), composer, 1600518);

            // Vertical padding is 3 when compact and 8 otherwise. Horizontal padding stays 8 in
            // both cases.
            float outerVerticalPadding = compact ? 3 : defaultPadding;
            a0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, defaultPadding, outerVerticalPadding);
            a0.i_2 verticalAlignment = a0.c_2.s;
            v.b0_2 policy2 = v.a0_2.a(v.i_2.a, verticalAlignment, composer, 48);
            int keyHash2 = composer.P_3;
            O.j0_2 localMap2 = composer.m();
            a0.r_2 materialized2 = a0.a_2.c(composer, rowModifier);
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }

            O.b_2.x(composer, policy2, setMeasurePolicy);
            O.b_2.x(composer, localMap2, setLocals);

            if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash2)) {
                d1.a_2.p(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }

            O.b_2.x(composer, materialized2, setModifier);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true gives the title column whatever width the button
            // leaves in the row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);

            a0.r_2 weightModifier = androidx.compose.foundation.layout.a_2.k(layoutWeightElement, 0.0F, 0.0F, defaultPadding, 0.0F, 11);

            v.s_2 policy3 = v.r_2.a(arrangement, alignment, composer, 0);
            int keyHash3 = composer.P_3;
            O.j0_2 localMap3 = composer.m();
            a0.r_2 materialized3 = a0.a_2.c(composer, weightModifier);

            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }

            O.b_2.x(composer, policy3, setMeasurePolicy);
            O.b_2.x(composer, localMap3, setLocals);

            if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash3)) {
                d1.a_2.p(keyHash3, composer, keyHash3, setCompositeKeyHash);
            }

            O.b_2.x(composer, materialized3, setModifier);

            // The compact title uses 20 on a 24 line height. The full-size title uses 36 on 40.
            long fontSize = B4.l_2.A(compact ? 20 : 36);
            long lineHeight = B4.l_2.A(compact ? 24 : 40);
            L.C2_2.b("Моя волна", null, 0L, fontSize, O0.k_2.o, B4.l_2.z(-1.2), lineHeight, 0,
                    false, 1, 0, null, composer, 196614, 3072, 121686);

            o.E_2 enterAnimation2 = o.z_2.a(p.e_2.o(260, 0, null, 6), 2);
            p.r0_2 spec3 = p.e_2.o(320, 0, null, 6);
            composer.W(1849434622);
            Object valRef3 = composer.L();
            if (valRef3 == empty) {
                valRef3 = new SwitchLambda(6);
                composer.h0(valRef3);
            }
            Function1 rememberedValue3 = (Function1) valRef3;
            composer.p(false);
            androidx.compose.animation.b_2.c(expanded, null, enterAnimation2.a(o.z_2.e(rememberedValue3, spec3)),
                    o.z_2.b(p.e_2.o(150, 0, null, 6), 2), null, ComposableSingletons.composableLambda1, composer, 1600518);

            // The three closing composer.p(true) calls mirror the three composer.a0() calls,
            // innermost first. This one closes the title column, the next the row, the last the
            // outer node.
            composer.p(true);

            // The button is 50 high when compact and 68 otherwise.
            float buttonHeight = compact ? 50 : 68;

            a0.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.j(a0.o_2.a, buttonHeight);
            B.d_2 shape = B.e_2.a;
            L.a0_2 buttonColors = L.C1_2.i(AppColors.highlightColor, AppColors.primaryColor,
                    h0.q_2.b(0.35F, AppColors.subtitleColor), composer, 438, 8);
            composer.W(-1633490746);
            Function0 onAction = this.onAction;
            boolean changed = composer.g(onAction);
            Object valRef5 = composer.L();

            // The click handler is rebuilt only when onAction changes or nothing is stored yet. A
            // new selection alone keeps the old handler.
            if (changed || valRef5 == empty) {
                valRef5 = new StateUpdateAction(onAction, selection, 0);
                composer.h0(valRef5);
            }

            Function0 onClick = (Function0) valRef5;
            composer.p(false);

            W.q_2 content = W.w_2.d(-1042180609, new ToggleButtonLambda(0, compact), composer);
            L.C1_2.c(onClick, buttonModifier, this.enabled, shape, buttonColors, content, composer, 1572864, 32);

            composer.p(true);
            composer.p(true);
        }

        return N3.o_2.a;
    }
}
