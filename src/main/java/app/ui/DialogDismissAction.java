/*
 * Builds the click handler for a two-way dialog about one track: it hides the dialog through the
 * shared state, then reports the track and a yes/no flag to onResult.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogDismissAction implements Function0 {
    public final int which;
    public final Function2 onResult;
    public final Track track;

    public final MutableState state;

    public DialogDismissAction(Function2 onResult, Track track, MutableState state, int which) {
        this.which = which;
        this.onResult = onResult;
        this.track = track;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 reports TRUE, and every other which value, not just 1, reports FALSE. In both
        // branches the dialog is hidden before onResult runs, so the callback already sees it
        // closed.
        switch (this.which) {
            case 0:
                AppColors.setDialogVisible(this.state, false);
                this.onResult.invoke(this.track, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                AppColors.setDialogVisible(this.state, false);
                this.onResult.invoke(this.track, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
