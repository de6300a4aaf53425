/*
 * Exposes PlaybackService.extendQueue as a suspend action and ignores its coroutine-scope
 * argument.
 */
package app.ui

import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CoroutineScope

class ExtendQueueAction(private val service: PlaybackService) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        this.service.extendQueue()
    }
}
