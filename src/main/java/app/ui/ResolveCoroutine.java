package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that parses the code as a playlist URL, saves the result to the repository and
 * returns the parsed playlist.
 */
public final class ResolveCoroutine extends T3.i_2 implements Function2 {
    public final String code;
    public final MusicLibrary repository;

    public ResolveCoroutine(String code, MusicLibrary repository, R3.d_2 d) {
        this.code = code;
        this.repository = repository;
        super(2, d);
    }

    @Override
    public final R3.d_2 b(R3.d_2 d, Object value) {
        return new ResolveCoroutine(this.code, this.repository, d);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        ImportedPlaylist playlist = ChartFetcher.parsePlaylistUrl(this.code);
        this.repository.savePlaylist(playlist);
        return playlist;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        return ((ResolveCoroutine) b((R3.d_2) o2, scope)).g(N3.o_2.a);
    }
}
