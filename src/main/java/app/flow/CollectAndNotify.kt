package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun <T> CollectAndNotify(
    eventMapper: suspend (T) -> Unit,
    item: T,
    owner: CoroutineScope,
) {
    // If eventMapper throws, owner is never cancelled.
    eventMapper(item)
    // Ends the owning scope once the block has finished.
    owner.cancel(CompletionSignal())
}
