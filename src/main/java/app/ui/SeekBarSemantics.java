package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import actions.SeekAction;

public final class SeekBarSemantics implements Function1 {

    public final float sliderValue;
    public final long durationMs;
    public final MutableState positionState;

    public SeekBarSemantics(float sliderValue, long durationMs, MutableState positionState) {
        this.sliderValue = sliderValue;
        this.durationMs = durationMs;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object receiver) {
        H0.i_2 semantics = (H0.i_2) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        H0.r_2.d(semantics, "\u041f\u0435\u0440\u0435\u043c\u043e\u0442\u043a\u0430");
        Object range = H0.e_2.d;
        f4.a_2 rangeVal = new f4.a_2(0.0f, 1.0f);
        H0.r_2.e(
                semantics, new H0.e_2(this.sliderValue, rangeVal, 0));
        SeekAction action = new SeekAction(
                2, this.durationMs, this.positionState);
        semantics.e(
                H0.h_2.h,
                new H0.a_2(null, action));
        return Unit.INSTANCE;
    }
}
