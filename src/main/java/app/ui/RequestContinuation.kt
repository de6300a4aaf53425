package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the blocking command on the IO dispatcher.
 */
private suspend fun DeviceController.requestContinuation(track: String, command: String) {
    withContext(Dispatchers.IO) { sendDeviceCommand(track, command) }
}
