/*
 * Coroutine body that jumps a lazy list to the item before count, unless count is negative or a
 * scroll is already running.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CountdownTask(private val count: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val player: LazyListState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    if (count >= 0 && !player.isScrollInProgress) {
        val i = count - 1
        // Clamps at zero, so count 0 and count 1 both target item 0.
        val target = if (i < 0) 0 else i
        player.scrollToItem(target)
    }
    }
}
