/*
 * Renders the player area in one of two ways chosen by switchingId. With 0 it animates a pulse
 * scale from isPlaying and shows or hides the player screen with AnimatedVisibility, driven by the
 * Boolean in userPaused; every captured field is passed into PlayerScreen. Any other id provides
 * AppColors.highlightColor as the local content color and, inside that provider, runs a new
 * instance built from the same fields with switchingId 0. The full screen therefore comes from the
 * wrapper calling the case 0 body.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import app.compose.UiJvm;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {

    /**
     * 0 selects the animated player body; any other value selects the wrapper that provides the
     * content color and nests a copy of this object with 0.
     */
    public final int switchingId;
    public final boolean isPlaying;
    /**
     * Its Boolean value decides whether the player is visible, and it is also handed to
     * PlayerScreen.
     */
    public final MutableState userPaused;
    public final Context context;
    public final Track track;
    /**
     * Not read in this class; passed on to PlayerScreen right after the track, with secondaryColor
     * after it.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final Function1 onTrackTap;
    public final MutableState coverState;
    public final MutableState userScrolledAway;
    /**
     * Typed as Lyrics; passed on to PlayerScreen without change.
     */
    public final Lyrics playbackState;
    /**
     * A float passed on to PlayerScreen; this class does no arithmetic with it.
     */
    public final float trackDurationMs;
    public final String lyricQuery;
    public final Function0 onTogglePlay;
    public final String playerTitle;
    public final String playerArtist;
    public final MutableState trackListState;
    public final MutableIntState listState;
    public final MutableState searchState;
    public final Function2 onNeighborSelectCallback;
    public final MutableState displayedQueue;
    public final Set selectedIds;
    public final List trackQueue;
    public final Function2 onNeighborRemove;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onRepeat;
    public final boolean isLoopEnabled;
    public final Function0 onNextNeighborhoodLoad;
    public final boolean continuePlayback;
    public final Set queue;
    public final String url;
    public final MutableState lyricsState;
    public final List playlistState;
    public final String lyricsLanguage;
    public final Function2 onLyricSeekCallback;
    public final String errorMessage;
    public final Function1 onLyricSeek;
    public final String inputText;

    /**
     * switchingId is the last parameter; the wrapper branch calls this constructor with every
     * field in the same order and 0 at the end.
     */
    public PlayerContentLambda(
            boolean isPlaying,
            MutableState userPaused,
            Context context,
            Track track,
            long primaryColor,
            long secondaryColor,
            Function1 onTrackTap,
            MutableState coverState,
            MutableState userScrolledAway,
            Lyrics playbackState,
            float trackDurationMs,
            String lyricQuery,
            Function0 onTogglePlay,
            String playerTitle,
            String playerArtist,
            MutableState trackListState,
            MutableIntState listState,
            MutableState searchState,
            Function2 onNeighborSelectCallback,
            MutableState displayedQueue,
            Set selectedIds,
            List trackQueue,
            Function2 onNeighborRemove,
            Function0 onPrevious,
            Function0 onNext,
            Function0 onRepeat,
            boolean isLoopEnabled,
            Function0 onNextNeighborhoodLoad,
            boolean continuePlayback,
            Set queue,
            String url,
            MutableState lyricsState,
            List playlistState,
            String lyricsLanguage,
            Function2 onLyricSeekCallback,
            String errorMessage,
            Function1 onLyricSeek,
            String inputText,
            int switchingId
    ) {
        this.switchingId = switchingId;
        this.isPlaying = isPlaying;
        this.userPaused = userPaused;
        this.context = context;
        this.track = track;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.onTrackTap = onTrackTap;
        this.coverState = coverState;
        this.userScrolledAway = userScrolledAway;
        this.playbackState = playbackState;
        this.trackDurationMs = trackDurationMs;
        this.lyricQuery = lyricQuery;
        this.onTogglePlay = onTogglePlay;
        this.playerTitle = playerTitle;
        this.playerArtist = playerArtist;
        this.trackListState = trackListState;
        this.listState = listState;
        this.searchState = searchState;
        this.onNeighborSelectCallback = onNeighborSelectCallback;
        this.displayedQueue = displayedQueue;
        this.selectedIds = selectedIds;
        this.trackQueue = trackQueue;
        this.onNeighborRemove = onNeighborRemove;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onRepeat = onRepeat;
        this.isLoopEnabled = isLoopEnabled;
        this.onNextNeighborhoodLoad = onNextNeighborhoodLoad;
        this.continuePlayback = continuePlayback;
        this.queue = queue;
        this.url = url;
        this.lyricsState = lyricsState;
        this.playlistState = playlistState;
        this.lyricsLanguage = lyricsLanguage;
        this.onLyricSeekCallback = onLyricSeekCallback;
        this.errorMessage = errorMessage;
        this.onLyricSeek = onLyricSeek;
        this.inputText = inputText;
    }

    @Override
    public final Object invoke(Object scope, Object cachedValues) {
        Unit unit = Unit.INSTANCE;
        // Only case 0 is named; any other id falls through to the default wrapper branch.
        switch (this.switchingId) {
            case 0:
                {
                    Composer composer = (Composer) scope;
                    // When the low two bits equal 2 and composer.getSkipping() returns true, only
                    // composer.skipToGroupEnd() runs. Any other flag value rebuilds the whole body.
                    if ((((Number) cachedValues).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Slight pulse of the player while a track is playing
                        float pulseScale = this.isPlaying ? 1.045F : 1.0F;
                        // This easing is used twice: for the pulse animation and for the scale-in
                        // part of the enter transition.
                        Easing easing = EasingKt.getLinearOutSlowInEasing();
                        // Animates between 1.0 and 1.045 over 620 ms whenever isPlaying flips; the
                        // resulting State goes to PlayerScreen between onNext and onRepeat, so the
                        // pulse is read there.
                        State animatedScale = AnimateAsStateKt.animateFloatAsState(pulseScale, AnimationSpecKt.tween(620, 0, easing), 0.0F, "player-play-pulse", null, composer, 3072, 20);
                        // flags is read here but not used later in this body.
                        int flags = AppColors.emptyFlags;
                        MutableState userPaused = this.userPaused;
                        // Read once per call. The value of userPaused, not isPlaying, is what
                        // AnimatedVisibility receives as its first argument.
                        boolean visible = (Boolean) userPaused.getValue();
                        // The enter chain starts with a 260 ms fade from alpha 0 using
                        // fast-out-slow-in easing.
                        EnterTransition expandFromCenter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                        // The slide and scale parts of the enter chain both run for 360 ms, longer
                        // than the 260 ms fade.
                        TweenSpec enterSlideSpec = AnimationSpecKt.tween(360, 0, EasingKt.getFastOutSlowInEasing());
                        // SwitchLambda(7) is built only when composer.rememberedValue() returns the empty
                        // marker, then stored with updateRememberedValue, so later passes reuse that instance. W(...)
                        // and endReplaceGroup() enclose the lookup and must stay paired.
                        composer.startReplaceGroup(1849434622);
                        Object enterOffset = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The reference check against the empty marker means a stored function is
                        // never replaced, because this group has no changed key.
                        if (enterOffset == empty) {
                            enterOffset = new SwitchLambda(7);
                            composer.updateRememberedValue(enterOffset);
                        }
                        Function1 enterOffsetFunction = (Function1) enterOffset;
                        composer.endReplaceGroup();
                        // Three parts are joined with .a in this order: expandFromCenter, the
                        // slideInVertically part with the cached function and the 360 spec, and the scaleIn
                        // part with 0.965F. The whole chain is the third argument of AnimatedVisibility.
                        EnterTransition playerShrinkExit = expandFromCenter.plus(EnterExitTransitionKt.slideInVertically(enterSlideSpec, enterOffsetFunction))
                                .plus(UiJvm.scaleIn(AnimationSpecKt.tween(360, 0, easing), 0.965F));
                        // The exit chain starts with a 190 ms fade to alpha 0, shorter than the
                        // 260 ms slide and scale-out that follow, so the content fades out before
                        // it finishes moving.
                        ExitTransition playerExpandEnter = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(190, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                        TweenSpec exitFadeSpec = AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing());
                        // A second offset function, cached in its own replace group with the same
                        // key; each group keeps a separate slot, so the enter and exit functions
                        // do not overwrite each other.
                        composer.startReplaceGroup(1849434622);
                        Object exitOffset = composer.rememberedValue();
                        if (exitOffset == empty) {
                            exitOffset = new SwitchLambda(8);
                            composer.updateRememberedValue(exitOffset);
                        }
                        Function1 exitOffsetFunction = (Function1) exitOffset;
                        composer.endReplaceGroup();
                        Function1 content = exitOffsetFunction;
                        Object label = ExitTransition.Companion;
                        ExitTransition slide = EnterExitTransitionKt.slideOutVertically(exitFadeSpec, content);
                        // Built from the 190 spec part, the slide that wraps the cached function
                        // with the 260 spec, and the scaleOut part with 0.98F. Passed as the fourth
                        // argument of AnimatedVisibility.
                        ExitTransition playerFadeInEnter = playerExpandEnter.plus(slide)
                                .plus(UiJvm.scaleOut(AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), 0.98F));
                        // The animated content fills all available space; each field below is
                        // copied to a local and then passed in the PlayerScreen constructor.
                        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Function1 onLyricSeek = this.onLyricSeek;
                        String inputText = this.inputText;
                        Context playbackContext = this.context;
                        Track currentTrack = this.track;
                        long startProgress = this.primaryColor;
                        long endProgress = this.secondaryColor;
                        Function1 onTrackTap = this.onTrackTap;
                        MutableState coverState = this.coverState;
                        boolean isPlaying = this.isPlaying;
                        MutableState userScrolledAway = this.userScrolledAway;
                        Lyrics playbackState = this.playbackState;
                        float trackDurationMs = this.trackDurationMs;
                        String lyricQuery = this.lyricQuery;
                        Function0 onTogglePlay = this.onTogglePlay;
                        String playerTitle = this.playerTitle;
                        String playerArtist = this.playerArtist;
                        MutableState trackListState = this.trackListState;
                        MutableIntState listState = this.listState;
                        MutableState searchState = this.searchState;
                        Function2 onNeighborSelectCallback = this.onNeighborSelectCallback;
                        MutableState displayedQueue = this.displayedQueue;
                        Set selectedIds = this.selectedIds;
                        List trackQueue = this.trackQueue;
                        Function2 onNeighborRemove = this.onNeighborRemove;
                        Function0 onPrevious = this.onPrevious;
                        Function0 onNext = this.onNext;
                        Function0 onRepeat = this.onRepeat;
                        boolean isLoopEnabled = this.isLoopEnabled;
                        Function0 onNextNeighborhoodLoad = this.onNextNeighborhoodLoad;
                        boolean continuePlayback = this.continuePlayback;
                        Set queue = this.queue;
                        String url = this.url;
                        MutableState lyricsState = this.lyricsState;
                        List playlistState = this.playlistState;
                        String lyricsLanguage = this.lyricsLanguage;
                        Function2 onLyricSeekCallback = this.onLyricSeekCallback;
                        String errorMessage = this.errorMessage;
                        // AnimatedVisibility runs the enter chain when visible turns true and the
                        // exit chain when it turns false; the PlayerScreen content is remembered
                        // under a fixed key with tracking on, so recompositions reuse the same
                        // wrapper.
                        AnimatedVisibilityKt.AnimatedVisibility(
                                visible,
                                modifier,
                                playerShrinkExit,
                                playerFadeInEnter,
                                null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(
                                        100477912,
                                        true, new PlayerScreen(
                                                playbackContext,
                                                currentTrack,
                                                startProgress,
                                                endProgress,
                                                onTrackTap,
                                                userPaused,
                                                coverState,
                                                isPlaying,
                                                userScrolledAway,
                                                playbackState,
                                                trackDurationMs,
                                                lyricQuery,
                                                onTogglePlay,
                                                playerTitle,
                                                playerArtist,
                                                trackListState,
                                                listState,
                                                searchState,
                                                onNeighborSelectCallback,
                                                displayedQueue,
                                                selectedIds,
                                                trackQueue,
                                                onNeighborRemove,
                                                onPrevious,
                                                onNext,
                                                animatedScale,
                                                onRepeat,
                                                isLoopEnabled,
                                                onNextNeighborhoodLoad,
                                                continuePlayback,
                                                queue,
                                                url,
                                                lyricsState,
                                                playlistState,
                                                lyricsLanguage,
                                                onLyricSeekCallback,
                                                errorMessage,
                                                onLyricSeek,
                                                inputText), composer, 54),
                                composer, 196656, 16);
                    }
                    // Both the skip path and the render path return the same Unit.
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) scope;
                    // The same skip rule as case 0: only the low two bits of the flags and
                    // getSkipping decide it.
                    if ((((Number) cachedValues).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // AppColors.highlightColor is wrapped and provided to everything drawn
                        // inside CompositionLocalProvider.
                        ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
                        // highlightColor is kept as a long; UiJvm.box turns it into the Color
                        // object that provides takes.
                        long contentColor = AppColors.highlightColor;
                        // One ProvidedValue for LocalContentColor; composables inside the provider
                        // that read this local get highlightColor.
                        ProvidedValue provides = contentColorLocal.provides(((Color) UiJvm.box(contentColor)));
                        // Every field is copied into a local so that the nested instance gets the
                        // same values this instance holds.
                        String inputText = this.inputText;
                        boolean isPlaying = this.isPlaying;
                        MutableState userPaused = this.userPaused;
                        Context playbackContext = this.context;
                        Track currentTrack = this.track;
                        long startProgress = this.primaryColor;
                        long endProgress = this.secondaryColor;
                        Function1 onTrackTap = this.onTrackTap;
                        MutableState coverState = this.coverState;
                        MutableState userScrolledAway = this.userScrolledAway;
                        Lyrics playbackState = this.playbackState;
                        float trackDurationMs = this.trackDurationMs;
                        String lyricQuery = this.lyricQuery;
                        Function0 onTogglePlay = this.onTogglePlay;
                        String playerTitle = this.playerTitle;
                        String playerArtist = this.playerArtist;
                        MutableState trackListState = this.trackListState;
                        MutableIntState listState = this.listState;
                        MutableState searchState = this.searchState;
                        Function2 onNeighborSelectCallback = this.onNeighborSelectCallback;
                        MutableState displayedQueue = this.displayedQueue;
                        Set selectedIds = this.selectedIds;
                        List trackQueue = this.trackQueue;
                        Function2 onNeighborRemove = this.onNeighborRemove;
                        Function0 onPrevious = this.onPrevious;
                        Function0 onNext = this.onNext;
                        Function0 onRepeat = this.onRepeat;
                        boolean isLoopEnabled = this.isLoopEnabled;
                        Function0 onNextNeighborhoodLoad = this.onNextNeighborhoodLoad;
                        boolean continuePlayback = this.continuePlayback;
                        Set queue = this.queue;
                        String url = this.url;
                        MutableState lyricsState = this.lyricsState;
                        List playlistState = this.playlistState;
                        String lyricsLanguage = this.lyricsLanguage;
                        Function2 onLyricSeekCallback = this.onLyricSeekCallback;
                        String errorMessage = this.errorMessage;
                        Function1 onLyricSeek = this.onLyricSeek;
                        // The provider runs its content with the color installed; that content is
                        // a new instance with switchingId 0, so this branch always ends up running
                        // the case 0 body inside the provided color.
                        CompositionLocalKt.CompositionLocalProvider(
                                provides,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(
                                        -2135679568,
                                        true, new PlayerContentLambda(isPlaying, userPaused, playbackContext, currentTrack, startProgress, endProgress, onTrackTap, coverState, userScrolledAway, playbackState, trackDurationMs, lyricQuery, onTogglePlay, playerTitle, playerArtist, trackListState, listState, searchState, onNeighborSelectCallback, displayedQueue, selectedIds, trackQueue, onNeighborRemove, onPrevious, onNext, onRepeat, isLoopEnabled, onNextNeighborhoodLoad, continuePlayback, queue, url, lyricsState, playlistState, lyricsLanguage, onLyricSeekCallback, errorMessage, onLyricSeek, inputText, 0), composer, 54), composer, 56);
                    }
                    // Returns Unit whether the branch skipped or rendered.
                    return unit;
                }
        }
    }
}
