package app.ui

import android.util.Log
import androidx.media3.common.MediaItem
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaybackRetryTask(
    owner: PlaybackListener,
    requestId: Long,
    queue: D1.J,
    item: MediaItem,
    position: Long,
    service: PlaybackService,
    mediaKey: String
) {
    val metadata = item.mediaMetadata
    val mediaId = item.mediaId
    val track: Track? = withContext(Dispatchers.IO) {
        AlternateSourceSearch(service, mediaKey, item)
    }
    // The search may finish after a newer request. A different generation means this result is
    // stale and must not touch the queue.
    if (owner.generation == requestId) {
        val current = queue.a()
        // Replace only if a source was found and the same item is still current.
        if (track != null && current?.mediaId == mediaId) {
            Log.i("RiffPlayback", "Retrying " + mediaId + " via " + track.source)
            // Metadata already on the item wins over the found track's, and the replacement keeps
            // the original mediaId.
            val title = metadata.title?.toString() ?: track.title
            val artist = metadata.artist?.toString() ?: track.artist
            val artwork = metadata.artworkUri?.toString() ?: track.artwork
            val replacement = track.copy(id = mediaId, title = title, artist = artist, artwork = artwork)
            val index = queue.B()
            if (index >= 0) {
                // An index at or past queue.W() falls back to auto-skip instead of replacing.
                if (index >= queue.W()) {
                    PlaybackListener.advanceAutoSkip(owner)
                    return
                }
                queue.f0(index, replacement.toMediaItem(null))
                queue.g0(index, position, false)
                queue.c()
                queue.x()
                return
            }
            PlaybackListener.advanceAutoSkip(owner)
            return
        }
    }
    // No track or a changed item ends here, and skips only while this request is still current.
    if (owner.generation == requestId) {
        PlaybackListener.advanceAutoSkip(owner)
    }
}
