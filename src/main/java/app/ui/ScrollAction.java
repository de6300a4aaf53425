package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layer block that scales by an animated value (stand-in written from its callers): kind 0 grows a
 * lyric line from 94% to full size with its emphasis, kind 1 uses the value as the scale itself.
 */
public final class ScrollAction implements Function1 {
    public final State state;
    public final int kind;

    public ScrollAction(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        float value = ((Number) this.state.getValue()).floatValue();
        float scale = this.kind == 0 ? 0.94F + 0.06F * value : value;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
