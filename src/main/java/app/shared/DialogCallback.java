package app.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss request that does nothing: kind 4 is the update dialog, which stays until
 * the update is installed.
 */
public final class DialogCallback implements Function0<Unit> {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
