package app.shared;

import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a tap on a queue row jumps to that queue index and plays it. Without a controller it
 * does nothing.
 */
public final class ControllerCallback implements Function1 {
    public final int kind;
    public final MediaController controller;

    public ControllerCallback(int kind, MediaController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.controller != null && this.kind == 1) {
            this.controller.seekTo(((Number) index).intValue(), 0L);
            this.controller.play();
        }
        return Unit.INSTANCE;
    }
}
