/*
 * Fills in missing artwork for Spotify tracks and pushes the changes into the library and Compose
 * state.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resolveTracks(
    playlist: ImportedPlaylist,
    viewModel: MusicLibrary,
    playlistsState: MutableState<List<Track>>,
    countState: MutableState<List<Any>>,
    importCounter: MutableIntState
) {
    // Takes at most 36 spotify: tracks with blank artwork, submits them all to the IO pool, then
    // blocks on each future in turn. Failures and blank results are dropped, so 40 candidates with
    // 2 failures give 34 updates.
    val updates = (playlist.tracks as List<Track>)
        .filter { it.id.startsWith("spotify:") && it.artwork.isBlank() }
        .take(36)
        .map { track ->
            track to TrackResolver.ioPool.submit(ResolveTask(2, track) as java.util.concurrent.Callable<String?>)
        }
        .mapNotNull { (track, future) ->
            runCatching { future.get() }
                .getOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.let { artwork ->
                    track.copy(artwork = artwork)
                }
        }

    if (updates.isNotEmpty()) {
        viewModel.applyTrackUpdates(updates)
        // Compose state is written on the main dispatcher.
        withContext(Dispatchers.Main) {
            playlistsState.value = viewModel.getTracks()
            countState.value = viewModel.removeStaleLocalTracks()
            importCounter.intValue += 1
        }
    }
}
