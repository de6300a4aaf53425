/*
 * Wraps one call to the personalized mix builder as a suspend lambda, so it can be launched or
 * awaited as a coroutine block. invoke makes a fresh task through create and runs its body at
 * once. The body never suspends, so the builder's list comes back directly as the result.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument task whose body returns TrackResolver.buildPersonalizedMix for the activity,
 * library and songs. create builds a fresh copy for each continuation and leaves this instance
 * unchanged.
 */
public final class LoadLibraryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary library;
    public final ArrayList songs;
    public final MainActivity activity;

    public LoadLibraryTask(MusicLibrary library, Continuation continuation, MainActivity activity, ArrayList songs) {
        // Arity 2 matches the Function2 shape of a coroutine block, which takes a scope and a
        // continuation.
        super(2, continuation);
        this.activity = activity;
        this.library = library;
        this.songs = songs;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadLibraryTask(this.library, continuation, this.activity, this.songs);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadLibraryTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before the builder runs.
        ResultKt.throwOnFailure(result);
        TrackResolver libraryLoader = TrackResolver.instance;
        return TrackResolver.buildPersonalizedMix(this.activity, this.library, this.songs);
    }
}
