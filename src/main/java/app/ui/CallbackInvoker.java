/*
 * Wraps a one-argument callback as a no-argument action: when invoked, it turns a loading flag off
 * and passes the current text held in a Compose state to the callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState loadingState;
    public final MutableState textState;

    public CallbackInvoker(Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.callback = function1;
        this.loadingState = mutableState;
        this.textState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both kinds run the same steps, so the kind value does not change behaviour. The text is
        // read when the action fires rather than when it is built, so later edits to textState are
        // seen.
        switch (this.kind) {
            case 0:
                int i = AppColors.emptyFlags;
                this.loadingState.setValue(false);
                this.callback.invoke((String) this.textState.getValue());
                return Unit.INSTANCE;
            default:
                int i2 = AppColors.emptyFlags;
                this.loadingState.setValue(false);
                this.callback.invoke((String) this.textState.getValue());
                return Unit.INSTANCE;
        }
    }
}
