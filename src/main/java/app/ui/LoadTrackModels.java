/*
 * Coroutine body that turns a playback queue of media items into Track objects. For each item it
 * looks the media id up in the library's id map and, if the id is absent, builds a Track from the
 * item itself, keeping queue order and size. It returns the track list paired with the library's
 * recent tracks.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import androidx.media3.common.MediaItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LoadTrackModels extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $queue;
    public final MusicLibrary $viewModel;

    public LoadTrackModels(MusicLibrary musicLibrary, ArrayList queue, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = musicLibrary;
        this.$queue = queue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The coroutine receiver is not kept; only the library and the queue are carried over.
        return new LoadTrackModels(this.$viewModel, this.$queue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTrackModels) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MusicLibrary viewModel = this.$viewModel;
        Map tracksById = viewModel.getTracksById();
        ArrayList queue = this.$queue;
        ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(queue, 10));
        Iterator it = queue.iterator();
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            // Example: in a queue of three items where only the second id is known, the stored
            // track goes at position 1 and converted tracks go at positions 0 and 2.
            Track track = (Track) tracksById.get(mediaItem.mediaId);
            if (track == null) {
                track = MainActivity.toTrack(mediaItem);
            }
            tracks.add(track);
        }
        ArrayList recentTracks = viewModel.getRecentTracks();
        return new Pair(tracks, recentTracks);
    }
}
