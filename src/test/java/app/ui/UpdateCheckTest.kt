/*
 * Exercises the app's update path against the cloud test server started before each test. With no
 * release published, the check reports UpToDate. A published release is offered, downloaded with
 * progress reports, verified by SHA-256 and handed to the installer. Without install permission,
 * install opens the unknown-sources settings screen and no installer session; resumeInstall opens
 * one once the permission is granted. The @After step resets the published releases, so a release
 * published in one test is not offered in the next.
 */
package app.ui

import android.app.Activity
import android.provider.Settings
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.CloudHosts

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @Before
    fun server() = startCloud()

    @After
    fun releases() = CloudHosts.resetReleases()

    @Test
    fun theCheckReportsUpToDate() {
        assertSame(UpToDate, UpdateInstaller.checkForUpdate())
    }

    @Test
    fun anOfferedUpdateIsDownloadedCheckedAndHandedToTheInstaller() {
        CloudHosts.publishRelease("0.7.92")
        // The cast fails the test with a ClassCastException if the check returns anything other
        // than an Available offer.
        val offer = UpdateInstaller.checkForUpdate() as Available
        assertEquals("0.7.92", offer.version)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val progress = mutableListOf<Pair<Long, Long>>()
        val apk = UpdateInstaller.downloadApk(activity, offer.version, offer.apkUrl, offer.sha256) { done, total ->
            progress += done to total
        }
        // Hex-encodes the SHA-256 of the downloaded bytes, two lowercase digits per byte, so it
        // can be compared with the offer's checksum string.
        val digest = MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        assertEquals(offer.sha256, digest)
        // The last report must have done equal to total, both the file's length. More than one
        // report shows progress was reported during the download, not only at its end.
        assertEquals(apk.length() to apk.length(), progress.last())
        assertTrue(progress.size > 1)

        // Without the right to install apps, Android's settings screen comes first.
        UpdateInstaller.install(activity, apk)
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.packageManager.packageInstaller.mySessions.isEmpty())

        // The package-manager shadow grants the install permission, so resumeInstall can go on to
        // the package installer and open exactly one session.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        UpdateInstaller.resumeInstall(activity)
        assertEquals(1, activity.packageManager.packageInstaller.mySessions.size)
    }

    @Test
    fun aFileWithAnotherChecksumIsRefusedAndDeleted() {
        CloudHosts.publishRelease("0.7.93")
        val offer = UpdateInstaller.checkForUpdate() as Available
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val error = runCatching {
            // 64 hex digits in the form of a SHA-256 digest but not this file's, so the download
            // must throw.
            UpdateInstaller.downloadApk(activity, offer.version, offer.apkUrl, "0".repeat(64)) { _, _ -> }
        }.exceptionOrNull()

        assertEquals("Файл обновления повреждён: контрольная сумма не совпала", error?.message)
        // The rejected file must not remain in the cache's updates folder under its versioned
        // name.
        assertFalse(activity.cacheDir.resolve("updates/riff-0.7.93.apk").exists())
    }
}
