package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Выполняет действие над библиотекой в IO и затем обновляет список треков
private suspend fun refreshTask(library: MusicLibrary, snapshot: ArrayList<Track>, items: MutableState<List<Track>>) {
    withContext(Dispatchers.IO) { RefreshAction(library, snapshot) }
    // The list is reread only after the IO action finishes, so it shows those changes.
    val updated = library.getTracks()
    items.value = updated
}
