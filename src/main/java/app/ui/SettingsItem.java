/*
 * Lazy list item that places the PlaybackSettingsContent panel inside a Surface coloured with
 * AppColors.surfaceColor.
 */
package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.Material3Jvm;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.FoundationJvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
    LazyItemScope item = (LazyItemScope) obj;
    Composer composer = (Composer) obj2;
    int iIntValue = ((Number) obj3).intValue();
    // A null item scope fails here before anything is composed.
    Intrinsics.checkNotNullParameter(item, "$this$item");
    if ((iIntValue & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      long j = AppColors.surfaceColor;
      RoundedCornerShape roundedCornerShape = FoundationJvm.RoundedCornerShape(20);
      boolean z = this.skipUnavailable;
      Function2 function2 = this.onSettingChanged;
      float f = this.speed;
      Function1 function1 = this.onSpeedChange;
      // The panel lambda is remembered under a fixed key with tracking on, so recomposition reuses
      // one lambda object and refreshes only the values it captures.
      Material3Jvm.Surface(null, roundedCornerShape, j, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(878707899, true, new PlaybackSettingsContent(f, function1, z, function2), composer, 54), composer, 12583296, 121);
    }
    return Unit.INSTANCE;
  }
}
