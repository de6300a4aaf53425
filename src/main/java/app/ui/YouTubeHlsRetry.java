package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that resolves an HLS stream for one video through StreamRefresher and logs any
 * failure instead of rethrowing it.
 */
public final class YouTubeHlsRetry extends T3.i_2 implements Function2 {
    public Object scope;
    public final PlaybackService service;
    public final String videoId;

    public YouTubeHlsRetry(PlaybackService service, String videoId, R3.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.videoId = videoId;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object value) {
        // Each start gets a new instance holding its own scope, so runs never share state.
        YouTubeHlsRetry youTubeHlsRetry = new YouTubeHlsRetry(this.service, this.videoId, continuation);
        youTubeHlsRetry.scope = value;
        return youTubeHlsRetry;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        k4.v_2 coroutineScope = (k4.v_2) value;
        return ((YouTubeHlsRetry) b((R3.d_2) continuation, coroutineScope)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object result) {
        Object outcome;
        X2.a_2.G(result);
        k4.v_2 coroutineScope = (k4.v_2) this.scope;
        PlaybackService playbackService = this.service;
        String str = this.videoId;
        try {
            StreamRefresher streamRefresher = StreamRefresher.INSTANCE;
            outcome = StreamRefresher.resolveHls(playbackService, str);
        } catch (Throwable th) {
            // Any Throwable from resolveHls, including runtime errors, is turned into an outcome
            // value here rather than propagating.
            outcome = X2.a_2.p(th);
        }
        Throwable error = N3.k_2.a(outcome);
        if (error != null) {
            String message = error.getMessage();
            // URLs are masked and the detail is shortened before it is logged
            Pattern pattern = Pattern.compile("https?://\\S+");
            a4.i_2.d("compile(...)", pattern);
            // A null message is logged as an empty detail. 400 is the length limit passed for
            // shortening.
            String detail = i4.i_2.D0(pattern.matcher(message != null ? message : "").replaceAll("<url>"), 400);
            Log.w("RiffPlayback", "YouTube HLS retry failed type=" + error.getClass().getSimpleName() + " detail=" + detail);
        }
        // An outcome of the type tested here comes back as null, so the caller gets null instead
        // of an exception.
        return outcome instanceof N3.j_2 ? null : outcome;
    }
}
