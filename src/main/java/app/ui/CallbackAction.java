/*
 * Turns a one-argument callback and a fixed string into a no-argument action that calls the
 * callback with that string and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    public CallbackAction(Function1 function1, String str, int i) {
        this.variant = i;
        this.callback = function1;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant is stored but every value, 0 or otherwise, takes the same path.
            case 0:
            default:
                this.callback.invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
