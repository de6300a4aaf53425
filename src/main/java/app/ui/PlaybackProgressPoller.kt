/*
 * Polls the media controller to mirror playback position and duration into Compose state until the
 * coroutine is cancelled. It first applies the speed held in trackSource, then reads every 1 s
 * while playing or every 1.5 s otherwise.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import kotlinx.coroutines.delay

class PlaybackProgressPoller(
    val player: MediaController?,
    val trackSource: MutableFloatState,
    val trackState: MutableState<Track?>,
    val positionMs: MutableLongState,
    val durationMs: MutableLongState
) {
    suspend fun run() {
        player?.setPlaybackSpeed(trackSource.floatValue)
        while (player != null) {
            val pos = player.currentPosition.coerceAtLeast(0)
            // falls back to the "unset" duration marker when the item has none
            val itemDuration = player.duration.takeIf { it > 0 }
            // With no positive item duration, track.duration is multiplied by 1000, so 215 becomes
            // 215000. A missing track gives 0.
            val dur = itemDuration ?: ((trackState.value?.duration?.toLong() ?: 0) * 1000)
            // Each state is written only when its value changed.
            if (positionMs.longValue != pos) positionMs.longValue = pos
            if (durationMs.longValue != dur) durationMs.longValue = dur
            delay(if (player.isPlaying) 1_000L else 1_500L)
        }
    }
}
