package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback. Each invoke hands a new LastFmConnectCoroutine, built from the player
 * and the four state holders, to the scope, so repeated calls each start their own instance.
 */
public final class LaunchCoroutineAction implements Function0 {
    public final k4.v_2 scope;
    public final PlayerModel player;
    public final O.Y_2 queueState;
    public final O.Y_2 historyState;
    public final O.Y_2 modeState;
    public final O.Y_2 volumeState;

    public LaunchCoroutineAction(k4.v_2 scope, PlayerModel player, O.Y_2 queueState, O.Y_2 historyState, O.Y_2 modeState, O.Y_2 volumeState) {
        this.scope = scope;
        this.player = player;
        this.queueState = queueState;
        this.historyState = historyState;
        this.modeState = modeState;
        this.volumeState = volumeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = MainActivity.MAX_ACTIONS;
        k4.x_2.t(this.scope, null, null, new LastFmConnectCoroutine(this.player, this.queueState, this.historyState, this.modeState, this.volumeState, null), 3);
        return N3.o_2.a;
    }
}
