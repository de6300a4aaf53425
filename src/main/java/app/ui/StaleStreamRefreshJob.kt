/*
 * Hands the track, a duration and the current counter value to resolver.scrobble, discarding any
 * exception.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope

internal class StaleStreamRefreshJob(
    private val resolver: LastFmClient,
    private val track: Track,
    private val staleAfterMs: Long,
    private val stallTimer: MutableLongState
) {
    suspend fun run(scope: CoroutineScope) {
        // Failures are swallowed; the watchdog keeps running either way.
        runCatching {
            resolver.scrobble(track, staleAfterMs, stallTimer.longValue)
        }
    }
}
