package app.ui;

import coroutineimpl.ContinuationFrame;
import io.github.telrenia.riff.android.SpotifyWeeklyChartWorker;

public final class WeeklyChartWorkerContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final SpotifyWeeklyChartWorker this$0;

    public WeeklyChartWorkerContinuation(SpotifyWeeklyChartWorker spotifyWeeklyChartWorker,
            ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = spotifyWeeklyChartWorker;
    }

    /**
     * Stores the resumed value, sets the sign bit of label and re-enters runWork with this same
     * frame. This lets runWork tell a resumption from a first call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWork(this);
    }
}
