/*
 * A no-argument callback that starts LastFmConnectCoroutine in the captured scope with the player
 * and the four state holders, then returns Unit without waiting for it to finish. The constructor
 * and the coroutine take the states in different orders, so the call below reorders them.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final LastFmClient player;
    public final MutableState queueState;
    public final MutableState historyState;
    public final MutableState modeState;
    public final MutableState volumeState;

    public LaunchCoroutineAction(CoroutineScope scope, LastFmClient player, MutableState queueState, MutableState historyState, MutableState modeState, MutableState volumeState) {
        this.scope = scope;
        this.player = player;
        this.queueState = queueState;
        this.historyState = historyState;
        this.modeState = modeState;
        this.volumeState = volumeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = MainActivity.$stable;
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
        // DEFAULT schedules it at once, and each invoke starts a separate coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LastFmConnectCoroutine(this.player, this.historyState, this.modeState, this.queueState, this.volumeState));
        return Unit.INSTANCE;
    }
}
