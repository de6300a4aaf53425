/*
 * Suspending block that builds a personalized track list for the captured activity and
 * MusicLibrary through TrackResolver.buildPersonalizedMix, starting from an empty list. Any
 * Throwable from that call is turned into a Result failure, and a failure is replaced by the
 * captured $default list. create copies the captured values into a new instance and keeps the
 * receiver in p$. invoke runs create and then invokeSuspend.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LoadLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$;
    public final MainActivity $activity;
    public final MusicLibrary $playlistStore;
    public final List $default;

    public LoadLibraryCoroutine(final MainActivity activity, final MusicLibrary playlistStore, final List $default, final Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$playlistStore = playlistStore;
        this.$default = $default;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        final MainActivity $activity = this.$activity;
        final MusicLibrary $playlistStore = this.$playlistStore;
        final List $default = this.$default;
        final LoadLibraryCoroutine playlistStore2 = new LoadLibraryCoroutine($activity, $playlistStore, $default, continuation);
        playlistStore2.p$ = o;
        return playlistStore2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final List emptyTracks = CollectionsKt.emptyList();
        Object personalizedMix;
        // This call sits outside the try, so a failed incoming result is rethrown instead of
        // reaching the fallback.
        ResultKt.throwOnFailure(result);
        try {
            personalizedMix = TrackResolver.buildPersonalizedMix(this.$activity, this.$playlistStore, emptyTracks);
        }
        catch (Throwable t) {
            personalizedMix = ResultKt.createFailure(t);
        }
        // On failure fall back to the given list, or to an empty one
        if ((personalizedMix instanceof Result.Failure ? ((Result.Failure) personalizedMix).exception : null) != null) {
            final List fallback = this.$default;
            // $default can be null; then a thrown error yields emptyTracks, the same empty list
            // that was passed to the build.
            personalizedMix = fallback != null ? fallback : emptyTracks;
        }
        // On success this is the build's own return value, returned as Object.
        return personalizedMix;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadLibraryCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
