/*
 * Restart lambda that calls the StyledSectionTitle composable again with the text, enabled flag
 * and click handler it captured, so Compose can recompose that call on its own.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabeledButton implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public LabeledButton(int flags, String text, Function0 onClick, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The captured flags with bit 1 ORed in are passed
        // instead, which forces the restarted call to run rather than skip.
        AppColors.StyledSectionTitle(this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
