/*
 * Runs an import job for the given URIs on the IO dispatcher while isBusy is set. It then reloads
 * the track list and writes a status message built from the number of URIs that failed.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Импорт выбранных файлов в библиотеку с подсчётом тех, что добавить не удалось
class AddFilesTask(
        private val library: MusicLibrary,
        private val uris: List<Uri>,
        private val isBusy: MutableState<Boolean>,
        private val activity: MainActivity,
        private val items: MutableState<List<Track>>,
        private val status: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
 override suspend fun invoke(scope: CoroutineScope) {
  isBusy.value = true
  // This counter is handed to the job, and its element is read afterwards as the failure count. It
  // starts at 0.
  val failed = Ref.IntRef()
  @Suppress("UNCHECKED_CAST")
  withContext(Dispatchers.IO, PersistUriPermissionsJob(uris, activity, library, failed, null) as suspend CoroutineScope.() -> Unit)
  val updated = library.getTracks()
  items.value = updated
  isBusy.value = false
  // For example, 5 URIs with 2 failures give the second message with 3 added and 2 failed. With 0
  // failures, all 5 are reported as added.
  status.value =
      if (failed.element == 0) "Добавлено файлов: ${uris.size}"
      else "Добавлено: ${uris.size - failed.element}, не удалось: ${failed.element}"
 }
}
