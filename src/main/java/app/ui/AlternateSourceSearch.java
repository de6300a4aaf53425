package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that looks up a replacement for the media item's title and artist in the given
 * source. It yields the match, or null if the lookup throws.
 */
public final class AlternateSourceSearch extends T3.i_2 implements Function2 {
    public Object L$0;
    public final v1.H mediaItem;
    public final PlaybackService this$0;
    public final String source;

    public AlternateSourceSearch(R3.d_2 continuation, PlaybackService playbackService, String source, v1.H mediaItem) {
        super(2, continuation);
        this.mediaItem = mediaItem;
        this.this$0 = playbackService;
        this.source = source;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        AlternateSourceSearch alternateSourceSearch = new AlternateSourceSearch(continuation, this.this$0, this.source, this.mediaItem);
        alternateSourceSearch.L$0 = obj;
        return alternateSourceSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlternateSourceSearch) b((R3.d_2) obj2, (k4.v_2) obj)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        k4.v_2 coroutineScope = (k4.v_2) this.L$0;
        v1.K_2 metadata = this.mediaItem.d;
        CharSequence charSequence = metadata.a;
        // Missing title or artist become empty strings, so pickBestMatch never receives null for
        // them.
        String string = charSequence != null ? charSequence.toString() : null;
        String string2 = "";
        if (string == null) {
            string = "";
        }
        CharSequence charSequence2 = metadata.b;
        String artist = charSequence2 != null ? charSequence2.toString() : null;
        if (artist != null) {
            string2 = artist;
        }
        try {
            TrackResolver trackResolver = TrackResolver.INSTANCE;
            obj = TrackResolver.pickBestMatch(this.this$0, string, string2, this.source);
        } catch (Throwable th) {
            obj = X2.a_2.p(th);
        }
        Throwable failure = N3.k_2.a(obj);
        if (failure != null) {
            String source = this.source;
            // Only the source and the exception's class name are logged, not its message.
            Log.w("RiffPlayback", "Alternate search failed source=" + source + " type=" + failure.getClass().getSimpleName());
        }
        // A failure result becomes null, so callers see a failed search the same way as a null
        // result.
        if (obj instanceof N3.j_2) {
            obj = null;
        }
        return obj;
    }
}
