package app.ui;

import kotlin.jvm.functions.Function0;

import compose.runtime.ObservableValue;
import core.Unit;

/**
 * Behaviour depends on mode. Mode 0 sets the flag to true, 1 closes the sheet, and any other value
 * closes the dialog. Each then calls onDone.
 */
public final class StateUpdateAction implements Function0 {
    public final int mode;
    public final Function0 onDone;
    public final ObservableValue flag;

    public StateUpdateAction(Function0 function0, ObservableValue observableValue, int i) {
        this.mode = i;
        this.onDone = function0;
        this.flag = observableValue;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ObservableValue observableValue = this.flag;
        Function0 function0 = this.onDone;
        switch (i) {
            case 0:
                int flags = AppColors.emptyFlags;
                // The flag changes before onDone runs, so onDone already sees the new state.
                observableValue.setValue(Boolean.TRUE);
                function0.invoke();
                return unit;
            case 1:
                AppColors.setSheetOpen(observableValue, false);
                function0.invoke();
                return unit;
            default:
                AppColors.setDialogOpen(observableValue, false);
                function0.invoke();
                return unit;
        }
    }
}
