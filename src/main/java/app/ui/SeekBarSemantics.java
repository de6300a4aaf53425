/*
 * Semantics block for the seek slider. It sets a fixed content description, reports sliderValue as
 * progress in the range 0 to 1, and registers a set-progress accessibility action backed by a
 * SeekAction built from the duration and the position state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import actions.SeekAction;

public final class SeekBarSemantics implements Function1 {

    public final float sliderValue;
    public final long durationMs;
    public final State positionState;

    public SeekBarSemantics(float sliderValue, long durationMs, State positionState) {
        this.sliderValue = sliderValue;
        this.durationMs = durationMs;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, "\u041f\u0435\u0440\u0435\u043c\u043e\u0442\u043a\u0430");
        Object range = ProgressBarRangeInfo.Companion;
        ClosedFloatingPointRange rangeVal = RangesKt.rangeTo(0.0f, 1.0f);
        SemanticsPropertiesKt.setProgressBarRangeInfo(
                semantics, new ProgressBarRangeInfo(this.sliderValue, rangeVal, 0));
        SeekAction action = new SeekAction(
                2, this.durationMs, this.positionState);
        semantics.set(
                SemanticsActions.INSTANCE.getSetProgress(),
                new AccessibilityAction(null, action));
        return Unit.INSTANCE;
    }
}
