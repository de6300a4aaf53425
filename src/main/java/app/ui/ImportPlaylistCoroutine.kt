/*
 * Imports an M3U playlist from a content URI into the library and reflects the result in Compose
 * state. The blocking import runs on the IO dispatcher. Afterwards, the track list, the
 * stale-track result and a change counter are refreshed on the caller's context. A message then
 * reports either the playlist name with its track count or the error.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportPlaylistCoroutine(
    val context: MainActivity,
    val uri: Uri,
    val viewModel: MusicLibrary,
    val playlistsState: MutableState<List<Track>>,
    val countState: MutableState<List<Any>>,
    val importCounter: MutableIntState,
    val messageState: MutableState<String>,
    val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    loadingState.value = true
    try {
        val playlist: ImportedPlaylist = withContext(Dispatchers.IO) {
            context.importM3uPlaylist(uri, viewModel)
        }
        playlistsState.value = viewModel.getTracks()
        countState.value = viewModel.removeStaleLocalTracks()
        importCounter.intValue += 1
        messageState.value = "Импортировано: ${playlist.name} · ${playlist.tracks.size} песен"
    } catch (error: Exception) {
        // Cancellation is rethrown so that it propagates instead of appearing as an import error.
        if (error is CancellationException) throw error
        messageState.value = error.message ?: "Ошибка импорта"
    } finally {
        loadingState.value = false
    }
}
}
