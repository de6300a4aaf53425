/*
 * Turns each (downloaded, total) progress report into a new coroutine in the given scope, whose
 * body is a DownloadProgressUpdater built from the counts, the activity and the three Compose
 * states.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Download progress callback: shows the byte counts and the status text through DownloadProgressUpdater. */
class UpdateCallback(
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val bytesState: MutableLongState,
    private val totalState: MutableLongState,
    private val statusState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Long, Long) -> Unit {
    override fun invoke(downloaded: Long, total: Long) {
        // launch returns at once, so the thread making the report does not wait for the update to
        // run.
        scope.launch(
            block = DownloadProgressUpdater(downloaded, total, activity, bytesState, totalState, statusState, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }
}
