package app.ui;

import kotlin.jvm.functions.Function3;

import compose.animation.AnimatedVisibilityScope;
import compose.runtime.Composer;
import compose.ui.Modifier;
import core.Unit;

/**
 * Shows LoadingBar with a fixed modifier. visible is captured when the object is built, not read
 * on each call.
 */
public final class AnimatedVisibilityContent2 implements Function3 {
    public final boolean visible;

    public AnimatedVisibilityContent2(boolean z) {
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Modifier modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 208), 12, 4);
        MusicScreenUi.LoadingBar(this.visible, modifier, composer, 48);
        return Unit.INSTANCE;
    }
}
