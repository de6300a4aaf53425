package actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the build's merged click Function0 of this name (no library holds it). Kind 1 hands
 * the clicked chart track, as a Track, to the callback; kind 3 stores the clicked album in the given state.
 */
public final class OnClickLambda implements Function0 {
    public final Object item;
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public OnClickLambda(Function1 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.state = null;
        this.kind = kind;
    }

    public OnClickLambda(Object item, MutableState state, int kind) {
        this.callback = null;
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            this.state.setValue(this.item);
        } else {
            this.callback.invoke(((app.ui.SpotifyWeeklyTrack) this.item).toTrack());
        }
        return Unit.INSTANCE;
    }
}
