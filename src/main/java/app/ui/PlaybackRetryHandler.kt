/*
 * Recovers from a stream error on the current item: swap in an HLS stream found from the uri's url
 * query parameter, else an alternate track, else let PlaybackListener auto-skip. Lookups run on
 * Dispatchers.IO; each swap proceeds only while controller.generation equals requestId and the
 * same media id is current, and PlaybackRetryHandler just forwards its fields to it.
 */
package app.ui

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Retry strategy for stream errors: the same YouTube Music track via HLS audio first,
 * then an alternate source for the same item.
 */
suspend fun handlePlaybackError(
    controller: PlaybackListener,
    requestId: Long,
    player: ExoPlayer,
    mediaItem: MediaItem,
    service: PlaybackService,
    positionMs: Long,
    alternateHint: String,
    uri: Uri?,
) {
    val trackId = mediaItem.mediaId
    val meta = mediaItem.mediaMetadata
    // A null uri or missing url parameter leaves this empty.
    val youtubeId = uri?.getQueryParameter("url").orEmpty()
    val retryYoutubeStream =
        withContext(Dispatchers.IO) {
            service.youtubeHlsStreamForRetry(
                youtubeId = youtubeId
            )
        }

    // Re-checked after the IO suspension, since a newer request or a track change may have
    // happened meanwhile; a null stream falls through to the alternate stage.
    if (controller.generation == requestId &&
        player.currentMediaItem?.mediaId == trackId &&
        retryYoutubeStream != null
    ) {
        // A library track with the same id is reused; otherwise one is built from the item's
        // metadata with the YouTube id as its uri.
        val cachedTrack = service.library.getTracks().find { it.id == trackId }
        val retryTrack =
            if (cachedTrack != null) {
                cachedTrack
            } else {
                Track(
                    id = trackId,
                    uri = youtubeId,
                    title = meta.title?.toString().orEmpty(),
                    artist = meta.artist?.toString().orEmpty(),
                    source = "ytmusic",
                    artwork = meta.artworkUri?.toString().orEmpty(),
                )
            }
        val mime = "application/x-mpegURL"
        val idx = player.currentMediaItemIndex
        // An index outside 0 until mediaItemCount would be rejected by replaceMediaItem; if so,
        // this stage falls through to the alternate one.
        if (idx >= 0 && idx < player.mediaItemCount) {
            Log.i(
                "RiffPlayback",
                "Retrying same YouTube Music track with HLS audio",
            )
            player.replaceMediaItem(idx, retryTrack.toMediaItem(mime))
            // Resumes at the failed position, then prepare reloads the replaced source.
            player.seekTo(idx, positionMs)
            player.prepare()
            player.play()
            return
        }
    }

    if (controller.generation != requestId) return
    // Returns without skipping when the user has already moved to another item.
    if (player.currentMediaItem?.mediaId != trackId) return
    val alternate =
        withContext(
            Dispatchers.IO,
        ) {
            service.alternateTrackForRetry(alternateHint, mediaItem)
        }
    if (controller.generation == requestId &&
        player.currentMediaItem?.mediaId == trackId &&
        alternate != null
    ) {
        // Player metadata wins; the alternate's fields fill only null entries.
        val cachedTitle = meta.title?.toString() ?: alternate.title
        val cachedArtist = meta.artist?.toString() ?: alternate.artist
        val cachedArtwork = meta.artworkUri?.toString() ?: alternate.artwork
        // Keeps the failed item's id so the replacement carries the same media id.
        val retryTrack =
            alternate.copy(
                id = trackId,
                title = cachedTitle,
                artist = cachedArtist,
                artwork = cachedArtwork,
            )
        val idx = player.currentMediaItemIndex
        if (idx >= 0 && idx < player.mediaItemCount) {
            Log.i(
                "RiffPlayback",
                "Retrying $trackId via ${alternate.source} after HLS",
            )
            player.replaceMediaItem(
                idx,
                retryTrack.toMediaItem(null),
            )
            player.seekTo(idx, positionMs)
            player.prepare()
            player.play()
            return
        }
    }

    // Reached when both stages fail; skips only if no newer request started.
    if (controller.generation == requestId) {
        PlaybackListener.advanceAutoSkip(controller)
    }
}

/** The launchable form of [handlePlaybackError] that PlaybackListener starts. */
class PlaybackRetryHandler(
    private val uri: Uri?,
    private val controller: PlaybackListener,
    private val requestId: Long,
    private val player: ExoPlayer,
    private val mediaItem: MediaItem,
    private val service: PlaybackService,
    private val positionMs: Long,
    private val alternateHint: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        handlePlaybackError(controller, requestId, player, mediaItem, service, positionMs, alternateHint, uri)
}
