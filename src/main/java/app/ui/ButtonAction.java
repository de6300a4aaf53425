/*
 * Zero-argument click handler whose variant picks one pair of updates to a shared state and a
 * selection index. Variant 0 calls AppColors.setDialogVisible with false and selects 5, 1 selects
 * 0 and clears the state, 2 selects 3 and clears it, and any other variant sets the state to true
 * and selects 1.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ButtonAction implements Function0 {
  public final int variant;
  public final MutableState state;
  public final MutableIntState selection;

  public ButtonAction(MutableState state, MutableIntState selection, int variant) {
    this.variant = variant;
    this.state = state;
    this.selection = selection;
  }

  /**
   * Sets the same fields as the first constructor; only the argument order of the two states is
   * swapped.
   */
  public ButtonAction(MutableIntState selection, MutableState state, int variant) {
    this.variant = variant;
    this.selection = selection;
    this.state = state;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableIntState selection = this.selection;
    MutableState mutableState = this.state;
    switch (this.variant) {
      case 0:
        AppColors.setDialogVisible(mutableState, false);
        AppColors.setSelectedIndex(selection, 5);
        break;
      case 1:
        AppColors.setSelectedIndex(selection, 0);
        mutableState.setValue(null);
        break;
      case 2:
        AppColors.setSelectedIndex(selection, 3);
        mutableState.setValue(null);
        break;
      default:
        int stable = AppColors.emptyFlags;
        mutableState.setValue(Boolean.TRUE);
        AppColors.setSelectedIndex(selection, 1);
        break;
    }
    return unit;
  }
}
