package app.ui;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by variant. Variants 0 and 1 show a text value and a button, and
 * variant 1 adds an info card. Any other variant shows a code-entry column backed by an O.Y_2
 * state.
 */
public final class ScreenContent implements Function2 {
    public final int variant;
    public final Function0 action;
    public final boolean enabled;
    public final Object value;

    /**
     * Only variants 0 and 1 read value as a String. Any other variant reaches the default branch,
     * which casts value to O.Y_2.
     */
    public ScreenContent(int variant, String text, Function0 action, boolean enabled) {
        this.variant = variant;
        this.value = text;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * The variant is always 2 here, so invoke takes the default branch with value as the code
     * state.
     */
    public ScreenContent(Function0 action, boolean enabled, O.Y_2 codeState) {
        this.variant = 2;
        this.action = action;
        this.enabled = enabled;
        this.value = codeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                O.o_2 composer = (O.o_2) composerArg;
                // Content is built unless the low two bits of changedArg equal 2 and composer.B()
                // returns true. In that case only composer.R() runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    a0.r_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 14);
                    v.s_2 measurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    O.j0_2 localMap = composer.m();
                    a0.r_2 materialized = a0.a_2.c(composer, modifier);
                    z0.j_2.h.getClass();
                    z0.h_2 nodeFactory = z0.i_2.b;
                    composer.a0();
                    // This node setup sequence is repeated in all three branches: measure policy,
                    // local map, key hash, then modifier. Keep the order identical when editing
                    // one branch.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, measurePolicy, z0.i_2.f);
                    O.b_2.x(composer, localMap, z0.i_2.e);
                    z0.g_2 hashUpdater = z0.i_2.g;
                    // The hash updater runs only when O_3 is set or the stored value differs from
                    // compositeKeyHash.
                    if (composer.O_3 || !a4.i_2.a(composer.L(), compositeKeyHash)) {
                        d1.a_2.p(compositeKeyHash, composer, compositeKeyHash, hashUpdater);
                    }
                    O.b_2.x(composer, materialized, z0.i_2.d);
                    L.C2_2.b("Riff 0.7.91", null, 0L, B4.l_2.A(14), O0.k_2.m, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    long j = MusicScreenUi.subtitleColor;
                    L.C2_2.b((String) this.value, androidx.compose.foundation.layout.a_2.k(a0.o_2.a, 0.0f, 3, 0.0f, 0.0f, 13), j, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                    // The third argument receives the negation of enabled. All three branches
                    // apply the same inversion.
                    L.C1_2.h(this.action, null, !this.enabled, null, null, null, ComposableSingletons.composableLambda70, composer, 805306368, 506);
                    composer.p(true);
                }
                return N3.o_2.a;
            case 1:
                O.o_2 composer2 = (O.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    a0.r_2 modifier2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16);
                    v.s_2 measurePolicy2 = v.r_2.a(v.i_2.c, a0.c_2.u, composer2, 0);
                    int compositeKeyHash2 = composer2.P_3;
                    O.j0_2 localMap2 = composer2.m();
                    a0.r_2 materialized2 = a0.a_2.c(composer2, modifier2);
                    z0.j_2.h.getClass();
                    z0.h_2 nodeFactory2 = z0.i_2.b;
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.k0();
                    }
                    O.b_2.x(composer2, measurePolicy2, z0.i_2.f);
                    O.b_2.x(composer2, localMap2, z0.i_2.e);
                    z0.g_2 hashUpdater2 = z0.i_2.g;
                    if (composer2.O_3 || !a4.i_2.a(composer2.L(), compositeKeyHash2)) {
                        d1.a_2.p(compositeKeyHash2, composer2, compositeKeyHash2, hashUpdater2);
                    }
                    O.b_2.x(composer2, materialized2, z0.i_2.d);
                    // Lazily builds and caches the "Filled.SystemUpdate" icon
                    n0.f_2 iconSystemUpdate = Y2.F_2.b;
                    // Y2.F_2.b is a shared cache. The icon is built on the first composition that
                    // finds it null and is reused afterwards.
                    if (iconSystemUpdate == null) {
                        n0.e_2 iconBuilder = new n0.e_2("Filled.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = n0.G_2.a;
                        h0.K_2 fill = new h0.K_2(h0.q_2.b);
                        N4.F_2 path = new N4.F_2(3);
                        // Coordinates lie in the 24 by 24 viewport given to the builder above.
                        path.r(17.0f, 1.01f);
                        path.p(7.0f, 1.0f);
                        path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.x(18.0f);
                        path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.o(10.0f);
                        path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.p(19.0f, 3.0f);
                        path.k(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                        path.i();
                        path.r(17.0f, 19.0f);
                        path.p(7.0f, 19.0f);
                        path.p(7.0f, 5.0f);
                        path.o(10.0f);
                        path.x(14.0f);
                        path.i();
                        path.r(16.0f, 13.0f);
                        path.o(-3.0f);
                        path.p(13.0f, 8.0f);
                        path.o(-2.0f);
                        path.x(5.0f);
                        path.p(8.0f, 13.0f);
                        path.q(4.0f, 4.0f);
                        path.q(4.0f, -4.0f);
                        path.i();
                        n0.e_2.a(iconBuilder, path.b, fill);
                        iconSystemUpdate = iconBuilder.b();
                        Y2.F_2.b = iconSystemUpdate;
                    }
                    String title = "Обновление приложения";
                    String subtitle = "Версия и проверка обновлений";
                    MusicScreenUi.InfoCard(iconSystemUpdate, title, subtitle, composer2, 432);
                    L.C2_2.b("Riff 0.7.91 · Android", null, 0L, B4.l_2.A(14), O0.k_2.m, 0L, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                    long j2 = MusicScreenUi.subtitleColor;
                    L.C2_2.b((String) this.value, androidx.compose.foundation.layout.a_2.k(a0.o_2.a, 0.0f, 4, 0.0f, 0.0f, 13), j2, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 131056);
                    L.C1_2.h(this.action, null, !this.enabled, null, null, null, ComposableSingletons.composableLambda79, composer2, 805306368, 506);
                    L.C2_2.b("YouTube Music · SoundCloud · LRCLIB · Megalobiz · LRCMux · Genius", null, j2, B4.l_2.A(11), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                    composer2.p(true);
                }
                return N3.o_2.a;
            default:
                O.o_2 composer3 = (O.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    v.J arrangement = v.i_2.a;
                    // Children of this column are spaced 8 apart. The other branches instead pass
                    // a fixed arrangement.
                    v.f_2 columnSpacing = new v.f_2(8);
                    O.Y_2 codeState = (O.Y_2) this.value;
                    v.s_2 measurePolicy3 = v.r_2.a(columnSpacing, a0.c_2.u, composer3, 6);
                    int compositeKeyHash3 = composer3.P_3;
                    O.j0_2 localMap3 = composer3.m();
                    a0.r_2 materialized3 = a0.a_2.c(composer3, a0.o_2.a);
                    z0.j_2.h.getClass();
                    z0.h_2 nodeFactory3 = z0.i_2.b;
                    composer3.a0();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory3);
                    } else {
                        composer3.k0();
                    }
                    O.b_2.x(composer3, measurePolicy3, z0.i_2.f);
                    O.b_2.x(composer3, localMap3, z0.i_2.e);
                    z0.g_2 hashUpdater3 = z0.i_2.g;
                    if (composer3.O_3 || !a4.i_2.a(composer3.L(), compositeKeyHash3)) {
                        d1.a_2.p(compositeKeyHash3, composer3, compositeKeyHash3, hashUpdater3);
                    }
                    O.b_2.x(composer3, materialized3, z0.i_2.d);
                    String subtitle2 = "В личном чате с ботом нажми «Получить код». Он действует 5 минут и используется один раз.";
                    L.C2_2.b(subtitle2, null, MusicScreenUi.subtitleColor, B4.l_2.A(13), null, 0L, 0L, 0, false, 0, 0, null, composer3, 3462, 0, 131058);
                    L.C1_2.h(this.action, null, !this.enabled, null, null, null, ComposableSingletons.composableLambda25, composer3, 805306368, 506);
                    // The text is read from codeState on every composition, so the field always
                    // shows the current state value.
                    String text = (String) codeState.getValue();
                    C.j0_2 keyboardOptions = new C.j0_2(7, 115);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer3.W(5004770);
                    boolean changed = composer3.g(codeState);
                    Object remembered = composer3.L();
                    // The change handler is rebuilt only when codeState changed or nothing has
                    // been stored yet (O.k_2.a). Otherwise recomposition reuses the same instance.
                    if (changed || remembered == O.k_2.a) {
                        remembered = new TextInputHandler(codeState, 1);
                        composer3.h0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer3.p(false);
                    L.p1_2.a(text, onValueChange, fillElement, false, null, ComposableSingletons.composableLambda26, null, null, null, null, keyboardOptions, null, true, 0, 0, null, null, composer3, 1573248, 12779520, 8224696);
                    composer3.p(true);
                }
                return N3.o_2.a;
        }
    }
}
