/*
 * Coroutine body that hands one list of tracks to MusicLibrary.saveTracks and finishes with Unit.
 * Each time it starts, create copies the repository and list into a new job, and invoke runs that
 * job at once.
 */
package app.ui;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SaveTracksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary repository;
    public final List tracks;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveTracksJob saveTracksJob = (SaveTracksJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped and Unit is returned directly.
        saveTracksJob.invokeSuspend(unit);
        return unit;
    }

    public SaveTracksJob(MusicLibrary accountRepository, List tracks, Continuation continuation) {
        super(2, continuation);
        this.repository = accountRepository;
        this.tracks = tracks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveTracksJob(this.repository, this.tracks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, so saveTracks is not reached in that case.
        ResultKt.throwOnFailure(result);
        this.repository.saveTracks(this.tracks);
        return Unit.INSTANCE;
    }
}
