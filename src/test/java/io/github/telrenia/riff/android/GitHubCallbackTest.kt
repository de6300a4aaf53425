/*
 * Runs a full GitHub sign-in through MainActivity under Robolectric. The test servers, WorkManager
 * and the playback service are started before the activity is built. openInBrowser turns the
 * session's sign-in request into a callback URI, which reaches the activity as a new VIEW intent.
 * The test then waits until the activity has consumed the URI and the account holds a user.
 */
package io.github.telrenia.riff.android

import android.content.Intent
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.ui.AccountSession
import app.ui.AndroidKeyStoreStandIn
import app.ui.openInBrowser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The GitHub sign-in comes back to MainActivity as the riff://auth/callback intent and completes there. */
@RunWith(RobolectricTestRunner::class)
class GitHubCallbackTest {
    @Test
    fun theCallbackIntentSignsTheUserIn() {
        AndroidKeyStoreStandIn.install()
        stub.StubServers.startAll()
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val service = PlaybackServiceTestSupport.startService(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        try {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The browser leg: the app's sign-in address, answered by the stand-in GitHub.
        val callback = openInBrowser(runBlocking { AccountSession(activity).getUserIdAsync() })
        controller.newIntent(Intent(Intent.ACTION_VIEW, callback))
        // Polls up to 100 times while the activity still holds the callback URI or no user is
        // signed in. Each pass idles the main looper 100 ms and sleeps 20 ms; once both are
        // settled, the remaining passes do nothing.
        repeat(100) {
            if (activity.dataUri.value != null || AccountSession(app).getUserId() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        // A cleared dataUri shows the activity took the callback. The label shows the sign-in
        // reached the saved account.
        assertNull(activity.dataUri.value)
        assertEquals("Octo Listener", AccountSession(app).accountLabel())
        } finally {
            // The next test's service needs this one's media session released.
            controller.pause().stop().destroy()
            service.destroy()
        }
    }
}
