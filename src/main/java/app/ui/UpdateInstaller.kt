/*
 * Checks a release host for a newer version, downloads its APK with SHA-256 verification and
 * progress reports, and installs it through a PackageInstaller session. The expected order is
 * checkForUpdate, then downloadApk with an Available result's fields, then install; the first two
 * block and share one lazily built OkHttp client. When the install permission is missing, the APK
 * path waits in shared preferences until resumeInstall picks it up. Install outcomes arrive as
 * broadcasts at StatusReceiver.
 */
package app.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.io.File
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Update check, APK download and hand-over to Android's package installer. The update host's
 * address comes from the settings file assets/update.json ({"url": ...}) that ships in the APK.
 */
object UpdateInstaller {
    /**
     * Compared with the host's version; only a strictly greater one counts as an update.
     */
    private const val CURRENT_VERSION = "0.7.91"
    private const val PREFS = "riff-update"
    private const val ACTION_STATUS = "io.github.telrenia.riff.android.UPDATE_STATUS"

    /**
     * Guards against a second registration; the receiver goes on the application context, so it
     * stays registered for the life of the process.
     */
    private var receiverRegistered = false

    @JvmField
    val downloadClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    /**
     * Trailing slashes are trimmed so "$host/api/..." gets a single slash. A missing file or bad
     * JSON throws on first use, and a failed lazy initializer is not cached, so the next access
     * tries again.
     */
    private val host: String by lazy {
        val stream = UpdateInstaller::class.java.classLoader!!.getResourceAsStream("assets/update.json")
            ?: error("Нет настроек сервера обновлений")
        JSONObject(stream.bufferedReader().use { it.readText() }).getString("url").trimEnd('/')
    }

    /** Blocking. Asks the host for its newest release and compares it with this version. */
    @JvmStatic
    fun checkForUpdate(): UpdateResult = try {
        val request = Request.Builder().url("$host/api/riff/latest").header("Accept", "application/json").build()
        // Any failure here, including a non-2xx status, a missing JSON field or a missing host
        // file, ends as Unavailable with the exception's message.
        downloadClient.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("Сервер обновлений ответил HTTP ${response.code}")
            val latest = JSONObject(response.body!!.string())
            val version = latest.getString("version")
            // E.g. host "0.8.0" against 0.7.91 differs first at the second part, 8 against 7, so
            // the result is Available.
            if (compareVersions(version, CURRENT_VERSION) > 0) {
                Available(version, latest.getString("apkUrl"), latest.getString("sha256"))
            } else {
                UpToDate
            }
        }
    } catch (error: Exception) {
        Unavailable(error.message ?: "Не удалось проверить обновления")
    }

    /** Compares dotted versions number by number, so 0.7.100 is newer than 0.7.91. */
    private fun compareVersions(a: String, b: String): Int {
        // Parts that are not plain integers count as 0 and a shorter version is padded with zeros,
        // so 1.0 equals 1.0.0 and 0.8-beta reads as 0.0.
        val left = a.split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * Blocking. Downloads the APK into the cache, reporting (downloaded, total) bytes; total is -1
     * when the host does not say. A file whose SHA-256 differs from [sha256] is deleted and fails.
     */
    @JvmStatic
    fun downloadApk(context: Context, version: String, apkUrl: String, sha256: String, onProgress: (Long, Long) -> Unit): File {
        if (!apkUrl.startsWith("https://")) error("Обновление доступно только по HTTPS")
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        // Named per version in the app cache; an earlier file with the same name is overwritten.
        val apk = File(dir, "riff-$version.apk")
        val digest = MessageDigest.getInstance("SHA-256")
        downloadClient.value.newCall(Request.Builder().url(apkUrl).build()).execute().use { response ->
            if (!response.isSuccessful) error("Не удалось скачать обновление (HTTP ${response.code})")
            val body = response.body!!
            val total = body.contentLength()
            var downloaded = 0L
            var reported = 0L
            body.byteStream().use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        digest.update(buffer, 0, read)
                        downloaded += read
                        // Reports at most every 256 KiB, and always at the end.
                        if (downloaded - reported >= 256 * 1024) {
                            // With 64 KiB reads, this fires after about every four full buffers;
                            // shorter reads only delay it until 256 KiB have piled up since the
                            // last report.
                            reported = downloaded
                            onProgress(downloaded, total)
                        }
                    }
                }
            }
            // Final report with the full count; it repeats the last in-loop report when nothing
            // arrived after it.
            onProgress(downloaded, total)
        }
        // Lowercase hex, two digits per byte, 64 characters in all; the expected value is trimmed
        // and compared ignoring case.
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        if (!actual.equals(sha256.trim(), ignoreCase = true)) {
            apk.delete()
            error("Файл обновления повреждён: контрольная сумма не совпала")
        }
        return apk
    }

    /**
     * Hands the APK to the package installer. Without the right to install apps, the system
     * screen for it opens first, and [resumeInstall] continues when the user comes back.
     */
    @JvmStatic
    fun install(activity: Activity, apk: File) {
        if (!activity.packageManager.canRequestPackageInstalls()) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("pending_apk", apk.path).apply()
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)),
            )
            return
        }
        // Clears any earlier pending entry so a later resumeInstall does not install it again.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("pending_apk").apply()
        val app = activity.applicationContext
        val installer = app.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("riff.apk", 0, apk.length()).use { output ->
                apk.inputStream().use { it.copyTo(output) }
                session.fsync(output)
            }
            if (!receiverRegistered) {
                ContextCompat.registerReceiver(app, StatusReceiver, IntentFilter(ACTION_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED)
                receiverRegistered = true
            }
            // The session id as request code gives each session its own PendingIntent; it must be
            // mutable because the installer adds its status extras to the intent.
            val status = PendingIntent.getBroadcast(
                app,
                sessionId,
                Intent(ACTION_STATUS).setPackage(app.packageName),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // Returns at once; the outcome arrives later at StatusReceiver.
            session.commit(status.intentSender)
        }
    }

    /** Continues an install that waited for the right to install apps. */
    @JvmStatic
    fun resumeInstall(activity: Activity) {
        // Nothing pending means nothing to do. A vanished file clears the entry; if permission is
        // still missing, the entry stays for a later call.
        val path = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("pending_apk", null) ?: return
        val apk = File(path)
        if (!apk.isFile) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("pending_apk").apply()
            return
        }
        if (activity.packageManager.canRequestPackageInstalls()) install(activity, apk)
    }

    /** Shows the system's confirmation when the installer asks the user. */
    private object StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing status reads as failure; only the user-action case is handled, and every
            // other outcome is ignored.
            if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) ==
                PackageInstaller.STATUS_PENDING_USER_ACTION
            ) {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                // The receiver's context is not an activity, so the confirmation screen needs its
                // own task.
                context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
