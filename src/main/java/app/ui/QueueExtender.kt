package app.ui

import android.util.Log
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueExtender(
    val generation: Long,
    val service: PlaybackService,
    val player: v1.Y_2,
    val seedTracks: ArrayList<Track>,
    val currentTrack: Track,
    val trackLimit: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        try {
            val recommendations = withContext(Dispatchers.IO, RecommendationsTask(seedTracks, service, currentTrack, trackLimit))
            // The queue generation changed during the IO call, so this result is stale and is
            // dropped before the player is touched.
            if (generation != service.queueGeneration) return

            val queueIds = mutableSetOf<String>()
            for (i in 0 until player.W()) {
                queueIds.add(player.U(i).a)
            }

            // Prefer tracks not already queued; fall back to the full result
            var continuation = recommendations.filterNot { queueIds.contains(it.id) }
            if (continuation.isEmpty()) {
                continuation = if (recommendations.isEmpty()) emptyList() else recommendations
            }

            // This is reached only when the recommendation call returned nothing at all.
            if (continuation.isEmpty()) {
                Log.w("RiffQueue", "No continuation available")
                return
            }

            withContext(Dispatchers.IO, ServiceSyncLambda(service, continuation))
            // ServiceSyncLambda also suspends, so the generation is checked again before the
            // player is changed.
            if (generation != service.queueGeneration) return

            val mediaItems = continuation.map { it.toMediaItem(null) }
            val queue = player
            queue.H(mediaItems)

            // 4 is the ended playback state
            if (service.advanceAfterExtension || queue.b() == 4) {
                if (queue.r()) queue.p()
                queue.c()
                queue.x()
            }

        } finally {
            // Only the current generation clears these fields. A stale run must not reset state
            // that belongs to a newer extension.
            if (generation == service.queueGeneration) {
                service.advanceAfterExtension = false
                service.extensionJob = null
            }
        }
    }
}
