package app.ui;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

/**
 * Yields the repository's wave tracks, or null in place of an empty collection, so a caller only
 * has to test for null.
 */
public final class NonEmptyCollector extends T3.i_2 implements Function2 {
    public final MusicLibrary repository;

    public NonEmptyCollector(MusicLibrary musicRepository, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = musicRepository;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new NonEmptyCollector(this.repository, continuation);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        Collection trackStore = this.repository.getWaveTracks();
        // An empty collection is reported as null
        return (trackStore.isEmpty() ^ true) ? trackStore : null;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        k4.v_2 scope = (k4.v_2) coroutineScope;
        // Every invoke runs g on a fresh instance from b; only the repository is carried over.
        return ((NonEmptyCollector) b((R3.d_2) continuation, scope)).g(N3.o_2.a);
    }
}
