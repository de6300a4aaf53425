package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mini-player layout. A column holds one row and, below it, a progress bar across the full width.
 * The row contains the artwork, a weighted title and artist column, the playing indicator, and the
 * play/pause and queue buttons.
 */
public final class PlaybackControlsRow implements Function2 {

    public final long durationMs;
    public final long positionMs;
    public final Track track;
    public final boolean isPlaying;
    public final Function0 onPlayPause;
    public final O.Y_2 queueVisibleState;
    public final String title;
    public final String artist;
    public final O.Y_2 queueState;

    /**
     * Parameter order differs from field order: isPlaying comes last, and queueVisibleState and
     * queueState come before title. Callers pass the arguments positionally.
     */
    public PlaybackControlsRow(long durationMs, long positionMs, Track track, O.Y_2 queueVisibleState, O.Y_2 queueState, String title, String artist, Function0 onPlayPause, boolean isPlaying) {
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.track = track;
        this.isPlaying = isPlaying;
        this.onPlayPause = onPlayPause;
        this.queueVisibleState = queueVisibleState;
        this.title = title;
        this.artist = artist;
        this.queueState = queueState;
    }

    @Override
    public final Object invoke(Object scope, Object callback) {
        O.o_2 composer = (O.o_2) scope;
        // When the low two bits equal 2 and composer.B() returns true, only composer.R() runs and
        // nothing is rebuilt.
        if ((((Number) callback).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Outer column: controls row followed by the progress bar
            v.c_2 top = v.i_2.c;
            a0.h_2 start = a0.c_2.u;
            v.s_2 columnPolicy = v.r_2.a(top, start, composer, 0);
            int columnHash = composer.P_3;
            O.j0_2 columnLocals = composer.m();
            a0.o_2 modifier = a0.o_2.a;
            a0.r_2 columnModifier = a0.a_2.c(composer, modifier);
            z0.j_2.h.getClass();
            z0.h_2 nodeFactory = z0.i_2.b;
            // Every node block repeats this order: a0(), then l(nodeFactory) when O_3 is true or
            // k0() otherwise, then measure policy, locals, hash and modifier. Each block is closed
            // by one p(true); the three below close the text column, the row and this column in
            // turn.
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.g_2 setMeasurePolicy = z0.i_2.f;
            O.b_2.x(composer, columnPolicy, setMeasurePolicy);
            z0.g_2 setLocals = z0.i_2.e;
            O.b_2.x(composer, columnLocals, setLocals);
            z0.g_2 setHash = z0.i_2.g;
            // The hash is written only on the O_3 path or when the stored value differs from
            // columnHash.
            if (composer.O_3 || !a4.i_2.a(composer.L(), columnHash)) {
                d1.a_2.p(columnHash, composer, columnHash, setHash);
            }
            z0.g_2 setModifier = z0.i_2.d;
            O.b_2.x(composer, columnModifier, setModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            a0.r_2 center2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(fillWidth, 64), 8,
                    0.0F, 2);
            a0.i_2 centerVertically = a0.c_2.s;
            v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P_3;
            O.j0_2 rowLocals = composer.m();
            a0.r_2 rowModifier = a0.a_2.c(composer, center2);
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, rowPolicy, setMeasurePolicy);
            O.b_2.x(composer, rowLocals, setLocals);
            if (composer.O_3 || !a4.i_2.a(composer.L(), rowHash)) {
                d1.a_2.p(rowHash, composer, rowHash, setHash);
            }
            O.b_2.x(composer, rowModifier, setModifier);
            a0.r_2 artworkModifier = androidx.compose.foundation.layout.c_2.j(modifier, 46);
            MusicScreenUi.Artwork(this.track, artworkModifier, composer, 48);
            // 1.0F is a constant above zero, so this branch never runs. It would only matter if
            // the weight became zero or negative.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // With fill set to true, the text column takes the width left over after the artwork
            // and the buttons.
            a0.r_2 weightModifier = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0F, true), 10, 0.0F, 2);
            v.s_2 textPolicy = v.r_2.a(top, start, composer, 0);
            int textHash = composer.P_3;
            O.j0_2 textLocals = composer.m();
            a0.r_2 textModifier = a0.a_2.c(composer, weightModifier);
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, textPolicy, setMeasurePolicy);
            O.b_2.x(composer, textLocals, setLocals);
            if (composer.O_3 || !a4.i_2.a(composer.L(), textHash)) {
                d1.a_2.p(textHash, composer, textHash, setHash);
            }
            O.b_2.x(composer, textModifier, setModifier);
            long titleSize = B4.l_2.A(13);
            O0.k_2 titleWeight = O0.k_2.m;
            L.C2_2.b(this.title, null, 0L, titleSize, titleWeight, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
            long artistSize = B4.l_2.A(11);
            long artistColor = MusicScreenUi.secondaryTextColor;
            L.C2_2.b(this.artist, null, artistColor, artistSize, null, 0L, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866);
            composer.p(true);
            // W(...) and p(false) run whether or not the indicator is drawn, which keeps them
            // balanced.
            composer.W(-2059558531);
            boolean isPlaying = this.isPlaying;
            if (isPlaying) {
                MusicScreenUi.PlayingIndicator(androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 4, 0.0F, 11), composer, 6);
            }
            composer.p(false);
            // Icon and label both switch with isPlaying, while the same onPlayPause handles both
            // states.
            MusicScreenUi.IconLabelButton(isPlaying ? a.a_2.z() : android.support.v4.media.session.b_2.w(),
                    isPlaying ? "\u041f\u0430\u0443\u0437\u0430" : "\u0418\u0433\u0440\u0430\u0442\u044c", this.onPlayPause, 0L, false,
                    composer, 0, 24);
            n0.f_2 imageVector = B4.d_2.z();
            composer.W(-1633490746);
            O.Y_2 state = this.queueVisibleState;
            boolean changed = composer.g(state);
            Object queueAction = composer.L();
            O.T_2 empty = O.k_2.a;
            // Rebuilt only when composer.g reports a change in queueVisibleState or the slot is
            // empty. queueState is not checked, so the stored action keeps the queueState it was
            // built with.
            if (changed || queueAction == empty) {
                queueAction = new QueueToggleAction(state, this.queueState, 1);
                composer.h0(queueAction);
            }
            Function0 onQueueClick = (Function0) queueAction;
            composer.p(false);
            MusicScreenUi.IconLabelButton(imageVector, "\u041e\u0447\u0435\u0440\u0435\u0434\u044c", onQueueClick, 0L, false, composer, 48, 24);
            composer.p(true);
            composer.W(-1633490746);
            long duration = this.durationMs;
            boolean durationChanged = composer.f(duration);
            long position = this.positionMs;
            boolean changed2 = durationChanged | composer.f(position);
            Object progress = composer.L();
            // The two f checks are joined with |, so both calls always run. A change in either
            // durationMs or positionMs replaces the ProgressFraction.
            if (changed2 || progress == empty) {
                progress = new ProgressFraction(duration, position);
                composer.h0(progress);
            }
            Function0 progressFraction = (Function0) progress;
            composer.p(false);
            // The fraction is passed as a function, not as a precomputed value.
            L.A1_2.a(progressFraction, androidx.compose.foundation.layout.c_2.e(fillWidth, 2), MusicScreenUi.contentColor, MusicScreenUi.inactiveColor, 0, 0.0F, null, composer,
                    3504, 112);
            composer.p(true);
        }
        return N3.o_2.a;
    }
}
