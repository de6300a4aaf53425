package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes the url, version and fileName of available to
 * UpdateChecker.downloadApk. Progress reaches the two state holders through a DeferredAction bound
 * to the stored scope.
 */
public final class LoadSearchJob extends T3.i_2 implements Function2 {
    public final MainActivity activity;
    public final Available available;
    public final k4.v_2 scope;
    public final O.e0_2 progressState;
    public final O.e0_2 totalState;

    public LoadSearchJob(MainActivity activity, Available available, k4.v_2 scope, O.e0_2 progressState,
            O.e0_2 totalState, R3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.available = available;
        this.scope = scope;
        this.progressState = progressState;
        this.totalState = totalState;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        O.e0_2 progressState = this.progressState;
        O.e0_2 totalState = this.totalState;
        // The outer scope stored at construction is kept; the scope argument of b is ignored.
        return new LoadSearchJob(activity, available, this.scope, progressState, totalState, continuation);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        N3.l_2 client = UpdateChecker.downloadClient;
        Available available = this.available;
        String url = available.url;
        String version = available.version;
        String fileName = available.fileName;
        DeferredAction callback = new DeferredAction(scope, progressState, totalState);
        // Whatever downloadApk returns is passed straight back as the body's result.
        return UpdateChecker.downloadApk(activity, url, version, fileName, callback);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        return ((LoadSearchJob) b((R3.d_2) o2, scope)).g(N3.o_2.a);
    }
}
