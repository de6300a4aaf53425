/*
 * Counts playing time for the current track in one-second steps. When the count reaches a
 * duration-based threshold, it launches StaleStreamRefreshJob on the IO dispatcher. On the first
 * run for a given track id it also launches DelayedSyncAction. All of its state lives in
 * caller-owned Compose state objects that it both reads and writes.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PlaybackWatchdogJob(
    private val scope: CoroutineScope,
    private val currentTrackState: MutableState<Track?>,
    private val playingState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>,
    private val urlState: MutableState<String?>,
    private val loadedTrackIdState: MutableState<String?>,
    private val resolver: LastFmClient,
    private val playbackTimer: MutableLongState,
    private val stallCounter: MutableLongState,
    private val refreshing: MutableState<Boolean>,
    private val refreshCounter: MutableLongState
) {
    suspend fun run() {
        val track = currentTrackState.value ?: return
        // Nothing starts without a track, active playback, a ready player and a loaded URL.
        if (!playingState.value || !readyState.value || urlState.value == null) return
        // loadedTrackIdState makes the sync launch happen once per track id, even if run is called
        // again.
        if (loadedTrackIdState.value != track.id) {
            loadedTrackIdState.value = track.id
            scope.launch(Dispatchers.IO) {
                DelayedSyncAction(resolver, track, playbackTimer).invoke(this)
            }
        }

        while (playingState.value && currentTrackState.value?.id == track.id) {
            delay(1_000)
            if (playingState.value) stallCounter.longValue += 1_000L
            val liveDuration = playbackTimer.longValue
            val reportedDuration = if (liveDuration > 0L) liveDuration else track.duration * 1_000L
            // A zero timer falls back to track.duration times 1,000. A 300 s track gives a
            // threshold of 150,000 ms. A 10-minute track gives 300,000, capped to 240,000, and an
            // unknown length gives 240,000.
            val safeDuration = reportedDuration.coerceAtLeast(0L)
            // Refresh after half the track has played, at most after four minutes.
            val threshold = if (safeDuration > 0L) {
                (safeDuration / 2L).coerceAtMost(4 * 60 * 1_000L)
            } else {
                4 * 60 * 1_000L
            }
            // refreshing is set before the launch and is not cleared in this loop, so one loop
            // launches at most one refresh.
            if (!refreshing.value && threshold > 0L && stallCounter.longValue >= threshold) {
                refreshing.value = true
                scope.launch(Dispatchers.IO) {
                    StaleStreamRefreshJob(
                        resolver = resolver,
                        track = track,
                        staleAfterMs = safeDuration,
                        stallTimer = refreshCounter
                    ).run(this)
                }
            }
        }
    }
}
