/*
 * Draws the collapsible playback panel shown inside an AnimatedVisibility block. On each call it
 * builds a rounded Surface with a fixed translucent color and 8/4 padding, and its size changes
 * animate. A click on the Surface runs a StateSetterAction on the hide state, which is kept
 * between calls. The Surface's content is a PlaybackControlsRow, which gets every captured value,
 * including that same hide state and the expand state.
 */
package app.ui;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function2;

import app.compose.FoundationJvm;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContent implements Function3 {
    public final MutableState $userRequestedHide$delegate;
    public final long $controlsContent;
    public final long $controlsBackground;
    public final Track $lyricsModel;
    public final boolean $lyricsVisible;
    public final Function0 $onDismiss;
    public final String $westTitle;
    public final String $subtitle;
    public final MutableState $userRequestedExpand$delegate;

    /**
     * The constructor's parameter order differs from the field order. Callers pass the two colors,
     * the track, the hide state, the expand state, title, subtitle, the dismiss callback and then
     * the lyrics flag.
     */
    public AnimatedVisibilityContent(long j, long j2, Track j3, MutableState userRequestedHide, MutableState mutableState, String str, String str2, Function0 function0, boolean z) {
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
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) animatedVisibilityScope;
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        long containerColor = ColorKt.Color(3994753819L);
        RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(18);
        // The padding comes before animateContentSize in the chain. Size changes of the padded
        // content animate over 260 ms, with no delay and fast-out-slow-in easing.
        Modifier modifier = AnimationModifierKt.animateContentSize(FoundationJvm.padding(Modifier.Companion, 8, 4),
                AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), null);
        // The replace group keeps the remembered action in its own slot, so the slot read here
        // lines up with the slot written on the earlier call.
        composer2.startReplaceGroup(5004770);
        MutableState userRequestedHide = this.$userRequestedHide$delegate;
        boolean changed = composer2.changed(userRequestedHide);
        Object rememberedAction = composer2.rememberedValue();
        // A new StateSetterAction is made only when the check on the hide state is true or the
        // stored slot holds Composer.Companion.getEmpty(). Otherwise the stored action is reused.
        if (changed || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new StateSetterAction(userRequestedHide, 21);
            composer2.updateRememberedValue(rememberedAction);
        }
        Function0 onClick = (Function0) rememberedAction;
        composer2.endReplaceGroup();
        // The Surface is clickable with enabled set to true, and with no interaction source and no
        // indication passed.
        Modifier clickableModifier = FoundationJvm.clickable(modifier, true, null, null, onClick);
        // rememberComposableLambda keeps one lambda object for this fixed key. Each call gives it
        // a newly built PlaybackControlsRow holding the current captured values.
        Material3Jvm.Surface(clickableModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1481840401, true, new PlaybackControlsRow(this.$controlsContent, this.$controlsBackground, this.$lyricsModel, userRequestedHide, this.$userRequestedExpand$delegate, this.$westTitle, this.$subtitle, this.$onDismiss, this.$lyricsVisible), composer2, 54), composer2, 12583296, 120);
        return Unit.INSTANCE;
    }
}
