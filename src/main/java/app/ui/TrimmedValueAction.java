/*
 * Passes a text field's value to a callback. Mode 0 sends it unchanged, with null turned into "".
 * Any other mode sends the trimmed value and clears the field, and does nothing when the value is
 * blank.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrimmedValueAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final MutableState valueState;

    public TrimmedValueAction(Function1 callback, MutableState valueState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String empty = "";
        MutableState valueState = this.valueState;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                {
                    String value = (String) valueState.getValue();
                    // A null stored value becomes "", so the callback always gets a non-null
                    // string.
                    callback.invoke(value != null ? value : empty);
                    return unit;
                }
            default:
                {
                    // Submit the trimmed value and clear the field, ignoring blank input.
                    if (!StringsKt.isBlank((String) valueState.getValue())) {
                        callback.invoke(StringsKt.trim((CharSequence) (String) valueState.getValue()).toString());
                        // The field is cleared only after the callback returns, so the callback
                        // can still read the old value from the state.
                        valueState.setValue(empty);
                    }
                    return unit;
                }
        }
    }
}
