package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendationRefresh(
    private val repository: MusicLibrary,
    private val loadingState: MutableState<Boolean>,
    private val savedMixes: MutableState<List<Track>>,
    private val homeFeed: MutableState<List<Track>>,
    private val newReleases: MutableState<List<Track>>,
    private val queue: MutableState<List<Track>>,
    private val activity: MainActivity,
    private val library: MutableState<List<Track>>,
    private val message: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The loading flag is set for the whole run, and the finally block clears it on every exit,
     * including cancellation.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        loadingState.value = true
        try {
            // Saved mixes, home feed, new releases and queue are merged with duplicates dropped by
            // identityKey, and the first occurrence is kept. The result is passed to
            // LoadLibraryTask.
            val seen1 = LinkedHashSet<String>()
            val destination1 = ArrayList<Track>()
            for (element1 in savedMixes.value + homeFeed.value + newReleases.value + queue.value) {
                if (seen1.add(element1.identityKey())) {
                    destination1.add(element1)
                }
            }
            val loadResult = withContext(Dispatchers.IO, LoadLibraryTask(repository, null, activity, destination1) as suspend CoroutineScope.() -> List<Track>)
            val existingKeys = savedMixes.value.map { it.identityKey() }.toSet()
            val candidates1 = loadResult.filter { it.identityKey() !in existingKeys }
            if (candidates1.isEmpty()) {
                message.value = "Новых рекомендаций пока нет. Попробуй позже."
            } else {
                // Candidates go after the saved mixes, which keep their order. Merging the
                // home feed [X, C] with candidates [C, D] gives [X, C, D].
                val seen2 = LinkedHashSet<String>()
                val destination2 = ArrayList<Track>()
                for (element2 in savedMixes.value + candidates1) {
                    if (seen2.add(element2.identityKey())) {
                        destination2.add(element2)
                    }
                }
                savedMixes.value = destination2
                val seen3 = LinkedHashSet<String>()
                val destination3 = ArrayList<Track>()
                for (element3 in homeFeed.value + candidates1) {
                    if (seen3.add(element3.identityKey())) {
                        destination3.add(element3)
                    }
                }
                homeFeed.value = destination3
                val saveBlock = LibrarySyncLambda(repository, ArrayList(candidates1), null) as suspend CoroutineScope.() -> Unit
                withContext(Dispatchers.IO, saveBlock)
                // The library is read back from the repository after saving, with the
                // candidates in it.
                val refreshedTracks = repository.getTracks()
                library.value = refreshedTracks
                message.value = "Добавлено рекомендаций: " + candidates1.size
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other exception becomes the
            // status text.
            if (e is CancellationException) throw e
            message.value = e.message ?: "Не удалось загрузить рекомендации"
        } finally {
            loadingState.value = false
        }
    }
}
