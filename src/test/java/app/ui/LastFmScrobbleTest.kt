/*
 * Tests LastFmClient against the cloud host. authorize returns the account name,
 * PlaybackWatchdogJob posts a scrobble for a playing track, and LaunchCoroutineAction fills the
 * states that MainActivity hands it. The scrobble test runs the watchdog as a child coroutine and
 * polls CloudHosts.scrobbles every 100 ms, at most 50 times, until a new entry appears. It then
 * sets playing to false and joins, so the job is expected to return once playback stops.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.CloudHosts

@RunWith(RobolectricTestRunner::class)
class LastFmScrobbleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun server() = startCloud()

    @Test
    fun aConnectedAccountScrobblesAPlayedTrack() {
        val lastFm = LastFmClient(context)
        assertEquals("riff-scrobbler", runBlocking { lastFm.authorize() })

        val track = Track("bX3vT9cWq1E", "https://music.youtube.com/watch?v=bX3vT9cWq1E", "Paper Boats", "Aurora Fields", "", "ytmusic", "", 2L)
        val playing = mutableStateOf(true)
        // This is in seconds, like the scrobble timestamp; the assertion below expects the job to
        // report this start time, not the time of posting.
        val startedAt = System.currentTimeMillis() / 1000
        // Counting first lets the loop notice a new entry even when earlier scrobbles already
        // exist.
        val before = CloudHosts.scrobbles().size
        runBlocking {
            val watchdog = launch {
                PlaybackWatchdogJob(
                    this, mutableStateOf<Track?>(track), playing, mutableStateOf(true), mutableStateOf<String?>("riff-scrobbler"),
                    mutableStateOf<String?>(null), lastFm, mutableLongStateOf(2_000L), mutableLongStateOf(0L),
                    mutableStateOf(false), mutableLongStateOf(startedAt),
                ).run()
            }
            // Half of the two-second track is the scrobble point.
            repeat(50) { if (CloudHosts.scrobbles().size == before) delay(100) }
            // Without this, the watchdog is expected to keep running and the join would not
            // return.
            playing.value = false
            watchdog.join()
        }

        // The newest entry is the one this run posted.
        val scrobble = CloudHosts.scrobbles().last()
        assertEquals("Aurora Fields", scrobble.getString("artist"))
        assertEquals("Paper Boats", scrobble.getString("track"))
        assertEquals(startedAt, scrobble.getLong("timestamp"))
        assertEquals("riff-scrobbler", scrobble.getString("user"))
    }

    @Test
    fun connectingFillsTheAccountStatesThatMainActivityHandsOn() {
        val syncing = mutableStateOf(false)
        val user = mutableStateOf<String?>(null)
        val enabled = mutableStateOf(false)
        val message = mutableStateOf("")
        // The arguments in MainActivity's order.
        runBlocking { LaunchCoroutineAction(this, LastFmClient(context), syncing, user, enabled, message).invoke() }
        // After the action, the user is set, scrobbling is enabled, syncing is back to false, and
        // the message names the account.
        assertEquals("riff-scrobbler", user.value)
        assertEquals(true, enabled.value)
        assertEquals(false, syncing.value)
        assertEquals("Last.fm подключён: @riff-scrobbler", message.value)
    }
}
