/*
 * Loads recent tracks from the library off the main thread and publishes them to target.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistLoader(
    val library: MusicLibrary,
    val target: MutableState<List<Track>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val result: List<Track> =
        withContext(Dispatchers.IO) {
            library.getRecentTracks()
        }
    // Written after withContext returns, back on the caller's context.
    target.value = result
}
}
