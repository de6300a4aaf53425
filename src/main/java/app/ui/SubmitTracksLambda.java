/*
 * Coroutine body that saves one track by wrapping it in a one-element list and passing that list
 * to the library's saveTracks. invoke creates a fresh copy bound to the caller's continuation and
 * runs it straight away. It discards the body's result and returns Unit itself.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class SubmitTracksLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Track track;
    public final MusicLibrary viewModel;

    public SubmitTracksLambda(MusicLibrary musicLibrary, Track track, Continuation continuation) {
        super(2, continuation);
        this.viewModel = musicLibrary;
        this.track = track;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitTracksLambda(this.viewModel, this.track, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SubmitTracksLambda lambda = (SubmitTracksLambda) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here. If saveTracks throws, the exception leaves invoke
        // directly and nothing is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The single track becomes a one-element list, because saveTracks takes a list.
        List tracks = CollectionsKt.listOf(this.track);
        this.viewModel.saveTracks(tracks);
        return Unit.INSTANCE;
    }
}
