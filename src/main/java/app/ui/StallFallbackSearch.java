/*
 * Coroutine body that runs a best-match search for a media item. It passes the item's title and
 * artist, plus a track id, to TrackResolver.pickBestMatch. An exception from the search becomes a
 * Result failure, which is logged by class name and returned as null. Otherwise the match is
 * returned as is. create stores the scope argument in the scope field, which invokeSuspend reads.
 */
package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StallFallbackSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PlaybackService service;
    public final MediaItem mediaItem;
    public final String trackId;

    public StallFallbackSearch(Continuation continuation, PlaybackService service, String trackId, MediaItem mediaItem) {
        super(2, continuation);
        this.service = service;
        this.mediaItem = mediaItem;
        this.trackId = trackId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StallFallbackSearch stallFallbackSearch = new StallFallbackSearch(continuation, service, trackId, mediaItem);
        // The scope is set on the new copy, not on this instance, so only a copy made by create
        // has it.
        stallFallbackSearch.scope = scope;
        return stallFallbackSearch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlaybackService playbackService = this.service;
        MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
        String trackId = this.trackId;
        Object outcome;
        try {
            TrackResolver trackResolver = TrackResolver.instance;
            CharSequence title = mediaMetadata.title;
            String titleText = title != null ? title.toString() : null;
            // A missing title becomes "", and a missing artist also becomes "" below, so neither
            // is passed as null.
            if (titleText == null) {
                titleText = "";
            }
            CharSequence artist = mediaMetadata.artist;
            String artistText = artist != null ? artist.toString() : null;
            // Any Throwable from the lookup, including errors, is caught and wrapped as a failure
            // value instead of escaping the coroutine.
            outcome = TrackResolver.pickBestMatch(playbackService, titleText, artistText != null ? artistText : "", trackId);
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Only the exception's simple class name is logged, not its message.
        Throwable failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (failure != null) {
            Log.w("RiffPlayback", "Stall fallback search failed type=".concat(failure.getClass().getSimpleName()));
        }
        // Failure maps to null. A null returned by pickBestMatch also comes back as null, so
        // callers cannot tell a failed search from no match.
        if (outcome instanceof Result.Failure) {
            return null;
        }
        return outcome;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        return ((StallFallbackSearch) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
