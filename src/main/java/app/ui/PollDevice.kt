/*
 * Runs one delayed sync pass: after the guard and a fixed 1.2-second wait, it hands all the given
 * state holders to MainActivity.syncAccount. Nothing is kept between calls, so repeated polling
 * depends on the caller invoking it again.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.delay

/** After a 1.2s delay, refreshes the UI state once if the trigger count is positive and the user is signed in. */
internal suspend fun pollDevice(
    actionOnly: MutableIntState,
    accessToken: MutableState<String?>,
    viewModel: AccountSession,
    library: MusicLibrary,
    isConnecting: MutableState<Boolean>,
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
    // A zero or negative counter, or a signed-out session, returns at once without waiting, so no
    // sync happens.
    if (actionOnly.intValue <= 0 || accessToken.value == null) {
        return
    }
    // The guard is not checked again after this wait, so a sign-out during these 1.2 seconds still
    // leads to a sync call. Cancelling the caller during the wait skips the sync.
    delay(1200)
    MainActivity.syncAccount(
        viewModel, library, isConnecting, isBusy, isResyncing, tracks, selectedId,
        playing, volume, progress, position, elapsed, artist, album, coverUrl,
    )
}
