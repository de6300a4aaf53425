/*
 * Adapts a Function0 so that invoking it runs the wrapped action and returns Unit. Both mode
 * branches do the same thing.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class VoidAction implements Function0 {
    public final int mode;
    public final Function0 action;

    public VoidAction(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The action's own return value is discarded.
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
