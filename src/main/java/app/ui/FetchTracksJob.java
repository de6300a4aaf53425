package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;

import lang.ResultFailure;
import lang.UnitValue;
import lang.collections.CollectionOps;
import lang.collections.EmptyItems;
import lang.coroutines.ContinuationHandle;
import lang.coroutines.internal.SuspendBlock;
import lang.coroutines.scope.TaskScope;
import lang.result.Results;

/**
 * Coroutine that loads tracks for sourceName. Every source turns a thrown error into an empty list
 * instead of propagating it.
 */
public final class FetchTracksJob extends SuspendBlock implements Function2 {
    public final String sourceName;
    public final MainActivity activity;

    public Object result;

    public FetchTracksJob(String sourceName, MainActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.sourceName = sourceName;
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        FetchTracksJob fetchTracksJob = new FetchTracksJob(this.sourceName, this.activity, continuation);
        fetchTracksJob.result = value;
        return fetchTracksJob;
    }

    // Loads tracks for the chosen source; a failed load yields an empty list.
    @Override
    public final Object invokeSuspend(Object value) {
        Results.throwOnFailure(value);
        String source = this.sourceName;
        MainActivity mainActivity = this.activity;
        Object fallback = EmptyItems.INSTANCE;
        Object fetched;
        // Switching on a null sourceName throws NullPointerException.
        switch (source) {
            case "ytmusic": {
                try {
                    fetched = YtMusicSource.INSTANCE.fetchTracks(mainActivity);
                } catch (Throwable e) {
                    fetched = Results.failure(e);
                }
                // A thrown error is wrapped as a failure, and any failure is replaced by the empty
                // fallback.
                return (List) (fetched instanceof ResultFailure ? fallback : fetched);
            }
            case "youtube": {
                try {
                    // query: "popular tracks"
                    fetched = TrackSearch.INSTANCE.search(mainActivity,
                            "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438",
                            "youtube");
                } catch (Throwable e) {
                    fetched = Results.failure(e);
                }
                return (List) (fetched instanceof ResultFailure ? fallback : fetched);
            }
            // Balanced: SoundCloud results come first, then YT Music. Each falls back to empty on
            // its own, so one failing source still yields the other's tracks.
            case "balanced": {
                Object soundCloud;
                try {
                    soundCloud = TrackSearch.INSTANCE.search(null,
                            "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438",
                            "soundcloud");
                } catch (Throwable e) {
                    soundCloud = Results.failure(e);
                }
                Collection collection = (Collection) (soundCloud instanceof ResultFailure ? fallback : soundCloud);
                Object ytMusic;
                try {
                    ytMusic = YtMusicSource.INSTANCE.fetchTracks(mainActivity);
                } catch (Throwable e) {
                    ytMusic = Results.failure(e);
                }
                ArrayList combined = CollectionOps.plus(collection, (Iterable) (!(ytMusic instanceof ResultFailure) ? ytMusic : fallback));
                // keep the first track for each key
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object track : combined) {
                    // SoundCloud tracks precede YT Music ones in combined, so on a duplicate key
                    // the SoundCloud track is kept. Order is otherwise preserved.
                    if (seen.add(((Track) track).uniqueKey())) {
                        unique.add(track);
                    }
                }
                return unique;
            }
            // Any unrecognized source falls through to the SoundCloud search below.
            default:
                break;
        }
        try {
            fetched = TrackSearch.INSTANCE.search(null,
                    "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438",
                    "soundcloud");
        } catch (Throwable e) {
            fetched = Results.failure(e);
        }
        return (List) (fetched instanceof ResultFailure ? fallback : fetched);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope coroutineScope = (TaskScope) scope;
        FetchTracksJob fetchTracksJob = (FetchTracksJob) create((ContinuationHandle) continuation, coroutineScope);
        // The loaded list is returned directly as the result of invoke.
        return fetchTracksJob.invokeSuspend(UnitValue.INSTANCE);
    }
}
