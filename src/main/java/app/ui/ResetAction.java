/*
 * A no-argument callback that writes one fixed value, chosen by kind at construction, into a
 * single Compose MutableState and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * kind selects one write to state. Kinds 0, 3 and 4 set TRUE, and 7 and 8 set FALSE. Kind 1 and
 * any unlisted value set null. Kinds 2, 5 and 6 set TRUE
 * as well.
 */
public final class ResetAction implements Function0 {
    /**
     * Fixed at construction, so every invocation writes the same value.
     */
    public final int kind;
    public final MutableState state;

    public ResetAction(MutableState state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        // Unit is returned on every path to satisfy the Function0 contract. Callers use only the
        // side effect on state.
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            // Case 1 and the default branch both write null, so a kind with no case of its own
            // also clears the state.
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(null);
                return unit;
        }
    }
}
