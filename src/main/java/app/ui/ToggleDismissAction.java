package app.ui;

import compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import lang.Unit;

public final class ToggleDismissAction implements Function0 {
    public final boolean enabled;
    public final MutableState state;

    public ToggleDismissAction(MutableState state, boolean enabled) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The menu is hidden only when not enabled. When enabled, the call does nothing.
        if (!this.enabled) {
            MusicScreenUi.setMenuVisible(this.state, false);
        }
        return Unit.INSTANCE;
    }
}
