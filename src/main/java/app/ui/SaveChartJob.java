package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Saves list through repo.saveTracks. invoke discards g's result and always returns the unit
 * value.
 */
public final class SaveChartJob extends T3.i_2 implements Function2 {
	public final ArrayList list;
	public final MusicLibrary repo;

	public SaveChartJob(MusicLibrary repo, ArrayList list, R3.d_2 continuation) {
		super(2, continuation);
		this.repo = repo;
		this.list = list;
	}

	@Override
	public R3.d_2 b(R3.d_2 completion, Object obj) {
		// The copy shares the same list instance.
		return new SaveChartJob(this.repo, this.list, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		R3.d_2 create = b((R3.d_2) obj, (k4.v_2) p1);
		SaveChartJob saveChartJob = (SaveChartJob) create;
		N3.o_2 unit = N3.o_2.a;
		saveChartJob.g(unit);
		return unit;
	}

	@Override
	public Object g(Object result) {
		X2.a_2.G(result);
		this.repo.saveTracks(this.list);
		return N3.o_2.a;
	}
}
