/*
 * Runs as a coroutine body that asks MusicResolver.resolveHls for an HLS stream for the video id
 * through the playback service. It returns the resolved value, or null on failure. Any failure is
 * logged with URLs masked and the detail cut short. create builds a fresh instance per start that
 * carries the service, the id and the scope, and invoke chains create with invokeSuspend.
 */
package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class YouTubeHlsRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read in invokeSuspend.
     */
    public Object scope;
    public final PlaybackService service;
    public final String videoId;

    public YouTubeHlsRetry(PlaybackService service, String videoId, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.videoId = videoId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        YouTubeHlsRetry youTubeHlsRetry = new YouTubeHlsRetry(this.service, this.videoId, continuation);
        youTubeHlsRetry.scope = value;
        return youTubeHlsRetry;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((YouTubeHlsRetry) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        // Rethrows if the coroutine resumed with a failure; invoke always enters with Unit.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlaybackService playbackService = this.service;
        String str = this.videoId;
        try {
            MusicResolver streamRefresher = MusicResolver.instance;
            // Any Throwable from the call is turned into a failure value below, so it is handled
            // like a returned failure.
            outcome = MusicResolver.resolveHls(playbackService, str);
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Non-null only when outcome is a Result.Failure.
        Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (error != null) {
            String message = error.getMessage();
            // URLs are masked and the detail is shortened before it is logged
            Pattern pattern = Pattern.compile("https?://\\S+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String detail = StringsKt.take(pattern.matcher(message != null ? message : "").replaceAll("<url>"), 400);
            Log.w("RiffPlayback", "YouTube HLS retry failed type=" + error.getClass().getSimpleName() + " detail=" + detail);
        }
        // Callers get null on failure and the resolved value otherwise.
        return outcome instanceof Result.Failure ? null : outcome;
    }
}
