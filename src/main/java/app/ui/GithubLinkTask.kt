/*
 * Runs as a suspend lambda that first passes through MainActivity.checkForUpdate, then asks the
 * account session for a URI and opens it in an external viewer, reporting failures through shared
 * Compose state.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope

class GithubLinkTask(
    val activity: MainActivity,
    val authService: AccountSession,
    val loadingFlag: MutableState<Boolean>,
    val statusFlag: MutableState<String>,
    val errorMessage: MutableState<String>,
    val startMs: MutableLongState,
    val endMs: MutableLongState,
    val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loadingFlag.value = true
        try {
            // A false result stops the task here, and the finally block still clears the loading
            // flag.
            if (!MainActivity.checkForUpdate(activity, statusFlag, errorMessage, startMs, endMs, scope)) return
            val uri = authService.getAccessTokenAsync()
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine cancels normally instead of
            // showing up as an error message.
            if (e is kotlinx.coroutines.CancellationException) throw e
            errorMessage.value = e.message ?: "Не удалось привязать GitHub"
        } finally {
            loadingFlag.value = false
        }
    }
}
