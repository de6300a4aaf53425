package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final long $labelTextColor;
    public final O.Y_2 $dragIndex$delegate;

    public DragPointerHandler(long textColor, O.Y_2 state) {
        this.$labelTextColor = textColor;
        this.$dragIndex$delegate = state;
    }

    @Override
    public final Object invoke(t0.v_2 vVar, R3.d_2 continuation) {
        Object obj = s.q1_2.d(vVar, null, new ChartMapper(vVar, this.$labelTextColor, this.$dragIndex$delegate), continuation, 7);
        // The suspended marker is passed back unchanged so the caller suspends. Any other result
        // is replaced by the unit value.
        return obj == S3.a_2.COROUTINE_SUSPENDED ? obj : N3.o_2.a;
    }
}
