/*
 * Click action that hides the options menu and then calls executor with the track and an Integer
 * flag opposite to enabled.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function0 {
    public final Function2 executor;
    public final Track track;
    public final boolean enabled;
    public final MutableState optionsVisible;

    public ToggleAction(Function2 executor, Track track, boolean enabled, MutableState optionsVisible) {
        this.executor = executor;
        this.track = track;
        this.enabled = enabled;
        this.optionsVisible = optionsVisible;
    }

    @Override
    public final Object invoke() {
        this.optionsVisible.setValue(Boolean.FALSE);
        // enabled true passes 0 and false passes 1; the menu is already hidden before executor
        // runs.
        Integer value = !this.enabled ? 1 : 0;
        this.executor.invoke(this.track, value);
        return Unit.INSTANCE;
    }
}
