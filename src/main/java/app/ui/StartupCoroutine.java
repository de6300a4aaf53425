/*
 * A coroutine body that calls TrackResolver.buildPersonalizedMix with the stored activity, the
 * MusicLibrary and an empty list, and returns whatever that call returns.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Builds a personalized mix from the activity and repository. create() makes a fresh copy per
 * continuation, so every invoke starts from new state.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public final MusicLibrary repository;

    /**
     * The parameter order is library, continuation, activity, and create passes them back in that
     * order.
     */
    public StartupCoroutine(MusicLibrary accountRepository, Continuation continuation, MainActivity activity) {
        super(2, continuation);
        this.activity = activity;
        repository = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupCoroutine(this.repository, continuation, activity);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resumption before doing any work.
        ResultKt.throwOnFailure(obj);
        TrackResolver trackResolver = TrackResolver.instance;
        return TrackResolver.buildPersonalizedMix(this.activity, this.repository, CollectionsKt.emptyList());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the continuation reaches the new instance.
        return ((StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
