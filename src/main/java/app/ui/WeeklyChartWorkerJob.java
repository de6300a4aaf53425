/*
 * Coroutine body for a WorkManager worker. It loads the weekly chart through ChartFetcher with the
 * worker's application context and maps the outcome to a ListenableWorker result. A non-null chart
 * gives success; a null chart or any thrown Exception gives failure.
 */
package app.ui;

import android.content.Context;

import io.github.telrenia.riff.android.SpotifyWeeklyChartWorker;

import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WeeklyChartWorkerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpotifyWeeklyChartWorker worker;

    public WeeklyChartWorkerJob(SpotifyWeeklyChartWorker spotifyWeeklyChartWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = spotifyWeeklyChartWorker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // No scope is stored because the body never reads it; the new task needs only the worker.
        return new WeeklyChartWorkerJob(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj00, Object obj01) {
        CoroutineScope coroutineScope = (CoroutineScope) obj00;
        return ((WeeklyChartWorkerJob) create(coroutineScope, (Continuation) obj01)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.worker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        try {
            // The false flag is passed through as is; the code inspects only whether the returned
            // chart is null.
            if (ChartFetcher.loadWeeklyChart(applicationContext, false) != null) {
                return ListenableWorker.Result.success();
            }
            return ListenableWorker.Result.failure();
        }
        catch (Exception unused) {
            return ListenableWorker.Result.failure();
        }
    }
}
