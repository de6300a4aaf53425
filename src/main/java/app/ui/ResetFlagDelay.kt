package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Снятие установленного флага через полторы секунды
private suspend fun resetFlagDelay(flag: MutableState<Boolean>) {
    // An unset flag returns at once without waiting.
    if (flag.value) {
        delay(1500)
        flag.value = false
    }
}

// The effect block that Java callers construct as `new ResetFlagDelay(flag, null)`.
class ResetFlagDelay(private val flag: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetFlagDelay(flag)
}
