package app.ui;

import actions.TrackAction;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content for one track row: position number, cover, a title/artist column taking
 * the remaining width, and a "Listen" icon. Tapping the row calls onContinueClick through
 * TrackAction.
 */
public final class PlaylistItemRow extends a4.j_2 implements Function4 {
    public final List $items;
    public final Function1 $onContinueClick;
    public final O.Y_2 $playlists$delegate;

    public PlaylistItemRow(List list, Function1 function1, O.Y_2 playlists) {
        super(4);
        this.$items = list;
        this.$onContinueClick = function1;
        this.$playlists$delegate = playlists;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        x.b_2 lazyItemScope = (x.b_2) obj;
        int index = ((Number) obj2).intValue();
        O.o_2 composer = (O.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Compose change bits. When the caller gives no stability info for a parameter, it is
        // checked here: 4 or 32 means changed, 2 or 16 means the same.
        if ((changed & 6) == 0) {
            dirty = (composer.g(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // 147/146 means both parameters are unchanged and bit 0 is clear. The body can then be
        // skipped, and R() does that.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            Track track = (Track) this.$items.get(index);
            composer.W(-1157236053);
            int stable = MusicScreenUi.$stable;
            // The number comes from the track's place in the playlists state, not from the lazy
            // index. A track missing from that list gets -1 + 1 = 0.
            int position = ((List) this.$playlists$delegate.getValue()).indexOf(track) + 1;
            a0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 64), B.e_2.a(16)), h0.q_2.b(0.54F, MusicScreenUi.surfaceColor), h0.E_2.a);
            composer.W(-1633490746);
            final Function1 function1 = this.$onContinueClick;
            // The click lambda is remembered and only rebuilt when the callback or the track
            // changes.
            boolean invalid = composer.g(function1) | composer.g(track);
            Object rememberedValue = composer.L();
            if (invalid || rememberedValue == O.k_2.a) {
                rememberedValue = new TrackAction(function1, track, 2);
                composer.h0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.p(false);
            a0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(backgroundModifier, null, function0, 7);
            float spacing = 5;
            a0.r_2 rowModifier = x.b_2.a(lazyItemScope, androidx.compose.foundation.layout.a_2.i(clickableModifier, 8, spacing));
            a0.i_2 centerVertically = a0.c_2.s;
            v.b0_2 rowMeasurePolicy = v.a0_2.a(v.i_2.a, centerVertically, composer, 48);
            int compoundKeyHash = composer.P_3;
            O.j0_2 compositionLocals = composer.m();
            a0.r_2 materializedModifier = a0.a_2.c(composer, rowModifier);
            z0.j_2.h.getClass();
            z0.h_2 constructor = z0.i_2.b;
            // A new layout node is created only while inserting. Otherwise the existing one is
            // reused.
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.g_2 setMeasurePolicy = z0.i_2.f;
            O.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy);
            z0.g_2 setCompositionLocals = z0.i_2.e;
            O.b_2.x(composer, compositionLocals, setCompositionLocals);
            z0.g_2 setCompoundKeyHash = z0.i_2.g;
            // The compound key hash is rewritten only on insert or when it differs from the stored
            // value.
            if (composer.O_3 || !a4.i_2.a(composer.L(), compoundKeyHash)) {
                d1.a_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            z0.g_2 setModifier = z0.i_2.d;
            O.b_2.x(composer, materializedModifier, setModifier);
            String string = String.valueOf(position);
            a0.o_2 companion = a0.o_2.a;
            a0.r_2 numberModifier = androidx.compose.foundation.layout.c_2.n(companion, 28);
            long numberSize = B4.l_2.A(13);
            O0.k_2 numberWeight = O0.k_2.n;
            long subtitleColor = MusicScreenUi.subtitleColor;
            L.C2_2.b(string, numberModifier, subtitleColor, numberSize, numberWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
            MusicScreenUi.TrackCoverCardSimple(track, androidx.compose.foundation.layout.c_2.j(companion, 50), composer);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the text column take all width left by the number, the cover
            // and the icon.
            a0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0F, true), 11, 0.0F, 2);
            v.s_2 columnMeasurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
            int columnKeyHash = composer.P_3;
            O.j0_2 columnLocals = composer.m();
            a0.r_2 materializedColumnModifier = a0.a_2.c(composer, columnModifier);
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy);
            O.b_2.x(composer, columnLocals, setCompositionLocals);
            if (composer.O_3 || !a4.i_2.a(composer.L(), columnKeyHash)) {
                d1.a_2.p(columnKeyHash, composer, columnKeyHash, setCompoundKeyHash);
            }
            O.b_2.x(composer, materializedColumnModifier, setModifier);
            L.C2_2.b(track.title, null, 0L, B4.l_2.A(14), O0.k_2.m, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
            L.C2_2.b(track.artist, null, subtitleColor, B4.l_2.A(12), null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
            // Ends the column, then the row, then the group opened by W(-1157236053). The order
            // must mirror the opening calls.
            composer.p(true);
            // Content description "Listen".
            L.f0_2.b(android.support.v4.media.session.b_2.w(), "Слушать", androidx.compose.foundation.layout.a_2.j(companion, spacing, 0.0F, 2), subtitleColor, composer, 3504, 0);
            composer.p(true);
            composer.p(false);
        } else {
            composer.R();
        }
        return N3.o_2.a;
    }
}
