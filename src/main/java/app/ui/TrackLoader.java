package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Suspend body that starts an APK download for an Available update. Each invoke runs g on a new
 * copy made through b.
 */
public final class TrackLoader extends T3.i_2 implements Function2 {
    public final MainActivity activity;
    public final UpdateResult scope;
    public final k4.v_2 request;
    public final O.e0_2 tracksState;
    public final O.e0_2 selectionState;
    public final O.Y_2 playlistState;

    public TrackLoader(MainActivity activity, UpdateResult scope, k4.v_2 request, O.e0_2 tracksState, O.e0_2 selectionState, O.Y_2 playlistState, R3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.scope = scope;
        this.request = request;
        this.tracksState = tracksState;
        this.selectionState = selectionState;
        this.playlistState = playlistState;
    }

    /**
     * value is ignored; the copy keeps this.request, not the scope passed in.
     */
    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object value) {
        MainActivity activity = this.activity;
        UpdateResult scope = this.scope;
        k4.v_2 request = this.request;
        O.e0_2 tracksState = this.tracksState;
        O.e0_2 selectionState = this.selectionState;
        O.Y_2 playlistState = this.playlistState;
        return new TrackLoader(activity, scope, request, tracksState, selectionState, playlistState, continuation);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        N3.l_2 lazyValue = ApkUpdater.lazyValue;
        // scope must be an Available; any other UpdateResult makes this cast throw
        // ClassCastException.
        Available update = (Available) this.scope;
        String version = update.version;
        String apkUrl = update.apkUrl;
        String sha256 = update.sha256;
        k4.v_2 request = this.request;
        MainActivity activity = this.activity;
        O.e0_2 tracksState = this.tracksState;
        O.e0_2 selectionState = this.selectionState;
        O.Y_2 playlistState = this.playlistState;
        // g returns whatever downloadApk returns. The UpdateCallback gets the request, the
        // activity, the three states and 3.
        return ApkUpdater.downloadApk(activity, version, apkUrl, sha256, new UpdateCallback(request, activity, tracksState, selectionState, playlistState, 3));
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        k4.v_2 coroutineScope = (k4.v_2) scopeArg;
        return ((TrackLoader) b((R3.d_2) continuationArg, coroutineScope)).g(N3.o_2.a);
    }
}
