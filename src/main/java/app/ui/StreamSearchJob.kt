/*
 * Searches a streaming source for full playable versions of a track, then starts playback and
 * reports progress through Compose state. The search runs ShareSongLambda on the IO dispatcher
 * with the chosen source. Its result list is published to resultsState and, when non-empty, queued
 * from the track matching the request. Failures other than cancellation become a status message,
 * and loadingState is reset on every exit path.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import io.github.telrenia.riff.android.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * CoroutineScope block is expected.
 */
class StreamSearchJob(val track: Track, val loadingState: MutableState<Boolean>, val statusText: MutableState<String?>, val sourceChoice: MutableState<String>, val activity: MainActivity, val resultsState: MutableState<List<Track>>, val playback: MediaController?, val scope: CoroutineScope, val queueState: MutableIntState, val controller: MusicLibrary, val libraryState: MutableState<List<Track>>, val currentTrackState: MutableState<Track?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    var streamedTrack = track
    loadingState.value = true
    val source = streamedTrack.source
    // Only the "spotifychart" source gets its own label; every other source uses the second one.
    val browseLabel = if (source == "spotifychart") "Spotify Беларусь" else "Deezer · мир"
    statusText.value = "Ищу полный поток · $browseLabel…"
    try {
        try {
            val srcChoice = sourceChoice.value
            val stream =
                if (srcChoice == "soundcloud" || srcChoice == "ytmusic" || srcChoice == "youtube") srcChoice else "soundcloud"
            @Suppress("UNCHECKED_CAST")
            val streamed = withContext(
                Dispatchers.IO,
                ShareSongLambda(streamedTrack, stream, activity, null) as suspend CoroutineScope.() -> List<Track>
            )
            resultsState.value = streamed
            // Matches by cleaned title and case-insensitive artist; indexOfFirst gives -1 when
            // nothing matches.
            val index = streamed.indexOfFirst {
                it.cleanTitle() == streamedTrack.cleanTitle() && it.artist.equals(
                    streamedTrack.artist,
                    ignoreCase = true
                )
            }
            if (streamed.isNotEmpty()) {
                // With no match, index -1 becomes 0, so the queue starts at the first result.
                MainActivity.playTracks(
                    playback,
                    scope,
                    statusText,
                    queueState,
                    activity,
                    controller,
                    libraryState,
                    currentTrackState,
                    streamed,
                    if (index < 0) 0 else index
                )
                statusText.value =
                    "$browseLabel · поток из ${if (stream == "ytmusic") "YouTube Music" else if (stream == "youtube") "YouTube" else "SoundCloud"}"
            } else {
                statusText.value = "Не найден полный поток для «${streamedTrack.title}»"
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error status.
            if (e is CancellationException) throw e
            statusText.value =
                "Не удалось найти полный поток: ${e.message ?: "попробуй другой источник"}"
        }
    } finally {
        // Runs after success, failure or cancellation, so the loading indicator is never left on.
        loadingState.value = false
    }
}
}
