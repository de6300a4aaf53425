/*
 * Draws the body of a lazy-list item: a full-width outlined button that calls onClick, with
 * content from a shared composable.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FillButtonContent implements Function3 {
    /**
     * Passed inverted as the button's enabled argument, so true shows a disabled button that does
     * not call onClick.
     */
    public final boolean disabled;
    public final Function0 onClick;

    public FillButtonContent(Function0 onClick, boolean disabled) {
        this.disabled = disabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changed) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when (flags & 17) equals 16 and composer.getSkipping() is true. Every
        // other case redraws the button.
        if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
            ButtonKt.OutlinedButton(this.onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), !this.disabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda66, composer, 805306416, 504);
        } else {
            // Skipping keeps the button that was emitted earlier in place instead of emitting
            // nothing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
