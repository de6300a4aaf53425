package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose result is repo.getMixKeys(). invoke builds a copy on the given continuation
 * and returns whatever g returns.
 */
public final class LoadChartJob extends T3.i_2 implements Function2 {
	public final MusicLibrary repo;

	public LoadChartJob(MusicLibrary repo, R3.d_2 continuation) {
		super(2, continuation);
		this.repo = repo;
	}

	@Override
	public R3.d_2 b(R3.d_2 completion, Object obj) {
		return new LoadChartJob(this.repo, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		R3.d_2 create = b((R3.d_2) obj, (k4.v_2) p1);
		LoadChartJob loadChartJob = (LoadChartJob) create;
		return loadChartJob.g(N3.o_2.a);
	}

	@Override
	public Object g(Object result) {
		X2.a_2.G(result);
		return this.repo.getMixKeys();
	}
}
