/*
 * Fetches recommendations on the IO dispatcher and appends them to the player, preferring tracks
 * that are not already queued. Work stops whenever the service's queueGeneration moves away from
 * the generation captured at construction. After appending, playback is advanced and restarted if
 * the service asked for that or the player has ended. The finally block clears the service's
 * extension flag and job only while this run is still current, so a stale run cannot reset a newer
 * one.
 */
package app.ui

import android.util.Log
import androidx.media3.common.Player
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class QueueExtender(
    val generation: Long,
    val service: PlaybackService,
    val player: Player,
    val seedTracks: ArrayList<Track>,
    val currentTrack: Track?,
    val trackLimit: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            val recommendations = withContext(Dispatchers.IO, RecommendationsTask(seedTracks, service, currentTrack, trackLimit, null) as suspend CoroutineScope.() -> List<Track>)
            // A changed generation means the queue was replaced during the fetch, so the results
            // are dropped.
            if (generation != service.queueGeneration) return

            val queueIds = mutableSetOf<String>()
            for (i in 0 until player.mediaItemCount) {
                queueIds.add(player.getMediaItemAt(i).mediaId)
            }

            // Prefer tracks not already queued; fall back to the full result
            var continuation = recommendations.filterNot { queueIds.contains(it.id) }
            // If every recommendation is already queued, the full list is used instead, so
            // recommendations [A, B] with queue {A, B} append A and B again.
            if (continuation.isEmpty()) {
                continuation = if (recommendations.isEmpty()) emptyList() else recommendations
            }

            if (continuation.isEmpty()) {
                Log.w("RiffQueue", "No continuation available")
                return
            }

            withContext(Dispatchers.IO, ServiceSyncLambda(service, continuation, null) as suspend CoroutineScope.() -> Any?)
            // The generation is checked again because the second IO step can also outlast a queue
            // change.
            if (generation != service.queueGeneration) return

            val mediaItems = continuation.map { it.toMediaItem(null) }
            val queue = player
            queue.addMediaItems(mediaItems)

            // 4 is the ended playback state
            if (service.advanceAfterExtension || queue.playbackState == 4) {
                // The player seeks only when a next item exists, then prepares and plays.
                if (queue.hasNextMediaItem()) queue.seekToNextMediaItem()
                queue.prepare()
                queue.play()
            }

        } finally {
            if (generation == service.queueGeneration) {
                service.advanceAfterExtension = false
                service.extensionJob = null
            }
        }
    }

    companion object {
        /** Runs one extension in the caller's coroutine, seeded as PlaybackService.extendQueue captured it. */
        suspend fun append(service: PlaybackService, player: Player, seeds: List<Track>, mixSeed: Track?, queueIndex: Int, queueGeneration: Long) =
            coroutineScope { QueueExtender(queueGeneration, service, player, ArrayList(seeds), mixSeed, queueIndex).invoke(this) }
    }
}
