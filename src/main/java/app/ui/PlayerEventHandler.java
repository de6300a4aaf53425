package app.ui;

import app.data.MappingLambda;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;

/**
 * Player listener that copies player events into the Compose state holders and view model captured
 * from MainActivity. It also starts background work in $scope.
 */
public final class PlayerEventHandler implements v1.W_2 {
    public final k4.v_2 $scope;
    public final O.Y_2 $playerState$delegate;
    public final O.Y_2 $duration$delegate;
    public final O.Y_2 $errorMessage$delegate;
    public final O.Y_2 $isLoading$delegate;
    public final O.Y_2 $repeat$delegate;
    public final O.Y_2 $shuffle$delegate;
    public final F2.D_2 $player;
    public final O.Y_2 $position$delegate;
    public final O.Y_2 $queue$delegate;
    public final MusicLibrary $viewModel;
    public final a4.r_2 L$0;
    public final O.Y_2 L$1;
    public final O.Y_2 L$2;
    public final MainActivity this$0;

    public PlayerEventHandler(k4.v_2 scope, O.Y_2 playerState, O.Y_2 position, O.Y_2 duration, O.Y_2 errorMessage, O.Y_2 isLoading, O.Y_2 repeat, O.Y_2 shuffle, a4.r_2 ref, O.Y_2 state1, F2.D_2 player, MusicLibrary viewModel, O.Y_2 state2, O.Y_2 queue, MainActivity mainActivity) {
        this.$scope = scope;
        this.$playerState$delegate = playerState;
        this.$position$delegate = position;
        this.$duration$delegate = duration;
        this.$errorMessage$delegate = errorMessage;
        this.$isLoading$delegate = isLoading;
        this.$repeat$delegate = repeat;
        this.$shuffle$delegate = shuffle;
        this.L$0 = ref;
        this.L$1 = state1;
        this.$player = player;
        this.$viewModel = viewModel;
        this.L$2 = state2;
        this.$queue$delegate = queue;
        this.this$0 = mainActivity;
    }

    @Override
    public final void I(v1.Y_2 player, v1.V_2 events) {
        a4.i_2.e("player", player);
        v1.n_2 flags = events.a;
        // Event flag 0 goes to applyPlaybackState. Flag 1 only decides whether a PlaylistLoader is
        // also launched.
        boolean firstFlag = flags.a.get(0);
        MainActivity.applyPlaybackState(this.$playerState$delegate, this.$position$delegate, this.$duration$delegate, this.$errorMessage$delegate, this.$isLoading$delegate, this.$repeat$delegate, this.$shuffle$delegate, this.L$0, this.$scope, this.L$1, this.$player, this.$viewModel, this.L$2, this.$queue$delegate, player, firstFlag);
        if (flags.a.get(1)) {
            // This launch is not awaited. It starts after applyPlaybackState has already written
            // the state.
            k4.x_2.t(this.$scope, null, null, new PlaylistLoader(this.$viewModel, this.$queue$delegate, null), 3);
        }
    }

    /**
     * Sends the media ids of up to three items after the current index to SyncPlaylistsTask on the
     * IO dispatcher. For example, current 2 with 10 items gives 3, 4, 5, and current 8 gives only
     * 9.
     */
    @Override
    public final void i(int reason, v1.H mediaItem) {
        F2.D_2 player = this.$player;
        if (player != null) {
            int current = player.B();
            int next = current + 1;
            // Nothing is launched when the current item is the last one, because next then equals
            // the item count.
            if (next >= 0 && next < player.W()) {
                // Up to three items following the current one
                f4.b_2 range = B4.d_2.N(next, Math.min(current + 4, player.W()));
                ArrayList mediaIds = new ArrayList<>(O3.p_2.i0(range));
                f4.c_2 iterator = range.iterator();
                while (iterator.k) {
                    mediaIds.add(player.U(iterator.nextInt()).a);
                }
                r4.e_2 defaultDispatcher = k4.G_2.a;
                r4.d_2 ioDispatcher = r4.d_2.k;
                k4.x_2.t(this.$scope, ioDispatcher, null, new SyncPlaylistsTask(this.$viewModel, null, this.this$0, mediaIds), 2);
            }
        }
    }

    /**
     * Only sets the error message. No retry is started here.
     */
    @Override
    public final void u(v1.Q_2 error) {
        a4.i_2.e("error", error);
        // First exception of the matching type in the cause chain
        h4.j_2 causes = h4.l_2.O(error, new MappingLambda(23));
        A1.A_2 responseError = (A1.A_2) h4.l_2.N(new h4.i_2(causes, true, TypeCheckPredicate.INSTANCE));
        Throwable cause = error.getCause();
        String message;
        // Uses the cause's message first and falls back to the error's own message when there is
        // no cause or it has no message.
        if (cause == null || (message = cause.getMessage()) == null) {
            message = error.getMessage();
        }
        // Shown text: "Failed to play: <message>. Trying a fallback source."
        String text = d1.a_2.j("Не удалось воспроизвести: ", message, ". Пробую резервный источник.");
        int stable = MainActivity.$stable;
        this.$errorMessage$delegate.setValue(text);
    }
}
