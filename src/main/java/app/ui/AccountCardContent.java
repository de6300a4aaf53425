package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;

public final class AccountCardContent implements Function2 {

    public final int variant;

    public AccountCardContent(AccountProfile accountProfile, String str, int i) {
        this.variant = i;
        this.profile = accountProfile;
        this.accountLabel = str;
    }

    public final AccountProfile profile;

    public final String accountLabel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                O.o_2 composer = (O.o_2) obj;
                // When the low two bits of the flags equal 2 and B() is true, only R() runs and
                // nothing below is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    a0.r_2 padding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16);
                    a0.i_2 vertical = a0.c_2.s;
                    v.b0_2 rememberBoxPolicy = v.a0_2.a(v.i_2.a, vertical, composer, 48);
                    // Each node follows one order: read P_3, take m(), apply the modifier, call
                    // a0(), then either l(initializer) when O_3 is set or k0(), then the four
                    // updaters. This body has three a0() calls and three matching later p(true)
                    // calls. Keep them paired when changing the nesting.
                    int i = composer.P_3;
                    O.j0_2 currentCompositionContext = composer.m();
                    a0.r_2 materialize = a0.a_2.c(composer, padding);
                    z0.j_2.h.getClass();
                    z0.h_2 composeNodeInitializer = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(composeNodeInitializer);
                    } else {
                        composer.k0();
                    }
                    z0.g_2 composeNodeUpdater = z0.i_2.f;
                    O.b_2.x(composer, rememberBoxPolicy, composeNodeUpdater);
                    z0.g_2 composeNodeUpdater2 = z0.i_2.e;
                    O.b_2.x(composer, currentCompositionContext, composeNodeUpdater2);
                    z0.g_2 composeNodeUpdater3 = z0.i_2.g;
                    // The d1.a_2.p step runs only when O_3 is set or L() no longer equals the
                    // value read from P_3.
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i)) {
                        d1.a_2.p(i, composer, i, composeNodeUpdater3);
                    }
                    z0.g_2 composeNodeUpdater4 = z0.i_2.d;
                    O.b_2.x(composer, materialize, composeNodeUpdater4);
                    a0.o_2 modifierCompanion = a0.o_2.a;
                    a0.r_2 background = androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 72), B.e_2.a), h0.E_2.d(4280821039L), h0.E_2.a);
                    x0.J boxMeasurePolicy = v.o_2.d(a0.c_2.m, false);
                    int i2 = composer.P_3;
                    O.j0_2 currentCompositionContext2 = composer.m();
                    a0.r_2 materialize2 = a0.a_2.c(composer, background);
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(composeNodeInitializer);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, boxMeasurePolicy, composeNodeUpdater);
                    O.b_2.x(composer, currentCompositionContext2, composeNodeUpdater2);
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i2)) {
                        d1.a_2.p(i2, composer, i2, composeNodeUpdater3);
                    }
                    O.b_2.x(composer, materialize2, composeNodeUpdater4);
                    // The avatar URL is used only when a profile exists and its avatarUrl is
                    // non-null. Otherwise the fallback icon is drawn in the subtitle color. Each
                    // branch is opened with its own W constant and closed with p(false).
                    if ((this.profile != null ? this.profile.avatarUrl : null) != null) {
                        composer.W(-287463210);
                        l3.r_2.b(this.profile.avatarUrl, "Аватар профиля", androidx.compose.foundation.layout.c_2.b, composer, 1573296, 4024);
                        composer.p(false);
                    } else {
                        composer.W(-287291532);
                        n0.f_2 accountIcon = a.a_2.x();
                        long j = MusicScreenUi.subtitleColor;
                        L.f0_2.b(accountIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 48), j, composer, 3504, 0);
                        composer.p(false);
                    }
                    // This closes the avatar box so that the text column becomes its sibling.
                    composer.p(true);
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    a0.r_2 paddingEdges = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0f, true), 14, 0.0f, 0.0f, 0.0f, 14);
                    v.s_2 rowMeasurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
                    int i3 = composer.P_3;
                    O.j0_2 currentCompositionContext3 = composer.m();
                    a0.r_2 materialize3 = a0.a_2.c(composer, paddingEdges);
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(composeNodeInitializer);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, rowMeasurePolicy, composeNodeUpdater);
                    O.b_2.x(composer, currentCompositionContext3, composeNodeUpdater2);
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i3)) {
                        d1.a_2.p(i3, composer, i3, composeNodeUpdater3);
                    }
                    O.b_2.x(composer, materialize3, composeNodeUpdater4);
                    // A profile always wins, even over a non-null accountLabel. Without a profile
                    // the label is used, and when both are null the fixed guest text is shown.
                    String str = this.profile != null ? this.profile.displayName : this.accountLabel == null ? "Гость" : this.accountLabel;
                    O0.k_2 fontWeights = O0.k_2.n;
                    L.C2_2.b(str, null, 0L, B4.l_2.A(20), fontWeights, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
                    String str2 = this.profile != null ? this.profile.username : null;
                    // The W/p(false) pair wraps the optional username, so it is emitted whether or
                    // not the line appears.
                    composer.W(347265274);
                    if (str2 != null) {
                        // For example, "alice" becomes "@alice". A null username, or no profile at
                        // all, skips the line.
                        String concat = "@".concat(str2);
                        long sp = B4.l_2.A(13);
                        long j2 = MusicScreenUi.subtitleColor;
                        L.C2_2.b(concat, null, j2, sp, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    }
                    composer.p(false);
                    composer.W(347266725);
                    // The sign-in hint depends only on accountLabel being null, not on whether a
                    // profile exists.
                    if (this.accountLabel == null) {
                        long sp2 = B4.l_2.A(12);
                        long j3 = MusicScreenUi.subtitleColor;
                        L.C2_2.b("Войди, чтобы включить синхронизацию", null, j3, sp2, null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    }
                    composer.p(false);
                    // These close the text column and then the outer row, in that order.
                    composer.p(true);
                    composer.p(true);
                }
                return N3.o_2.a;
            default:
                O.o_2 composer2 = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    a0.r_2 padding2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16);
                    a0.i_2 vertical2 = a0.c_2.s;
                    v.b0_2 rememberBoxPolicy2 = v.a0_2.a(v.i_2.a, vertical2, composer2, 48);
                    int i4 = composer2.P_3;
                    O.j0_2 currentCompositionContext4 = composer2.m();
                    a0.r_2 materialize4 = a0.a_2.c(composer2, padding2);
                    z0.j_2.h.getClass();
                    z0.h_2 composeNodeInitializer2 = z0.i_2.b;
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.l(composeNodeInitializer2);
                    } else {
                        composer2.k0();
                    }
                    z0.g_2 composeNodeUpdater5 = z0.i_2.f;
                    O.b_2.x(composer2, rememberBoxPolicy2, composeNodeUpdater5);
                    z0.g_2 composeNodeUpdater6 = z0.i_2.e;
                    O.b_2.x(composer2, currentCompositionContext4, composeNodeUpdater6);
                    z0.g_2 composeNodeUpdater7 = z0.i_2.g;
                    if (composer2.O_3 || !a4.i_2.a(composer2.L(), i4)) {
                        d1.a_2.p(i4, composer2, i4, composeNodeUpdater7);
                    }
                    z0.g_2 composeNodeUpdater8 = z0.i_2.d;
                    O.b_2.x(composer2, materialize4, composeNodeUpdater8);
                    a0.o_2 modifierCompanion2 = a0.o_2.a;
                    a0.r_2 background2 = androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.j(modifierCompanion2, 46), B.e_2.a), h0.E_2.d(4280821039L), h0.E_2.a);
                    x0.J boxMeasurePolicy2 = v.o_2.d(a0.c_2.m, false);
                    int i5 = composer2.P_3;
                    O.j0_2 currentCompositionContext5 = composer2.m();
                    a0.r_2 materialize5 = a0.a_2.c(composer2, background2);
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.l(composeNodeInitializer2);
                    } else {
                        composer2.k0();
                    }
                    O.b_2.x(composer2, boxMeasurePolicy2, composeNodeUpdater5);
                    O.b_2.x(composer2, currentCompositionContext5, composeNodeUpdater6);
                    if (composer2.O_3 || !a4.i_2.a(composer2.L(), i5)) {
                        d1.a_2.p(i5, composer2, i5, composeNodeUpdater7);
                    }
                    O.b_2.x(composer2, materialize5, composeNodeUpdater8);
                    if ((this.profile != null ? this.profile.avatarUrl : null) != null) {
                        composer2.W(2138107792);
                        l3.r_2.b(this.profile.avatarUrl, "Аватар профиля", androidx.compose.foundation.layout.c_2.b, composer2, 1573296, 4024);
                        composer2.p(false);
                    } else {
                        composer2.W(2138250702);
                        n0.f_2 accountIcon2 = a.a_2.x();
                        long j4 = MusicScreenUi.subtitleColor;
                        L.f0_2.b(accountIcon2, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion2, 30), j4, composer2, 3504, 0);
                        composer2.p(false);
                    }
                    composer2.p(true);
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 lets the column take the remaining width, which pushes the
                    // trailing icon to the row's end.
                    a0.r_2 paddingSides = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0f, true), 12, 0.0f, 2);
                    v.s_2 rowMeasurePolicy2 = v.r_2.a(v.i_2.c, a0.c_2.u, composer2, 0);
                    int i6 = composer2.P_3;
                    O.j0_2 currentCompositionContext6 = composer2.m();
                    a0.r_2 materialize6 = a0.a_2.c(composer2, paddingSides);
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.l(composeNodeInitializer2);
                    } else {
                        composer2.k0();
                    }
                    O.b_2.x(composer2, rowMeasurePolicy2, composeNodeUpdater5);
                    O.b_2.x(composer2, currentCompositionContext6, composeNodeUpdater6);
                    if (composer2.O_3 || !a4.i_2.a(composer2.L(), i6)) {
                        d1.a_2.p(i6, composer2, i6, composeNodeUpdater7);
                    }
                    O.b_2.x(composer2, materialize6, composeNodeUpdater8);
                    // The precedence is the same as in the large card, with a different fixed
                    // fallback text.
                    String str3 = this.profile != null ? this.profile.displayName : this.accountLabel == null ? "Аккаунт Riff" : this.accountLabel;
                    O0.k_2 fontWeights2 = O0.k_2.n;
                    L.C2_2.b(str3, null, 0L, B4.l_2.A(15), fontWeights2, 0L, 0L, 2, false, 1, 0, null, composer2, 199680, 3120, 120790);
                    // The status line switches between two fixed texts purely on whether
                    // accountLabel is null.
                    L.C2_2.b(this.accountLabel == null ? "Вход и синхронизация устройств" : "Аккаунт и синхронизация", null, MusicScreenUi.subtitleColor, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131058);
                    // The column is closed before the trailing icon, so the icon sits in the outer
                    // row.
                    composer2.p(true);
                    L.f0_2.b(c4.a_2.t(), null, null, MusicScreenUi.subtitleColor, composer2, 3120, 4);
                    composer2.p(true);
                }
                return N3.o_2.a;
        }
    }
}
