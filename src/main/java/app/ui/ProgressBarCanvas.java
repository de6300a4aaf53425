package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Draws a progress track: a faint full-width line at mid height, a highlighted line up to the
 * progress fraction, and a dot at its end.
 */
public final class ProgressBarCanvas implements Function1 {
    public final float $defaultProgress;
    public final O.Y_2 $progress$delegate;

    public ProgressBarCanvas(float defaultFraction, O.Y_2 progressState) {
        this.$defaultProgress = defaultFraction;
        this.$progress$delegate = progressState;
    }

    @Override
    public final Object invoke(Object drawScope) {
        j0.d_2 Canvas = (j0.d_2) drawScope;
        a4.i_2.e("$this$Canvas", Canvas);
        // The low 32 bits of Canvas.c() are read as a float and halved to give the y of every
        // shape. The high 32 bits give the full width.
        float size = Float.intBitsToFloat((int) (Canvas.c() & 4294967295L));
        float two = 2;
        float y = size / two;
        Float b2 = (Float) this.$progress$delegate.getValue();
        // A null progress value falls back to the fraction given at construction. For example,
        // width 400 and fraction 0.25 put the end at x = 100.
        float fraction = b2 != null ? b2.floatValue() : this.$defaultProgress;
        float progressPx = Float.intBitsToFloat((int) (Canvas.c() >> 32)) * fraction;
        // Offsets are packed as (x << 32) | y
        j0.d_2.N(Canvas, h0.q_2.b(0.25F, h0.q_2.c), (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas.c() >> 32)))) << 32 | (4294967295L & Float.floatToRawIntBits(y)), Canvas.w(two), 1, 480);
        long highlight = MusicScreenUi.highlightColor;
        long a = (((long) Float.floatToRawIntBits(progressPx)) << 32) | (4294967295L & Float.floatToRawIntBits(y));
        j0.d_2.N(Canvas, highlight, (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), a, Canvas.w(two), 1, 480);
        j0.d_2.t(Canvas, highlight, Canvas.w(5), (((long) Float.floatToRawIntBits(progressPx)) << 32) | (4294967295L & Float.floatToRawIntBits(y)), 120);
        return N3.o_2.a;
    }
}
