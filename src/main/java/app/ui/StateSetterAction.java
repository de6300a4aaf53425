package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose action code, fixed at construction, picks one write to the given
 * state holder.
 */
public final class StateSetterAction implements Function0 {
    public final int action;
    public final O.Y_2 state;

    public StateSetterAction(O.Y_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The int passed at construction alone selects the case, so existing numbers must stay as
        // they are. Codes 0, 4, 5, 7, 11, 12 and 24 share one effect with the default and store
        // false. Any code outside 0 to 28 also falls to the default.
        switch(this.action) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 1: {
                MusicScreenUi.setPanelVisible(this.state, false);
                return N3.o_2.a;
            }
            case 2: {
                MusicScreenUi.setDialogVisible(this.state, true);
                return N3.o_2.a;
            }
            case 3: {
                MusicScreenUi.setDialogVisible(this.state, false);
                return N3.o_2.a;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 6: {
                MusicScreenUi.setExpanded(this.state, false);
                return N3.o_2.a;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 8: {
                MusicScreenUi.setDrawerVisible(this.state, false);
                return N3.o_2.a;
            }
            case 9: {
                MusicScreenUi.setExpanded(this.state, false);
                return N3.o_2.a;
            }
            case 10: {
                MusicScreenUi.setMenuVisible(this.state, false);
                return N3.o_2.a;
            }
            case 11: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 12: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 13: {
                this.state.setValue(Boolean.TRUE);
                return N3.o_2.a;
            }
            case 14: {
                MusicScreenUi.setPanelVisible(this.state, false);
                return N3.o_2.a;
            }
            case 15: {
                // The holder must hold a Boolean: null fails on unboxing and any other type fails
                // on the cast. For example, true becomes false.
                this.state.setValue(!(Boolean)this.state.getValue());
                return N3.o_2.a;
            }
            case 16: {
                MusicScreenUi.setSelected(this.state, true);
                return N3.o_2.a;
            }
            case 17: {
                MusicScreenUi.setSelected(this.state, false);
                return N3.o_2.a;
            }
            case 18: {
                MusicScreenUi.setSheetVisible(this.state, false);
                return N3.o_2.a;
            }
            case 19: {
                MusicScreenUi.setSheetVisible(this.state, true);
                return N3.o_2.a;
            }
            case 20: {
                MusicScreenUi.setSelected(this.state, false);
                return N3.o_2.a;
            }
            case 21: {
                MusicScreenUi.setPanelVisible(this.state, true);
                return N3.o_2.a;
            }
            case 22: {
                MusicScreenUi.setExpanded(this.state, true);
                return N3.o_2.a;
            }
            case 23: {
                this.state.setValue(Boolean.TRUE);
                return N3.o_2.a;
            }
            case 24: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
            case 25: {
                // Codes 25 and 26 store a String, unlike the boolean codes, so they belong with a
                // holder that is read as a String.
                this.state.setValue("spotify");
                return N3.o_2.a;
            }
            case 26: {
                this.state.setValue("deezer");
                return N3.o_2.a;
            }
            case 27: {
                this.state.setValue(Boolean.TRUE);
                return N3.o_2.a;
            }
            case 28: {
                MusicScreenUi.setExpanded(this.state, true);
                return N3.o_2.a;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                return N3.o_2.a;
            }
        }
    }
}
