/*
 * No-argument action that sets a host flag to false and then sends a transport command string,
 * together with the captured playlist id, to onAction. The command is chosen from the action code.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransportButtonAction implements Function0 {

    // 0: prev, 1: play-pause, 2: stop, otherwise next
    public final int action;
    public final Function2 onAction;
    public final String playlistId;
    public final MutableState host;

    public TransportButtonAction(final Function2 onAction, final String playlistId, final MutableState host, final int action) {
        this.action = action;
        this.onAction = onAction;
        this.playlistId = playlistId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0, 1 or 2, including negatives, falls to the default case; for
        // example, action 7 sends next.
        switch (this.action) {
            case 0:
                {
                    // The flag is cleared before the callback in each case, so it is already false
                    // even if onAction throws.
                    this.host.setValue(Boolean.FALSE);
                    this.onAction.invoke("prev", this.playlistId);
                    break;
                }
            case 1:
                {
                    this.host.setValue(Boolean.FALSE);
                    this.onAction.invoke("play-pause", this.playlistId);
                    break;
                }
            case 2:
                {
                    this.host.setValue(Boolean.FALSE);
                    this.onAction.invoke("stop", this.playlistId);
                    break;
                }
            default:
                {
                    this.host.setValue(Boolean.FALSE);
                    this.onAction.invoke("next", this.playlistId);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
