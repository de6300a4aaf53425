/*
 * Keeps the signed-in account session: the session JSON from the auth server is encrypted with an
 * AES-GCM key held in the Android Keystore, stored in private SharedPreferences and cached in
 * memory once decrypted. getAccessToken loads that session. When it is within a minute of expiry,
 * it refreshes it through sendRestRequest and stores the result with saveSession. The profile
 * readers take names, providers and dates from the same cached session, without network.
 * callSyncApi and sendSyncRequest send bearer-authenticated JSON calls to the sync service. Any
 * preference change clears the cache, so the next loadSession decrypts again.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AccountSession(val context: Context) {
    /**
     * The session blob, login keys, device id and remote target all live in this one private
     * preferences file, so every write to it, including this class's own, fires cacheReset.
     */
    @JvmField val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // sessionLock — обновление токена, cacheLock — кэш расшифрованной сессии.
    private val sessionLock = Any()
    @JvmField val cacheLock = Any()

    /**
     * Null before the first load, or when the stored blob is missing or unreadable; sessionReady
     * tells these cases apart.
     */
    @Volatile
    @JvmField var cachedSession: JSONObject? = null

    /**
     * Set true once a load has run, even if that load produced null, so a missing session is not
     * read again on every call.
     */
    @Volatile
    @JvmField var sessionReady = false

    @JvmField val url: String

    val publishableKey: String

    init {
        // Reads the asset on the calling thread during construction; a missing file, or a missing
        // url or publishableKey entry, throws and the object is never built.
        val props = context.assets.open("supabase.json").bufferedReader().use {
            JSONObject(it.readText())
        }
        url = props.getString("url")
        publishableKey = props.getString("publishableKey")
    }

    // This install's device id for the device API: made once and kept in prefs.
    private val deviceId by lazy {
        // Storing a new id goes through prefs, so the first call also fires cacheReset.
        prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
    }

    // Любое изменение настроек сбрасывает кэш сессии. Kept in a field: SharedPreferences holds
    // its listeners only weakly.
    private val cacheReset = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        synchronized(cacheLock) {
            cachedSession = null
            sessionReady = false
        }
    }

    /**
     * Must stay after cacheReset, because Kotlin runs initializers in file order and an earlier
     * init block would see the listener still null.
     */
    init {
        prefs.registerOnSharedPreferenceChangeListener(cacheReset)
    }

    fun getRedirectUrl(): String = deviceId

    fun getSiteUrl(): String = getRedirectUrl()

    suspend fun fetchAccessToken(): String = withContext(Dispatchers.IO) {
        getAccessToken()
    }

    suspend fun fetchRedirectUrl(): String = withContext(Dispatchers.IO) {
        getRedirectUrl()
    }

    /**
     * Empty string when nothing has been stored.
     */
    fun getRemoteTarget(): String = prefs.getString("remote_target", "") ?: ""

    /**
     * commit() writes synchronously before returning; the stored session itself is kept and only
     * the login-flow keys are removed.
     */
    fun clearLoginPrefs() {
        prefs.edit()
            .remove("link_user")
            .remove("verifier")
            .remove("nonce")
            .remove("login_time")
            .commit()
    }

    /**
     * Does blocking network I/O when a refresh is due, so it belongs off the main thread;
     * fetchAccessToken runs it on Dispatchers.IO. sessionLock makes concurrent callers wait, so
     * only one refresh request is in flight at a time.
     */
    fun getAccessToken(): String =
        synchronized(sessionLock) {
            // With no stored session, error throws IllegalStateException carrying the sign-in
            // prompt.
            var session = loadSession()
                ?: error("Сначала войдите в аккаунт Riff")
            // Refreshes when fewer than 60 seconds remain: with expires_at 1000 and a clock of 950
            // s, 950 + 60 = 1010 > 1000, so it refreshes. A missing expires_at reads as 0 and
            // always triggers a refresh.
            if (session.optLong("expires_at") < System.currentTimeMillis() / 1000 + 60) {
                val body = JSONObject().put("refresh_token", session.getString("refresh_token"))
                session = JSONObject(
                    sendRestRequest(
                        "/auth/v1/token?grant_type=refresh_token",
                        "POST",
                        body,
                    ),
                )
                // The refresh reply gives a relative expires_in, which is turned into an absolute
                // epoch-second expires_at so the check above can use it next time.
                session.put(
                    "expires_at",
                    System.currentTimeMillis() / 1000 + session.getLong("expires_in"),
                )
                // Also persists the new refresh token; without this, the next refresh would send
                // the old token still in prefs.
                saveSession(session)
            }
            session.getString("access_token")
        }

    fun getUserId(): String? {
        val session = loadSession() ?: return null
        val user = session.optJSONObject("user") ?: return null
        return user.optString("id").takeIf { it.isNotBlank() }
    }

    fun getDisplayName(): String? {
        val session = loadSession() ?: return null
        val user = session.optJSONObject("user") ?: return null
        val metadata = user.optJSONObject("user_metadata")
        // Falls back from full_name to user_name, then email, then id, and returns null only if
        // all of them are blank.
        return metadata?.optString("full_name")?.takeIf { it.isNotBlank() }
            ?: metadata?.optString("user_name")?.takeIf { it.isNotBlank() }
            ?: user.optString("email").takeIf { it.isNotBlank() }
            ?: user.optString("id").takeIf { it.isNotBlank() }
    }

    fun getUserProfile(): AccountProfile? {
        val session = loadSession() ?: return null
        val user = session.optJSONObject("user") ?: return null
        val metadata = user.optJSONObject("user_metadata") ?: JSONObject()
        val appMetadata = user.optJSONObject("app_metadata") ?: JSONObject()
        val authProvider = metadata.optString("auth_provider").takeIf { it.isNotBlank() }

        // The linked set keeps first-seen order and drops duplicates, so its first entry can act
        // as the main-provider fallback below.
        val providersSet = linkedSetOf<String>()

        appMetadata.optJSONArray("providers")?.let {
            for (i in 0 until it.length()) {
                val providerRaw = it.optString(i).takeIf { it.isNotBlank() }
                val provider = when {
                    providerRaw == null -> null
                    // For a Telegram sign-in, an "email" entry in the app_metadata providers is
                    // dropped, so providers ["email","telegram"] yield only "telegram" here.
                    // Identity entries below are added unfiltered.
                    authProvider == "telegram" && providerRaw == "email" -> null
                    else -> providerRaw
                }
                if (provider != null) providersSet.add(provider)
            }
        }

        val identities = user.optJSONArray("identities")
        if (identities != null) {
            for (i in 0 until identities.length()) {
                val provider = identities.optJSONObject(i)?.optString("provider")
                if (!provider.isNullOrBlank()) providersSet.add(provider)
            }
        }

        if (!authProvider.isNullOrBlank()) {
            providersSet.add(authProvider)
        }

        // Priority is auth_provider from user_metadata, then the app_metadata provider, then the
        // first collected provider, and otherwise an empty string.
        val mainProvider = authProvider
            ?: appMetadata.optString("provider").takeIf { it.isNotBlank() }
            ?: providersSet.firstOrNull()
            ?: ""

        // The text "null" is excluded because org.json's optString returns it for a JSON null
        // value.
        val dateRaw = user.optString("created_at").takeIf { it.isNotBlank() && it != "null" }
        val registeredAt = if (dateRaw != null) {
            // Formats an ISO-8601 instant as the day, the full Russian month name and the year; if
            // parsing fails, the raw text is shown instead.
            runCatching {
                val instant = Instant.parse(dateRaw)
                SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(Date.from(instant))
            }.getOrDefault(dateRaw)
        } else {
            null
        }

        // The first non-blank value wins; if all are blank, a fixed Russian label is used.
        val displayName = listOf(
            metadata.optString("full_name"),
            metadata.optString("name"),
            metadata.optString("user_name"),
            user.optString("email"),
        ).firstOrNull { it.isNotBlank() } ?: "Аккаунт Riff"

        // user_name only counts as a handle when the main provider is github; otherwise username
        // can stay null.
        val username = listOf(
            metadata.optString("username"),
            metadata.optString("preferred_username"),
        ).firstOrNull { it.isNotBlank() }
            ?: metadata.optString("user_name").takeIf { mainProvider == "github" && it.isNotBlank() }

        val avatarRaw = metadata.optString("avatar_url")
        // Only https avatar URLs are passed on; anything else becomes null.
        val avatar = avatarRaw.takeIf {
            it.startsWith("https://")
        }

        // Provider names go through formatProviderName, so "github" is shown as "GitHub".
        return AccountProfile(
            displayName,
            username,
            avatar,
            registeredAt,
            formatProviderName(mainProvider),
            ArrayList(providersSet.map { formatProviderName(it) }),
        )
    }

    /**
     * Запрос к Sync API с access-токеном текущей сессии; ответ разбирается как JSON.
     */
    fun callSyncApi(
        path: String,
        method: String = "GET",
        body: JSONObject? = null,
    ): JSONObject {
        // Drops the last path segment of SYNC_API_URL, so paths here resolve against its parent,
        // whereas sendSyncRequest appends to the full URL.
        val base = SYNC_API_URL.substringBeforeLast("/")
        val connection = URL("$base$path").openConnection() as HttpURLConnection
        try {
            connection.apply {
                connectTimeout = 5_000
                readTimeout = 7_000
                requestMethod = method
                // getAccessToken may first run a blocking refresh while the connection is being
                // set up.
                setRequestProperty("Authorization", "Bearer ${getAccessToken()}")
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept", "application/json")
                if (body != null) {
                    doOutput = true
                    outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                }
            }
            val code = connection.responseCode
            // errorStream can be null when there is no body, which leaves text empty.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) {
                // An "error" field in a JSON error body becomes the message; empty or non-JSON
                // bodies fall back to the generic text with the status code.
                val serverError = runCatching { JSONObject(text).optString("error") }.getOrNull()
                error(serverError?.takeIf(String::isNotBlank) ?: "Ошибка синхронизации устройств (HTTP $code)")
            }
            // A 2xx reply that is not a JSON object throws JSONException here.
            return JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Запрос к Sync API с явно переданным токеном; возвращает тело ответа.
     */
    fun sendSyncRequest(
        path: String,
        method: String = "GET",
        body: JSONObject? = null,
        accessToken: String,
    ): String {
        // The caller supplies the token, so no refresh happens here; the raw body is returned
        // unparsed, and non-2xx replies throw with only the status code.
        val connection = URL(SYNC_API_URL + path).openConnection() as HttpURLConnection
        try {
            connection.apply {
                connectTimeout = 8_000
                readTimeout = 12_000
                requestMethod = method
                setRequestProperty("Authorization", "Bearer $accessToken")
                setRequestProperty("Content-Type", "application/json")
                if (body != null) {
                    doOutput = true
                    outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) {
                error("Ошибка Oracle-синхронизации (HTTP $code)")
            }
            return text
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Each call encrypts with a fresh IV chosen by the cipher and stores "iv.ciphertext", both
     * parts URL-safe Base64 with no padding or line breaks; loadSession splits on the dot to
     * reverse this.
     */
    fun saveSession(session: JSONObject) {
        val cipher = Cipher.getInstance(SESSION_TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, getSessionKey())
        }
        val encrypted = cipher.doFinal(session.toString().toByteArray(Charsets.UTF_8))
        prefs.edit()
            .putString(
                KEY_SESSION,
                Base64.encodeToString(cipher.iv, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + "." +
                    Base64.encodeToString(encrypted, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
            )
            .apply()

        // The cache gets a copy rebuilt from the text form, so later changes to the caller's
        // object do not alter the cached session.
        synchronized(cacheLock) {
            cachedSession = JSONObject(session.toString())
            sessionReady = true
        }
    }

    fun loadSession(): JSONObject? {
        // Lock-free fast path once loaded; a null cache falls through to the locked branch.
        if (sessionReady) {
            cachedSession?.let { return it }
        }
        return synchronized(cacheLock) {
            // Checked again under the lock, because another thread may have finished loading in
            // between.
            if (sessionReady) {
                cachedSession
            } else {
                // Any failure (no dot separator, bad Base64, a replaced Keystore key or a GCM tag
                // mismatch) yields null rather than an exception.
                cachedSession = runCatching {
                    val encrypted = prefs.getString(KEY_SESSION, null) ?: return@runCatching null
                    val parts = encrypted.split('.')
                    val cipher = Cipher.getInstance(SESSION_TRANSFORMATION).apply {
                        // The 128-bit tag length must match what encryption produced with the same
                        // key.
                        init(
                            Cipher.DECRYPT_MODE,
                            getSessionKey(),
                            GCMParameterSpec(128, Base64.decode(parts[0], Base64.URL_SAFE)),
                        )
                    }
                    JSONObject(String(cipher.doFinal(Base64.decode(parts[1], Base64.URL_SAFE)), Charsets.UTF_8))
                }.getOrNull()
                // Marked ready even after a failure, so a bad blob is not decrypted again until
                // prefs change or saveSession stores a new session.
                sessionReady = true
                cachedSession
            }
        }
    }

    /**
     * Calls the server named in the config asset. The publishable key goes in the apikey header on
     * every call; the bearer token is sent only when one is given.
     */
    fun sendRestRequest(
        path: String,
        method: String = "GET",
        body: JSONObject? = null,
        accessToken: String? = null,
    ): String {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        try {
            connection.apply {
                connectTimeout = 15_000
                readTimeout = 20_000
                requestMethod = method
                setRequestProperty("apikey", publishableKey)
                setRequestProperty("Content-Type", "application/json")
                if (accessToken != null) {
                    setRequestProperty("Authorization", "Bearer $accessToken")
                }
                if (body != null) {
                    doOutput = true
                    outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) {
                val message = runCatching {
                    val json = JSONObject(text)
                    // Takes the first non-blank of these fields in this order, skipping the
                    // literal "null"; a non-JSON body gives null.
                    listOf("msg", "error_description", "message", "error", "error_code")
                        .asSequence()
                        .map { json.optString(it).trim() }
                        .firstOrNull { it.isNotBlank() && it != "null" }
                }.getOrNull()

                // For example, a 404 on a /rest/ path with no readable message gives the setup
                // hint. A 401 whose body has a msg still shows that msg, because the message case
                // is checked first.
                val friendly = when {
                    !message.isNullOrBlank() ->
                        "$message (HTTP $code)"

                    path.startsWith("/rest/") && code == 404 ->
                        "База синхронизации ещё не настроена. Выполните SQL из инструкции."

                    code == 401 ->
                        "Сессия истекла. Войдите через GitHub заново."

                    else ->
                        "Ошибка сервера ($code). ${path.substringBefore('?')}"
                }
                error(friendly)
            }
            return text
        } finally {
            connection.disconnect()
        }
    }

    /**
     * The method default depends on body: a null body means GET and any body means POST, unless
     * the caller passes a method.
     */
    fun requestWithDefaults(
        path: String,
        body: JSONObject? = null,
        accessToken: String? = null,
        method: String = if (body == null) "GET" else "POST",
    ): String = sendRestRequest(path, method, body, accessToken)

    /** The GitHub sign-in address (PKCE), made off the main thread. */
    suspend fun getUserIdAsync(): Uri =
        withContext(Dispatchers.IO, GitHubAuthUrlLambda(this, null) as suspend CoroutineScope.() -> Uri)

    /** The address that links GitHub to the signed-in account. */
    suspend fun getAccessTokenAsync(): Uri = withContext(Dispatchers.IO) { gitHubLinkJob(this@AccountSession) }

    suspend fun sendDeviceCommand(action: String, deviceId: String) =
        coroutineScope { DeviceCommandSender(this@AccountSession, action, deviceId).invoke(this) }

    fun deviceName(): String = getRemoteTarget()

    fun accountLabel(): String? = getDisplayName()

    fun currentSession(): JSONObject? = loadSession()

    /**
     * Loads the Keystore on every call and reuses the key under KEY_ALIAS; a new AES key is made
     * only when none exists, and it cannot read blobs written under an earlier key.
     */
    private fun getSessionKey(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build(),
        )
        return keyGenerator.generateKey()
    }

    companion object {
        /** One lock shared by sign-in, sign-out, profile refresh, sync and device calls. */
        @JvmField
        val json = Mutex()

        @JvmStatic
        @JvmOverloads
        fun requestWithDefaults(
            client: AccountSession,
            path: String,
            body: JSONObject? = null,
            accessToken: String? = null,
            method: String = if (body == null) "GET" else "POST",
        ): String = client.requestWithDefaults(path, body, accessToken, method)

        const val PREF_NAME = "riff-cloud"
        const val KEY_SESSION = "session"
        const val KEY_ALIAS = "riff-session"
        const val KEY_STORE = "AndroidKeyStore"
        const val SESSION_TRANSFORMATION = "AES/GCM/NoPadding"
        const val SYNC_API_URL = "https://sync.example/api/riff/sync"

        /**
         * Known providers are matched case-insensitively; any other name only has its first letter
         * upper-cased, so "google" becomes "Google" and "Apple" stays as is.
         */
        fun formatProviderName(raw: String): String = when (raw.lowercase()) {
            "telegram" -> "Telegram"
            "github" -> "GitHub"
            "email" -> "Email"
            "phone" -> "Телефон"
            else -> raw.replaceFirstChar { char ->
                if (char.isLowerCase()) {
                    char.titlecase(Locale.getDefault())
                } else {
                    char.toString()
                }
            }
        }
    }
}
