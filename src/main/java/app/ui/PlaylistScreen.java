package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the player screen. It shows or hides a block according to showControls,
 * using its own enter and exit transitions. It then always emits a second block built from
 * scrollState and searchState.
 */
public final class PlaylistScreen implements Function2 {
    public final boolean showControls;
    public final O.Y_2 playbackState;
    public final long durationMs;
    public final long positionMs;
    public final Track currentTrack;
    public final boolean isLoading;
    public final Function0 onBack;
    public final String title;
    public final String artist;
    public final O.Y_2 queueState;
    public final O.d0_2 scrollState;
    public final O.Y_2 searchState;

    public PlaylistScreen(boolean showControls, O.Y_2 playbackState, long durationMs, long positionMs, Track currentTrack, boolean isLoading, Function0 onBack, String title, String artist, O.Y_2 queueState, O.d0_2 scrollState, O.Y_2 searchState) {
        this.showControls = showControls;
        this.playbackState = playbackState;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.currentTrack = currentTrack;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.title = title;
        this.artist = artist;
        this.queueState = queueState;
        this.scrollState = scrollState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.o_2 composer = (O.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The whole body is skipped, and composer.R() runs instead, only when the low two bits of
        // changed equal 2 and composer.B() is true.
        if ((changed & 3) != 2 || !composer.B()) {
            v.s_2 measurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
            int compositeKeyHash = composer.P_3;
            O.j0_2 localMap = composer.m();
            a0.o_2 modifier = a0.o_2.a;
            a0.r_2 materializedModifier = a0.a_2.c(composer, modifier);
            z0.j_2.h.getClass();
            z0.h_2 nodeConstructor = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, measurePolicy, z0.i_2.f);
            O.b_2.x(composer, localMap, z0.i_2.e);
            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                d1.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            O.b_2.x(composer, materializedModifier, z0.i_2.d);
            o.E_2 enterBase = o.z_2.a(p.e_2.o(220, 0, null, 6), 2);
            p.r0_2 enterSpec = p.e_2.o(280, 0, null, 6);
            composer.W(1849434622);
            // ActionCallback(17) is built only when the value read back is the O.k_2.a marker, and
            // it is then handed to h0. Otherwise the object read back is reused as the enter
            // offset.
            Object cached = composer.L();
            O.T_2 empty = O.k_2.a;
            if (cached == empty) {
                cached = new ActionCallback(17);
                composer.h0(cached);
            }
            Function1 enterOffset = (Function1) cached;
            composer.p(false);
            o.E_2 enterTransition = enterBase.a(o.z_2.e(enterOffset, enterSpec));
            o.F_2 exitBase = o.z_2.b(p.e_2.o(160, 0, null, 6), 2);
            p.r0_2 exitSpec = p.e_2.o(220, 0, null, 6);
            composer.W(1849434622);
            // Same pattern as the enter offset, with ActionCallback(18). Both reads sit between
            // W(1849434622) and p(false).
            Object cachedExit = composer.L();
            if (cachedExit == empty) {
                cachedExit = new ActionCallback(18);
                composer.h0(cachedExit);
            }
            Function1 exitOffset = (Function1) cachedExit;
            composer.p(false);
            Y.c_2 exitOffsetWrapper = new Y.c_2(exitOffset, 2);
            o.F_2 exitTransition = exitBase.a(new o.F_2(new o.V_2(null, new o.T_2(exitOffsetWrapper, exitSpec), null, null, null, 61)));
            // The animated content gets the playback fields and onBack. scrollState and
            // searchState go only to the second block.
            W.q_2 content = W.w_2.d(-1008455604, new AnimatedVisibilityContent(this.durationMs, this.positionMs, this.currentTrack, this.playbackState, this.queueState, this.title, this.artist, this.onBack, this.isLoading), composer);
            // The transitions are rebuilt every time the body runs; only the two offset callbacks
            // are kept across passes.
            androidx.compose.animation.b_2.c(this.showControls, null, enterTransition, exitTransition, null, content, composer, 1600518);
            L.f1_2.a(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.a_2.i(modifier, 10, 6), B.e_2.a(32)), h0.E_2.d(4279966491L), 0L, 0, null, W.w_2.d(-1426698403, new QueueLambda(this.scrollState, this.searchState, 1), composer), composer, 199728);
            composer.p(true);
        } else {
            composer.R();
        }
        return N3.o_2.a;
    }
}
