package app.ui

import android.net.Uri
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

suspend fun finishGithubLogin(callbackUri: Uri, authClient: AccountSession): Boolean = AccountSession.json.withLock {
    if (callbackUri.scheme != "riff" || callbackUri.host != "auth" || callbackUri.path != "/callback") throw IllegalArgumentException("Неверный адрес входа")
    val preferences = authClient.prefs
    val savedNonce = preferences.getString("nonce", null)
    if (savedNonce == null || savedNonce != callbackUri.getQueryParameter("nonce")) throw IllegalStateException("Попытка входа устарела. Начните заново.")
    // A login attempt is only accepted within ten minutes of being started
    if (System.currentTimeMillis() - preferences.getLong("login_time", 0L) >= 600000) throw IllegalStateException("Попытка входа устарела. Начните заново.")
    callbackUri.getQueryParameter("error")?.let { error ->
        throw IllegalStateException(callbackUri.getQueryParameter("error_description")?.takeUnless { it.isBlank() } ?: "GitHub отклонил вход ($error). Начни вход заново.")
    }
    val code = callbackUri.getQueryParameter("code") ?: throw IllegalArgumentException("Не получен код входа")
    // requireNotNull throws IllegalArgumentException if no verifier was stored.
    val verifier = requireNotNull(preferences.getString("verifier", null))
    val session = JSONObject(AccountSession.requestWithDefaults(authClient, "/auth/v1/token?grant_type=pkce", JSONObject().put("auth_code", code).put("code_verifier", verifier), null))
    val expectedUserId = preferences.getString("link_user", null)
    if (expectedUserId != null) {
        val currentUserId = session.optJSONObject("user")?.optString("id")
        if (currentUserId != expectedUserId) throw IllegalStateException("GitHub не привязался к текущему аккаунту. Войди в исходный аккаунт и повтори попытку.")
        val linkedUser = JSONObject(AccountSession.requestWithDefaults(authClient, "/auth/v1/user", null, session.getString("access_token")))
        if (linkedUser.optString("id") != expectedUserId) throw IllegalStateException("Не удалось подтвердить текущий аккаунт после возврата из GitHub.")
        // Providers are collected from both the identities list and app_metadata.providers, so a
        // github entry in either one passes the check.
        val providers = buildSet {
            linkedUser.optJSONArray("identities")?.let { identities ->
                for (index in 0 until identities.length()) identities.optJSONObject(index)?.optString("provider")?.let { add(it) }
            }
            linkedUser.optJSONObject("app_metadata")?.optJSONArray("providers")?.let { metadataProviders ->
                for (index in 0 until metadataProviders.length()) add(metadataProviders.optString(index))
            }
        }
        if ("github" !in providers) throw IllegalStateException("GitHub вернул в Riff, но Supabase не добавил GitHub к аккаунту. Проверь Identity Linking в настройках Supabase и повтори привязку.")
        session.put("user", linkedUser)
    }
    // expires_in is relative, so it is turned into an absolute time in epoch seconds; for example,
    // a current time of 1000 plus 3600 gives 4600.
    session.put("expires_at", System.currentTimeMillis() / 1000 + session.getLong("expires_in"))
    authClient.saveSession(session)
    preferences.edit().remove("nonce").remove("verifier").remove("login_time").remove("link_user").commit()
}
