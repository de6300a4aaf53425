/*
 * Restart lambda that calls the IconLabelButton composable again with the image vector, text,
 * click handler, long value and enabled flag it captured.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class SourceChip implements Function2 {
    public final ImageVector modifier;
    public final String text;
    public final Function0 onClick;
    /**
     * Passed straight through to IconLabelButton; this class does not read it.
     */
    public final long elevation;
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public SourceChip(ImageVector modifier, String text, Function0 onClick, long elevation, boolean enabled, int flags, int extra) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.elevation = elevation;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The changed argument from Compose is ignored. The captured flags with bit 1 set make the
        // restarted call recompose instead of skipping, and extra is passed through untouched as
        // the last argument.
        AppColors.IconLabelButton(this.modifier, this.text, this.onClick, this.elevation, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
