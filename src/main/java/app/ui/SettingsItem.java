package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * This wraps the playback settings in a surface with 20-unit rounded corners and passes all four
 * values through unchanged. When the masked flags equal exactly 16 and composer.getSkipping() holds, nothing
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
    Composer composer = (Composer) obj2;
    int iIntValue = ((Number) obj3).intValue();
    a4.i_2.e("$this$item", item);
    if ((iIntValue & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      long j = AppColors.surfaceColor;
      B.d_2 roundedCornerShape = FoundationJvm.RoundedCornerShape(20);
      boolean z = this.skipUnavailable;
      Function2 function2 = this.onSettingChanged;
      float f = this.speed;
      Function1 function1 = this.onSpeedChange;
      L.t2_2.a(null, roundedCornerShape, j, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(878707899, true, new PlaybackSettingsContent(f, function1, z, function2), composer, 54), composer, 12583296, 121);
    }
    return Unit.INSTANCE;
  }
}
