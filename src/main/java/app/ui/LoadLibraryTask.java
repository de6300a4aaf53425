package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument task whose body returns LibraryLoader.buildPersonalizedMix for the activity,
 * library and songs. b builds a fresh copy for each continuation and leaves this instance
 * unchanged.
 */
public final class LoadLibraryTask extends T3.i_2 implements Function2 {
    public final AccountRepository library;
    public final ArrayList songs;
    public final MainActivity activity;

    public LoadLibraryTask(AccountRepository library, R3.d_2 continuation, MainActivity activity, ArrayList songs) {
        super(2, continuation);
        this.activity = activity;
        this.library = library;
        this.songs = songs;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        return new LoadLibraryTask(this.library, continuation, this.activity, this.songs);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadLibraryTask) b((R3.d_2) continuation, (k4.v_2) scope)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        LibraryLoader libraryLoader = LibraryLoader.instance;
        return LibraryLoader.buildPersonalizedMix(this.activity, this.library, this.songs);
    }
}
