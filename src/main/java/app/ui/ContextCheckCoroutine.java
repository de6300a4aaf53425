package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that returns ChartFetcher.loadWeeklyChart for the stored context and flag.
 */
public final class ContextCheckCoroutine extends T3.i_2 implements Function2 {
    public final Context context;
    public final boolean enabled;

    public ContextCheckCoroutine(Context context, boolean enabled, R3.d_2 d) {
        this.context = context;
        this.enabled = enabled;
        super(2, d);
    }

    @Override
    public final R3.d_2 b(R3.d_2 d, Object value) {
        return new ContextCheckCoroutine(this.context, this.enabled, d);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        return ChartFetcher.loadWeeklyChart(this.context, this.enabled);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        return ((ContextCheckCoroutine) b((R3.d_2) o2, scope)).g(N3.o_2.a);
    }
}
