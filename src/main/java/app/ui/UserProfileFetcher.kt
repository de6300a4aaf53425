/*
 * While holding the shared AccountSession.json lock, fetches the user record with the stored
 * session's access token and saves it into the session under "user". It returns without a request
 * when no session is stored.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UserProfileFetcher(private val apiClient: AccountSession) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        AccountSession.json.lock()
        try {
            apiClient.getAccessToken()
            val api = apiClient
            val session = api.loadSession() ?: return
            val user = JSONObject(api.requestWithDefaults("/auth/v1/user", null, session.getString("access_token")))
            session.put("user", user)
            api.saveSession(session)
        } finally {
            AccountSession.json.unlock()
        }
    }
}
