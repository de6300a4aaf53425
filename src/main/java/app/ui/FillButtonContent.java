package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item that draws one full-width button wired to onClick.
 */
public final class FillButtonContent implements Function3 {
    public final boolean disabled;
    public final Function0 onClick;

    public FillButtonContent(Function0 onClick, boolean disabled) {
        this.disabled = disabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changed) {
        x.b_2 lazyItemScope = (x.b_2) itemScope;
        O.o_2 composer = (O.o_2) composerObject;
        int changedFlags = ((Number) changed).intValue();
        a4.i_2.e("$this$item", lazyItemScope);
        // The body is skipped only when (flags & 17) equals 16 and composer.B() is true. Every
        // other case redraws the button.
        if ((changedFlags & 17) != 16 || !composer.B()) {
            // The button is enabled exactly when disabled is false.
            L.C1_2.g(this.onClick, androidx.compose.foundation.layout.c_2.a, !this.disabled, null, null, null, null, ComposableSingletons.fullWidthButtonContent, composer, 805306416, 504);
        } else {
            composer.R();
        }
        return N3.o_2.a;
    }
}
