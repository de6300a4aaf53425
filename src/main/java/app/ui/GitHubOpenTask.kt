package app.ui

import android.content.Intent
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun GitHubOpenTask(
    activity: MainActivity,
    service: SupabaseAuthClient,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    scopeA: O.e0_2,
    scopeB: O.e0_2,
    session: CoroutineScope
) {
    val i = MainActivity.MAX_ACTIONS
    // Set before any work and cleared in finally, so loading ends after success, failure or
    // cancellation.
    loadingState.value = true
    try {
        // The URI is opened only when checkForUpdate returns true.
        if (MainActivity.checkForUpdate(activity, resultState, errorState, scopeA, scopeB, session)) {
            val uri = service.getUserIdAsync()
            activity.startActivity(Intent("android.intent.action.VIEW", uri))
        }
    } catch (e: Exception) {
        val message = e.message
        // Used when the exception carries no message.
        errorState.value = message ?: "Не удалось открыть GitHub"
    } finally {
        val j = MainActivity.MAX_ACTIONS
        loadingState.value = false
    }
}
