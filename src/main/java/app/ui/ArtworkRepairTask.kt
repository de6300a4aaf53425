/*
 * Runs a one-time artwork repair, skipped once the "artwork-repaired" setting reads "true". It
 * then publishes the refreshed track list and the result of removeStaleLocalTracks into Compose
 * state, and bumps requestId.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ArtworkRepairTask(
    private val repository: MusicLibrary,
    private val activeTrackIds: MutableState<List<Track>>,
    private val error: MutableState<List<Any>>,
    private val requestId: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.getSetting("artwork-repaired", "false") == "true") return
        val repaired = withContext(Dispatchers.IO) { repository.repairMissingArtwork() }
        val repairedTracks = repository.getTracks()
        activeTrackIds.value = repairedTracks
        error.value = repository.removeStaleLocalTracks()
        // repairMissingArtwork returns true whenever it finishes, so the flag is stored after any
        // run that doesn't throw, and later runs stop at the check above.
        if (repaired) repository.putSetting("artwork-repaired", "true")
        requestId.intValue += 1
    }
}

/**
 * Fills in the artwork that remote tracks of the library lack, each through
 * TrackResolver.enrichTrack; tracks it cannot enrich keep their blank artwork. True once the pass
 * has run.
 */
private fun MusicLibrary.repairMissingArtwork(): Boolean {
    val updates = getTracks()
        .filter { it.source != "local" && it.artwork.isBlank() }
        .mapNotNull { track -> runCatching { TrackResolver.instance.enrichTrack(context, track) }.getOrNull()?.takeIf { it.artwork.isNotBlank() } }
    if (updates.isNotEmpty()) applyTrackUpdates(updates)
    return true
}
