package app.ui

import android.content.Context
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import stub.CloudHosts
import stub.StubServer

/** Starts the stand-in cloud hosts once per JVM. */
fun startCloud() {
    // Robolectric has no AndroidKeyStore; the session is kept encrypted with the stand-in's keys.
    AndroidKeyStoreStandIn.install()
    StubServer.start()
    CloudHosts.register()
}

/** Follows the sign-in address as a browser would and returns where it sends the user back. */
fun openInBrowser(address: Uri): Uri {
    val connection = URL(address.toString()).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    try {
        check(connection.responseCode == 302) { "no redirect: HTTP ${connection.responseCode}" }
        return Uri.parse(connection.getHeaderField("Location"))
    } finally {
        connection.disconnect()
    }
}

/** Signs in through the app's GitHub flow against the stand-in and returns the session. */
fun signInWithGitHub(context: Context): AccountSession {
    val session = AccountSession(context)
    runBlocking { finishGithubLogin(openInBrowser(session.getUserIdAsync()), session) }
    return session
}
