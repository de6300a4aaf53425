/*
 * Acts as a no-argument callback that writes Boolean values into two MutableState holders and
 * returns Unit. Kind chooses the pair of values written, and the same two states are shared with
 * whatever composable reads them.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int kind;
    /**
     * Receives false in kinds 0 to 3 and true in every other kind.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The two states come first and kind comes last, unlike the field order above.
     */
    public FlagSetter(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every branch writes firstState before secondState, so a reader between the two writes
        // sees the new first value with the old second value.
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.firstState;
        // Kinds 0 and 1 set first=false and second=true through AppColors helpers. Kinds 2 and
        // 3 write that same pair directly. Kind 4 and every other value set both states to true.
        switch (i) {
            case 0:
                // The helpers receive the same state objects and values that kinds 2 and 3 write
                // with setValue.
                AppColors.setPanelVisible(mutableState2, false);
                AppColors.setSheetVisible(mutableState, true);
                return unit;
            case 1:
                AppColors.setPanelVisible(mutableState2, false);
                AppColors.setSheetVisible(mutableState, true);
                return unit;
            case 2:
                int i2 = AppColors.emptyFlags;
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                int i3 = AppColors.emptyFlags;
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                int i4 = AppColors.emptyFlags;
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                mutableState.setValue(bool);
                return unit;
            default:
                int i5 = AppColors.emptyFlags;
                Boolean bool2 = Boolean.TRUE;
                mutableState2.setValue(bool2);
                mutableState.setValue(bool2);
                return unit;
        }
    }
}
