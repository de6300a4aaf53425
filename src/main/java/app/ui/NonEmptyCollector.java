/*
 * Reads the repository's wave tracks once, without suspending, and returns the collection when it
 * has elements, or null otherwise.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

public final class NonEmptyCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only state carried from one instance to the next in create.
     */
    public final MusicLibrary repository;

    public NonEmptyCollector(MusicLibrary musicRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = musicRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NonEmptyCollector(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Collection trackStore = this.repository.getWaveTracks();
        // An empty collection is reported as null
        return (trackStore.isEmpty() ^ true) ? trackStore : null;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Every invoke runs invokeSuspend on a fresh instance from create; only the repository is carried over.
        return ((NonEmptyCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
