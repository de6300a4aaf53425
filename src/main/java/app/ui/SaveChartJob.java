/*
 * Runs as a two-argument suspend lambda that writes the stored list through repo.saveTracks.
 * create builds a new instance with the same repo and list for each call. The body has a single
 * step, so the write happens within invoke.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves list through repo.saveTracks. invoke discards invokeSuspend's result and always returns the unit
 * value.
 */
public final class SaveChartJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ArrayList list;
	public final MusicLibrary repo;

	public SaveChartJob(MusicLibrary repo, ArrayList list, Continuation continuation) {
		super(2, continuation);
		this.repo = repo;
		this.list = list;
	}

	@Override
	public Continuation create(Object obj, Continuation completion) {
		return new SaveChartJob(this.repo, this.list, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		Continuation create = create((CoroutineScope) p1, (Continuation) obj);
		// The value from invokeSuspend is ignored, so the caller cannot see a suspension marker or
		// a result; it only sees exceptions thrown by saveTracks.
		SaveChartJob saveChartJob = (SaveChartJob) create;
		Unit unit = Unit.INSTANCE;
		saveChartJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object result) {
		// A failed resume rethrows here, so saveTracks is not called.
		ResultKt.throwOnFailure(result);
		this.repo.saveTracks(this.list);
		return Unit.INSTANCE;
	}
}
