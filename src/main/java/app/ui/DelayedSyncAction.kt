/*
 * Reports the track and the current playback position to the client as now playing, and swallows
 * any failure so the calling coroutine keeps running.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class DelayedSyncAction(
    val client: LastFmClient,
    val track: Track,
    val position: androidx.compose.runtime.MutableLongState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            // The position is read when the action runs, not when it is built.
            val t = position.longValue
            val syncRepository = client
            syncRepository.sendNowPlaying(track, t)
        } catch (e: Throwable) {
            // ignore
        }
    }
}
