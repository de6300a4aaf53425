/*
 * Fetches a playlist from a URL string, stores it in the library and refreshes Compose state. For
 * Spotify origins it then starts a follow-up artwork resolution. The fetch runs on the IO
 * dispatcher through ResolveCoroutine, while state updates happen on the invoking context. The
 * follow-up is launched in the stored scope and is not awaited, so it may finish after the loading
 * flag is cleared.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadPlaylistCoroutine(
    val context: MainActivity,
    val viewModel: MusicLibrary,
    val scope: CoroutineScope,
    val loadingState: MutableState<Boolean>,
    val messageState: MutableState<String>,
    val playlistUrlState: String,
    val playlistsState: MutableState<List<Track>>,
    val countState: MutableState<List<Any>>,
    val importCounter: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    loadingState.value = true
    messageState.value = "Получаем плейлист…"

    try {
        val playlist: ImportedPlaylist = withContext(
            Dispatchers.IO,
            ResolveCoroutine(playlistUrlState, viewModel, null) as suspend CoroutineScope.() -> ImportedPlaylist
        )
        playlistsState.value = viewModel.getTracks()
        countState.value = viewModel.removeStaleLocalTracks()
        importCounter.intValue += 1
        TrackResolver.prefetchTracks(context, playlist.tracks)
        messageState.value = "Импортировано: ${playlist.name} · ${playlist.tracks.size} песен"

        // The check matches case-insensitively anywhere in the origin. resolveTracks then fills
        // artwork for up to 36 Spotify tracks and refreshes state again if any of them resolve.
        if (playlist.origin.contains("spotify.com", ignoreCase = true)) {
            scope.launch(Dispatchers.IO) {
                resolveTracks(
                    playlist = playlist,
                    viewModel = viewModel,
                    playlistsState = playlistsState,
                    countState = countState,
                    importCounter = importCounter
                )
            }
        }
    } catch (error: Exception) {
        // Only coroutine cancellation escapes; other errors become the status message.
        if (error is kotlinx.coroutines.CancellationException) throw error
        messageState.value = error.message ?: "Ошибка импорта"
    } finally {
        loadingState.value = false
    }
}
}
