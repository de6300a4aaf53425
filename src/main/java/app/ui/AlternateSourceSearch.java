/*
 * Coroutine body that looks up a replacement stream for a media item in another source. It reads
 * title and artist from the item's metadata, passes them with the source name to
 * TrackResolver.pickBestMatch, and returns that result, or null if the call threw. A failure is
 * logged as a warning with only the source and the exception's class name.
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

public final class AlternateSourceSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MediaItem mediaItem;
    public final PlaybackService this$0;
    public final String source;

    public AlternateSourceSearch(Continuation continuation, PlaybackService playbackService, String source, MediaItem mediaItem) {
        super(2, continuation);
        this.mediaItem = mediaItem;
        this.this$0 = playbackService;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy carrying the same service, source and item, with the
        // receiver scope stored in L$0.
        AlternateSourceSearch alternateSourceSearch = new AlternateSourceSearch(continuation, this.this$0, this.source, this.mediaItem);
        alternateSourceSearch.L$0 = obj;
        return alternateSourceSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlternateSourceSearch) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MediaMetadata metadata = this.mediaItem.mediaMetadata;
        CharSequence charSequence = metadata.title;
        // A missing title or artist becomes an empty string, so the resolver always receives
        // non-null text.
        String string = charSequence != null ? charSequence.toString() : null;
        String string2 = "";
        if (string == null) {
            string = "";
        }
        CharSequence charSequence2 = metadata.artist;
        String artist = charSequence2 != null ? charSequence2.toString() : null;
        if (artist != null) {
            string2 = artist;
        }
        try {
            TrackResolver trackResolver = TrackResolver.instance;
            obj = TrackResolver.pickBestMatch(this.this$0, string, string2, this.source);
        } catch (Throwable th) {
            // Any throwable, including cancellation, is caught and wrapped, so the code below
            // handles it as a failure instead of letting it propagate.
            obj = ResultKt.createFailure(th);
        }
        Throwable failure = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (failure != null) {
            String source = this.source;
            Log.w("RiffPlayback", "Alternate search failed source=" + source + " type=" + failure.getClass().getSimpleName());
        }
        // Callers see null for a failed search, and only the log entry records why.
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        return obj;
    }
}
