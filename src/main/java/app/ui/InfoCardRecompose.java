/*
 * Lets the recompose scope redraw one info card by itself: the icon, label, value and changed
 * flags are captured once and replayed on each restart, with only the composer supplied anew.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback that redraws AppColors.InfoCard with the captured arguments. */
public final class InfoCardRecompose implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final String value;
    public final int changed;

    public InfoCardRecompose(ImageVector icon, String label, String value, int changed) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored; the captured flags, with the lowest bit set,
        // go through updateChangedFlags, so each restart reuses the first call's flags.
        AppColors.InfoCard(this.icon, this.label, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
