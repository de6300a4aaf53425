package app.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

suspend fun connectLastFm(
    lastFmService: LastFmClient,
    lastFmUser: MutableState<String>,
    lastFmConnected: MutableState<Boolean>,
    lastFmAuthLoading: MutableState<Boolean>,
    messageState: MutableState<String>
) {
    lastFmAuthLoading.value = true
    try {
        val username = lastFmService.authorize()
        lastFmUser.value = username
        lastFmConnected.value = true
        messageState.value = "Last.fm подключён: @${lastFmUser.value}"
    } catch (error: Exception) {
        // Rethrown so coroutine cancellation propagates instead of being shown as a connection
        // error.
        if (error is CancellationException) throw error
        messageState.value = error.message ?: "Не удалось подключить Last.fm"
    } finally {
        // Reset on every outcome, including cancellation.
        lastFmAuthLoading.value = false
    }
}
