/*
 * A coroutine body that fetches the repository's recent tracks. invoke builds a fresh copy through
 * create and runs invokeSuspend on that copy at once with Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Its body returns repository.getRecentTracks(). Unlike StalledStreamRefresh, create ignores its first
 * argument, so nothing from the scope is kept.
 */
public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary repository;

    public ReloadSuspendLambda(MusicLibrary musicLibrary, Continuation continuation) {
        super(2, continuation);
        this.repository = musicLibrary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same repository reference but has its own continuation.
        return new ReloadSuspendLambda(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ReloadSuspendLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the repository is called.
        ResultKt.throwOnFailure(obj);
        return this.repository.getRecentTracks();
    }
}
