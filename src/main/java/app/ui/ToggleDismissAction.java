/*
 * Dismiss callback that hides the menu for the held state by passing false to
 * AppColors.setMenuVisible. This happens only when enabled is false; when enabled is true,
 * invoking it has no effect.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleDismissAction implements Function0 {
    public final boolean enabled;
    public final MutableState state;

    public ToggleDismissAction(MutableState state, boolean enabled) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (!this.enabled) {
            AppColors.setMenuVisible(this.state, false);
        }
        return Unit.INSTANCE;
    }
}
