/*
 * Draws a horizontal progress bar on a canvas, with every shape centered vertically. A faint white
 * track spans the full width, a highlight line runs from the left edge to the progress point, and
 * a highlight dot sits at that point.
 */
package app.ui;

import app.compose.UiJvm;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressBarCanvas implements Function1 {
    /**
     * Used while the progress state holds null.
     */
    public final float $defaultProgress;
    public final MutableState $progress$delegate;

    public ProgressBarCanvas(float defaultFraction, MutableState progressState) {
        this.$defaultProgress = defaultFraction;
        this.$progress$delegate = progressState;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope Canvas = (DrawScope) drawScope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // The low 32 bits of the size are read as a float and halved to give the y of every
        // shape. The high 32 bits give the full width.
        float size = Float.intBitsToFloat((int) (UiJvm.size(Canvas) & 4294967295L));
        // Two serves both as the divisor for the center line and, in dp, as the stroke width of
        // both lines.
        float two = 2;
        float y = size / two;
        Float b2 = (Float) this.$progress$delegate.getValue();
        // The fraction is not clamped. On a 400 px canvas, 0.5 gives 200 px, and 1.5 would give
        // 600 px, past the right edge.
        float fraction = b2 != null ? b2.floatValue() : this.$defaultProgress;
        float progressPx = Float.intBitsToFloat((int) (UiJvm.size(Canvas) >> 32)) * fraction;
        // Offsets are packed as (x << 32) | y
        UiJvm.drawLine(Canvas, UiJvm.copy(UiJvm.white(), 0.25F), (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (UiJvm.size(Canvas) >> 32)))) << 32 | (4294967295L & Float.floatToRawIntBits(y)), UiJvm.toPx(Canvas, two), 1);
        long highlight = AppColors.highlightColor;
        long a = (((long) Float.floatToRawIntBits(progressPx)) << 32) | (4294967295L & Float.floatToRawIntBits(y));
        // Drawing this line after the track puts the highlight on top of it.
        UiJvm.drawLine(Canvas, highlight, (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), a, UiJvm.toPx(Canvas, two), 1);
        // The dot has a radius of 5 dp and is drawn last, so it covers the end of the highlight
        // line.
        UiJvm.drawCircle(Canvas, highlight, UiJvm.toPx(Canvas, 5), (((long) Float.floatToRawIntBits(progressPx)) << 32) | (4294967295L & Float.floatToRawIntBits(y)));
        return Unit.INSTANCE;
    }
}
