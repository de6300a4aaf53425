package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the slide offsets of SwitchLambda case 19, whose lambda class is not in the
 * sources: kind 0 gives the entering offset (direction times a tenth of the size) and kind 1 the
 * leaving offset (the opposite direction, a twelfth), as cases 12 and 13 do for case 14.
 */
public final class DirectionalOffset implements Function1 {
    public final int direction;
    public final int kind;

    public DirectionalOffset(int direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int size = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return Integer.valueOf((this.direction * size) / 10);
            default:
                return Integer.valueOf((-this.direction * size) / 12);
        }
    }
}
