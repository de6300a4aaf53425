package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Reloads library tracks, records the result of removeStaleLocalTracks, then bumps the library
 * request id.
 */
public final class SimilarTracksUpdater extends T3.i_2 implements Function2 {
    public final MusicLibrary $viewModel;
    public final O.Y_2 $libraryTracksState$delegate;
    public final O.Y_2 $missingTrackIds$delegate;
    public final O.d0_2 $libraryTracksRequestId$delegate;

    public SimilarTracksUpdater(MusicLibrary musicLibrary, O.Y_2 libraryTracksState, O.Y_2 missingTrackIds, O.d0_2 libraryTracksRequestId, R3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = musicLibrary;
        this.$libraryTracksState$delegate = libraryTracksState;
        this.$missingTrackIds$delegate = missingTrackIds;
        this.$libraryTracksRequestId$delegate = libraryTracksRequestId;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        MusicLibrary musicLibrary = this.$viewModel;
        O.Y_2 libraryTracksState = this.$libraryTracksState$delegate;
        O.Y_2 missingTrackIds = this.$missingTrackIds$delegate;
        // Each call builds a fresh instance sharing the same captured state, bound to the new
        // continuation.
        return new SimilarTracksUpdater(musicLibrary, libraryTracksState, missingTrackIds, this.$libraryTracksRequestId$delegate, continuation);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        MusicLibrary musicLibrary = this.$viewModel;
        List tracks = musicLibrary.loadTracks();
        int maxActions = MainActivity.MAX_ACTIONS;
        this.$libraryTracksState$delegate.setValue(tracks);
        this.$missingTrackIds$delegate.setValue(musicLibrary.removeStaleLocalTracks());
        O.d0_2 requestId = this.$libraryTracksRequestId$delegate;
        // The id is bumped last, only after both state values are set.
        MainActivity.setRequestId(requestId, requestId.g() + 1);
        return N3.o_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k4.v_2 scope = (k4.v_2) obj;
        SimilarTracksUpdater updater = (SimilarTracksUpdater) b((R3.d_2) obj2, scope);
        N3.o_2 unit = N3.o_2.a;
        // Runs the body directly; its result is discarded and unit is returned.
        updater.g(unit);
        return unit;
    }
}
