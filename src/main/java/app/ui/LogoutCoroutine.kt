/*
 * Signs the user out on the IO dispatcher, then reloads the screen's states from local settings so
 * they match the signed-out store. The syncing flag brackets the whole run and is reset in
 * finally, even when the logout task throws or the coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutCoroutine(
    val cloud: AccountSession,
    val settings: MusicLibrary,
    val syncing: MutableState<Boolean>,
    val accountId: MutableState<String?>,
    val account: MutableState<AccountProfile?>,
    val syncSettled: MutableState<Boolean>,
    val likedIds: MutableState<Set<String>>,
    val favoriteArtists: MutableState<Set<String>>,
    val dislikedIds: MutableState<Set<String>>,
    val favoriteGenres: MutableState<Set<String>>,
    val discovery: androidx.compose.runtime.MutableFloatState,
    val source: MutableState<String>,
    val lyricsProvider: MutableState<String>,
    val savedMixes: MutableState<List<Track>>,
    val syncStatus: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncing.value = true
        try {
            // Must finish on IO before the account fields below are read from settings.
            withContext(Dispatchers.IO) { LogoutTask(cloud).run() }

            // The signed-out account's id and profile are cleared.
            accountId.value = null
            account.value = null

            // If LogoutTask throws, none of these assignments run: the states keep their signed-in
            // values and only syncing is reset.
            syncSettled.value = true
            likedIds.value   = settings.getLikedIds()
            favoriteArtists.value  = settings.getFavoriteArtists()
            dislikedIds.value      = settings.getDislikedKeys()
            favoriteGenres.value   = settings.getFavoriteGenres()
            discovery.floatValue = settings.getDiscoveryAmount()

            val savedSource = settings.getSetting("source", "soundcloud")
            // A saved "vk" source is replaced by "balanced"; any other value passes through, so
            // the default "soundcloud" stays as it is.
            source.value  = if (savedSource == "vk") "balanced" else savedSource
            val savedProvider = settings.getSetting("karaokeProvider", "auto")
            lyricsProvider.value =
                if (setOf("auto", "lrclib", "megalobiz", "lrcmux", "genius").contains(savedProvider)) savedProvider else "auto"

            val waveTracks = settings.getWaveTracks()
            // An empty list keeps the current playlist instead of clearing it.
            if (waveTracks.isNotEmpty()) {
                savedMixes.value = waveTracks
            }

            syncStatus.value = "Вы вышли из аккаунта"
        } finally {
            syncing.value = false
        }
    }
}
