package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the account-related states so the startup refresh can be started from one object.
 */
class MainActivityStartup(
    private val effectScope: AccountSession,
    private val driveClient: MusicLibrary,
    private val loadingState: MutableState<Boolean>,
    private val auth: MutableState<Boolean>,
    private val nameState: MutableState<List<Any>>,
    private val emailState: MutableState<List<Track>>,
    private val repoState: MutableState<Set<String>>,
    private val linkState: MutableState<Set<String>>,
    private val errorState: MutableState<Set<String>>,
    private val viewMode: MutableState<Set<String>>,
    private val countState: MutableFloatState,
    private val statusState: MutableState<String>,
    private val detailsState: MutableState<String>,
    private val optionsState: MutableState<List<Track>>,
    private val resultState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards all fifteen states to syncAccount unchanged. Several share a type, so a
     * reordering would still compile but write to the wrong states.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.syncAccount(
            effectScope,
            driveClient,
            loadingState,
            auth,
            nameState,
            emailState,
            repoState,
            linkState,
            errorState,
            viewMode,
            countState,
            statusState,
            detailsState,
            optionsState,
            resultState
        )
    }
}
