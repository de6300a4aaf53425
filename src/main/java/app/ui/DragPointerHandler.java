/*
 * Sets up a pointer input block that waits for tap gestures over a chart. Presses return at once,
 * and each tap goes to a ChartMapper built from this scope, the label text color and the
 * drag-index state.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

public final class DragPointerHandler implements Function2 {
    public final long $labelTextColor;
    public final MutableState $dragIndex$delegate;

    public DragPointerHandler(long textColor, MutableState state) {
        this.$labelTextColor = textColor;
        this.$dragIndex$delegate = state;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        PointerInputScope vVar = (PointerInputScope) scope;
        Continuation continuation = (Continuation) cont;
        // The two nulls leave double-tap and long-press unhandled. The lambda fills the press
        // slot, and the ChartMapper fills the tap slot.
        Object obj = TapGestureDetectorKt.detectTapGestures(vVar, null, null, (Function3) (pressScope, offset, pressCont) -> Unit.INSTANCE, new ChartMapper(vVar, this.$labelTextColor, this.$dragIndex$delegate), continuation);
        // A suspension marker is passed back unchanged so the caller suspends. Any other result
        // becomes Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
