package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument coroutine body that hands $playlist to saveTracks on $playlistStore.
 */
public final class SavePlaylistCoroutine extends T3.i_2 implements Function2 {
    public final MusicLibrary $playlistStore;
    public final List $playlist;

    public SavePlaylistCoroutine(final MusicLibrary musicLibrary, final List list, final R3.d_2 continuation) {
        super(2, continuation);
        this.$playlistStore = musicLibrary;
        this.$playlist = list;
    }

    @Override
    public final R3.d_2 b(final R3.d_2 continuation, final Object o) {
        // The incoming argument o is ignored, and the copy keeps the same store and list.
        return new SavePlaylistCoroutine(this.$playlistStore, this.$playlist, continuation);
    }

    @Override
    public final Object g(final Object result) {
        // X2.a_2.G runs before saveTracks on every call.
        X2.a_2.G(result);
        this.$playlistStore.saveTracks(this.$playlist);
        return N3.o_2.a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invoke builds a fresh instance through b, so one object can be invoked more than
        // once.
        return ((SavePlaylistCoroutine) b((R3.d_2) o2, o)).g(N3.o_2.a);
    }
}
