package app.ui;

import compose.runtime.UiComposer;
import graphics.ColorValue;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import material.IconViews;
import vector.VectorIcon;

/**
 * Icon content whose tint depends on enabled. The label is passed to the icon as its description.
 */
public final class BodyTextContent implements Function2 {
    public final boolean enabled;
    public final VectorIcon icon;
    public final long color;
    public final String label;

    public BodyTextContent(VectorIcon icon, String label, boolean enabled, long color) {
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // When the low two bits are 2 and the composer can skip, the previous icon is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A disabled icon uses the secondary text color at 30% alpha instead of the given
            // color.
            long tint = this.enabled ? this.color : ColorValue.withAlpha(0.3F, MusicScreenUi.secondaryTextColor);
            IconViews.icon(this.icon, this.label, null, tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
