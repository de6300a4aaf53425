/*
 * Coroutine body that loads a list of tracks for a source name and returns that list as the
 * coroutine result. A string switch picks the source. Each resolver call is wrapped so that a
 * thrown error becomes a Result.Failure, and a failure is replaced by an empty list. A resolver
 * error therefore yields an empty list rather than an exception. The "balanced" source merges two
 * sources and drops tracks with repeated keys, and any name not matched falls back to the
 * soundcloud search.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FetchTracksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourceName;
    public final MainActivity activity;

    /**
     * Holds the value handed to create; invokeSuspend does not read it.
     */
    public Object result;

    public FetchTracksJob(String sourceName, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.sourceName = sourceName;
        this.activity = activity;
    }

    /**
     * Makes a fresh job for each start with the same source and activity, because the coroutine
     * machinery calls create before invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchTracksJob fetchTracksJob = new FetchTracksJob(this.sourceName, this.activity, continuation);
        fetchTracksJob.result = value;
        return fetchTracksJob;
    }

    // Loads tracks for the chosen source; a failed load yields an empty list.
    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failure, so a failed start ends here before any
        // resolver is called.
        ResultKt.throwOnFailure(value);
        String source = this.sourceName;
        MainActivity mainActivity = this.activity;
        Object fallback = CollectionsKt.emptyList();
        Object fetched;
        switch (source) {
            case "ytmusic": {
                try {
                    fetched = MusicResolver.instance.fetchTrending(mainActivity);
                } catch (Throwable e) {
                    fetched = ResultKt.createFailure(e);
                }
                // The caught throwable was wrapped as a Result.Failure, and this test turns it
                // into the shared empty list.
                return (List) (fetched instanceof Result.Failure ? fallback : fetched);
            }
            case "youtube": {
                try {
                    // query: "popular tracks"
                    fetched = TrackResolver.instance.searchTracks(mainActivity,
                            "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438",
                            "youtube");
                } catch (Throwable e) {
                    fetched = ResultKt.createFailure(e);
                }
                return (List) (fetched instanceof Result.Failure ? fallback : fetched);
            }
            case "balanced": {
                Object soundCloud;
                try {
                    soundCloud = TrackResolver.instance.searchTracks(null,
                            "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438",
                            "soundcloud");
                } catch (Throwable e) {
                    soundCloud = ResultKt.createFailure(e);
                }
                // A soundcloud failure only empties this half of the result; the ytmusic half
                // below is still tried.
                Collection collection = (Collection) (soundCloud instanceof Result.Failure ? fallback : soundCloud);
                Object ytMusic;
                try {
                    ytMusic = MusicResolver.instance.fetchTrending(mainActivity);
                } catch (Throwable e) {
                    ytMusic = ResultKt.createFailure(e);
                }
                // Soundcloud tracks come first in the merged list, so on a duplicate key the
                // soundcloud copy is the one kept. Example: soundcloud [A, B] and ytmusic [B', C],
                // where B and B' share a key, give [A, B, C].
                List combined = CollectionsKt.plus(collection, (Iterable) (!(ytMusic instanceof Result.Failure) ? ytMusic : fallback));
                // keep the first track for each key
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object track : combined) {
                    if (seen.add(((Track) track).identityKey())) {
                        unique.add(track);
                    }
                }
                return unique;
            }
            // Any name not matched above, including "soundcloud" itself, breaks out of the switch
            // and uses the soundcloud search below.
            default:
                break;
        }
        try {
            fetched = TrackResolver.instance.searchTracks(null,
                    "\u043f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438",
                    "soundcloud");
        } catch (Throwable e) {
            fetched = ResultKt.createFailure(e);
        }
        return (List) (fetched instanceof Result.Failure ? fallback : fetched);
    }

    /**
     * Entry point when the coroutine is started: it builds a fresh job bound to the scope and runs
     * its body at once with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        FetchTracksJob fetchTracksJob = (FetchTracksJob) create(coroutineScope, (Continuation) continuation);
        return fetchTracksJob.invokeSuspend(Unit.INSTANCE);
    }
}
