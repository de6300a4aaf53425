/*
 * Tries to recover a failed playback item by finding another source for it and swapping it into
 * the queue at the saved position. The search runs on the IO dispatcher, and its result is applied
 * only if the owner's generation still equals requestId and the player still shows the same
 * mediaId. In every other case where the generation still matches, the owner advances its
 * auto-skip instead. The class below wraps the function as a launchable coroutine body.
 */
package app.ui

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaybackRetryTask(
    owner: PlaybackListener,
    requestId: Long,
    queue: ExoPlayer,
    item: MediaItem,
    position: Long,
    service: PlaybackService,
    mediaKey: String
) {
    val metadata = item.mediaMetadata
    val mediaId = item.mediaId
    val track: Track? = withContext(Dispatchers.IO) {
        AlternateSourceSearch(null, service, mediaKey, item).invoke(this, null) as Track?
    }
    // A generation that has moved on means a newer request owns playback, so this stale result is
    // dropped without skipping.
    if (owner.generation == requestId) {
        val current = queue.currentMediaItem
        if (track != null && current?.mediaId == mediaId) {
            Log.i("RiffPlayback", "Retrying " + mediaId + " via " + track.source)
            // The item's own metadata wins, and the found track only fills fields the item lacks.
            val title = metadata.title?.toString() ?: track.title
            val artist = metadata.artist?.toString() ?: track.artist
            val artwork = metadata.artworkUri?.toString() ?: track.artwork
            // Keeping the original mediaId lets later checks still match this queue entry.
            val replacement = track.copy(id = mediaId, title = title, artist = artist, artwork = artwork)
            val index = queue.currentMediaItemIndex
            if (index >= 0) {
                // An index at or past the item count falls back to auto-skip instead of replacing.
                if (index >= queue.mediaItemCount) {
                    PlaybackListener.advanceAutoSkip(owner)
                    return
                }
                queue.replaceMediaItem(index, replacement.toMediaItem(null))
                // Seeking to the saved position resumes the replacement where the failed item
                // stopped.
                queue.seekTo(index, position)
                queue.prepare()
                queue.play()
                return
            }
            // A negative index means there is no current item to replace.
            PlaybackListener.advanceAutoSkip(owner)
            return
        }
    }
    // Reached when no track was found or the current item changed; the skip still requires that
    // this request is current.
    if (owner.generation == requestId) {
        PlaybackListener.advanceAutoSkip(owner)
    }
}

/** The launchable form of the function above that PlaybackListener starts. */
class PlaybackRetryTask(
    private val owner: PlaybackListener,
    private val requestId: Long,
    private val queue: ExoPlayer,
    private val item: MediaItem,
    private val position: Long,
    private val service: PlaybackService,
    private val mediaKey: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope argument and runs the top-level function with the stored values.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        PlaybackRetryTask(owner, requestId, queue, item, position, service, mediaKey)
}
