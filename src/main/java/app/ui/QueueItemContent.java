/*
 * Renders one row of a Compose lazy list of LyricLine items. From the item scope, an index, the
 * composer and the change flags, it picks the line at that index and marks it current when the
 * index equals currentIndex. It then passes a playback position and the next line's start time to
 * AppColors.LyricsView. The row's click lambda is remembered in the composer and rebuilt only when
 * onClick, the line or offsetSeconds changes.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class QueueItemContent implements Function4 {

    public final List items;
    public final int currentIndex;
    public final long startTimeMs;
    public final float offsetSeconds;
    public final Function1 onClick;

    public QueueItemContent(List items, int currentIndex, long startTimeMs, float offsetSeconds, Function1 onClick) {
        this.items = items;
        this.currentIndex = currentIndex;
        this.startTimeMs = startTimeMs;
        this.offsetSeconds = offsetSeconds;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Skip recomposition when the index is unchanged and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LyricLine lyricLine = (LyricLine) this.items.get(index);
            boolean isCurrent = index == this.currentIndex;
            // Every row gets the same position: startTimeMs plus offsetSeconds in milliseconds, so
            // 5000 and 1.5 give 6500, with any fraction of a millisecond dropped by the long cast.
            long positionMs = this.startTimeMs + (long) (1000 * this.offsetSeconds);
            LyricLine nextLine = (LyricLine) CollectionsKt.getOrNull(this.items, index + 1);
            // The last line has no successor, so getOrNull yields null and LyricsView receives a
            // null next time.
            Long nextTimeMs = nextLine != null ? Long.valueOf(nextLine.timeMs) : null;
            composer.startReplaceGroup(-1746271574);
            boolean invalid = composer.changed(this.onClick) | composer.changedInstance(lyricLine) | composer.changed(this.offsetSeconds);
            Object onLineClick = composer.rememberedValue();
            // The click lambda is rebuilt only when an input changed or the slot holds Composer.Companion.getEmpty().
            // Otherwise the cached one is reused.
            if (invalid || onLineClick == Composer.Companion.getEmpty()) {
                onLineClick = new RewindAction(this.onClick, lyricLine, this.offsetSeconds);
                composer.updateRememberedValue(onLineClick);
            }
            composer.endReplaceGroup();
            AppColors.LyricsView(lyricLine, isCurrent, positionMs, nextTimeMs, (Function0) onLineClick, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
