/*
 * Commits a pending slider drag: the stored fraction, scaled by maxValue, is sent to the current
 * seek callback, and then the pending value is cleared.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderCommit implements Function0 {
    public final MutableState sliderValue;
    public final long maxValue;
    public final State onSeek;

    public SliderCommit(MutableState sliderValue, long maxValue, State onSeek) {
        this.sliderValue = sliderValue;
        this.maxValue = maxValue;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke() {
        Number number = (Float) this.sliderValue.getValue();
        // With no pending drag the value is null, so nothing is sent but the state is still reset.
        // Example: 0.25 with maxValue 200000 seeks to 50000; the long cast truncates the float
        // product toward zero.
        if (number != null) {
            ((Function1) this.onSeek.getValue()).invoke(Long.valueOf((long) (number.floatValue() * ((float) this.maxValue))));
        }
        this.sliderValue.setValue(null);
        return Unit.INSTANCE;
    }
}
