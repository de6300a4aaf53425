/*
 * Sends a JSON body by POST to an endpoint path on a gateway and returns the parsed JSON reply. A
 * non-2xx status throws IllegalStateException naming the code. The connection is disconnected on
 * every path.
 */
package app.ui

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class LastFmPostRequest(
    private val endpoint: String,
    private val body: JSONObject
) {
    fun send(): JSONObject {
        // The endpoint string goes into the URL path as given, with no encoding.
        val connection = (URL("https://lastfm-gateway.example/api/lastfm/$endpoint").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 5_000
            readTimeout = 7_000
            doOutput = true
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            setRequestProperty("Accept", "application/json")
        }
        return try {
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            // Error responses still carry a body worth reading
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            // Yields an empty string when the stream is null. For a 2xx reply this makes
            // JSONObject("") throw JSONException.
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            if (status !in 200..299) {
                // The error body read above is dropped here. The message carries only the status,
                // for example HTTP 502.
                error("Last.fm шлюз ответил HTTP $status")
            }
            JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }
}
