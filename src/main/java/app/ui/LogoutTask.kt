/*
 * Logs out while holding the shared AccountSession.json lock, so other holders of that lock cannot
 * run in between.
 */
package app.ui

import kotlinx.coroutines.sync.withLock

class LogoutTask(
    private val clientRef: AccountSession,
) {
    suspend fun run(): Boolean = AccountSession.json.withLock {
        // runCatching discards any failure of the server logout, so local cleanup below still
        // runs.
        runCatching {
            AccountSession.requestWithDefaults(
                clientRef,
                "/auth/v1/logout?scope=local",
                null,
                clientRef.getAccessToken(),
                "POST",
            )
        }
        // The task returns commit()'s Boolean, which reports whether the session, nonce and
        // verifier keys were removed from prefs.
        clientRef.prefs.edit()
            .remove("session")
            .remove("nonce")
            .remove("verifier")
            .commit()
    }
}
