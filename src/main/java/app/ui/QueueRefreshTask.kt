/*
 * Rebuilds track lists for a media queue and publishes them to Compose state. Models are loaded on
 * the IO dispatcher. The results are applied only if the controller is still the current player
 * and index still equals the shared counter, so a refresh that a newer one has replaced is
 * dropped.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.IntRef

suspend fun QueueRefreshTask(
    player: MediaController?,
    current: Player,
    index: Int,
    queue: IntRef,
    repository: MusicLibrary,
    items: List<androidx.media3.common.MediaItem>,
    itemsState: MutableState<List<Track>>,
    queueState: MutableState<List<Track>>,
    selectedState: MutableState<Track?>
) {
    // Works on an ArrayList copy of items; the pair's first list goes to the items state and its
    // second to the queue state.
    val result = withContext(Dispatchers.IO) { LoadTrackModels(repository, ArrayList(items), null).invoke(this, null) as Pair<List<Track>, List<Track>> }
    val tracks = result.first
    val queueItems = result.second
    // Queue ref works as a refresh counter, so a newer refresh makes this index unequal.
    if (player === current && index == queue.element) {
        itemsState.value = tracks
        queueState.value = queueItems
        var selected: Track? = null
        val candidate = tracks.getOrNull(player.currentMediaItemIndex)
        // The track at the current index is trusted only when its id matches the current mediaId.
        // Otherwise it is rebuilt from the item, or stays null with no item.
        if (candidate != null && candidate.id == player.currentMediaItem?.mediaId) {
            selected = candidate
        } else {
            val currentItem = player.currentMediaItem
            if (currentItem != null) {
                selected = MainActivity.toTrack(currentItem)
            }
        }
        // Stays null when the player has no current item.
        selectedState.value = selected
    }
}
