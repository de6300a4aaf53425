/*
 * Exchanges an eight-digit Telegram code for an account session while holding the shared
 * AccountSession lock. A backend function returns a token hash, which is verified to get the
 * session, and that session is saved with an absolute expiry time.
 */
package app.ui

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

suspend fun redeemTelegramCode(telegramCode: String, authClient: AccountSession) {
    AccountSession.json.withLock {
        if (!Regex("\\d{8}").matches(telegramCode)) throw IllegalArgumentException("Введи восьмизначный код из Telegram.")
        val response = JSONObject(authClient.sendRestRequest("/functions/v1/redeem-telegram-code", "POST", JSONObject().put("code", telegramCode), authClient.publishableKey))
        val session = JSONObject(
            AccountSession.requestWithDefaults(
                authClient,
                "/auth/v1/verify",
                JSONObject().put("token_hash", response.getString("token_hash")).put("type", response.optString("type", "magiclink")),
                null
            )
        )
        session.put("expires_at", System.currentTimeMillis() / 1000 + session.getLong("expires_in"))
        authClient.saveSession(session)
    }
}
