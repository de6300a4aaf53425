package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose result is either the built mix or a fallback list.
 */
public final class LoadLibraryCoroutine extends T3.i_2 implements Function2 {
    public Object p$;
    public final MainActivity $activity;
    public final MusicLibrary $playlistStore;
    public final List $default;

    public LoadLibraryCoroutine(final MainActivity activity, final MusicLibrary playlistStore, final List $default, final R3.d_2 continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$playlistStore = playlistStore;
        this.$default = $default;
    }

    @Override
    public final R3.d_2 b(final R3.d_2 continuation, final Object o) {
        final MainActivity $activity = this.$activity;
        final MusicLibrary $playlistStore = this.$playlistStore;
        final List $default = this.$default;
        final LoadLibraryCoroutine playlistStore2 = new LoadLibraryCoroutine($activity, $playlistStore, $default, continuation);
        // The argument o is kept in p$ on the new instance only.
        playlistStore2.p$ = o;
        return playlistStore2;
    }

    @Override
    public final Object g(final Object result) {
        // The same emptyTracks list serves both as the input to buildPersonalizedMix and as the
        // last-resort result.
        final List emptyTracks = O3.w_2.i;
        Object personalizedMix;
        X2.a_2.G(result);
        try {
            personalizedMix = LibraryLoader.buildPersonalizedMix(this.$activity, this.$playlistStore, emptyTracks);
        }
        catch (Throwable t) {
            personalizedMix = X2.a_2.p(t);
        }
        // On failure fall back to the given list, or to an empty one
        if (N3.k_2.a(personalizedMix) != null) {
            final List fallback = this.$default;
            // A null $default is allowed and yields emptyTracks.
            personalizedMix = fallback != null ? fallback : emptyTracks;
        }
        return personalizedMix;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadLibraryCoroutine) b((R3.d_2) o2, o)).g(N3.o_2.a);
    }
}
