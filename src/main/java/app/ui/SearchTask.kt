/*
 * Runs a track search on the IO dispatcher and publishes the results or an error message while
 * searchBusy is raised. Found tracks are handed to TrackResolver for prefetching.
 */
package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Поиск по запросу в фоновом потоке; найденные треки передаются в TrackResolver
suspend fun searchTask(
        activity: MainActivity,
        searchBusy: MutableState<Boolean>,
        searchError: MutableState<String?>,
        query: String,
        maxSeconds: String,
        results: MutableState<List<Track>>,
) {
  searchBusy.value = true
  // Clears the previous error so a stale message does not stay beside new results.
  searchError.value = null
  try {
    val found = withContext(Dispatchers.IO) { TrackResolver.instance.searchTracks(activity, query, maxSeconds) as List<Track> }
    results.value = found
    TrackResolver.prefetchTracks(activity, found)
    if (found.isEmpty()) {
      searchError.value = "По этому запросу ничего не найдено"
    }
  } catch (e: Exception) {
    // Cancellation is rethrown so the coroutine still cancels. Any other exception becomes a
    // message.
    if (e is kotlinx.coroutines.CancellationException) throw e
    searchError.value = "Поиск не удался: ${e.message}"
  } finally {
    // This runs on success, failure and cancellation alike.
    searchBusy.value = false
  }
}
