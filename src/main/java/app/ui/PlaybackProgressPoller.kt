package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PlaybackProgressPoller(
    val player: F2.D_2?,
    val trackSource: O.c0_2,
    val trackState: MutableState<Track?>,
    val positionMs: MutableLongState,
    val durationMs: MutableLongState
) {
    suspend fun run() {
        player?.d(trackSource.g())
        // player is a val, so this loop ends only by cancellation; a null player skips polling.
        while (player != null) {
            val pos = player.T().coerceAtLeast(0)
            player.d0()
            // falls back to the "unset" duration marker when the item has none
            val itemDuration = with(player.d) { if (U()) duration else -9223372036854775807L }.takeIf { it > 0 }
            // Without an item duration, the track duration is scaled by 1000, e.g. 180 becomes
            // 180000.
            val dur = itemDuration ?: ((trackState.value?.duration?.toLong() ?: 0) * 1000)
            if (positionMs.longValue != pos) positionMs.longValue = pos
            if (durationMs.longValue != dur) durationMs.longValue = dur
            delay(if (player.t()) 1_000L else 1_500L)
        }
    }
}
