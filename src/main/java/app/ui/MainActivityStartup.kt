package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity

/**
 * Holds the account-related states so the startup refresh can be started from one object.
 */
class MainActivityStartup(
    private val effectScope: AccountSession,
    private val driveClient: GoogleDriveClient,
    private val loadingState: MutableState<Boolean>,
    private val auth: MutableState<Boolean>,
    private val nameState: MutableState<Any?>,
    private val emailState: MutableState<Any?>,
    private val repoState: MutableState<Any?>,
    private val linkState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val viewMode: MutableState<String>,
    private val countState: MutableIntState,
    private val statusState: MutableState<Any?>,
    private val detailsState: MutableState<Any?>,
    private val optionsState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) {
    /**
     * Forwards all fifteen states to refreshAccountState unchanged. All except effectScope and
     * driveClient are typed MutableState or MutableIntState, so several share a type and a
     * reordering would still compile but write to the wrong states.
     */
    suspend fun run() {
        MainActivity.refreshAccountState(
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
