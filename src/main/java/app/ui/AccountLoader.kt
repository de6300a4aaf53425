package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountLoader(
    val authService: AccountSession,
    val accountRepo: AccountRepository,
    val loadingFlag: MutableState<Boolean>,
    val selectedTrack: MutableState<Track?>,
    val selectedLyrics: MutableState<LyricsResult?>,
    val connectedFlag: MutableState<Boolean>,
    val userName: MutableState<String?>,
    val avatarUrl: MutableState<String?>,
    val email: MutableState<String?>,
    val planName: MutableState<String?>,
    val tokenStore: O.c0_2,
    val sourceOption: MutableState<String>,
    val karaokeOption: MutableState<String>,
    val playlistItems: MutableState<List<Track>>,
    val statusText: MutableState<String>
) {
    suspend fun run() {
        loadingFlag.value = true
        try {
            // Must finish on IO before the account fields below are read from accountRepo.
            withContext(Dispatchers.IO) { FetchAccountAction(authService) }

            // The previous selection and its lyrics are cleared on every successful load.
            selectedTrack.value = null
            selectedLyrics.value = null

            connectedFlag.value = true
            userName.value   = accountRepo.getSelectedIds()
            avatarUrl.value  = accountRepo.getRemovedIds()
            email.value      = accountRepo.getMixKeys()
            planName.value   = accountRepo.getExcludedKeys()
            tokenStore.h(accountRepo.getDiscoveryAmount())

            sourceOption.value  = accountRepo.getSetting("source", "soundcloud")
            karaokeOption.value = accountRepo.getSetting("karaokeProvider", "auto")

            val liked_tracks = accountRepo.getWaveTracks()
            // An empty list keeps the current playlist instead of clearing it.
            if (liked_tracks.isNotEmpty()) {
                playlistItems.value = liked_tracks
            }

            statusText.value = "Вы вышли из аккаунта"
        } finally {
            loadingFlag.value = false
        }
    }
}
