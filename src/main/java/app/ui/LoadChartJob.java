/*
 * Runs as a two-argument suspend lambda over a CoroutineScope and a Continuation. create copies
 * repo onto a new instance for each invocation. The single step calls getDislikedKeys and hands
 * back its value unchanged.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body whose result is repo.getDislikedKeys(). invoke builds a copy on the given continuation
 * and returns whatever invokeSuspend returns.
 */
public final class LoadChartJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MusicLibrary repo;

	public LoadChartJob(MusicLibrary repo, Continuation continuation) {
		super(2, continuation);
		this.repo = repo;
	}

	@Override
	public Continuation create(Object obj, Continuation completion) {
		return new LoadChartJob(this.repo, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		// Each call gets its own coroutine object bound to the given continuation, so no state
		// leaks between calls.
		Continuation create = create((CoroutineScope) p1, (Continuation) obj);
		LoadChartJob loadChartJob = (LoadChartJob) create;
		return loadChartJob.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		// This rethrows a failure the coroutine was resumed with, so getDislikedKeys runs only on
		// a normal start.
		ResultKt.throwOnFailure(result);
		return this.repo.getDislikedKeys();
	}
}
