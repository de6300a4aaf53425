package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The sync action's coroutine: hands the account states to MainActivity.syncAccount.
 */
class SyncAccountCoroutine(
    private val cloud: AccountSession,
    private val settings: MusicLibrary,
    private val syncSettled: MutableState<Boolean>,
    private val syncing: MutableState<Boolean>,
    private val playlists: MutableState<List<Any>>,
    private val library: MutableState<List<Track>>,
    private val likedIds: MutableState<Set<String>>,
    private val favoriteArtists: MutableState<Set<String>>,
    private val dislikedIds: MutableState<Set<String>>,
    private val favoriteGenres: MutableState<Set<String>>,
    private val discovery: MutableFloatState,
    private val source: MutableState<String>,
    private val lyricsProvider: MutableState<String>,
    private val savedMixes: MutableState<List<Track>>,
    private val syncStatus: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards all fifteen states to syncAccount unchanged. Several share a type, so a
     * reordering would still compile but write to the wrong states.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.syncAccount(
            cloud,
            settings,
            syncSettled,
            syncing,
            playlists,
            library,
            likedIds,
            favoriteArtists,
            dislikedIds,
            favoriteGenres,
            discovery,
            source,
            lyricsProvider,
            savedMixes,
            syncStatus
        )
    }
}
