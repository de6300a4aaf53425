package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.github.telrenia.riff.android.SpotifyWeeklyChartWorker;

public final class WeeklyChartWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SpotifyWeeklyChartWorker this$0;

    public WeeklyChartWorkerContinuation(SpotifyWeeklyChartWorker spotifyWeeklyChartWorker,
            Continuation continuation) {
        super(continuation);
        this.this$0 = spotifyWeeklyChartWorker;
    }

    /**
     * Stores the resumed value, sets the sign bit of label and re-enters doWork with this same
     * frame. This lets doWork tell a resumption from a first call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
