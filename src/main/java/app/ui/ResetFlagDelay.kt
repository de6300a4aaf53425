package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Снятие установленного флага через полторы секунды
private suspend fun resetFlagDelay(flag: MutableState<Boolean>) {
    // An unset flag returns at once without waiting.
    if (flag.value) {
        delay(1500)
        flag.value = false
    }
}
