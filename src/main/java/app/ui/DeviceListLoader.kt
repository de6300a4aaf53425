/*
 * When reloadDevices is set, reloads the track lists. It clears three list states and fills two of
 * them from the wave tracks. Unless an idle cloud token is present, it then starts availability
 * checking, queue restoration and playlist loading as separate coroutines on the stored scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeviceListLoader(
    private val scope: CoroutineScope,
    private val reloadDevices: MutableState<Boolean>,
    private val library: MutableState<List<Track>>,
    private val downloadStatus: MutableState<List<Track>>,
    private val downloadMessage: MutableState<List<Track>>,
    private val activeTrackIds: MutableState<String>,
    private val repository: MusicLibrary,
    private val activity: MainActivity,
    private val cloudToken: MutableState<String?>,
    private val cloudBusy: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens unless reloadDevices is true; this code only reads the flag and never
        // resets it.
        if (!reloadDevices.value) return
        library.value = emptyList()
        downloadStatus.value = emptyList()
        downloadMessage.value = emptyList()
        // Snapshot taken before loading; restoreQueue compares activeTrackIds against it and drops
        // its mix if the value changed meanwhile.
        val token = activeTrackIds.value
        val tracks = withContext(Dispatchers.IO) {
            repository.getWaveTracks()
        }
        if (tracks != null) {
            library.value = tracks
            downloadMessage.value = tracks
            TrackResolver.prefetchTracks(activity, tracks)
        }
        // With a cloud token present and cloudBusy false, the load ends here, so none of the
        // follow-up work below runs.
        if (cloudToken.value != null && !cloudBusy.value) return
        withContext(Dispatchers.IO) {
            repository.getTracksById()
        }
        // this.scope is the constructor's scope, not invoke's parameter, so these jobs are not
        // awaited here and run concurrently.
        this.scope.launch(Dispatchers.IO, block = ProviderAvailabilityChecker(repository, null) as suspend CoroutineScope.() -> Unit)
        this.scope.launch { restoreQueue(token, activity, repository, tracks, activeTrackIds, library, downloadMessage) }
        this.scope.launch { loadPlaylists(token, activity, activeTrackIds as MutableState<String?>, downloadStatus, repository) }
    }
}

/**
 * Builds the personalized mix (falling back to the given tracks) and shows it in the feed and the
 * mixes, unless the source changed meanwhile.
 */
private suspend fun restoreQueue(
    token: String,
    activity: MainActivity,
    repository: MusicLibrary,
    tracks: List<Track>?,
    source: MutableState<String>,
    feed: MutableState<List<Track>>,
    mixes: MutableState<List<Track>>,
) {
    val mix = withContext(Dispatchers.IO, LoadLibraryCoroutine(activity, repository, tracks, null) as suspend CoroutineScope.() -> List<Track>)
    // Example: token "a" was captured and source now holds "b", so the mix is discarded and feed
    // and mixes keep their current values.
    if (source.value != token) return
    feed.value = mix
    mixes.value = mix
}
