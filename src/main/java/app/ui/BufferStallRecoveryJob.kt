/*
 * Tries to get a track playing again after it has been buffering for 15 seconds, escalating
 * through up to three steps. When the URL's source query names a YouTube source,
 * StalledStreamRefresh is tried first and the item is swapped in place. Otherwise, or if that does
 * not work, StallFallbackSearch looks for a replacement Track. If neither yields a playable item,
 * advanceAutoSkip runs. Each step is gated by a key added to service.fallbackAttempts.
 * controller.generation is rechecked after every suspension, before the player is touched.
 */
package app.ui

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import app.ui.PlaybackListener.advanceAutoSkip
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@UnstableApi
internal class BufferStallRecoveryJob(
    private val controller: PlaybackListener,
    private val expectedVersion: Long,
    private val player: ExoPlayer,
    private val trackId: String,
    private val service: PlaybackService,
    private val mediaItem: MediaItem
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to run, so an instance can be passed wherever a suspend block taking a
     * CoroutineScope is expected.
     */
    override suspend fun invoke(p1: CoroutineScope) = run(p1)

    suspend fun run(scope: CoroutineScope) {
        // Read from the media item given at construction, so later title, artist and artwork come
        // from the track as it was queued.
        val metadata = mediaItem.mediaMetadata
        delay(15_000)
        if (controller.generation != expectedVersion) return

        val currentItem = player.currentMediaItem ?: return
        // Recovery goes ahead only if the same track is still current and still buffering, so a
        // track that resumed within the 15 seconds is left alone.
        if (currentItem.mediaId != trackId ||
            player.playbackState != Player.STATE_BUFFERING
        ) return

        val uri = currentItem.localConfiguration?.uri ?: return
        // Missing parameters become empty strings, which never match the YouTube source check
        // below.
        val source = uri.getQueryParameter("source").orEmpty()
        val sourceInput = uri.getQueryParameter("url").orEmpty()
        // Clamped so the seeks after a replacement never receive a negative position.
        val positionMs = player.currentPosition.coerceAtLeast(0L)
        Log.w(
            "RiffPlayback",
            "Buffering stalled for 15s source=$source id=$trackId position=$positionMs; recovering"
        )
        // YouTube streams are first retried with a freshly resolved URL.
        if (source in listOf("ytmusic", "youtube") &&
            service.fallbackAttempts.add("$trackId:buffer-refresh")
        ) {
            val recovered = withContext(Dispatchers.IO) {
                StalledStreamRefresh(
                    service,
                    sourceInput, null
                ).invoke(this, null)
            }
            // Rechecked because the refresh suspended, so the generation or the current item may
            // have changed meanwhile.
            if (controller.generation != expectedVersion) return
            val activeItem = player.currentMediaItem ?: return
            if (activeItem.mediaId == trackId && recovered != null) {
                val library = service.library
                // The library's stored Track is preferred; an unknown id is rebuilt from the
                // captured metadata plus the query's source and url.
                val descriptor = library.getTracksById()[trackId] ?: Track(
                    id = trackId,
                    title = metadata.title?.toString().orEmpty(),
                    artist = metadata.artist?.toString().orEmpty(),
                    artwork = metadata.artworkUri?.toString().orEmpty(),
                    source = source,
                    uri = sourceInput
                )
                val index = player.currentMediaItemIndex
                // Outside this range nothing is replaced, and control falls through to the
                // fallback search.
                if (index in 0 until player.mediaItemCount) {
                    Log.i(
                        "RiffPlayback",
                        "Refreshing stalled YouTube stream at $positionMs ms"
                    )
                    player.replaceMediaItem(index, descriptor.toMediaItem("audio/mp4"))
                    // Restores the stall position in the new item, so a stall at 83,000 ms resumes
                    // at 83,000 ms.
                    player.seekTo(index, positionMs)
                    player.prepare()
                    player.play()
                    return
                }
            }
        }

        if (controller.generation != expectedVersion) return
        val stalledItem = player.currentMediaItem ?: return
        // The fallback step only runs when the buffer-fallback key is newly added. Otherwise the
        // job returns without skipping.
        if (stalledItem.mediaId != trackId ||
            !service.fallbackAttempts.add("$trackId:buffer-fallback")) return

        val fallback = withContext(Dispatchers.IO) {
            StallFallbackSearch(
                null,
                service,
                source,
                mediaItem
            ).invoke(this, null) as Track?
        }
        if (controller.generation != expectedVersion) return
        val replacementReady = player.currentMediaItem
        // A missing current item does not return here; it falls through to the skip.
        if (replacementReady?.mediaId == trackId && fallback != null) {
            // Keeps the original id so mediaId still matches, and prefers the captured title,
            // artist and artwork over the fallback's wherever they are present.
            val current = fallback.copy(
                id = trackId,
                title = metadata.title?.toString() ?: fallback.title,
                artist = metadata.artist?.toString() ?: fallback.artist,
                artwork = metadata.artworkUri?.toString() ?: fallback.artwork
            )
            val index = player.currentMediaItemIndex
            if (index in 0 until player.mediaItemCount) {
                Log.i(
                    "RiffPlayback",
                    "Replacing stalled track with ${current.source} fallback"
                )
                player.replaceMediaItem(index, current.toMediaItem(null))
                player.seekTo(index, positionMs)
                player.prepare()
                player.play()
                return
            }
        }
        // No replacement could be played: move on to the next track.
        if (controller.generation == expectedVersion) advanceAutoSkip(controller)
    }
}
