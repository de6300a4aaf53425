package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that looks for a substitute track using the media item's title and artist plus
 * trackId. On failure it returns null; otherwise it returns the match as is.
 */
public final class StallFallbackSearch extends T3.i_2 implements Function2 {
    public Object scope;
    public final PlaybackService service;
    public final v1.H mediaItem;
    public final String trackId;

    public StallFallbackSearch(R3.d_2 continuation, PlaybackService service, String trackId, v1.H mediaItem) {
        super(2, continuation);
        this.service = service;
        this.mediaItem = mediaItem;
        this.trackId = trackId;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        StallFallbackSearch stallFallbackSearch = new StallFallbackSearch(continuation, service, trackId, mediaItem);
        // The scope is stored on the new instance because g reads it from there.
        stallFallbackSearch.scope = scope;
        return stallFallbackSearch;
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        k4.v_2 coroutineScope = (k4.v_2) this.scope;
        PlaybackService playbackService = this.service;
        v1.K_2 mediaMetadata = mediaItem.d;
        String trackId = this.trackId;
        Object outcome;
        try {
            TrackResolver trackResolver = TrackResolver.instance;
            CharSequence title = mediaMetadata.a;
            String titleText = title != null ? title.toString() : null;
            // A missing title or artist is replaced by an empty string, so pickBestMatch never
            // receives null for either.
            if (titleText == null) {
                titleText = "";
            }
            CharSequence artist = mediaMetadata.b;
            String artistText = artist != null ? artist.toString() : null;
            outcome = TrackResolver.pickBestMatch(playbackService, titleText, artistText != null ? artistText : "", trackId);
        } catch (Throwable th) {
            outcome = X2.a_2.p(th);
        }
        Throwable failure = N3.k_2.a(outcome);
        if (failure != null) {
            // Only the exception's simple class name is logged, never its message.
            Log.w("RiffPlayback", "Stall fallback search failed type=".concat(failure.getClass().getSimpleName()));
        }
        // An outcome of type N3.j_2 yields null, and any other outcome is returned unchanged. The
        // warning above is logged before either return.
        if (outcome instanceof N3.j_2) {
            return null;
        }
        return outcome;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        return ((StallFallbackSearch) b((R3.d_2) o2, scope)).g(N3.o_2.a);
    }
}
