/*
 * Content block for a LazyColumn that adds count items in one call. It builds a key function from
 * the tracks and the current-id and error-id states. It wraps a TrackItemsContent row renderer in
 * a composable lambda and hands both to items, with a null content type for every index.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final int count;
    public final List tracks;
    public final MutableState currentIdState;
    public final MutableState errorSongIdState;
    public final Function1 onTap;
    public final MutableState playerErrorState;

    public LazyListContent(int count, List tracks, MutableState currentIdState, MutableState errorSongIdState, Function1 onTap,
            MutableState playerErrorState) {
        this.count = count;
        this.tracks = tracks;
        this.currentIdState = currentIdState;
        this.errorSongIdState = errorSongIdState;
        this.onTap = onTap;
        this.playerErrorState = playerErrorState;
    }

    @Override
    public final Object invoke(Object o1) {
        LazyListScope scope = (LazyListScope) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List tracks = this.tracks;
        MutableState currentIdState = this.currentIdState;
        MutableState errorSongIdState = this.errorSongIdState;
        // Keys come from variant 3 of DispatchLambda over the tracks and the two id states.
        DispatchLambda keys = new DispatchLambda(tracks, currentIdState, errorSongIdState, 3);
        TrackItemsContent rowContent = new TrackItemsContent(tracks, onTap, currentIdState, playerErrorState, errorSongIdState, 0);
        // The row renderer is wrapped with its fixed key, so the lambda can be tracked across
        // recompositions.
        ComposableLambda itemContent = new ComposableLambdaImpl(655329375, true, rowContent);
        // count, not tracks.size(), sets how many items are added.
        scope.items(count, keys, (Function1) index -> null, (Function4) itemContent);
        return Unit.INSTANCE;
    }
}
