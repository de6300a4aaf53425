package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a lazy lyrics list. Each index renders one LyricLine, marking the one at
 * currentIndex as current.
 */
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
        x.b_2 itemScope = (x.b_2) scope;
        int index = ((Number) indexValue).intValue();
        O.o_2 composer = (O.o_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        a4.i_2.e("$this$items", itemScope);
        // Skip recomposition when the index is unchanged and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.B()) {
            composer.R();
        } else {
            LyricLine lyricLine = (LyricLine) this.items.get(index);
            boolean isCurrent = index == this.currentIndex;
            // The cast truncates. For example, startTimeMs 5000 with offsetSeconds 1.5 gives 6500.
            long positionMs = this.startTimeMs + (long) (1000 * this.offsetSeconds);
            // For the last line w0 yields null, so nextTimeMs is null.
            LyricLine nextLine = (LyricLine) O3.n_2.w0(index + 1, this.items);
            Long nextTimeMs = nextLine != null ? Long.valueOf(nextLine.timeMs) : null;
            composer.W(-1746271574);
            // Non-short-circuit | so all three composer checks run every time.
            boolean invalid = composer.g(this.onClick) | composer.i(lyricLine) | composer.d(this.offsetSeconds);
            Object onLineClick = composer.L();
            // The click lambda is rebuilt only when an input changed or the slot holds O.k_2.a.
            // Otherwise the cached one is reused.
            if (invalid || onLineClick == O.k_2.a) {
                onLineClick = new LyricLineClick(this.onClick, lyricLine, this.offsetSeconds);
                composer.h0(onLineClick);
            }
            composer.p(false);
            AppColors.LyricsView(lyricLine, isCurrent, positionMs, nextTimeMs, (Function0) onLineClick, composer, 8);
        }
        return N3.o_2.a;
    }
}
