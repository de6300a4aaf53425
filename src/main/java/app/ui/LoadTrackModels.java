package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine that maps the queue to Track models and returns them paired with the view model's
 * recent tracks.
 */
public final class LoadTrackModels extends T3.i_2 implements Function2 {
    public final ArrayList $queue;
    public final MusicLibrary $viewModel;

    public LoadTrackModels(MusicLibrary musicLibrary, ArrayList queue, R3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = musicLibrary;
        this.$queue = queue;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new LoadTrackModels(this.$viewModel, this.$queue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTrackModels) b((R3.d_2) obj2, (k4.v_2) obj)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        MusicLibrary viewModel = this.$viewModel;
        Map tracksById = viewModel.getTracksById();
        ArrayList queue = this.$queue;
        // The result keeps queue order and length, with exactly one Track per media item,
        // duplicates included.
        ArrayList tracks = new ArrayList(O3.p_2.i0(queue));
        Iterator it = queue.iterator();
        while (it.hasNext()) {
            v1.H mediaItem = (v1.H) it.next();
            // Library entries are looked up by media id. An item not in the library falls back to
            // a Track built from the media item itself.
            Track track = (Track) tracksById.get(mediaItem.a);
            if (track == null) {
                track = MainActivity.toTrack(mediaItem);
            }
            tracks.add(track);
        }
        ArrayList recentTracks = viewModel.getRecentTracks();
        return new N3.h_2(tracks, recentTracks);
    }
}
