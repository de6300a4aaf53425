/*
 * Checks a player command and a target device id, then POSTs a command record to that device's
 * commands endpoint. All of this happens while the shared AccountSession.json lock is held, and
 * the finally block releases the lock even when a check throws.
 */
package app.ui

import android.net.Uri
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class DeviceCommandSender(
    private val api: AccountSession,
    private val action: String,
    private val deviceId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        AccountSession.json.lock()
        try {
            // Only these four actions pass, and any other value throws before a request is built.
            if (action !in listOf("play-pause", "next", "prev", "stop")) {
                throw IllegalArgumentException("Неизвестная команда плеера")
            }
            // The device id must be 8 to 80 letters, digits, underscores or hyphens, so a
            // 5-character id is rejected.
            val p = Pattern.compile("[A-Za-z0-9_-]{8,80}")
            if (!p.matcher(deviceId).matches()) {
                throw IllegalArgumentException("Выбери устройство для управления")
            }
            
            val path = "/devices/" + Uri.encode(deviceId) + "/commands"
            // Each call gets a new random id, and issuedAt is in epoch milliseconds.
            val postData = JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("action", action)
                .put("senderId", api.getRedirectUrl())
                .put("issuedAt", System.currentTimeMillis())
                
            api.callSyncApi(path, "POST", postData)
        } finally {
            AccountSession.json.unlock()
        }
    }
}
