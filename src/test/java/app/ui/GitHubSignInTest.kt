package app.ui

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GitHubSignInTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun server() = startCloud()

    @Test
    fun signInCompletesThroughTheCallbackUri() {
        val session = AccountSession(context)
        val authorize = runBlocking { session.getUserIdAsync() }
        assertEquals("github", authorize.getQueryParameter("provider"))

        val callback = openInBrowser(authorize)
        // Only the part before the query is compared, since the query carries values that differ
        // from run to run.
        assertEquals("riff://auth/callback", callback.toString().substringBefore('?'))
        assertTrue(runBlocking { finishGithubLogin(callback, session) })

        // The profile is read through a new AccountSession, so it must have been stored, not only
        // held by the first session.
        val profile = AccountSession(context).getUserProfile()!!
        assertEquals("Octo Listener", profile.displayName)
        assertEquals("octo-listener", profile.username)
        assertEquals("GitHub", profile.registeredVia)
        // The verifier preference is removed once the login finishes.
        assertNull(session.prefs.getString("verifier", null))
    }

    @Test
    fun aCallbackFromAnotherAttemptIsRefused() {
        val session = AccountSession(context)
        val callback = openInBrowser(runBlocking { session.getUserIdAsync() })
        // Only the nonce is changed. The refusal message is expected, and no user id may be
        // stored.
        val forged = Uri.parse(callback.toString().replace(Regex("nonce=[^&]+"), "nonce=other"))

        val error = runCatching { runBlocking { finishGithubLogin(forged, session) } }.exceptionOrNull()

        assertEquals("Попытка входа устарела. Начните заново.", error?.message)
        assertNull(session.getUserId())
    }

    @Test
    fun anExpiredSessionIsRefreshedBeforeUse() {
        val session = signInWithGitHub(context)
        // An expires_at of 0 is in the past. getAccessToken must therefore return a new token, and
        // the server must accept it for the same user id.
        val expired = session.loadSession()!!.put("expires_at", 0L)
        val oldToken = expired.getString("access_token")
        session.saveSession(expired)

        val token = session.getAccessToken()

        assertTrue(token != oldToken)
        assertEquals(session.getUserId(), JSONObject(session.requestWithDefaults("/auth/v1/user", null, token)).getString("id"))
    }

    @Test
    fun signingOutForgetsTheSession() {
        val session = signInWithGitHub(context)
        val token = session.getAccessToken()

        // After LogoutTask succeeds, the old token must be refused by the server with HTTP 401,
        // not merely dropped locally.
        assertTrue(runBlocking { LogoutTask(session).run() })

        assertNull(session.currentSession())
        assertNull(session.accountLabel())
        val refused = runCatching { session.requestWithDefaults("/auth/v1/user", null, token) }.exceptionOrNull()
        assertEquals("invalid JWT (HTTP 401)", refused?.message)
    }

    @Test
    fun linkingAddsGitHubToTheSignedInAccount() {
        val session = AccountSession(context)
        // The account is created by redeeming a code first. getAccessTokenAsync, called while
        // signed in, is expected to return the link address.
        runBlocking { redeemTelegramCode("51628394", session) }
        val userId = session.getUserId()

        val link = runBlocking { session.getAccessTokenAsync() }
        assertTrue(runBlocking { finishGithubLogin(openInBrowser(link), session) })

        // Linking keeps the user id and the original registeredVia, and only adds the provider to
        // linkedProviders.
        assertEquals(userId, session.getUserId())
        val profile = session.getUserProfile()!!
        assertEquals("Telegram", profile.registeredVia)
        assertTrue(profile.linkedProviders.contains("GitHub"))
    }
}
