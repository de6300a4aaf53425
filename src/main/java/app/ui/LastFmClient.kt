/*
 * Connects a user's Last.fm account and reports playback to it through LastFmPostRequest, and
 * separately fetches similar tracks over HTTP. authorize opens a browser for approval and polls
 * until a session key arrives. It stores that key with the username in shared preferences.
 * sendNowPlaying and scrobble read the key and go through callApi, which retries each request on
 * the IO dispatcher. getSimilarTracks sits in the companion and needs no instance or session.
 * Without a prior successful authorize, both reporting calls return silently.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class LastFmClient(private val context: Context) {
    @JvmField val prefs = context.getSharedPreferences("riff-lastfm-v1", Context.MODE_PRIVATE)

    /**
     * Defaults to true when the flag was never written; a successful authorize also sets it to
     * true.
     */
    val isEnabled: Boolean get() = prefs.getBoolean("enabled", true)
    val username: String? get() = prefs.getString("username", null)

    /**
     * Returns the username once a session call reports success with a nonblank key. Throws if the
     * start response lacks success or a token, or has an auth URL outside the Last.fm site, or if
     * no session arrives while polling.
     */
    suspend fun authorize(): String {
        val start = withContext(Dispatchers.IO) { callLastFmApi("token", JSONObject()) }
        if (!start.optBoolean("success") || start.optString("token").isBlank() || !start.optString("authUrl").startsWith("https://www.last.fm/")) {
            throw IllegalStateException(start.optString("error").ifBlank { "Не удалось начать подключение Last.fm" })
        }
        val token = start.getString("token")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(start.getString("authUrl"))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // 48 polls spaced 2500 ms apart give the user about two minutes to approve in the browser
        // before giving up.
        repeat(48) {
            // Non-blocking polling in coroutine
            delay(2500)
            // Cancellation is rethrown so that cancelling the coroutine stops polling; any other
            // failure only skips this poll, not the whole wait.
            val session = try {
                withContext(Dispatchers.IO) { callLastFmApi("session", JSONObject().put("token", token)) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                return@repeat
            }
            if (session.optBoolean("success") && session.optString("sessionKey").isNotBlank()) {
                val name = session.optString("username")
                // The stored session key is what sendNowPlaying and scrobble check before sending
                // anything.
                prefs.edit().putString("session", session.getString("sessionKey")).putString("username", name).putBoolean("enabled", true).apply()
                return name
            }
        }
        error("Не дождался подтверждения Last.fm. Вернись в Riff после разрешения в браузере.")
    }

    suspend fun sendNowPlaying(track: Track, durationMs: Long) {
        // With no stored session the call is skipped without error.
        val sessionKey = prefs.getString("session", null) ?: return
        val body = JSONObject().put("sk", sessionKey).put("artist", track.artist).put("track", track.title)
            .put("duration", maxOf(durationMs / 1000, track.duration.toLong()))
        // The response is not checked here, unlike in scrobble.
        callApi("now-playing", body)
    }

    suspend fun scrobble(track: Track, durationMs: Long, timestamp: Long) {
        val sessionKey = prefs.getString("session", null) ?: return
        val body = JSONObject().put("sk", sessionKey).put("artist", track.artist).put("track", track.title)
            .put("timestamp", timestamp).put("duration", maxOf(durationMs / 1000, track.duration.toLong()))
        val response = callApi("scrobble", body)
        if (!response.optBoolean("success")) error(response.optString("error").ifBlank { "Last.fm не принял скроббл" })
    }

    /**
     * Makes up to three attempts, waiting 350 ms after the first failure and 700 ms after the
     * second; if the third attempt also fails, its error is thrown. Cancellation passes straight
     * through.
     */
    suspend fun callApi(action: String, body: JSONObject): JSONObject {
        var lastError: Throwable? = null
        repeat(3) { attempt ->
            try {
                return withContext(Dispatchers.IO) { callLastFmApi(action, body) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                lastError = error
                if (attempt < 2) delay(350L * (attempt + 1))
            }
        }
        throw lastError ?: IllegalStateException("Last.fm запрос не выполнен")
    }

    private fun callLastFmApi(action: String, body: JSONObject): JSONObject = LastFmPostRequest(action, body).send()

    companion object {
        private const val ENDPOINT = "https://lastfm-proxy.example/api/lastfm/similar"
        @JvmField val executor = Executors.newFixedThreadPool(2)
        @JvmField val cache = ConcurrentHashMap<String, List<LastFmSimilarTrack>>()
        @JvmField val inFlight = ConcurrentHashMap.newKeySet<String>()

        @JvmStatic
        fun getSimilarTracks(track: Track, limit: Int): List<LastFmSimilarTrack> = runCatching {
            val connection = (URL(ENDPOINT).openConnection() as HttpURLConnection).apply {
                connectTimeout = 1500
                readTimeout = 2500
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                setRequestProperty("Accept", "application/json")
            }
            try {
                val requestBody = JSONObject().put("artist", track.artist).put("track", track.title).toString()
                connection.outputStream.use { it.write(requestBody.toByteArray(Charsets.UTF_8)) }
                if (connection.responseCode !in 200..299) {
                    return@runCatching emptyList()
                }
                val body = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { it.readText() }
                val array = JSONObject(body).optJSONArray("tracks") ?: return@runCatching emptyList()
                buildList {
                    // The limit caps indexes scanned, not entries kept: with limit 5 and one blank
                    // title among the first five, four tracks come back.
                    for (index in 0 until minOf(array.length(), limit)) {
                        val item = array.optJSONObject(index) ?: continue
                        val artist = item.optString("artist").trim()
                        val title = item.optString("title").trim()
                        // org.json's optDouble gives NaN when "match" is missing or not numeric.
                        if (artist.isNotBlank() && title.isNotBlank()) add(LastFmSimilarTrack(artist, title, item.optDouble("match").toFloat()))
                    }
                }
            } finally {
                // Also runs on the early empty returns and when an exception is thrown.
                connection.disconnect()
            }
        }.getOrDefault(emptyList())
    }
}
