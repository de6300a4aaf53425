package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Выполняет действие над библиотекой в IO и затем обновляет список треков
suspend fun refreshTask(library: MusicLibrary, snapshot: ArrayList<Track>, items: MutableState<List<Track>>) {
    withContext(Dispatchers.IO, SaveChartJob(library, snapshot, null) as suspend CoroutineScope.() -> Unit)
    // The list is reread only after the IO action finishes, so it shows those changes.
    val updated = library.getTracks()
    items.value = updated
}
