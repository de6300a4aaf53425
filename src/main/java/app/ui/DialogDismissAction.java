package app.ui;

import compose.runtime.StateBox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lang.UnitValue;

/**
 * Dialog button action: which equal to 0 reports TRUE for the track, and any other value reports
 * FALSE.
 */
public final class DialogDismissAction implements Function0 {
    public final int which;
    public final Function2 onResult;
    public final Track track;

    public final StateBox state;

    public DialogDismissAction(Function2 onResult, Track track, StateBox state, int which) {
        this.which = which;
        this.onResult = onResult;
        this.track = track;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // The dialog is hidden before onResult runs, so it is already closed if the
                // callback throws.
                MusicScreenUi.setDialogVisible(this.state, false);
                this.onResult.invoke(this.track, Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                MusicScreenUi.setDialogVisible(this.state, false);
                this.onResult.invoke(this.track, Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
