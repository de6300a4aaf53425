package app.ui;

import kotlin.jvm.functions.Function2;

public final class UpdateCheckLambda extends T3.i_2 implements Function2 {
    public UpdateCheckLambda(int arity, R3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final R3.d_2 b(R3.d_2 completion, Object value) {
        // value is ignored, so the scope given to invoke is never kept. Each call gets a fresh
        // instance with arity 2 bound to completion.
        return new UpdateCheckLambda(2, completion);
    }

    @Override
    public final Object g(Object result) {
        // This is a single step with no suspension state. result goes to X2.a_2.G, and then the
        // update check's return value is returned directly.
        X2.a_2.G(result);
        return UpdateChecker.checkForUpdate();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k4.v_2 scope = (k4.v_2) p1;
        // Binds a new instance to continuation p2 and starts it with N3.o_2.a as the first result.
        return ((UpdateCheckLambda) b((R3.d_2) p2, scope)).g(N3.o_2.a);
    }
}
