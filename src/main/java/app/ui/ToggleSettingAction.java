/*
 * A composable lambda that draws AppColors.SeekBar with values fixed at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders AppColors.SeekBar with the two colors and the callback captured at construction.
 */
public final class ToggleSettingAction implements Function2 {
    public final long $accentColor;
    public final long $backgroundColor;
    public final Function1 $onToggle;

    /**
     * The mask argument is accepted but not stored.
     */
    public ToggleSettingAction(long accentColor, long backgroundColor, Function1 function, int mask) {
        this.$accentColor = accentColor;
        this.$backgroundColor = backgroundColor;
        this.$onToggle = function;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        Composer composer2 = (Composer) composer;
        ((Integer) p2).getClass();
        // Each call passes the captured colors and callback unchanged, along with the composer.
        AppColors.SeekBar(this.$accentColor, this.$backgroundColor, this.$onToggle, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
