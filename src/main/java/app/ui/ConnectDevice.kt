package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flags a missing sign-in. Otherwise refreshes the session (failures are ignored),
 * publishes the session's details and resyncs the UI state.
 */
internal suspend fun connectDevice(
    viewModel: AccountSession,
    accessToken: MutableState<String?>,
    isConnecting: MutableState<Boolean>,
    profile: MutableState<String?>,
    library: AccountRepository,
    isBusy: MutableState<*>,
    isResyncing: MutableState<*>,
    tracks: MutableState<*>,
    selectedId: MutableState<*>,
    playing: MutableState<*>,
    volume: MutableState<*>,
    progress: MutableState<*>,
    position: O.c0_2,
    elapsed: MutableState<*>,
    artist: MutableState<*>,
    album: MutableState<*>,
    coverUrl: MutableState<*>,
) {
    if (accessToken.value == null) {
        // The flag is set to true only on this signed-out path.
        isConnecting.value = true
        return
    }
    isConnecting.value = false
    // Any refresh failure is dropped, so the session's current values are still published below.
    runCatching {
        withContext(Dispatchers.IO) { refreshSession(viewModel) }
    }
    accessToken.value = viewModel.displayName
    profile.value = viewModel.userProfile
    // The resync runs whether or not the refresh succeeded.
    MainActivity.saveSettings(
        viewModel, library, isConnecting, isBusy, isResyncing, tracks, selectedId,
        playing, volume, progress, position, elapsed, artist, album, coverUrl,
    )
}
