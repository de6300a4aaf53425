/*
 * Function3 that lays out a full-size AnimatedContent keyed on the int held in iconRes, using the
 * padding, Composer and changed flags it is called with. The transition spec is a SwitchLambda
 * created once and kept in the composition. Each target is drawn by a SearchResultsContent built
 * from the padding and every captured field. When the flags show the padding unchanged and the
 * composer is skipping, the whole body is skipped. Apart from iconRes, the captured state and
 * callbacks are only forwarded and never read here.
 */
package app.ui;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentKt;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Raw Function3: the three arguments arrive as Objects and are cast, so a caller passing anything
 * other than PaddingValues, a Composer and a Number gets a ClassCastException.
 */
public final class ScreenTransitionContent implements Function3 {
    /**
     * Its int value is the AnimatedContent target; the holder is also passed on to
     * SearchResultsContent as its third argument.
     */
    public final MutableIntState iconRes;
    /**
     * Passed to SearchResultsContent right after the padding and ahead of iconRes, which reverses
     * the order of these two fields here.
     */
    public final MutableState pageState;
    public final boolean isEnabled;
    public final String label;
    public final List items;
    public final List actions;
    public final boolean isExpanded;
    public final Function0 onDismiss;
    public final MutableState offsetState;
    public final Function0 onConfirm;
    public final Function2 onSelect;
    public final MutableState alphaState;
    public final MutableState scaleState;
    public final List entries;
    public final Track style;
    public final Set selectedIds;
    public final List tracks;
    public final Function1 onItemClick;
    public final List headers;
    public final Function1 onHeaderClick;
    public final Function2 onDrag;
    public final Function2 onReorder;
    public final Set expandedIds;
    public final MutableState dragState;
    public final Function2 onScroll;
    public final MutableState hoverState;
    public final Context context;
    public final MutableState progressState;
    public final Function1 onProgress;
    public final List queue;
    public final String subtitle;
    public final List history;
    public final Function0 onBack;
    public final MutableState loadingState;
    public final Function1 onError;
    public final Set pinnedIds;
    public final MutableState focusState;
    public final Set visibleIds;
    public final Function1 onVisible;
    /**
     * colors and palette are forwarded as holders and not read, so no float is sampled here and
     * their changes do not recompose this scope.
     */
    public final MutableFloatState colors;
    public final Function1 onMeasured;
    public final AccountProfile shape;
    public final String tag;
    public final Function0 onLongPress;
    public final boolean isLooping;
    public final String contentDesc;
    public final Function0 onStart;
    public final Function0 onStop;
    public final String errorText;
    public final Function0 onRetry;
    public final String hint;
    public final boolean isMuted;
    public final Function1 onVolume;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function2 onSeek;
    public final boolean isShuffled;
    public final float elevation;
    public final Function1 onRepeat;
    public final String title;
    public final MutableFloatState palette;
    public final Function0 onClose;
    public final MutableState artworkState;
    public final MutableState durationState;
    public final MutableState positionState;
    public final MutableState bufferState;
    /**
     * A second MutableIntState that is only forwarded; unlike iconRes its value is not read here,
     * so it does not change the AnimatedContent target.
     */
    public final MutableIntState iconResAlt;
    public final MutableState speedState;
    public final MutableState volumeState;
    public final MutableState repeatState;
    public final MutableState shuffleState;
    public final MutableState favoriteState;
    public final MutableState lyricsState;
    public final MutableState queueState;
    public final MutableState errorState;
    public final MutableState visibilityState;

