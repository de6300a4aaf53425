/*
 * Runs RemoteCommandPoller in a coroutine against the cloud that startCloud brings up before each
 * test, after signing an AccountSession in with redeemTelegramCode. The test waits until the
 * device list fills, then cancels the poller. It checks that the only listed device and the
 * replaced target both equal cloud.getRedirectUrl(), and that the status text is left unchanged.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteCommandPollerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun server() = startCloud()

    @Test
    fun thePollerRegistersThisDeviceAndFallsBackToItWhenTheTargetIsGone() {
        // An account of its own, so that no other test's devices are listed.
        val cloud = AccountSession(context)
        runBlocking { redeemTelegramCode("62940175", cloud) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val devices = mutableStateOf<List<RemoteDevice>>(emptyList())
        val status = mutableStateOf("Управление подключено")
        val target = mutableStateOf("gone-device-0001")

        runBlocking {
            val poller = launch {
                // invoke(this) gives the poller the launched coroutine's scope; the signed-in
                // state only has to be a non-null string.
                RemoteCommandPoller(activity, mutableStateOf<String?>("signed in"), devices, cloud, status, target).invoke(this)
            }
            // At most 100 checks 50 ms apart, about five seconds in all, with no more waiting once
            // a device appears.
            repeat(100) { if (devices.value.isEmpty()) delay(50) }
            // runBlocking waits for its children, so the poller must be cancelled for the block to
            // return.
            poller.cancel()
        }

        assertEquals(listOf(cloud.getRedirectUrl()), devices.value.map { it.id })
        assertEquals(cloud.getRedirectUrl(), target.value)
        assertEquals(cloud.getRedirectUrl(), cloud.getRemoteTarget())
        assertEquals("Управление подключено", status.value)
    }
}
