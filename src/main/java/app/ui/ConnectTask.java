package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectTask extends T3.i_2 implements Function2 {
    public final MainActivity activity;
    public final Track track;
    public Object L$0;

    public ConnectTask(Track track, R3.d_2 continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.track = track;
        this.activity = mainActivity;
    }

    /**
     * Each call builds a fresh task around the same track and activity and stores the scope
     * argument in L$0 for g to read.
     */
    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        ConnectTask connectTask = new ConnectTask(this.track, continuation, this.activity);
        connectTask.L$0 = obj;
        return connectTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k4.v_2 coroutineScope = (k4.v_2) obj;
        return ((ConnectTask) b((R3.d_2) obj2, coroutineScope)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        k4.v_2 coroutineScope = (k4.v_2) this.L$0;
        MainActivity mainActivity = this.activity;
        Track track = this.track;
        Object fallback = track;
        Object resolved;
        // Catching Throwable takes in any failure, Errors included, through X2.a_2.p. The type
        // check below then picks the result and no exception escapes.
        try {
            resolved = TrackResolver.instance.resolveTrack(mainActivity, track);
        } catch (Throwable th) {
            resolved = X2.a_2.p(th);
        }
        // Falls back to the original track when resolving fails.
        return !(resolved instanceof N3.j_2) ? resolved : fallback;
    }
}
