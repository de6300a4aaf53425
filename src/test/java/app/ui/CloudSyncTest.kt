/*
 * Sends one favorite through the cloud and back. The value is written to RiffStateStore for the
 * signed-in user and pushed by LegacyLibraryImportJob. It must then appear in CloudHosts' rows for
 * that user and leave the store's pending set. The user's local state preferences are then
 * cleared, and a second run must pull the value back into values.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.CloudHosts

@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * startCloud installs the keystore provider before AccountSession needs it, and starts the
     * servers.
     */
    @Before
    fun server() = startCloud()

    @Test
    fun aLikedTrackIsPushedAndPulledBackOnAnotherDevice() {
        val session = signInWithGitHub(context)
        val userId = session.getUserId()!!
        val liked = JSONObject().put("title", "Paper Boats").put("artist", "Aurora Fields").put("liked", true)
        RiffStateStore(context, userId).putValue("favorite:paper-boats", liked)

        runBlocking { LegacyLibraryImportJob(session, MusicLibrary(context)).run() }

        // The pushed row is compared as JSON text, so key order and values must come through
        // unchanged.
        assertEquals(liked.toString(), CloudHosts.rows(userId)["favorite:paper-boats"].toString())
        // A successful push is expected to clear the key from pending.
        assertFalse(RiffStateStore(context, userId).pending.has("favorite:paper-boats"))

        // The second device starts with no local state for the account.
        context.getSharedPreferences("riff-state-$userId", Context.MODE_PRIVATE).edit().clear().commit()
        // After the commit, the store for this user starts empty, so the entry can only come back
        // by being pulled.
        runBlocking { LegacyLibraryImportJob(session, MusicLibrary(context)).run() }

        val pulled = RiffStateStore(context, userId).values.getJSONObject("favorite:paper-boats")
        assertTrue(pulled.getBoolean("liked"))
        assertEquals("Paper Boats", pulled.getString("title"))
    }
}
