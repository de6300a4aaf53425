/*
 * Finishes a login from a pending URI held by the activity, then refreshes the Compose states that
 * show the account and library. The login step runs on the IO dispatcher. After it returns, the
 * session and library are read again to fill the name, profile and three ID sets. Whatever the
 * outcome, the loading flag is reset and the pending URI is cleared.
 */
package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class GithubLoginCoroutine(
    private val activity: MainActivity,
    private val effectScope: AccountSession,
    private val driveClient: MusicLibrary,
    private val loadingState: MutableState<Boolean>,
    private val auth: MutableState<Boolean>,
    private val nameState: MutableState<String?>,
    private val emailState: MutableState<AccountProfile?>,
    private val repoState: MutableState<Set<String>>,
    private val linkState: MutableState<Set<String>>,
    private val errorState: MutableState<Set<String>>,
    private val viewMode: MutableState<String>
) {
    suspend fun run() {
        // When no URI is pending, it returns before any state changes, so the loading flag is
        // never set.
        val uri = activity.dataUri.value ?: return
        // Read before the login runs, so it reflects the stored "link_user" value from before this
        // attempt. It picks the success message and decides whether prefs are cleared on failure.
        val wasAlreadyLinked = effectScope.prefs.getString("link_user", null) != null
        loadingState.value = true
        try {
            withContext(Dispatchers.IO) {
                finishGithubLogin(uri, effectScope)
            }
            auth.value = false
            nameState.value = effectScope.getDisplayName()
            emailState.value = effectScope.getUserProfile()
            repoState.value = driveClient.getLikedIds()
            linkState.value = driveClient.getFavoriteArtists()
            errorState.value = driveClient.getDislikedKeys()
            if (wasAlreadyLinked) {
                viewMode.value = "GitHub привязан к текущему аккаунту Riff."
            }
        } catch (error: Exception) {
            // Cancellation is rethrown so it propagates normally instead of showing up as an error
            // message in viewMode.
            if (error is CancellationException) throw error
            viewMode.value = error.message ?: "Не удалось войти"
            if (wasAlreadyLinked) {
                effectScope.clearLoginPrefs()
            }
        } finally {
            loadingState.value = false
            // The URI is cleared even after a failure, so the same link is not handled again.
            activity.dataUri.value = null
        }
    }
}
