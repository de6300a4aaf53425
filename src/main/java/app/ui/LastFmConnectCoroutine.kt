/*
 * Runs the Last.fm authorization and publishes the username, the connected flag and a status
 * message to Compose state, holding a loading flag while it works.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class LastFmConnectCoroutine(
    val lastFmService: LastFmClient,
    val lastFmUser: MutableState<String>,
    val lastFmConnected: MutableState<Boolean>,
    val lastFmAuthLoading: MutableState<Boolean>,
    val messageState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lastFmAuthLoading.value = true
        try {
            val username = lastFmService.authorize()
            // The message reads the username back from the state just written, so both show the
            // same value.
            lastFmUser.value = username
            lastFmConnected.value = true
            messageState.value = "Last.fm подключён: @${lastFmUser.value}"
        } catch (error: Exception) {
            // Cancellation is rethrown; any other failure becomes the message, with a fallback
            // when it has none.
            if (error is CancellationException) throw error
            messageState.value = error.message ?: "Не удалось подключить Last.fm"
        } finally {
            lastFmAuthLoading.value = false
        }
    }
}
