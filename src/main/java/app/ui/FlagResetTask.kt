/*
 * Drives a visibility flag from a busy flag: while busy, the flag turns visible at once; once busy
 * ends, a still-visible flag is cleared after a short pause.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class FlagResetTask(
    private val busy: MutableState<Boolean>,
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show the flag while busy; otherwise clear it after a short delay.
        if (busy.value) {
            visible.value = true
        } else if (visible.value) {
            // The pause keeps the flag on screen briefly after work finishes.
            delay(280L)
            visible.value = false
        }
    }
}
