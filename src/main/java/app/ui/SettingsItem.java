package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * This wraps the playback settings in a surface with 20-unit rounded corners and passes all four
 * values through unchanged. When the masked flags equal exactly 16 and composer.B() holds, nothing
 * is emitted.
 */
public final class SettingsItem implements Function3 {
  public final float speed;
  public final Function1 onSpeedChange;
  public final boolean skipUnavailable;
  public final Function2 onSettingChanged;

  public SettingsItem(float speed, Function1 onSpeedChange, boolean skipUnavailable, Function2 onSettingChanged) {
    this.speed = speed;
    this.onSpeedChange = onSpeedChange;
    this.skipUnavailable = skipUnavailable;
    this.onSettingChanged = onSettingChanged;
  }

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    x.b_2 item = (x.b_2) obj;
    O.o_2 composer = (O.o_2) obj2;
    int iIntValue = ((Number) obj3).intValue();
    a4.i_2.e("$this$item", item);
    if ((iIntValue & 17) == 16 && composer.B()) {
      composer.R();
    } else {
      long j = MusicScreenUi.surfaceColor;
      B.d_2 roundedCornerShape = B.e_2.a(20);
      boolean z = this.skipUnavailable;
      Function2 function2 = this.onSettingChanged;
      float f = this.speed;
      Function1 function1 = this.onSpeedChange;
      L.t2_2.a(null, roundedCornerShape, j, 0L, 0.0f, 0.0f, W.w_2.d(878707899, new PlaybackSettingsContent(f, function1, z, function2), composer), composer, 12583296, 121);
    }
    return N3.o_2.a;
  }
}
