/*
 * Coroutine body that refreshes the library screen's state from MusicLibrary. It publishes the
 * current track list, then stores the value returned by removeStaleLocalTracks as the missing ids,
 * and finally increments a request counter. invoke builds a fresh instance and runs the body at
 * once without suspending. The order of the three writes matters, as noted below.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SimilarTracksUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary $viewModel;
    public final MutableState $libraryTracksState$delegate;
    public final MutableState $missingTrackIds$delegate;
    public final MutableIntState $libraryTracksRequestId$delegate;

    public SimilarTracksUpdater(MusicLibrary musicLibrary, MutableState libraryTracksState, MutableState missingTrackIds, MutableIntState libraryTracksRequestId, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = musicLibrary;
        this.$libraryTracksState$delegate = libraryTracksState;
        this.$missingTrackIds$delegate = missingTrackIds;
        this.$libraryTracksRequestId$delegate = libraryTracksRequestId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MusicLibrary musicLibrary = this.$viewModel;
        MutableState libraryTracksState = this.$libraryTracksState$delegate;
        MutableState missingTrackIds = this.$missingTrackIds$delegate;
        return new SimilarTracksUpdater(musicLibrary, libraryTracksState, missingTrackIds, this.$libraryTracksRequestId$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MusicLibrary musicLibrary = this.$viewModel;
        List tracks = musicLibrary.getTracks();
        // The list is read before removeStaleLocalTracks runs, so the state holds the tracks as
        // they were before that call.
        this.$libraryTracksState$delegate.setValue(tracks);
        this.$missingTrackIds$delegate.setValue(musicLibrary.removeStaleLocalTracks());
        MutableIntState requestId = this.$libraryTracksRequestId$delegate;
        // The counter is bumped last, after both states have been written, and it changes on every
        // run.
        requestId.setIntValue(requestId.getIntValue() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SimilarTracksUpdater updater = (SimilarTracksUpdater) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, and Unit is returned either way.
        updater.invokeSuspend(unit);
        return unit;
    }
}
