package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Two behaviours chosen by mode. Mode 0 builds a LyricLine from the captured line and words, timed
 * by parsing the argument against time. Mode 1 maps an offset to a position within time.
 */
public final class ChartMapper implements Function1 {

	public final int mode;
	public final long time;
	public final Object source;
	public final Object extra;

	public ChartMapper(t0.v_2 source, long time, O.Y_2 extra) {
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
				i4.e_2 it = (i4.e_2) o;
				a4.i_2.e("it", it);
				LyricsProviders instance = LyricsProviders.instance;
				long timeMs = LyricsProviders.parseTimestamp(it, time);
				List words = (List) extra;
				result = new LyricLine(timeMs, line, words);
				break;
			default:
				t0.v_2 size = (t0.v_2) source;
				O.P0_2 currentPositionMs = (O.Y_2) extra;
				g0.b_2 offset = (g0.b_2) o;
				// The float in the high 32 bits of offset.a is divided by the int in the high 32
				// bits of size.F, then scaled by time. The result is passed with bounds 0 and
				// time, or 0 when time is negative. Example: 150 / 300 * 200000 gives 100000.
				int flags = MusicScreenUi.stability;
				((kotlin.jvm.functions.Function1) currentPositionMs.getValue())
						.invoke(B4.d_2.n((long) (Float.intBitsToFloat((int) (offset.a >> 32)) / (int) (((t0.F_2) size).F >> 32) * time), 0L, time < 0 ? 0L : time));
				result = N3.o_2.a;
				break;
		}
		return result;
	}
}
