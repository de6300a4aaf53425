/*
 * Coroutine body that signs in with a code and then refreshes the account and library state. It
 * raises a busy flag, runs the activity's update check and, if that passes, redeems the code off
 * the main thread before reading the name, profile and three key sets into Compose state. Failures
 * other than cancellation become an error message, and the busy flag is always cleared.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class LoginTask(
    val repository: AccountSession,
    val code: String,
    val auth: MusicLibrary,
    val busyState: MutableState<Boolean>,
    val activity: MainActivity,
    val userState: MutableState<String>,
    val errorState: MutableState<String>,
    val scopeA: MutableLongState,
    val scopeB: MutableLongState,
    val session: CoroutineScope,
    val tokenState: MutableState<Boolean>,
    val nameState: MutableState<String?>,
    val emailState: MutableState<AccountProfile?>,
    val avatarState: MutableState<Set<String>>,
    val roleState: MutableState<Set<String>>,
    val planState: MutableState<Set<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busyState.value = true
        try {
            if (MainActivity.checkForUpdate(activity, userState, errorState, scopeA, scopeB, session)) {
                // Redemption runs on the IO dispatcher and finishes first; if it throws, none of
                // the state below is changed.
                withContext(Dispatchers.IO) { redeemTelegramCode(code, repository) }
                // Set to false only once the code has been redeemed without an exception.
                tokenState.value = false
                nameState.value = repository.getDisplayName()
                emailState.value = repository.getUserProfile()
                avatarState.value = auth.getLikedIds()
                roleState.value = auth.getFavoriteArtists()
                planState.value = auth.getDislikedKeys()
            }
        } catch (e: Exception) {
            // The Kotlin and java.util.concurrent CancellationException types are the same class,
            // so this rethrow lets coroutine cancellation pass through.
            if (e is CancellationException) throw e
            val message = e.message
            errorState.value = message ?: "Не удалось войти по коду"
        } finally {
            busyState.value = false
        }
    }
}
