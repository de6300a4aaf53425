package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ArtworkRepairTask(
    private val repository: MusicLibrary,
    private val activeTrackIds: MutableState<List<UUID>>,
    private val error: MutableState<String>,
    private val requestId: MutableIntState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set only after a successful repair, so a failed repair runs again next time.
        if (repository.settingValue("artwork-repaired", "false") == "true") return
        val repaired = withContext(Dispatchers.IO) { repository.repairMissingArtwork() }
        val repairedTracks = repository.tracks()
        activeTrackIds.value = repairedTracks
        error.value = repository.albumCounts()
        if (repaired) repository.setSetting("artwork-repaired", "true")
        // Incremented on every run, even when nothing was repaired.
        requestId.intValue += 1
    }
}
