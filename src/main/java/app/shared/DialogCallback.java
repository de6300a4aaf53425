package app.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss request that does nothing: kind 4 is the update dialog, which stays until
 * the update is installed.
 */
public final class DialogCallback implements Function0 {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
