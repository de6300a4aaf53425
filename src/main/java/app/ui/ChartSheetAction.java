/*
 * Adapts LyricsView into a two-argument composable lambda. Each call draws the stored lyric line,
 * flag, duration, delay and dismiss callback with the caller's Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartSheetAction implements Function2 {
	public final LyricLine chart;
	public final boolean flag;
	public final long duration;
	public final Long delay;
	public final Function0 onDismiss;

	public ChartSheetAction(LyricLine chart, boolean flag, long duration,
						   Long delay, Function0 onDismiss, int flags) {
		this.chart = chart;
		this.flag = flag;
		this.duration = duration;
		this.delay = delay;
		this.onDismiss = onDismiss;
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		((Number) obj).intValue();
		AppColors.LyricsView(this.chart, this.flag, this.duration, this.delay,
				this.onDismiss, (Composer) p1,
				RecomposeScopeImplKt.updateChangedFlags(9));
		return Unit.INSTANCE;
	}
}
