package app.ui;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls extendQueue(true) on the captured service. It contains no suspension
 * point, so it completes in one call to g.
 */
public final class ExtendQueueJob extends T3.i_2 implements Function2 {
    public final PlaybackService service;

    public ExtendQueueJob(PlaybackService service, R3.d_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        return new ExtendQueueJob(service, continuation);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        service.extendQueue(true);
        return N3.o_2.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        ExtendQueueJob job = (ExtendQueueJob) b((R3.d_2) o2, scope);
        N3.o_2 unit = N3.o_2.a;
        // The result of g is discarded and unit is always returned.
        job.g(unit);
        return unit;
    }
}
