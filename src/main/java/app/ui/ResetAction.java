package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * kind selects one write to state. Kinds 0, 3 and 4 set TRUE, and 7 and 8 set FALSE. Kind 1 and
 * any unlisted value set null. Kind 2 goes through setMenuVisible, and 5 and 6 through
 * setExpanded.
 */
public final class ResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetAction(MutableState state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0:
                int i2 = AppColors.emptyFlags;
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                int i3 = AppColors.emptyFlags;
                state.setValue(null);
                return unit;
            case 2:
                AppColors.setMenuVisible(state, true);
                return unit;
            case 3:
                int i4 = AppColors.emptyFlags;
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                int i5 = AppColors.emptyFlags;
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                AppColors.setExpanded(state, true);
                return unit;
            case 6:
                AppColors.setExpanded(state, true);
                return unit;
            case 7:
                int i6 = AppColors.emptyFlags;
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                int i7 = AppColors.emptyFlags;
                state.setValue(Boolean.FALSE);
                return unit;
            // This branch covers every kind above 8 and any negative kind.
            default:
                int i8 = AppColors.emptyFlags;
                state.setValue(null);
                return unit;
        }
    }
}
