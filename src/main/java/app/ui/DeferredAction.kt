package app.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Download progress callback: hands the byte counts to the two states on the scope's thread. */
class DeferredAction(
    private val scope: CoroutineScope,
    private val progressState: MutableLongState,
    private val totalState: MutableLongState,
) : (Long, Long) -> Unit {
    override fun invoke(downloaded: Long, total: Long) {
        scope.launch {
            progressState.longValue = downloaded
            totalState.longValue = total
        }
    }
}
