package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountLoader(
    val authService: AccountSession,
    val accountRepo: MusicLibrary,
    val loadingFlag: MutableState<Boolean>,
    val selectedTrack: MutableState<String?>,
    val selectedLyrics: MutableState<AccountProfile?>,
    val connectedFlag: MutableState<Boolean>,
    val userName: MutableState<Set<String>>,
    val avatarUrl: MutableState<Set<String>>,
    val email: MutableState<Set<String>>,
    val planName: MutableState<Set<String>>,
    val tokenStore: androidx.compose.runtime.MutableFloatState,
    val sourceOption: MutableState<String>,
    val karaokeOption: MutableState<String>,
    val playlistItems: MutableState<List<Track>>,
    val statusText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingFlag.value = true
        try {
            // Must finish on IO before the account fields below are read from accountRepo.
            withContext(Dispatchers.IO) { LogoutTask(authService).run() }

            // The previous selection and its lyrics are cleared on every successful load.
            selectedTrack.value = null
            selectedLyrics.value = null

            connectedFlag.value = true
            userName.value   = accountRepo.getSelectedIds()
            avatarUrl.value  = accountRepo.getRemovedIds()
            email.value      = accountRepo.getMixKeys()
            planName.value   = accountRepo.getExcludedKeys()
            tokenStore.floatValue = accountRepo.getDiscoveryAmount()

            val savedSource = accountRepo.getSetting("source", "soundcloud")
            sourceOption.value  = if (savedSource == "vk") "balanced" else savedSource
            val savedProvider = accountRepo.getSetting("karaokeProvider", "auto")
            karaokeOption.value =
                if (setOf("auto", "lrclib", "megalobiz", "lrcmux", "genius").contains(savedProvider)) savedProvider else "auto"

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
