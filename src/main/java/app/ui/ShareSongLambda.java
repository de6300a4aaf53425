package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShareSongLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final String $subject;
    public final Track $this_shareSong;

    public ShareSongLambda(Track track, String s, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_shareSong = track;
        this.$subject = s;
        this.$activity = mainActivity;
    }

    /**
     * This builds a fresh copy bound to the given continuation; the obj argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareSongLambda(this.$this_shareSong, this.$subject, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ShareSongLambda) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // throwOnFailure runs on the incoming result before the search.
        ResultKt.throwOnFailure(object);
        TrackResolver resolver = TrackResolver.instance;
        Track track = this.$this_shareSong;
        // The query is the artist, a space, then the title.
        String query = OutlinedHelpers.concat(track.artist, " ", track.title);
        return resolver.searchTracks(this.$activity, query, this.$subject);
    }
}
