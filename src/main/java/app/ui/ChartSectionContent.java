/*
 * Renders the chart refresh button: a TextButton that is enabled only while the loading state is
 * false. Its caption comes from ChartButtonsContent variant 0 over the same loading state. Its
 * click handler is a RefreshChartAction built from the chart inputs and remembered across
 * recompositions.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartSectionContent implements Function2 {
  public final kotlinx.coroutines.CoroutineScope scope;
  public final MainActivity activity;
  public final Available available;
  public final androidx.compose.runtime.MutableState loading;
  public final androidx.compose.runtime.MutableState chartState;
  public final androidx.compose.runtime.MutableLongState timeState;
  public final androidx.compose.runtime.MutableLongState timeState2;

  public ChartSectionContent(Available available, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState chartState, androidx.compose.runtime.MutableLongState timeState, androidx.compose.runtime.MutableLongState timeState2, MainActivity activity, kotlinx.coroutines.CoroutineScope scope) {
    this.scope = scope;
    this.activity = activity;
    this.available = available;
    this.loading = loading;
    this.chartState = chartState;
    this.timeState = timeState;
    this.timeState2 = timeState2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Only the low two flag bits are tested; the value 2 together with composer.getSkipping()
    // means nothing changed, so the previous output is kept.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      int i = MainActivity.$stable;
      androidx.compose.runtime.MutableState mutableState = this.loading;
      // Unboxing the loading value throws if it is null, so the state must hold a Boolean here.
      boolean z = !(Boolean) mutableState.getValue();
      composer.startReplaceGroup(-1224400529);
      // The non-short-circuit | makes every comparison run on each pass, so the slots they read
      // stay aligned. Only scope, activity and available can trigger a rebuild of the action; the
      // other captured states stay as first passed.
      boolean zChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.activity);
      Available available = this.available;
      boolean zChanged2 = zChanged | composer.changed(available);
      Object objRememberedValue = composer.rememberedValue();
      if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
        RefreshChartAction refreshAction = new RefreshChartAction(available, this.loading, this.chartState, this.timeState, this.timeState2, this.activity, this.scope);
        composer.updateRememberedValue(refreshAction);
        objRememberedValue = refreshAction;
      }
      Function0 onClick = (Function0) objRememberedValue;
      composer.endReplaceGroup();
      // The caption is a remembered composable lambda that reads the same loading state, so the
      // caption and the enabled flag change together.
      androidx.compose.material3.ButtonKt.TextButton(onClick, null, z, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1185402202, true, new ChartButtonsContent(mutableState, 0), composer, 54), composer, 805306368, 506);
    }
    return kotlin.Unit.INSTANCE;
  }
}
