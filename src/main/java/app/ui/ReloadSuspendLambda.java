package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Its body returns repository.getRecentTracks(). Unlike StalledStreamRefresh, b ignores its second
 * argument, so nothing from the scope is kept.
 */
public final class ReloadSuspendLambda extends T3.i_2 implements Function2 {
    public final MusicLibrary repository;

    public ReloadSuspendLambda(MusicLibrary musicLibrary, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = musicLibrary;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new ReloadSuspendLambda(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k4.v_2 coroutineScope = (k4.v_2) obj;
        return ((ReloadSuspendLambda) b((R3.d_2) obj2, coroutineScope)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        return this.repository.getRecentTracks();
    }
}
