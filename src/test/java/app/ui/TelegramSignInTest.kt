/*
 * Signs in through redeemTelegramCode against the server that startCloud brings up before each
 * test, and reads the result back through AccountSession. The first test checks the profile on the
 * same session and the label on a newly built AccountSession. The second redeems one code twice
 * and expects the second attempt to fail with a message ending in "(HTTP 400)".
 */
package app.ui

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelegramSignInTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun server() = startCloud()

    @Test
    fun telegramCodeSignsInAndTheAccountShows() {
        val session = AccountSession(context)
        assertNull(session.accountLabel())

        runBlocking { redeemTelegramCode("40817263", session) }

        val profile = session.getUserProfile()!!
        assertEquals("Telegram Listener", profile.displayName)
        assertEquals("Telegram", profile.registeredVia)
        assertEquals("Telegram Listener", AccountSession(context).accountLabel())
    }

    @Test
    fun aUsedCodeIsRefusedWithTheServersMessage() {
        val session = AccountSession(context)
        runBlocking { redeemTelegramCode("73019482", session) }
        // runBlocking rethrows the coroutine's exception, and runCatching turns it into a value;
        // the null-safe calls make a missing exception fail the assertion rather than crash.
        val error = runCatching { runBlocking { redeemTelegramCode("73019482", session) } }.exceptionOrNull()
        assertTrue(error?.message, error?.message?.endsWith("(HTTP 400)") == true)
    }
}
