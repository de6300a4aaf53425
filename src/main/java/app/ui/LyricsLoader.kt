/*
 * Loads lyrics for the current track off the main thread and publishes the result and a status
 * line to Compose state. It clears the previous result first, skips tracks with no known duration,
 * pauses briefly, then runs LyricsFetcher on the IO dispatcher.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LyricsLoader(
    val lyricsResult: MutableState<Lyrics?>,
    val statusText: MutableState<String>,
    val trackState: MutableState<Track?>,
    val durationMs: MutableLongState,
    val activity: MainActivity
) {
    suspend fun run() {
        lyricsResult.value = null
        statusText.value = "Загружаем текст…"
        val track = trackState.value ?: return
        // The task skips only when both the polled duration and the track's own duration are
        // non-positive; if either is positive, it goes on.
        if (durationMs.longValue <= 0L && track.duration <= 0L) return
        // If cancellation arrives during this 400 ms pause, run ends before any fetch starts.
        delay(400)
        try {
            lyricsResult.value = withContext(
                Dispatchers.IO,
                LyricsFetcher(activity, track, durationMs, null) as suspend CoroutineScope.() -> Lyrics
            )
            // An empty status means lyrics exist. The provider message appears only when lines is
            // an empty list and plain is null or blank.
            statusText.value = if (
                lyricsResult.value?.lines?.isEmpty() == true &&
                lyricsResult.value?.plain.isNullOrBlank()
            ) {
                "В ${lyricsResult.value?.provider ?: "выбранном источнике"} пока нет текста этой песни."
            } else ""
        } catch (e: Exception) {
            // Cancellation is rethrown so it propagates, while any other failure becomes the
            // status text.
            if (e is kotlinx.coroutines.CancellationException) throw e
            statusText.value = e.message ?: "Не удалось получить текст"
        }
    }
}
