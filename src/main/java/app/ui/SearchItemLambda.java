package app.ui;

import android.view.autofill.AutofillManager;

import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.OnClickLambda;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One instance serves three unrelated roles chosen by caseIndex: 0 draws a card for an album list
 * item, 1 draws a weekly track row, and any other value requests autofill for a rectangle. items
 * and callback are cast to different types in each branch, so the constructor arguments must match
 * the caseIndex.
 */
public final class SearchItemLambda extends a4.j_2 implements Function4 {
    public final int caseIndex;
    public final Object items;
    public final Object callback;

    public SearchItemLambda(Object items, Object callback, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.caseIndex) {
            case 0: {
                x.b_2 lazyItemScope = (x.b_2) p1;
                int index = ((Number) p2).intValue();
                O.o_2 composer = (O.o_2) p3;
                int changed = ((Number) p4).intValue();
                // The low bits of changed hold per-argument state: mask 6 (bits 2 and 4) for the
                // scope and mask 48 (bits 16 and 32) for the index. They are filled in only when
                // the caller left them at zero.
                if ((changed & 6) == 0) {
                    changed |= composer.g(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // Mask 147 is bits 1, 2, 16 and 128. Only 146 (128 + 16 + 2, bit 1 clear) passes
                // false as the second argument, and bit 1 alone is the first. composer.O decides
                // whether the item is emitted or the else branch calls composer.R.
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    // List.get throws IndexOutOfBoundsException if index is outside items.
                    N3.h_2 albumInfo = (N3.h_2) ((List) this.items).get(index);
                    // Each W here is closed by a p(false). The inner one closes right after the
                    // click handler is stored, the outer one at the end of the branch. Keep them
                    // paired.
                    composer.W(825122237);
                    long cardColor = AppColors.surfaceColor;
                    B.d_2 shape = B.e_2.a(16);
                    composer.W(-1633490746);
                    boolean itemChanged = composer.i(albumInfo);
                    Object remembered = composer.L();
                    // The handler is rebuilt only when albumInfo changed or the slot still holds
                    // the O.k_2.a marker. Otherwise the stored instance is reused across passes.
                    if (itemChanged || remembered == O.k_2.a) {
                        remembered = new OnClickLambda(albumInfo, (O.Y_2) this.callback, 3);
                        composer.h0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    L.t2_2.b(onClick, null, false, shape, cardColor, 0L, 0.0f, null, null, W.w_2.d(-1222919439, new SetupScreenContent(2, albumInfo), composer), composer, 24576, 998);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 1: {
                x.b_2 lazyItemScope = (x.b_2) p1;
                int index = ((Number) p2).intValue();
                O.o_2 composer = (O.o_2) p3;
                int changed = ((Number) p4).intValue();
                // Unlike case 0, callback is a Function1 here and receives the tapped track.
                Function1 onTrackClick = (Function1) this.callback;
                if ((changed & 6) == 0) {
                    changed |= composer.g(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    SpotifyWeeklyTrack spotifyWeeklyTrack = (SpotifyWeeklyTrack) ((List) this.items).get(index);
                    composer.W(-1017579350);
                    a0.r_2 background = androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 64), B.e_2.a(16)), h0.q_2.b(0.64f, AppColors.surfaceColor), h0.E_2.a);
                    composer.W(-1633490746);
                    // The non-short-circuit | makes both g calls always run, even when the first
                    // one already reports a change.
                    boolean inputsChanged = composer.g(onTrackClick) | composer.g(spotifyWeeklyTrack);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == O.k_2.a) {
                        remembered = new OnClickLambda(onTrackClick, spotifyWeeklyTrack, 1);
                        composer.h0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    a0.r_2 clickable = androidx.compose.foundation.a_2.e(background, null, onClick, 7);
                    a0.r_2 padded = androidx.compose.foundation.layout.a_2.i(clickable, 10.0f, 6.0f);
                    a0.r_2 itemModifier = x.b_2.a(lazyItemScope, padded);
                    v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, a0.c_2.s, composer, 48);
                    int rowHash = composer.P_3;
                    O.j0_2 rowLocals = composer.m();
                    a0.r_2 rowModifier = a0.a_2.c(composer, itemModifier);
                    z0.j_2.h.getClass();
                    z0.h_2 nodeFactory = z0.i_2.b;
                    // Three nested nodes follow: this row, a text column inside it, then a streams
                    // column. Each column ends with its own p(true) before the next begins, and
                    // the last p(true) closes the row. Moving one regroups the children.
                    composer.a0();
                    // nodeFactory is used only when O_3 is set; otherwise k0 is called instead.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    z0.g_2 setPolicy = z0.i_2.f;
                    O.b_2.x(composer, rowPolicy, setPolicy);
                    z0.g_2 setLocals = z0.i_2.e;
                    O.b_2.x(composer, rowLocals, setLocals);
                    z0.g_2 setHash = z0.i_2.g;
                    // The hash setter runs when O_3 is set or the stored value differs from
                    // rowHash, so an unchanged hash is not written again. The column and streams
                    // nodes repeat this.
                    if (composer.O_3 || !a4.i_2.a(composer.L(), rowHash)) {
                        d1.a_2.p(rowHash, composer, rowHash, setHash);
                    }
                    z0.g_2 setModifier = z0.i_2.d;
                    O.b_2.x(composer, rowModifier, setModifier);
                    String positionText = String.valueOf(spotifyWeeklyTrack.position);
                    a0.o_2 modifierCompanion = a0.o_2.a;
                    a0.r_2 positionModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 30);
                    long positionSize = B4.l_2.A(14);
                    O0.k_2 positionWeight = O0.k_2.n;
                    int position = spotifyWeeklyTrack.position;
                    // Positions 1 to 3 use dimColor. Everything else, including 0 and negatives,
                    // uses subtitleColor.
                    L.C2_2.b(positionText, positionModifier, position <= 3 ? AppColors.dimColor : AppColors.subtitleColor, positionSize, positionWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    if (1.0f <= 0.0d) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    a0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(layoutWeightElement, 0.0f, 0.0f, 10.0f, 0.0f, 11);
                    v.c_2 arrangement = v.i_2.c;
                    v.s_2 columnPolicy = v.r_2.a(arrangement, a0.c_2.u, composer, 0);
                    int columnHash = composer.P_3;
                    O.j0_2 columnLocals = composer.m();
                    a0.r_2 columnNodeModifier = a0.a_2.c(composer, columnModifier);
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, columnPolicy, setPolicy);
                    O.b_2.x(composer, columnLocals, setLocals);
                    if (composer.O_3 || !a4.i_2.a(composer.L(), columnHash)) {
                        d1.a_2.p(columnHash, composer, columnHash, setHash);
                    }
                    O.b_2.x(composer, columnNodeModifier, setModifier);
                    String title = spotifyWeeklyTrack.title;
                    long titleSize = B4.l_2.A(14);
                    O0.k_2 textWeight = O0.k_2.m;
                    L.C2_2.b(title, null, 0L, titleSize, textWeight, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
                    L.C2_2.b(spotifyWeeklyTrack.artist, null, AppColors.subtitleColor, B4.l_2.A(12), null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
                    composer.p(true);
                    v.s_2 streamsPolicy = v.r_2.a(arrangement, a0.c_2.w, composer, 48);
                    int streamsHash = composer.P_3;
                    O.j0_2 streamsLocals = composer.m();
                    a0.r_2 streamsModifier = a0.a_2.c(composer, modifierCompanion);
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, streamsPolicy, setPolicy);
                    O.b_2.x(composer, streamsLocals, setLocals);
                    if (composer.O_3 || !a4.i_2.a(composer.L(), streamsHash)) {
                        d1.a_2.p(streamsHash, composer, streamsHash, setHash);
                    }
                    O.b_2.x(composer, streamsModifier, setModifier);
                    long weeklyStreams = spotifyWeeklyTrack.weeklyStreams;
                    // The Russian locale groups digits with a space-like separator rather than a
                    // comma, so 1234567 weekly streams shows as "1 234 567".
                    Locale locale = new Locale("ru", "RU");
                    NumberFormat integerFormat = NumberFormat.getIntegerInstance(locale);
                    String formattedStreams = integerFormat.format(weeklyStreams);
                    a4.i_2.d("format(...)", formattedStreams);
                    L.C2_2.b(formattedStreams, null, 0L, B4.l_2.A(12), textWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    L.C2_2.b("прослушиваний", null, AppColors.subtitleColor, B4.l_2.A(9), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.p(true);
                    L.f0_2.b(android.support.v4.media.session.b_2.w(), "Искать полный трек", androidx.compose.foundation.layout.a_2.k(modifierCompanion, 6.0f, 0.0f, 0.0f, 0.0f, 14), AppColors.subtitleColor, composer, 3504, 0);
                    composer.p(true);
                    // Closes the W group opened at the start of this branch.
                    composer.p(false);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            default: {
                int left = ((Number) p1).intValue();
                int top = ((Number) p2).intValue();
                int right = ((Number) p3).intValue();
                int bottom = ((Number) p4).intValue();
                // The four arguments are written into autofill.f, a Rect shared by every call, and
                // then passed as the bounds in requestAutofill(view, virtualId, bounds).
                b0.b_2 autofill = (b0.b_2) this.items;
                autofill.f.set(left, top, right, bottom);
                ((AutofillManager) autofill.a.j).requestAutofill(autofill.c, ((z0.F_2) this.callback).j, autofill.f);
                return N3.o_2.a;
            }
        }
    }
}
