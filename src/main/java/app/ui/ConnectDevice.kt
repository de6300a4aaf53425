package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flags a missing sign-in. Otherwise refreshes the session (failures other than cancellation are ignored),
 * publishes the session's details and resyncs the UI state.
 */
internal suspend fun connectDevice(
    viewModel: AccountSession,
    accessToken: MutableState<String?>,
    isConnecting: MutableState<Boolean>,
    profile: MutableState<AccountProfile?>,
    library: MusicLibrary,
    isBusy: MutableState<Boolean>,
    isResyncing: MutableState<List<Any>>,
    tracks: MutableState<List<Track>>,
    selectedId: MutableState<Set<String>>,
    playing: MutableState<Set<String>>,
    volume: MutableState<Set<String>>,
    progress: MutableState<Set<String>>,
    position: MutableFloatState,
    elapsed: MutableState<String>,
    artist: MutableState<String>,
    album: MutableState<List<Track>>,
    coverUrl: MutableState<String>,
) {
    if (accessToken.value == null) {
        // The flag is set to true only on this signed-out path.
        isConnecting.value = true
        return
    }
    isConnecting.value = false
    // Any refresh failure other than cancellation is dropped, so the session's current values are still published below.
    runCatching {
        withContext(Dispatchers.IO) { refreshSession(viewModel) }
    }.onFailure { if (it is CancellationException) throw it }
    accessToken.value = viewModel.getDisplayName()
    profile.value = viewModel.getUserProfile()
    // The resync runs whether or not the refresh succeeded.
    MainActivity.syncAccount(
        viewModel, library, isConnecting, isBusy, isResyncing, tracks, selectedId,
        playing, volume, progress, position, elapsed, artist, album, coverUrl,
    )
}
