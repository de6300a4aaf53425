package app.ui;

import android.text.format.Formatter;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Publishes the downloaded and total byte counts, then sets a status text built from them.
 */
public final class DownloadProgressUpdater extends T3.i_2 implements Function2 {
    public final long $downloaded;
    public final long $total;
    public final MainActivity $activity;
    public final O.e0_2 $bytesState;
    public final O.e0_2 $totalState;
    public final O.Y_2 $downloadingState;

    public DownloadProgressUpdater(long downloaded, long total, MainActivity activity, O.e0_2 clock, O.e0_2 clock2, O.Y_2 mutableState, R3.d_2 continuation) {
        super(2, continuation);
        this.$downloaded = downloaded;
        this.$total = total;
        this.$activity = activity;
        this.$bytesState = clock;
        this.$totalState = clock2;
        this.$downloadingState = mutableState;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new DownloadProgressUpdater(this.$downloaded, this.$total, this.$activity, this.$bytesState, this.$totalState, this.$downloadingState, continuation);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        int i = MainActivity.MAX_ACTIONS;
        this.$bytesState.h(this.$downloaded);
        this.$totalState.h(this.$total);
        String status;
        // The percent and sizes are shown only for a positive total. A zero or negative total
        // gives the plain text and avoids dividing by zero.
        if (this.$total > 0L) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 gives 25, whereas
            // dividing first gives 0. Nothing caps the result, so downloaded above total shows
            // more than 100.
            long percent = 100 * this.$downloaded / this.$total;
            String downloadedText = Formatter.formatShortFileSize(this.$activity, this.$downloaded);
            String totalText = Formatter.formatShortFileSize(this.$activity, this.$total);
            status = A0.K_2.p(new StringBuilder("Скачиваем обновление ").append(percent).append("% · ").append(downloadedText), " / ", totalText);
        } else {
            status = "Скачиваем обновление…";
        }
        this.$downloadingState.setValue(status);
        return N3.o_2.a;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        k4.v_2 scope = (k4.v_2) coroutineScope;
        DownloadProgressUpdater next = (DownloadProgressUpdater) b((R3.d_2) continuation, scope);
        N3.o_2 unit = N3.o_2.a;
        next.g(unit);
        return unit;
    }
}
