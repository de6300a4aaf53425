package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.delay

/** After a 1.2s delay, refreshes the UI state once if the trigger count is positive and the user is signed in. */
internal suspend fun pollDevice(
    actionOnly: O.d0_2,
    accessToken: MutableState<String?>,
    viewModel: AccountSession,
    library: AccountRepository,
    isConnecting: MutableState<*>,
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
    // Returns at once, with no delay, when the count is zero or negative or nobody is signed in.
    if (actionOnly.g() <= 0 || accessToken.value == null) {
        return
    }
    // The wait comes before the refresh, so cancelling during it skips the refresh entirely.
    delay(1200)
    MainActivity.saveSettings(
        viewModel, library, isConnecting, isBusy, isResyncing, tracks, selectedId,
        playing, volume, progress, position, elapsed, artist, album, coverUrl,
    )
}
