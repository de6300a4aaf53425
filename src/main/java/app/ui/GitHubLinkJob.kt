/*
 * Starts linking a GitHub identity to the signed-in account through a PKCE authorization request
 * and returns the provider URL to open. The whole sequence runs under the shared
 * AccountSession.json lock. It requires a user id, checks the auth settings endpoint for GitHub,
 * generates a verifier and nonce, and stores them with the user id and start time in prefs. It
 * then asks the server for the provider URL; on any failure it calls clearLoginPrefs before
 * rethrowing.
 */
package app.ui

import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal suspend fun gitHubLinkJob(supabaseClient: AccountSession): Uri =
    AccountSession.json.withLock {
        val userId = supabaseClient.getUserId()
        val url = supabaseClient.url
        if (userId == null) {
            throw IllegalStateException("Сначала войди в аккаунт")
        }
        val settingsJson = JSONObject(supabaseClient.requestWithDefaults("/auth/v1/settings"))
        // A missing "external" object or "github" flag counts as disabled, because only an
        // explicit true passes.
        val githubEnabled = settingsJson.optJSONObject("external")?.optBoolean("github") == true
        if (!githubEnabled) {
            throw IllegalStateException("В Supabase ещё не включён вход через GitHub.")
        }
        // Thirty-two random bytes encode to 43 unpadded URL-safe characters, the shortest PKCE
        // verifier length.
        val verifier = ByteArray(32).also { SecureRandom().nextBytes(it) }
            .let { Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) }
        val nonce = ByteArray(24).also { SecureRandom().nextBytes(it) }
            .let { Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) }
        // commit() writes synchronously, so the verifier, nonce and linking user are persisted
        // before the URL is returned.
        supabaseClient.prefs.edit().putString("verifier", verifier).putString("nonce", nonce).putString("link_user", userId).putLong("login_time", System.currentTimeMillis()).commit()
        // The challenge is the URL-safe, unpadded Base64 of the SHA-256 of the verifier's
        // characters, the S256 method named below.
        val challenge = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())
            .let { Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) }
        val authorizeUrl = Uri.parse(url).buildUpon()
            .appendPath("auth").appendPath("v1").appendPath("user").appendPath("identities").appendPath("authorize")
            .appendQueryParameter("provider", "github")
            .appendQueryParameter("redirect_to", "riff://auth/callback?nonce=$nonce")
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "s256")
            .appendQueryParameter("skip_http_redirect", "true")
            .build()
        try {
            // Stripping the base URL leaves the path and query, the same relative form used for
            // the settings request; the access token ties the link to the current user.
            val response = supabaseClient.requestWithDefaults(authorizeUrl.toString().removePrefix(url), accessToken = supabaseClient.getAccessToken())
            Uri.parse(JSONObject(response).optString("url").takeIf { it.isNotBlank() } ?: throw IllegalStateException("Supabase не вернул ссылку привязки GitHub"))
        } catch (e: Exception) {
            // Clearing here means a failed attempt leaves no verifier or nonce behind for a later
            // callback.
            supabaseClient.clearLoginPrefs()
            // Three spellings of the server's linking-disabled error are matched, and the original
            // exception is kept as the cause.
            if (
                (e.message ?: "").contains("manual linking", ignoreCase = true) ||
                (e.message ?: "").contains("identity linking", ignoreCase = true) ||
                (e.message ?: "").contains("manual_linking", ignoreCase = true)
            ) {
                throw IllegalStateException("Для привязки GitHub включи Identity Linking в Supabase → Authentication → Sign In / Providers.", e)
            }
            throw e
        }
    }
