package app.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument coroutine body that hands $playlist to saveTracks on $playlistStore.
 */
public final class SavePlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicLibrary $playlistStore;
    public final List $playlist;

    public SavePlaylistCoroutine(final MusicLibrary musicLibrary, final List list, final Continuation continuation) {
        super(2, continuation);
        this.$playlistStore = musicLibrary;
        this.$playlist = list;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The incoming argument o is ignored, and the copy keeps the same store and list.
        return new SavePlaylistCoroutine(this.$playlistStore, this.$playlist, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // throwOnFailure runs before saveTracks on every call.
        ResultKt.throwOnFailure(result);
        this.$playlistStore.saveTracks(this.$playlist);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invoke builds a fresh instance through b, so one object can be invoked more than
        // once.
        return ((SavePlaylistCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