    /**
     * Stores each argument by reference in the field of the same name; no null checks or copies
     * are made.
     */
    public ScreenTransitionContent(MutableIntState iconRes, MutableState pageState, boolean isEnabled, String label, List items,
            List actions, boolean isExpanded, Function0 onDismiss, MutableState offsetState, Function0 onConfirm,
            Function2 onSelect, MutableState alphaState, MutableState scaleState, List entries, Track style, Set selectedIds,
            List tracks, Function1 onItemClick, List headers, Function1 onHeaderClick, Function2 onDrag,
            Function2 onReorder, Set expandedIds, MutableState dragState, Function2 onScroll, MutableState hoverState,
            Context context, MutableState progressState, Function1 onProgress, List queue, String subtitle, List history,
            Function0 onBack, MutableState loadingState, Function1 onError, Set pinnedIds, MutableState focusState,
            Set visibleIds, Function1 onVisible, MutableFloatState colors, Function1 onMeasured, AccountProfile shape,
            String tag, Function0 onLongPress, boolean isLooping, String contentDesc, Function0 onStart,
            Function0 onStop, String errorText, Function0 onRetry, String hint, boolean isMuted, Function1 onVolume,
            Function0 onNext, Function0 onPrevious, Function2 onSeek, boolean isShuffled, float elevation,
            Function1 onRepeat, String title, MutableFloatState palette, Function0 onClose, MutableState artworkState,
            MutableState durationState, MutableState positionState, MutableState bufferState, MutableIntState iconResAlt, MutableState speedState,
            MutableState volumeState, MutableState repeatState, MutableState shuffleState, MutableState favoriteState, MutableState lyricsState,
            MutableState queueState, MutableState errorState, MutableState visibilityState) {
        this.iconRes = iconRes;
        this.pageState = pageState;
        this.isEnabled = isEnabled;
        this.label = label;
        this.items = items;
        this.actions = actions;
        this.isExpanded = isExpanded;
        this.onDismiss = onDismiss;
        this.offsetState = offsetState;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.entries = entries;
        this.style = style;
        this.selectedIds = selectedIds;
        this.tracks = tracks;
        this.onItemClick = onItemClick;
        this.headers = headers;
        this.onHeaderClick = onHeaderClick;
        this.onDrag = onDrag;
        this.onReorder = onReorder;
        this.expandedIds = expandedIds;
        this.dragState = dragState;
        this.onScroll = onScroll;
        this.hoverState = hoverState;
        this.context = context;
        this.progressState = progressState;
        this.onProgress = onProgress;
        this.queue = queue;
        this.subtitle = subtitle;
        this.history = history;
        this.onBack = onBack;
        this.loadingState = loadingState;
        this.onError = onError;
        this.pinnedIds = pinnedIds;
        this.focusState = focusState;
        this.visibleIds = visibleIds;
        this.onVisible = onVisible;
        this.colors = colors;
        this.onMeasured = onMeasured;
        this.shape = shape;
        this.tag = tag;
        this.onLongPress = onLongPress;
        this.isLooping = isLooping;
        this.contentDesc = contentDesc;
        this.onStart = onStart;
        this.onStop = onStop;
        this.errorText = errorText;
        this.onRetry = onRetry;
        this.hint = hint;
        this.isMuted = isMuted;
        this.onVolume = onVolume;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.isShuffled = isShuffled;
        this.elevation = elevation;
        this.onRepeat = onRepeat;
        this.title = title;
        this.palette = palette;
        this.onClose = onClose;
        this.artworkState = artworkState;
        this.durationState = durationState;
        this.positionState = positionState;
        this.bufferState = bufferState;
        this.iconResAlt = iconResAlt;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.favoriteState = favoriteState;
        this.lyricsState = lyricsState;
        this.queueState = queueState;
        this.errorState = errorState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(final Object paddingValues, final Object composer, final Object number) {
        PaddingValues padding = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        // Unboxes through Number, so any numeric box works; a null third argument throws
        // NullPointerException.
        int i = ((Number) number).intValue();
        // When bits 2 and 4 (mask 6) are both clear, this sets 4 if the composer reports the
        // padding as changed and 2 if not; for example, flags 0 with unchanged padding become 2.
        if ((i & 6) == 0) {
            i |= composer2.changed(padding) ? 4 : 2;
        }
        // Skips only when bits 2 and 16 are set and bit 1 is clear, as in 18, and the composer is
        // skipping. Flags 2 from the case above give 2 & 19 = 2, so the body still runs.
        if ((i & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Fraction 1.0 makes the content take the full incoming width and height.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Reading the state during composition subscribes this scope, so a new value
            // recomposes it and AnimatedContent animates toward the new key.
            Integer num = this.iconRes.getIntValue();
            // Keep the W call, the L() lookup and endReplaceGroup() together and in this order around the
            // lambda creation.
            composer2.startReplaceGroup(1849434622);
            Object remembered = composer2.rememberedValue();
            // A new SwitchLambda(19) is built and handed to updateRememberedValue only when L() returns
            // Composer.Companion.getEmpty(). Otherwise the object from L() is passed on as is.
            if (remembered == Composer.Companion.getEmpty()) {
                // Built once per position in the composition and stored, so later passes hand
                // AnimatedContent the same transition-spec object.
                remembered = new SwitchLambda(19);
                composer2.updateRememberedValue(remembered);
            }
            // Closes the group opened above; start and end must pair within this branch, or the
            // composer's group structure breaks.
            composer2.endReplaceGroup();
            // Arguments are, in order: target, modifier, transition spec, null alignment, the
            // label, null content key and the content lambda. The content is wrapped by
            // rememberComposableLambda under a fixed key, so the same holder is reused across
            // recompositions while its captured values are refreshed. SearchResultsContent gets
            // the padding first, then pageState and iconRes, then the remaining fields in
            // declaration order. The trailing integers are passed through as given.
            AnimatedContentKt.AnimatedContent(num, fillElement, (Function1) remembered, null, "riff-screen-transition", null, (Function4) ComposableLambdaKt.rememberComposableLambda(1055580954, true, new SearchResultsContent(padding, this.pageState, this.iconRes, this.isEnabled, this.label, this.items, this.actions, this.isExpanded, this.onDismiss, this.offsetState, this.onConfirm, this.onSelect, this.alphaState, this.scaleState, this.entries, this.style, this.selectedIds, this.tracks, this.onItemClick, this.headers, this.onHeaderClick, this.onDrag, this.onReorder, this.expandedIds, this.dragState, this.onScroll, this.hoverState, this.context, this.progressState, this.onProgress, this.queue, this.subtitle, this.history, this.onBack, this.loadingState, this.onError, this.pinnedIds, this.focusState, this.visibleIds, this.onVisible, this.colors, this.onMeasured, this.shape, this.tag, this.onLongPress, this.isLooping, this.contentDesc, this.onStart, this.onStop, this.errorText, this.onRetry, this.hint, this.isMuted, this.onVolume, this.onNext, this.onPrevious, this.onSeek, this.isShuffled, this.elevation, this.onRepeat, this.title, this.palette, this.onClose, this.artworkState, this.durationState, this.positionState, this.bufferState, this.iconResAlt, this.speedState, this.volumeState, this.repeatState, this.shuffleState, this.favoriteState, this.lyricsState, this.queueState, this.errorState, this.visibilityState), composer2, 54), composer2, 1597872, 40);
        }
        // Returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }

}
