package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders MusicScreenUi.SeekBar with the two colors and the callback captured at construction.
 */
public final class ToggleSettingAction implements Function2 {
    public final long $accentColor;
    public final long $backgroundColor;
    public final Function1 $onToggle;

    public ToggleSettingAction(long accentColor, long backgroundColor, Function1 function, int mask) {
        this.$accentColor = accentColor;
        this.$backgroundColor = backgroundColor;
        this.$onToggle = function;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        O.o_2 composer2 = (O.o_2) composer;
        ((Integer) p2).getClass();
        MusicScreenUi.SeekBar(this.$accentColor, this.$backgroundColor, this.$onToggle, composer2, O.b_2.A(1));
        return N3.o_2.a;
    }
}
