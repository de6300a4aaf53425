/*
 * A composable lambda that draws AppColors.GlowingIndicator with values fixed at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders AppColors.GlowingIndicator with the three flags and the click callback captured at
 * construction.
 */
public final class ToggleOptionsContent implements Function2 {
    public final boolean $enabled;
    public final boolean $active;
    public final boolean $glowing;
    public final Function0 $onClick;

    /**
     * The mask argument is accepted but not stored.
     */
    public ToggleOptionsContent(boolean z, boolean z2, boolean z3, Function0 function0, int mask) {
        this.$enabled = z;
        this.$active = z2;
        this.$glowing = z3;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        Composer composer2 = (Composer) composer;
        ((Integer) p2).getClass();
        // Each call passes the four captured values unchanged, along with the composer.
        AppColors.GlowingIndicator(this.$enabled, this.$active, this.$glowing, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
