package app.ui;

import async.TaskScope;
import continuations.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import java.util.List;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import lists.SingletonLists;
import shared.SharedHelpers;

/**
 * Suspend block that saves one track through the library's list-based saveTracks.
 */
public final class SubmitTracksLambda extends SuspendBlock implements Function2 {
    public final Track track;
    public final MusicLibrary viewModel;

    public SubmitTracksLambda(MusicLibrary musicLibrary, Track track, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = musicLibrary;
        this.track = track;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // The copy keeps both the library and the track for the new continuation.
        return new SubmitTracksLambda(this.viewModel, this.track, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        SubmitTracksLambda lambda = (SubmitTracksLambda) create((ContinuationHandle) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and Unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        // Wrapped in a one-element list because saveTracks takes a list.
        List tracks = SingletonLists.listOf(this.track);
        this.viewModel.saveTracks(tracks);
        return Unit.INSTANCE;
    }
}
