/*
 * Emits one layout node that measures its children as a column (top arrangement, start alignment)
 * and holds two children: an AnimatedVisibility panel shown while showControls is true, and a
 * rounded NavigationBar below it. invoke receives the Composer and change flags, opens the node,
 * and applies the measure policy, composition locals, key hash and modifier. It then builds
 * fade-plus-slide transitions whose slide offsets are remembered in the slot table. The captured
 * playback fields flow only into AnimatedVisibilityContent, while scrollState and searchState flow
 * only into the bar's ContentLambda.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import app.compose.UiJvm;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.compose.Material3Jvm;

import app.compose.FoundationJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body as a two-argument function: the first argument must be a Composer and the second
 * a Number of change flags, or invoke throws ClassCastException.
 */
public final class PlaylistScreen implements Function2 {
    /**
     * Visibility flag handed to AnimatedVisibility; flipping it plays the enter or exit transition
     * built in invoke.
     */
    public final boolean showControls;
    /**
     * Passed unchanged to AnimatedVisibilityContent along with queueState; invoke itself neither
     * reads nor writes it.
     */
    public final MutableState playbackState;
    public final long durationMs;
    public final long positionMs;
    public final Track currentTrack;
    public final boolean isLoading;
    public final Function0 onBack;
    public final String title;
    public final String artist;
    public final MutableState queueState;
    /**
     * Shared with searchState as the only inputs to the NavigationBar content lambda.
     */
    public final MutableIntState scrollState;
    public final MutableState searchState;

    public PlaylistScreen(boolean showControls, MutableState playbackState, long durationMs, long positionMs, Track currentTrack, boolean isLoading, Function0 onBack, String title, String artist, MutableState queueState, MutableIntState scrollState, MutableState searchState) {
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
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The whole body is skipped, and composer.skipToGroupEnd() runs instead, only when the low two bits of
        // changed equal 2 and composer.getSkipping() is true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Column-style measuring: children are stacked from the top, each aligned to the start
            // edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be closed by the endNode call at the end of this branch;
            // everything emitted in between becomes children of this node.
            composer.startReusableNode();
            // On first composition the node is created from ComposeUiNode's constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is pushed only when the node is new or the remembered value differs, so an
            // unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            UiJvm.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Enter fades in from alpha 0 over 220 ms while sliding for 280 ms, both with
            // fast-out-slow-in easing and no delay.
            EnterTransition enterBase = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec enterSpec = AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing());
            // Remembered values are matched by slot position, so these two replace groups and
            // their reads must stay in this order and run on every composition; making either
            // conditional would misalign the cached offset lambdas.
            composer.startReplaceGroup(1849434622);
            // SwitchLambda(17) is built only when the value read back is the Composer.Companion.getEmpty() marker, and
            // it is then handed to updateRememberedValue. Otherwise the object read back is reused as the enter
            // offset.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new SwitchLambda(17);
                composer.updateRememberedValue(cached);
            }
            Function1 enterOffset = (Function1) cached;
            composer.endReplaceGroup();
            EnterTransition enterTransition = enterBase.plus(EnterExitTransitionKt.slideInVertically(enterSpec, enterOffset));
            // Exit is quicker than enter: a 160 ms fade-out and a 220 ms slide, with the same
            // easing.
            ExitTransition exitBase = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec exitSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(1849434622);
            // Same pattern as the enter offset, with SwitchLambda(18). Both reads sit between
            // startReplaceGroup(1849434622) and endReplaceGroup().
            Object cachedExit = composer.rememberedValue();
            if (cachedExit == empty) {
                cachedExit = new SwitchLambda(18);
                composer.updateRememberedValue(cachedExit);
            }
            Function1 exitOffset = (Function1) cachedExit;
            composer.endReplaceGroup();
            Function1 exitOffsetWrapper = exitOffset;
            ExitTransition exitTransition = exitBase.plus(EnterExitTransitionKt.slideOutVertically(exitSpec, exitOffsetWrapper));
            // The content lambda is remembered under a fixed key and captures the playback fields;
            // AnimatedVisibility composes it while visible and during the exit animation.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1008455604, true, new AnimatedVisibilityContent(this.durationMs, this.positionMs, this.currentTrack, this.playbackState, this.queueState, this.title, this.artist, this.onBack, this.isLoading), composer, 54);
            AnimatedVisibilityKt.AnimatedVisibility(this.showControls, null, enterTransition, exitTransition, null, (Function3) content, composer, 1600512, 18);
            // The bar is padded via FoundationJvm.padding(10, 6) and then clipped to
            // FoundationJvm.RoundedCornerShape(32), with a fixed colour built by ColorKt.Color;
            // its items come from ContentLambda.
            Material3Jvm.NavigationBar(ClipKt.clip(FoundationJvm.padding(modifier, 10, 6), FoundationJvm.RoundedCornerShape(32)), ColorKt.Color(4279966491L), 0L, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1426698403, true, new ContentLambda(this.scrollState, this.searchState, 1), composer, 54), composer, 199728, 20);
            // Closes the node opened by startReusableNode; the skip branch never reaches this,
            // since it started no node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
