package app.ui;

import kotlin.jvm.functions.Function0;

public final class ButtonAction implements Function0 {
  public final int variant;
  public final O.Y_2 state;
  public final O.d0_2 selection;

  /**
   * The two constructors differ only in argument order.
   */
  public ButtonAction(O.Y_2 state, O.d0_2 selection, int variant) {
    this.variant = variant;
    this.state = state;
    this.selection = selection;
  }

  public ButtonAction(O.d0_2 selection, O.Y_2 state, int variant) {
    this.variant = variant;
    this.selection = selection;
    this.state = state;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    N3.o_2 unit = N3.o_2.a;
    O.d0_2 selection = this.selection;
    O.Y_2 mutableState = this.state;
    // Variant 0 clears the flag and selects index 5. Variants 1 and 2 select index 0 or 3 and
    // clear the state. The default sets the state to true before selecting index 1.
    switch (this.variant) {
      case 0:
        MusicScreenUi.setFlag(mutableState, false);
        MusicScreenUi.setSelectedIndex(selection, 5);
        break;
      case 1:
        MusicScreenUi.setSelectedIndex(selection, 0);
        mutableState.setValue(null);
        break;
      case 2:
        MusicScreenUi.setSelectedIndex(selection, 3);
        mutableState.setValue(null);
        break;
      default:
        int stable = MusicScreenUi.stable;
        mutableState.setValue(Boolean.TRUE);
        MusicScreenUi.setSelectedIndex(selection, 1);
        break;
    }
    return unit;
  }
}
