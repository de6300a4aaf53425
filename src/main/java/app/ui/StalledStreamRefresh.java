/*
 * A coroutine body that refreshes the stream of one media id for a PlaybackService. When the
 * refresh throws, it logs the failure's class name and returns null; otherwise it returns the
 * refresh result.
 */
package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Refreshes the stream for one media id through MusicResolver.refreshProgressive. b builds a fresh
 * instance for each continuation and keeps the scope argument, so every invoke runs on its own
 * copy.
 */
public final class StalledStreamRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create writes the scope argument here; invokeSuspend does not read it.
     */
    public Object scope;
    public final PlaybackService service;
    public final String mediaId;

    public StalledStreamRefresh(PlaybackService service, String mediaId, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.mediaId = mediaId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StalledStreamRefresh stalledStreamRefresh = new StalledStreamRefresh(this.service, this.mediaId, continuation);
        stalledStreamRefresh.scope = obj;
        return stalledStreamRefresh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((StalledStreamRefresh) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any refresh starts.
        ResultKt.throwOnFailure(obj);
        PlaybackService service = this.service;
        String mediaId = this.mediaId;
        Object result;
        // Any Throwable from refreshProgressive is caught and wrapped as a Result failure, so the
        // checks below see a single shape.
        try {
            result = MusicResolver.refreshProgressive(service, mediaId);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            // Only the simple class name of the exception is logged, not its message.
            Log.w("RiffPlayback", "Stalled stream refresh failed type=".concat(failure.getClass().getSimpleName()));
        }
        // A failed refresh yields null instead of the failure
        return result instanceof Result.Failure ? null : result;
    }
}
