/*
 * Coroutine body that raises a loading flag, runs the activity's update check and, only if it
 * passes, opens the URI from the account session with a VIEW intent. Any ordinary exception is
 * turned into a message in the error state. The loading flag is cleared on every exit path.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class GitHubOpenTask(
    val activity: MainActivity,
    val service: AccountSession,
    val loadingState: MutableState<Boolean>,
    val resultState: MutableState<String>,
    val errorState: MutableState<String>,
    val scopeA: MutableLongState,
    val scopeB: MutableLongState,
    val session: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        try {
            if (MainActivity.checkForUpdate(activity, resultState, errorState, scopeA, scopeB, session)) {
                val uri = service.getUserIdAsync()
                activity.startActivity(Intent("android.intent.action.VIEW", uri))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // instead of showing an error.
            throw e
        } catch (e: Exception) {
            val message = e.message
            // Exceptions without a message get this fixed fallback text.
            errorState.value = message ?: "Не удалось открыть GitHub"
        } finally {
            loadingState.value = false
        }
    }
}
