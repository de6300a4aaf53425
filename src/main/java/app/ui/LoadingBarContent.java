/*
 * Adapts LoadingBar to the content shape of an animated-visibility block: the scope and changed
 * flags are accepted but not used, and the bar gets the same full-width modifier, built again on
 * each call.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.FoundationJvm;

import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Shows LoadingBar with a fixed modifier. visible is captured when the object is built, not read
 * on each call.
 */
public final class LoadingBarContent implements Function3 {
    public final boolean visible;

    public LoadingBarContent(boolean z) {
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Modifier modifier = FoundationJvm.padding(FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 208), 12, 4);
        AppColors.LoadingBar(this.visible, modifier, composer, 48);
        return Unit.INSTANCE;
    }
}
