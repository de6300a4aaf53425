package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

public final class ShareSongLambda extends T3.i_2 implements Function2 {
    public final MainActivity $activity;
    public final String $subject;
    public final Track $this_shareSong;

    public ShareSongLambda(Track track, String s, MainActivity mainActivity, R3.d_2 continuation) {
        super(2, continuation);
        this.$this_shareSong = track;
        this.$subject = s;
        this.$activity = mainActivity;
    }

    /**
     * This builds a fresh copy bound to the given continuation; the obj argument is not used.
     */
    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new ShareSongLambda(this.$this_shareSong, this.$subject, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        k4.v_2 coroutineScope = (k4.v_2) scope;
        return ((ShareSongLambda) this.b((R3.d_2) continuation, coroutineScope)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object object) {
        // X2.a_2.G runs on the incoming result before the search.
        X2.a_2.G(object);
        TrackResolver resolver = TrackResolver.INSTANCE;
        Track track = this.$this_shareSong;
        // The query is the artist, a space, then the title.
        String query = A0.K_2.m(track.artist, " ", track.title);
        return resolver.searchTracks(this.$activity, query, this.$subject);
    }
}
