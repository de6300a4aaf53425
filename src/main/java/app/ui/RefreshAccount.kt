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
internal suspend fun refreshAccount(
    cloud: AccountSession,
    accountId: MutableState<String?>,
    syncSettled: MutableState<Boolean>,
    account: MutableState<AccountProfile?>,
    settings: MusicLibrary,
    syncing: MutableState<Boolean>,
    playlists: MutableState<List<Any>>,
    library: MutableState<List<Track>>,
    likedIds: MutableState<Set<String>>,
    favoriteArtists: MutableState<Set<String>>,
    dislikedIds: MutableState<Set<String>>,
    favoriteGenres: MutableState<Set<String>>,
    discovery: MutableFloatState,
    source: MutableState<String>,
    lyricsProvider: MutableState<String>,
    savedMixes: MutableState<List<Track>>,
    syncStatus: MutableState<String>,
) {
    if (accountId.value == null) {
        // The flag is set to true only on this signed-out path.
        syncSettled.value = true
        return
    }
    syncSettled.value = false
    // Any refresh failure other than cancellation is dropped, so the session's current values are still published below.
    runCatching {
        withContext(Dispatchers.IO) { refreshSession(cloud) }
    }.onFailure { if (it is CancellationException) throw it }
    accountId.value = cloud.getDisplayName()
    account.value = cloud.getUserProfile()
    // The resync runs whether or not the refresh succeeded.
    MainActivity.syncAccount(
        cloud, settings, syncSettled, syncing, playlists, library, likedIds,
        favoriteArtists, dislikedIds, favoriteGenres, discovery, source, lyricsProvider, savedMixes, syncStatus,
    )
}
