/*
 * Sets a boolean state and then calls a callback: mode 0 sets it to true, and every other mode
 * sets it to false. The state is written before the callback runs, so the callback already sees
 * the new value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class StateUpdateAction implements Function0 {
    public final int mode;
    public final Function0 onDone;
    public final MutableState flag;

    public StateUpdateAction(Function0 function0, MutableState observableValue, int i) {
        this.mode = i;
        this.onDone = function0;
        this.flag = observableValue;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState observableValue = this.flag;
        Function0 function0 = this.onDone;
        // Modes other than 0 and 1 behave exactly like mode 1.
        switch (i) {
            case 0:
                observableValue.setValue(Boolean.TRUE);
                function0.invoke();
                return unit;
            case 1:
                observableValue.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
            default:
                observableValue.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
        }
    }
}
