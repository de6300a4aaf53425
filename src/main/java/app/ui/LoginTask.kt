package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun LoginTask(
    repository: SupabaseAuthClient,
    code: String,
    auth: MusicLibrary,
    busyState: MutableState<Boolean>,
    activity: MainActivity,
    userState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    scopeA: O.e0_2,
    scopeB: O.e0_2,
    session: CoroutineScope,
    tokenState: MutableState<Boolean>,
    nameState: MutableState<String?>,
    emailState: MutableState<String?>,
    avatarState: MutableState<String?>,
    roleState: MutableState<String?>,
    planState: MutableState<String?>
) {
    val i = MainActivity.MAX_ACTIONS
    busyState.value = true
    try {
        // Nothing below runs unless checkForUpdate returns true.
        if (MainActivity.checkForUpdate(activity, userState, errorState, scopeA, scopeB, session)) {
            // Redeemed on the IO dispatcher. The fields below are written only if it returns
            // without throwing, so a failed redeem leaves them as they were.
            withContext(Dispatchers.IO) { TelegramCodeRedeem(code, repository) }
            tokenState.value = false
            nameState.value = repository.getDisplayName()
            emailState.value = repository.getUserProfile()
            avatarState.value = auth.getSelectedIds()
            roleState.value = auth.getRemovedIds()
            planState.value = auth.getMixKeys()
        }
    } catch (e: Exception) {
        // Coroutine cancellation uses this same type on the JVM. Rethrowing it keeps a cancelled
        // login from showing as an error.
        if (e is CancellationException) throw e
        val message = e.message
        errorState.value = message ?: "Не удалось войти по коду"
    } finally {
        // Cleared on success, failure and cancellation alike.
        busyState.value = false
    }
}
