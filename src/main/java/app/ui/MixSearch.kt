/*
 * Starts an auto-mix wave in two phases. First it plays up to 16 recommended tracks whose source
 * is not "local", preferring ones not already in the library. Then it fetches a personalized mix
 * on the IO dispatcher and either starts playback with it or appends its unqueued items to the
 * controller. The run is tied to its generation number: if generationRef has moved on, or autoMode
 * was switched off during the fetch, the result is dropped. busyFlag is raised only when nothing
 * could start at once, and finally clears it on every exit.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import io.github.telrenia.riff.android.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds an auto-mix wave from the current recommendations and hands it to the player. */
class MixSearch(
    private val store: MusicLibrary,
    private val queue: MediaController?,
    private val activity: MainActivity,
    private val generation: Int,
    private val sourceLabel: MutableState<String>,
    private val localRecords: MutableState<List<Track>>,
    private val remoteRecords: MutableState<List<Track>>,
    private val recordList: MutableState<List<Track>>,
    private val tracks: MutableState<List<Track>>,
    private val scope: CoroutineScope,
    private val statusText: MutableState<String?>,
    private val generationTracker: MutableIntState,
    private val pendingFlag: MutableState<Track?>,
    private val busyFlag: MutableState<Boolean>,
    private val generationRef: MutableIntState,
    private val autoMode: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // sources is used only for the count in the log line below.
            val sources = remoteRecords.value + localRecords.value
            Log.i("RiffMix", "tap source=${sourceLabel.value} recs=${sources.size + recordList.value.size}")
            // Candidates come from recordList and localRecords, minus "local" items and duplicate
            // identity keys; remoteRecords is not a candidate source here.
            val starts = (recordList.value + localRecords.value)
                .filter { it.source != "local" }
                .distinctBy { it.identityKey() }
            val owned = MusicLibrary.collectAllKeys(store)
            // First pick: candidates whose key is not among the library's keys.
            var initial = starts.filter { it.identityKey() !in owned }
                .distinctBy { it.identityKey() }
                .take(16)
            // Example: with 10 unowned candidates, owned ones that are neither disliked nor
            // currently playing are appended, and the list is deduplicated and cut back to 16.
            if (initial.size < 16) {
                // Top up with candidates outside the disliked keys that are not the current item.
                val played = store.getDislikedKeys()
                val playingId = queue?.currentMediaItem?.mediaId
                val back = starts.filter { it.identityKey() !in played && it.id != playingId }
                initial = (initial + back).distinctBy { it.identityKey() }.take(16)
            }
            Log.i("RiffMix", "quick selected=${initial.size} candidates=${starts.size}")
            if (initial.isNotEmpty()) {
                // Index 0 starts playback at the first quick pick.
                recordList.value = initial
                tracks.value = store.getTracks()
                MainActivity.playTracks(queue, scope, statusText, generationTracker, activity, store, tracks, pendingFlag, initial, 0)
                Log.i("RiffMix", "player handoff queued")
                // Prefetch up to three tracks after the first one.
                TrackResolver.prefetchTracks(activity, initial.drop(1).take(3))
                statusText.value = "Волна запущена · подбираю продолжение…"
            } else {
                statusText.value = "Ищу новые треки для волны…"
                // The check is always true in this branch.
                if (initial.isEmpty()) busyFlag.value = true
            }
            // Recommendations are fetched either to continue the started wave or to start one.
            val fetched = withContext(Dispatchers.IO) {
                TrackResolver.buildPersonalizedMix(activity, store, emptyList<Track>()) as List<Track>
            }
            // A newer tap or disabled auto mode makes this run stale; returning still runs finally
            // and clears busyFlag.
            if (generation != generationRef.intValue || !autoMode.value) return
            // Keys of every item already in the player's queue.
            val queued = if (queue != null) {
                // Each key is title|artist, lowercased and stripped to letters and digits; for
                // example, title "Song A" by "B-C" gives "songabc".
                val n = queue.mediaItemCount
                (0 until n).map { idx ->
                    val md = queue.getMediaItemAt(idx).mediaMetadata
                    "${md.title ?: ""}|${md.artist ?: ""}"
                        .lowercase()
                        .filter { it.isLetterOrDigit() }
                }.toSet()
            } else emptySet<String>()
            val fresh = fetched.filter { it.identityKey() !in queued }
            // When phase one started nothing, fresh results start playback. Otherwise they are
            // appended to the existing queue.
            if (initial.isEmpty() && fresh.isNotEmpty()) {
                MainActivity.playTracks(queue, scope, statusText, generationTracker, activity, store, tracks, pendingFlag, fresh, 0)
            } else if (fresh.isNotEmpty() && queue != null) {
                queue.addMediaItems(fresh.map { it.toMediaItem(null) })
            }
            // The stored records are the quick picks followed by the fresh items, deduplicated by
            // key.
            val records = (initial + fresh).distinctBy { it.identityKey() }
            recordList.value = records
            tracks.value = store.getTracks()
            // The message stays only when both phases found nothing; null clears the progress
            // text.
            statusText.value = if (initial.isEmpty() && fresh.isEmpty()) {
                "Не нашёл новые песни. Добавь любимого исполнителя или обнови рекомендации."
            } else {
                null
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine cancels normally instead of being reported
            // as an error.
            if (e is CancellationException) throw e
            // Failures from a stale run are dropped silently.
            if (generation != generationRef.intValue) return
            // Only report the error while the player has no current item.
            if (queue?.currentMediaItem == null) {
                statusText.value = e.message ?: "Не удалось собрать микс"
            }
        } finally {
            busyFlag.value = false
        }
    }
}
