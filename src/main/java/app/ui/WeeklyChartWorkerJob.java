package app.ui;

import android.content.Context;

import io.github.telrenia.riff.android.SpotifyWeeklyChartWorker;

import kotlin.jvm.functions.Function2;

import N3.Unit;
import R3.Continuation;
import T3.SuspendLambda;
import X2.ResultKt;
import Y2.FailedResult;
import Y2.SuccessResult;
import a4.Intrinsics;
import k4.CoroutineScope;

/**
 * Runs one weekly chart refresh for the worker and turns its outcome into a worker result.
 */
public final class WeeklyChartWorkerJob extends SuspendLambda implements Function2 {
    public final SpotifyWeeklyChartWorker worker;

    public WeeklyChartWorkerJob(SpotifyWeeklyChartWorker spotifyWeeklyChartWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = spotifyWeeklyChartWorker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored; each run needs only the worker and a new continuation.
        return new WeeklyChartWorkerJob(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj00, Object obj01) {
        CoroutineScope coroutineScope = (CoroutineScope) obj00;
        return ((WeeklyChartWorkerJob) create((Continuation) obj01, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.worker.a;
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        try {
            // A null chart counts as failure, the same as a thrown exception. Only a non-null
            // chart yields SuccessResult.
            if (ChartFetcher.loadWeeklyChart(applicationContext, false) != null) {
                return new SuccessResult();
            }
            return new FailedResult();
        }
        catch (Exception unused) {
            return new FailedResult();
        }
    }
}
