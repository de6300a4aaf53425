/*
 * Builds an updated track from baseTrack on the IO dispatcher. If the request is still the newest
 * one, it submits the track to the library, reloads the list and refreshes the selection.
 */
package app.ui

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Загружает обновлённый трек в IO; результат применяется, только если запрос ещё актуален
suspend fun applyItemTask(
        id: Int,
        library: MusicLibrary,
        activity: MainActivity,
        baseTrack: Track,
        requestId: IntState,
        items: MutableState<List<Track>>,
        selected: MutableState<Track?>,
) {
  val item = withContext(Dispatchers.IO, MainActivityTask(baseTrack, null, activity) as suspend CoroutineScope.() -> Track?)
  if (item == null) return
  // requestId may advance during the IO step. For example, id 3 against a current value of 4 drops
  // this result, so an older request cannot overwrite a newer one.
  if (id != requestId.intValue) return // запрос устарел
  withContext(Dispatchers.IO, SubmitTracksLambda(library, item, null) as suspend CoroutineScope.() -> Unit)
  val updated = library.getTracks()
  items.value = updated
  // The selection is replaced only while it still has the same track id, so a selection changed
  // meanwhile is kept.
  if (selected.value?.id == item.id) {
    selected.value = item
  }
}
