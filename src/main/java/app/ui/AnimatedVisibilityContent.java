package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the animated block: a rounded container that runs the hide action when tapped and
 * hosts PlaybackControlsRow.
 */
public final class AnimatedVisibilityContent implements Function3 {
    public final O.Y_2 $userRequestedHide$delegate;
    public final long $controlsContent;
    public final long $controlsBackground;
    public final Track $lyricsModel;
    public final boolean $lyricsVisible;
    public final Function0 $onDismiss;
    public final String $westTitle;
    public final String $subtitle;
    public final O.Y_2 $userRequestedExpand$delegate;

    public AnimatedVisibilityContent(long j, long j2, Track j3, O.Y_2 userRequestedHide, O.Y_2 mutableState, String str, String str2, Function0 function0, boolean z) {
        this.$userRequestedHide$delegate = userRequestedHide;
        this.$controlsContent = j;
        this.$controlsBackground = j2;
        this.$lyricsModel = j3;
        this.$lyricsVisible = z;
        this.$onDismiss = function0;
        this.$westTitle = str;
        this.$subtitle = str2;
        this.$userRequestedExpand$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        o.r_2 AnimatedVisibility = (o.r_2) animatedVisibilityScope;
        O.o_2 composer2 = (O.o_2) composer;
        ((Number) num).intValue();
        a4.i_2.e("$this$AnimatedVisibility", AnimatedVisibility);
        long containerColor = h0.E_2.d(3994753819L);
        B.d_2 shape = B.e_2.a(18);
        a0.r_2 modifier = androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.a_2.i(a0.o_2.a, 8, 4),
                p.e_2.o(260, 0, null, 6));
        composer2.W(5004770);
        O.Y_2 userRequestedHide = this.$userRequestedHide$delegate;
        boolean changed = composer2.g(userRequestedHide);
        Object rememberedAction = composer2.L();
        // A new StateSetterAction is made only when the check on the hide state is true or the
        // stored slot holds O.k_2.a. Otherwise the stored action is reused.
        if (changed || rememberedAction == O.k_2.a) {
            rememberedAction = new StateSetterAction(userRequestedHide, 21);
            composer2.h0(rememberedAction);
        }
        Function0 onClick = (Function0) rememberedAction;
        composer2.p(false);
        a0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(modifier, null, onClick, 7);
        // The same hide state that the click action captured is passed on to PlaybackControlsRow,
        // together with the expand state.
        L.t2_2.a(clickableModifier, shape, containerColor, 0L, 0.0F, 0.0F, W.w_2.d(1481840401, new PlaybackControlsRow(this.$controlsContent, this.$controlsBackground, this.$lyricsModel, userRequestedHide, this.$userRequestedExpand$delegate, this.$westTitle, this.$subtitle, this.$onDismiss, this.$lyricsVisible), composer2), composer2, 12583296, 120);
        return N3.o_2.a;
    }
}
