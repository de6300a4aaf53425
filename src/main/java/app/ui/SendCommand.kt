/*
 * Turns a device command into status-label updates. Without a token it asks the user to sign in
 * and stops. Otherwise it shows a sending message, calls viewModel.requestContinuation on the IO
 * dispatcher, then shows either success or the error.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends a command to a PC and reports the progress in the status label (asks to sign in first if needed). */
internal suspend fun sendCommand(
    accessToken: MutableState<String?>,
    connectionLabel: MutableState<String?>,
    remoteDevices: MutableState<List<RemoteDevice>>,
    deviceId: String,
    viewModel: AccountSession,
    action: String,
) {
    val token = accessToken.value
    if (token == null) {
        connectionLabel.value = "Сначала войди в аккаунт Riff."
        return
    }
    val device = remoteDevices.value.find { it.id == deviceId }
    // An id not found in remoteDevices still sends the command; only the label falls back to a
    // generic device word.
    val name = device?.name ?: "устройство"
    connectionLabel.value = "Отправляю команду на $name…"
    try {
        withContext(Dispatchers.IO) { viewModel.requestContinuation(action, deviceId) }
        connectionLabel.value = "Команда отправлена · $name"
    } catch (exception: Exception) {
        // Rethrowing keeps coroutine cancellation working, so a cancelled send is not shown as a
        // failure.
        if (exception is CancellationException) throw exception
        // If the exception has no message, a fixed fallback text is shown instead.
        connectionLabel.value = exception.message ?: "Не удалось связаться с компьютером."
    }
}
