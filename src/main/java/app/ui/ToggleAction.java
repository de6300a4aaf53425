package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function0 {
    public final Function2 executor;
    public final Track track;
    public final boolean enabled;
    public final O.Y_2 optionsVisible;

    public ToggleAction(Function2 executor, Track track, boolean enabled, O.Y_2 optionsVisible) {
        this.executor = executor;
        this.track = track;
        this.enabled = enabled;
        this.optionsVisible = optionsVisible;
    }

    @Override
    public final Object invoke() {
        MusicScreenUi.setOptionsVisible(this.optionsVisible, false);
        Integer value = !this.enabled ? 1 : 0;
        this.executor.invoke(this.track, value);
        return N3.o_2.a;
    }
}
