package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;

/**
 * Refreshes the stream for one media id through MusicResolver.invalidate. b builds a fresh
 * instance for each continuation and keeps the scope argument, so every invoke runs on its own
 * copy.
 */
public final class StalledStreamRefresh extends T3.i_2 implements Function2 {
    public Object scope;
    public final PlaybackService service;
    public final String mediaId;

    public StalledStreamRefresh(PlaybackService service, String mediaId, R3.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.mediaId = mediaId;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        StalledStreamRefresh stalledStreamRefresh = new StalledStreamRefresh(this.service, this.mediaId, continuation);
        stalledStreamRefresh.scope = obj;
        return stalledStreamRefresh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k4.v_2 coroutineScope = (k4.v_2) obj;
        return ((StalledStreamRefresh) b((R3.d_2) obj2, coroutineScope)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        PlaybackService service = this.service;
        String mediaId = this.mediaId;
        Object result;
        try {
            // Any Throwable from invalidate is caught here and turned into a result value instead
            // of propagating.
            result = MusicResolver.invalidate(service, mediaId);
        } catch (Throwable th) {
            result = X2.a_2.p(th);
        }
        Throwable failure = N3.k_2.a(result);
        if (failure != null) {
            // Only the failure's class name is logged, never its message.
            Log.w("RiffPlayback", "Stalled stream refresh failed type=".concat(failure.getClass().getSimpleName()));
        }
        // A failed refresh yields null instead of the failure
        return result instanceof N3.j_2 ? null : result;
    }
}
