/*
 * Publishes one download progress step to the UI state. The byte counts go into two long states,
 * and a readable status line goes into the text state. create copies every captured value into a
 * fresh instance, and invoke runs that instance once without suspending.
 */
package app.ui;

import android.text.format.Formatter;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

public final class DownloadProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final long $downloaded;
    public final long $total;
    public final MainActivity $activity;
    public final androidx.compose.runtime.MutableLongState $bytesState;
    public final androidx.compose.runtime.MutableLongState $totalState;
    public final androidx.compose.runtime.MutableState $downloadingState;

    public DownloadProgressUpdater(long downloaded, long total, MainActivity activity, androidx.compose.runtime.MutableLongState clock, androidx.compose.runtime.MutableLongState clock2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$downloaded = downloaded;
        this.$total = total;
        this.$activity = activity;
        this.$bytesState = clock;
        this.$totalState = clock2;
        this.$downloadingState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DownloadProgressUpdater(this.$downloaded, this.$total, this.$activity, this.$bytesState, this.$totalState, this.$downloadingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int i = MainActivity.$stable;
        this.$bytesState.setLongValue(this.$downloaded);
        this.$totalState.setLongValue(this.$total);
        String status;
        // The positive-total guard keeps the division below from dividing by zero. When the total
        // is unknown (zero or negative), a fixed status line with no numbers is shown.
        if (this.$total > 0L) {
            // The multiply comes before the divide so integer truncation keeps the percent. For
            // example, 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25, while
            // dividing first would give 0.
            long percent = 100 * this.$downloaded / this.$total;
            String downloadedText = Formatter.formatShortFileSize(this.$activity, this.$downloaded);
            String totalText = Formatter.formatShortFileSize(this.$activity, this.$total);
            // The line is the prefix, the percent, "% · ", the downloaded size, " / " and the
            // total size. OutlinedHelpers.appendAll adds the last two parts. Both sizes are
            // formatted by the platform for the activity's locale.
            status = OutlinedHelpers.appendAll(new StringBuilder("Скачиваем обновление ").append(percent).append("% · ").append(downloadedText), " / ", totalText);
        } else {
            status = "Скачиваем обновление…";
        }
        this.$downloadingState.setValue(status);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        DownloadProgressUpdater next = (DownloadProgressUpdater) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        next.invokeSuspend(unit);
        return unit;
    }
}
