/*
 * Composable content lambda that draws one icon, using the label as its content description. When
 * enabled it uses the supplied colour; otherwise it uses the subtitle colour at 0.3 alpha.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Material3Jvm;
import app.compose.UiJvm;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BodyTextContent implements Function2 {
    public final boolean enabled;
    public final ImageVector icon;
    public final long color;
    public final String label;

    public BodyTextContent(ImageVector icon, String label, boolean enabled, long color) {
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // whole group is skipped and the previous icon stays in place; otherwise the tint is
        // chosen and Icon is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tint = this.enabled ? this.color : UiJvm.copy(AppColors.subtitleColor, 0.3F);
            Material3Jvm.Icon(this.icon, this.label, null, tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
