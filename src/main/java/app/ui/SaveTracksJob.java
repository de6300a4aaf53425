package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

import lang.UnitValue;
import lang.coroutines.ContinuationHandle;
import lang.coroutines.internal.SuspendBlock;
import lang.coroutines.scope.TaskScope;
import lang.result.Results;

/**
 * Coroutine body that stores tracks through the repository. It contains no suspension point and
 * finishes in a single step.
 */
public final class SaveTracksJob extends SuspendBlock implements Function2 {
    public final AccountRepository repository;
    public final List tracks;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        TaskScope coroutineScope = (TaskScope) scope;
        // Each invoke runs a fresh copy bound to the given continuation, so this instance is never
        // resumed directly.
        SaveTracksJob saveTracksJob = (SaveTracksJob) create((ContinuationHandle) continuation, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        saveTracksJob.invokeSuspend(unit);
        return unit;
    }

    public SaveTracksJob(AccountRepository accountRepository, List tracks, ContinuationHandle continuation) {
        super(2, continuation);
        this.repository = accountRepository;
        this.tracks = tracks;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new SaveTracksJob(this.repository, this.tracks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown before anything is saved.
        Results.throwOnFailure(result);
        this.repository.saveTracks(this.tracks);
        return UnitValue.INSTANCE;
    }
}
