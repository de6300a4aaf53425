package app.playback;

import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A transport button of the player. Kind 2 is "previous": it goes to the previous item, or to
 * the start of the current one, as the player decides. Without a controller it does nothing.
 */
public final class ControllerAction implements Function0 {
    public final int kind;
    public final MediaController controller;

    public ControllerAction(int kind, MediaController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        if (this.controller != null && this.kind == 2) {
            this.controller.seekToPrevious();
        }
        return Unit.INSTANCE;
    }
}
