package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Импорт выбранных файлов в библиотеку с подсчётом тех, что добавить не удалось
private suspend fun addFilesTask(
        library: MusicLibrary,
        uris: List<Uri>,
        isBusy: MutableState<Boolean>,
        activity: MainActivity,
        items: MutableState<List<Track>>,
        status: MutableState<String>,
) {
  isBusy.value = true
  var failed = 0
  // The failure count is written inside the IO block and read only after it returns.
  withContext(Dispatchers.IO) { failed = AddFilesAction(uris, activity, library) }
  val updated = library.getTracks()
  items.value = updated
  isBusy.value = false
  // Three URIs with one failure read as added 2, failed 1.
  status.value =
      if (failed == 0) "Добавлено файлов: ${uris.size}"
      else "Добавлено: ${uris.size - failed}, не удалось: $failed"
}
