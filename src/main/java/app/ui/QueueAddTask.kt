/*
 * Resolves a track off the main thread and stores it in the library. When a media controller
 * exists, it appends the track to the queue or inserts it right after the current item.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addToQueue(
    queueManager: MusicLibrary,
    playNext: Boolean,
    mediaController: MediaController?,
    trackSource: Track,
    activity: MainActivity,
    statusState: MutableState<String>
) {
    val track = withContext(Dispatchers.IO, ConnectTask(trackSource, null, activity) as suspend CoroutineScope.() -> Track)
    queueManager.saveTracks(listOf(track))
    if (playNext) {
        if (mediaController != null) {
            // The index is clamped so it is never negative; a current index of -1 gives position
            // 0.
            mediaController.addMediaItem(kotlin.math.max(0, mediaController.currentMediaItemIndex + 1), track.toMediaItem(null))
        }
    } else if (mediaController != null) {
        mediaController.addMediaItem(track.toMediaItem(null))
    }
    statusState.value = "Добавлено в очередь"
}
