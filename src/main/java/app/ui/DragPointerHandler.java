package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final long $labelTextColor;
    public final MutableState $dragIndex$delegate;

    public DragPointerHandler(long textColor, MutableState state) {
        this.$labelTextColor = textColor;
        this.$dragIndex$delegate = state;
    }

    @Override
    public final Object invoke(t0.v_2 vVar, Continuation continuation) {
        Object obj = s.q1_2.d(vVar, null, new ChartMapper(vVar, this.$labelTextColor, this.$dragIndex$delegate), continuation, 7);
        // The suspended marker is passed back unchanged so the caller suspends. Any other result
        // is replaced by the unit value.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
