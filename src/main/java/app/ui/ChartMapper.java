/*
 * Maps one input to a result in one of two ways, fixed by which constructor was used. The
 * String-and-List constructor sets mode 0: each regex MatchResult becomes a LyricLine whose time
 * comes from LyricsProviders.parseTimestamp and whose text and word list are the stored values.
 * The pointer constructor sets mode 1: each offset is turned into a position and passed to the
 * callback held in the State, and the unit value is returned.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.compose.UiJvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;

public final class ChartMapper implements Function1 {

	public final int mode;
	public final long time;
	public final Object source;
	public final Object extra;

	/**
	 * extra's value must be a Function1. invoke reads and casts it at every call, so it always
	 * uses the State's current callback.
	 */
	public ChartMapper(PointerInputScope source, long time, State extra) {
		this.mode = 1;
		this.source = source;
		this.time = time;
		this.extra = extra;
	}

	public ChartMapper(long time, String source, List extra) {
		this.mode = 0;
		this.time = time;
		this.source = source;
		this.extra = extra;
	}

	@Override
	public Object invoke(Object o) {
		Object result;
		int mode = this.mode;
		Object extra = this.extra;
		long time = this.time;
		Object source = this.source;
		switch (mode) {
			case 0:
				String line = (String) source;
				MatchResult it = (MatchResult) o;
				Intrinsics.checkNotNullParameter(it, "it");
				// Both the match and the stored time go to parseTimestamp. The time field is the
				// upper bound in mode 1 and is only passed along here.
				long timeMs = LyricsProviders.parseTimestamp(it, time);
				List words = (List) extra;
				result = new LyricLine(timeMs, line, words);
				break;
			default:
				PointerInputScope size = (PointerInputScope) source;
				State currentPositionMs = (State) extra;
				Object offset = o;
				// The tap's x offset is divided by the width of the pointer input area, then
				// scaled by time. The result is passed with bounds 0 and
				// time, or 0 when time is negative. Example: 150 / 300 * 200000 gives 100000.
				((kotlin.jvm.functions.Function1) currentPositionMs.getValue())
						.invoke(RangesKt.coerceIn((long) (UiJvm.offsetX(offset) / UiJvm.sizeWidth(size) * time), 0L, time < 0 ? 0L : time));
				result = Unit.INSTANCE;
				break;
		}
		return result;
	}
}
