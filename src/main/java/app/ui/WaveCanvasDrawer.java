package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.UiJvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

public final class WaveCanvasDrawer implements Function1 {
	public final float phase;

	public WaveCanvasDrawer(float phase) {
		this.phase = phase;
	}

	// Lights the dots of a 34 x 23 grid that fall inside the animated band around a wave.
	@Override
	public Object invoke(Object obj) {
		DrawScope drawScope = (DrawScope) obj;
		Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
		// Divides by 35 and 24, one more than the 34 columns and 23 rows. Dots at col+1 and row+1
		// therefore keep a margin on every side. Example: width 350 gives spacing 10 and dots at x
		// 10 to 340.
		float colCount = Float.intBitsToFloat((int) (UiJvm.size(drawScope) >> 32)) / 35;
		float rowCount = Float.intBitsToFloat((int) (UiJvm.size(drawScope) & 0xFFFFFFFFL)) / 24;
		float thickness = UiJvm.toPx(drawScope, (float) 1.45);
		for (int col = 0; col < 34; col++) {
			float x = col / 33f * 2f - 1f;
			// x spans -1 to 1. The envelope is 1.0 at the centre and about 0.44 at either edge.
			float envelope = (float) Math.exp(-x * x * 1.15f) * 0.82f + 0.18f;
			float offset = phase;
			float waveY = (float) Math.sin(1.2f * x - offset * 2f) * 0.055f
					+ (float) Math.sin(2.65f * x + offset) * 0.12f;
			float bandWidth = (((float) Math.cos(3f * offset + x * 3.1f) * 0.5f + 0.5f) * 0.23f + 0.19f) * envelope;
			for (int row = 0; row < 23; row++) {
				float distance = Math.abs(row / 22f * 2f - 1f - waveY);
				if (distance < bandWidth) {
					float shimmer = RangesKt.coerceIn(1f - distance / bandWidth, 0f, 1f) * 0.72f + 0.28f;
					float sparkle = Math.abs((float) Math.sin(row * 0.18f + 0.29f * col + offset)) * 0.28f + 0.72f;
					long color = UiJvm.copy(UiJvm.white(), shimmer * sparkle);
					float px = (col + 1) * colCount;
					float py = (row + 1) * rowCount;
					// The point packs px into the high 32 bits and py into the low 32 bits. This
					// is the same layout read from the size above.
					UiJvm.drawCircle(drawScope, color, thickness,
							Float.floatToRawIntBits(py) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(px) << 32);
				}
			}
		}
		return Unit.INSTANCE;
	}
}
