/*
 * Sets one captured MutableState to a fixed value chosen by the action code, either directly or
 * through an AppColors setter, so a single class can serve as many different zero-argument
 * callbacks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Fixed at construction, so every call on one instance applies the same update. Codes 0 to 28
     * have their own case, and any other value, negative ones included, falls to the default.
     */
    public final int action;
    public final MutableState state;

    public StateSetterAction(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several codes do the same thing. Codes 0, 4, 5, 7, 11, 12, 24 and the default store
        // FALSE, and 13, 23 and 27 store TRUE. Codes 6 and 9 call setExpanded with false, 22 and
        // 28 with true. Codes 1 and 14 call setPanelVisible with false, and 17 and 20 call
        // setSelected with false.
        switch(this.action) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                AppColors.setPanelVisible(this.state, false);
                return Unit.INSTANCE;
            }
            case 2: {
                AppColors.setDialogVisible(this.state, true);
                return Unit.INSTANCE;
            }
            case 3: {
                AppColors.setDialogVisible(this.state, false);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                AppColors.setExpanded(this.state, false);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                AppColors.setDrawerVisible(this.state, false);
                return Unit.INSTANCE;
            }
            case 9: {
                AppColors.setExpanded(this.state, false);
                return Unit.INSTANCE;
            }
            case 10: {
                AppColors.setMenuVisible(this.state, false);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                AppColors.setPanelVisible(this.state, false);
                return Unit.INSTANCE;
            }
            case 15: {
                // Flips the stored Boolean, so the state must already hold a Boolean: a null value
                // fails when unboxed, and any other type fails the cast.
                this.state.setValue(!(Boolean)this.state.getValue());
                return Unit.INSTANCE;
            }
            case 16: {
                AppColors.setSelected(this.state, true);
                return Unit.INSTANCE;
            }
            case 17: {
                AppColors.setSelected(this.state, false);
                return Unit.INSTANCE;
            }
            case 18: {
                AppColors.setSheetVisible(this.state, false);
                return Unit.INSTANCE;
            }
            case 19: {
                AppColors.setSheetVisible(this.state, true);
                return Unit.INSTANCE;
            }
            case 20: {
                AppColors.setSelected(this.state, false);
                return Unit.INSTANCE;
            }
            case 21: {
                AppColors.setPanelVisible(this.state, true);
                return Unit.INSTANCE;
            }
            case 22: {
                AppColors.setExpanded(this.state, true);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                // Cases 25 and 26 store fixed strings instead of a Boolean, so a state passed with
                // these codes has to accept String values.
                this.state.setValue("spotify");
                return Unit.INSTANCE;
            }
            case 26: {
                this.state.setValue("deezer");
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                AppColors.setExpanded(this.state, true);
                return Unit.INSTANCE;
            }
            // Any unlisted code, such as 29 or -1, stores FALSE, just like case 0.
            default: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
