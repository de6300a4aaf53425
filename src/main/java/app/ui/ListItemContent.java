/*
 * Composable item body for a lazy list. It draws one accent-coloured surface with rounded corners
 * of 20 and fills it with a song-item lambda. Title, click, long click, highlight, expanded flag
 * and toggle are passed through unchanged; this class only provides the surface and the skip
 * check.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import app.compose.Material3Jvm;

import app.compose.FoundationJvm;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListItemContent implements Function3 {
    public final String title;
    public final Function0 onClick;
    public final boolean highlighted;
    public final Function0 onLongClick;
    public final boolean expanded;
    public final Function1 onToggle;

    public ListItemContent(String title, Function0 onClick, boolean highlighted, Function0 onLongClick, boolean expanded,
            Function1 onToggle) {
        this.title = title;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.onLongClick = onLongClick;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        LazyItemScope itemScope = (LazyItemScope) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Same skip test as the other item bodies. When the flags and getSkipping allow it, the
        // item keeps its last output and nothing below runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = AppColors.accentColor;
            // A new shape is built on each pass that is not skipped.
            RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(20);
            boolean expanded = this.expanded;
            Function1 onToggle = this.onToggle;
            String title = this.title;
            Function0 onClick = this.onClick;
            boolean highlighted = this.highlighted;
            Function0 onLongClick = this.onLongClick;
            // rememberComposableLambda keeps one lambda instance under its fixed key and swaps in
            // the new captured values on each pass. The surface content therefore stays the same
            // object, while title, flags and callbacks stay current.
            Material3Jvm.Surface(null, shape, color, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(328811261, true, new LastFmSongItem(title, onClick, highlighted, onLongClick, expanded, onToggle), composer, 54), composer, 12583296, 121);
        }
        return Unit.INSTANCE;
    }
}
