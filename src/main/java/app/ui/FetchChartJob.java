package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose result is repo.getRemovedIds(). invoke builds a copy on the given
 * continuation and returns g's result directly.
 */
public final class FetchChartJob extends T3.i_2 implements Function2 {
	public final MusicLibrary repo;

	public FetchChartJob(MusicLibrary repo, R3.d_2 continuation) {
		super(2, continuation);
		this.repo = repo;
	}

	@Override
	public R3.d_2 b(R3.d_2 completion, Object obj) {
		return new FetchChartJob(this.repo, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		R3.d_2 create = b((R3.d_2) obj, (k4.v_2) p1);
		FetchChartJob fetchChartJob = (FetchChartJob) create;
		return fetchChartJob.g(N3.o_2.a);
	}

	@Override
	public Object g(Object result) {
		X2.a_2.G(result);
		return this.repo.getRemovedIds();
	}
}
