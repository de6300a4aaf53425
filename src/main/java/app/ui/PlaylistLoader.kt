package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPlaylist(
    library: MusicLibrary,
    target: MutableState<List<Track>?>,
) {
    val result: List<Track> =
        withContext(Dispatchers.IO) {
            library.listTracks()
        }
    // Assigned after withContext returns, so the state is written on the caller's context rather
    // than on IO.
    target.value = result
}
