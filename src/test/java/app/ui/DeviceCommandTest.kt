/*
 * Sends one remote command between two devices of the same account. The phone signs in and
 * registers. Its device_id preference is then rewritten, so a second AccountSession registers as
 * "tablet-7f3a9c21". Both devices must be listed as online. sendCommand then posts "next" to the
 * tablet, and CommandFetcher hands it to the tablet with the phone's id as sender. After
 * DeviceAckCommand acknowledges it, neither device has a command waiting.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceCommandTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun server() = startCloud()

    @Test
    fun aCommandSentToAnotherDeviceIsFetchedAndAcknowledged() {
        val phone = signInWithGitHub(context)
        DeviceRegistration.register(phone)
        // The same account on a tablet: the same app with its own device id.
        phone.prefs.edit().putString("device_id", "tablet-7f3a9c21").commit()
        // The tablet session is built after device_id is rewritten, so it registers under the new
        // id.
        val tablet = AccountSession(context)
        DeviceRegistration.register(tablet)
        val devices = DeviceListFetcher.fetch(phone)
        // The phone's device id is expected to equal getRedirectUrl(), as that method stands.
        assertEquals(setOf(phone.getRedirectUrl(), "tablet-7f3a9c21"), devices.map { it.id }.toSet())
        assertTrue(devices.all { it.online })

        val label = mutableStateOf<String?>(null)
        runBlocking {
            // Arguments: the status state, the label that receives the result text, the device
            // list, the target id, the sending session and the action.
            sendCommand(mutableStateOf("signed in"), label, mutableStateOf(devices), "tablet-7f3a9c21", phone, "next")
        }
        assertTrue(label.value!!.startsWith("Команда отправлена"))

        val command = CommandFetcher.fetch(tablet)!!
        assertEquals("next", command.getString("action"))
        assertEquals(phone.getRedirectUrl(), command.getString("senderId"))
        DeviceAckCommand.send(command.getString("id"), tablet)
        // Once the command is acknowledged it is no longer fetched; the phone, as sender, never
        // receives it at all.
        assertNull(CommandFetcher.fetch(tablet))
        assertNull(CommandFetcher.fetch(phone))
    }
}
