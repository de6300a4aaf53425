/*
 * Finds tracks similar to the seed tracks in the background, then publishes them to the similar
 * list and the queue, prefetches them and saves them to the library.
 */
package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainActivity.loadSimilarTracks(seedArtist: String, store: MusicLibrary, seedTracks: List<Track>, currentArtist: MutableState<String>, similar: MutableState<List<Track>>, queue: MutableState<List<Track>>) {
    val result = withContext(Dispatchers.IO) { findSimilarTracks(store, seedTracks) }
    // Only apply the result if the seed has not changed meanwhile
    if (currentArtist.value == seedArtist) {
        similar.value = result
        queue.value = result
        TrackResolver.prefetchTracks(this, result)
        withContext(Dispatchers.IO) { store.saveTracks(result) }
    }
}
