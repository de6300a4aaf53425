/*
 * A coroutine body that parses the code with ChartFetcher.parsePlaylistUrl, saves the parsed
 * playlist to the library, and returns it. Both calls run directly on the dispatcher that launches
 * it.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String code;
    public final MusicLibrary repository;

    public ResolveCoroutine(String code, MusicLibrary repository, Continuation d) {
        super(2, d);
        this.code = code;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation d) {
        return new ResolveCoroutine(this.code, this.repository, d);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If parsing throws, savePlaylist is never reached and the library stays unchanged.
        ImportedPlaylist playlist = ChartFetcher.parsePlaylistUrl(this.code);
        this.repository.savePlaylist(playlist);
        // The same object that was just saved is the result handed back to the caller.
        return playlist;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        return ((ResolveCoroutine) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
