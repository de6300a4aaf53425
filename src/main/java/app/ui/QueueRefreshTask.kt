package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.IntRef

suspend fun QueueRefreshTask(
    player: F2.D_2,
    current: v1.Y_2,
    index: Int,
    queue: IntRef,
    repository: MusicLibrary,
    items: ArrayList<Track>,
    itemsState: MutableState<List<Track>>,
    queueState: MutableState<List<Track>>,
    selectedState: MutableState<Track?>
) {
    val result = withContext(Dispatchers.IO) { LoadTrackModels(repository, items) }
    val tracks = result.first
    val queueItems = result.second
    // Results apply only if the player is the same instance and index still matches queue.element.
    // Otherwise a newer refresh owns the state.
    if (player === current && index == queue.element) {
        val i = MainActivity.MAX_ACTIONS
        itemsState.value = tracks
        queueState.value = queueItems
        var selected: Track? = null
        val candidate = tracks.getOrNull(player.B())
        // The track at player.B() is trusted only when its id matches the current mediaId.
        // Otherwise it is rebuilt from the item, or stays null with no item.
        if (candidate != null && candidate.id == player.a()?.mediaId) {
            selected = candidate
        } else {
            val currentItem = player.a()
            if (currentItem != null) {
                selected = MainActivity.toTrack(currentItem)
            }
        }
        selectedState.value = selected
    }
}
