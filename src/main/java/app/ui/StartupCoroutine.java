package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function2;

/**
 * Builds a personalized mix from the activity and repository. b() makes a fresh copy per
 * continuation, so every invoke starts from new state.
 */
public final class StartupCoroutine extends T3.i_2 implements Function2 {

    public final MainActivity activity;

    public final AccountRepository repository;

    public StartupCoroutine(AccountRepository accountRepository, R3.d_2 continuation, MainActivity activity) {
        super(2, continuation);
        this.activity = activity;
        repository = accountRepository;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new StartupCoroutine(this.repository, continuation, activity);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        TrackResolver trackResolver = TrackResolver.instance;
        // The mix is built on every run, and the result of that call is returned directly.
        return TrackResolver.buildPersonalizedMix(this.activity, this.repository, O3.w_2.i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupCoroutine) b((R3.d_2) obj2, (k4.v_2) obj)).g(N3.o_2.a);
    }
}
