package app.ui

import app.media.command.MediaPlayer
import compose.runtime.ActionSink
import compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the caller's dispatcher and writes the UI states directly. Only the stream lookup is
 * moved to the IO dispatcher.
 */
internal suspend fun streamSearchJob(track: Track, loadingState: MutableState<Boolean>, statusText: MutableState<String>, sourceChoice: MutableState<String>, activity: MainActivity, resultsState: MutableState<List<Track>>, playback: MediaPlayer, scope: CoroutineScope, queueState: ActionSink, controller: AccountRepository, currentTrackState: MutableState<Track?>, errorState: MutableState<String?>) {
    var streamedTrack = track
    loadingState.value = true
    val source = streamedTrack.source
    val browseLabel = if (source == "spotifychart") "Spotify Беларусь" else "Deezer · мир"
    statusText.value = "Ищу полный поток · $browseLabel…"
    try {
        try {
            val srcChoice = sourceChoice.value
            val stream =
                if (srcChoice == "soundcloud" || srcChoice == "ytmusic" || srcChoice == "youtube") srcChoice else "soundcloud"
            val streamed = withContext(Dispatchers.IO) {
                ShareSongLambda(streamedTrack, stream, activity)
            }
            resultsState.value = streamed
            val index = streamed.indexOfFirst {
                it.cleanTitle() == streamedTrack.cleanTitle() && it.artist.equals(
                    streamedTrack.artist,
                    ignoreCase = true
                )
            }
            // An empty result leaves playback untouched and only updates the status text.
            if (streamed.isNotEmpty()) {
                MainActivity.playQueue(
                    playback,
                    scope,
                    statusText,
                    queueState,
                    activity,
                    controller,
                    currentTrackState,
                    errorState,
                    streamed,
                    if (index < 0) 0 else index
                )
                statusText.value =
                    "$browseLabel · поток из ${if (stream == "ytmusic") "YouTube Music" else if (stream == "youtube") "YouTube" else "SoundCloud"}"
            } else {
                statusText.value = "Не найден полный поток для «${streamedTrack.title}»"
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            statusText.value =
                "Не удалось найти полный поток: ${e.message ?: "попробуй другой источник"}"
        }
    } finally {
        // Runs on success, error and cancellation, so the loading flag never stays set.
        loadingState.value = false
    }
}
