/*
 * Runs sendDeviceCommand on the IO dispatcher, keeping its blocking work off the caller's thread.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSession.requestContinuation(track: String, command: String) {
    withContext(Dispatchers.IO) { sendDeviceCommand(track, command) }
}
