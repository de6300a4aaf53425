package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Бесконечное вращение: угол доводится до полного оборота (7 секунд на оборот) и сбрасывается в 0
private suspend fun spinnerLoop(spinning: Boolean, sweep: Animatable<Float, AnimationVector1D>) {
  if (!spinning) return
  while (true) {
    // A restart mid-turn covers only the remaining angle, keeping the same speed.
    val remaining = (6.2831855f - sweep.value).coerceAtLeast(0.001f)
    // Half a turn left gives 3500 ms.
    val millis = (remaining * 7000f / 6.2831855f).toInt().coerceAtLeast(1)
    sweep.animateTo(6.2831855f, tween(millis, 0, LinearEasing))
    sweep.snapTo(0f)
  }
}

// The effect block that Java callers construct as `new SpinnerLoop(spinning, sweep, null)`.
class SpinnerLoop(
    private val spinning: Boolean,
    private val sweep: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = spinnerLoop(spinning, sweep)
}
