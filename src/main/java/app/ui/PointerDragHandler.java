/*
 * Builds a pointer-input handler that, on each invocation, creates start, move and end actions
 * plus one more lambda around the shared states and slop value, then passes them to a single
 * suspending call on the given scope and returns its suspension marker or Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final MutableState dragOffsetState;
    public final long touchSlop;
    public final MutableState scrollPosition;

    /**
     * Stores references only, so every action created later reads and writes these same state
     * objects.
     */
    public PointerDragHandler(MutableState dragOffsetState, long touchSlop, MutableState scrollPosition) {
        this.dragOffsetState = dragOffsetState;
        this.touchSlop = touchSlop;
        this.scrollPosition = scrollPosition;
    }

    @Override
    public final Object invoke(t0.v_2 scope, R3.d_2 continuation) {
        // Fresh action objects are made per invocation, so nothing from one gesture stream is held
        // in the handler itself.
        DragStartAction dragStart = new DragStartAction(scope, dragOffsetState, 3);
        DragMoveAction dragMove = new DragMoveAction(dragOffsetState, touchSlop, scrollPosition);
        ActionLambda actionLambda = new ActionLambda(dragOffsetState, 9);
        DragEndAction dragEnd = new DragEndAction(scope, dragOffsetState);
        float defaultValue = s.D_2.a;
        Object result = s.J0_2.b(scope, new s.B_2(s.A_2.j, new a4.s_2(), null, new s.z_2(dragStart, 0), dragEnd, actionLambda, new G.b0_2(4, dragMove), null), continuation);
        // pass a suspension through, otherwise report completion
        if (result == S3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
