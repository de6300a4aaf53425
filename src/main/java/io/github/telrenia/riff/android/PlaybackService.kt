package io.github.telrenia.riff.android

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession

import app.artwork.LibraryCallback

import app.ui.MusicLibrary
import app.ui.PlaybackListener
import app.ui.QueueExtender
import app.ui.Track
import app.ui.TrackResolver
import app.ui.AlternateSearchTask
import app.ui.ResolvedStream
import app.ui.YouTubeHlsRetry

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the [ExoPlayer] and the [MediaLibrarySession] and tops up the remote queue
 * in the background.
 */
class PlaybackService : MediaLibraryService() {

    private var librarySession: MediaLibrarySession? = null
    /**
     * Set in onCreate(); reading it earlier throws.
     */
    lateinit var library: MusicLibrary

    /**
     * Scope for queue-extension jobs. [SupervisorJob] so one failed child doesn't
     * tear down the service scope.
     */
    @JvmField val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** In-flight queue-extension job; only one runs at a time. */
    @JvmField var extensionJob: Job? = null

    /** Set by [extendQueue] when asked to wait for the extension job. */
    @JvmField var advanceAfterExtension = false

    /** Generation of the remote queue, handed to each extension job. */
    @JvmField var queueGeneration = 0L

    /** Seed track handed to each extension job, or null. */
    @JvmField var radioSeed: Track? = null

    /** Mix seed, fixed when the service is created. */
    @JvmField val mixSeed = System.currentTimeMillis()

    /** Track ids for which a fallback was attempted. */
    @JvmField val fallbackAttempts = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    override fun onCreate() {
        super.onCreate()
        // Cleared again in onDestroy().
        current = java.lang.ref.WeakReference(this)
        library = MusicLibrary(this)

        // This User-Agent is sent on every HTTP request unless the request sets its own.
        val httpDataSourceFactory = OkHttpDataSource.Factory(TrackResolver.httpClient)
            .setDefaultRequestProperties(
                mapOf(
                    "User-Agent" to
                        "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 Chrome/131.0.0.0 Mobile Safari/537.36"
                )
            )
        // Non-HTTP URIs such as files and content URIs are handled by the default sources.
        val defaultDataSourceFactory = DefaultDataSource.Factory(this, httpDataSourceFactory)

        // `riffstream://` URIs are resolved to the actual stream URL just before loading.
        val dataSourceFactory = ResolvingDataSource.Factory(
            DataSource.Factory { defaultDataSourceFactory.createDataSource() }
        ) { spec ->
            val uri = spec.uri
            if (uri.scheme == "riffstream") {
                val url = requireNotNull(uri.getQueryParameter("url"))
                val resolved = TrackResolver.resolvePlayback(
                    this,
                    url,
                    uri.getQueryParameter("hls") == "true",
                    uri.getQueryParameter("title") ?: "",
                    uri.getQueryParameter("artist") ?: "",
                    uri.getQueryParameter("source") ?: "",
                )
                // Resolution details are logged only for progressive mode.
                if (uri.getQueryParameter("mode") == "progressive") {
                    Log.i(
                        "RiffStream",
                        "resolved client=${resolved.client} mime=${resolved.mimeType} bitrate=${resolved.bitrate}" +
                            " clen=${resolved.contentLength} itag=${resolved.itag}" +
                            " signedRange=${resolved.signedRange} host=${Uri.parse(resolved.url).host}",
                    )
                }
                // The cache key is the track's own URL rather than the resolved URL, so the cache
                // doesn't follow changing stream URLs.
                spec.buildUpon()
                    .setUri(Uri.parse(resolved.url))
                    .setKey(url)
                    .build()
            } else {
                // Other schemes load unchanged.
                spec
            }
        }

        // Min buffer 12 s, max 45 s, 250 ms buffered to start and 1 s to resume after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(12_000, 45_000, 250, 1_000)
            .build()

        val player = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory()))
            .build()
        // `true` lets the player manage audio focus itself.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true,
        )
        // Pauses when audio output becomes noisy, for example when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true)

        player.addListener(PlaybackListener(player, this))

        librarySession = MediaLibrarySession.Builder(this, player, LibraryCallback(this))
            .apply {
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                setSessionActivity(
                    PendingIntent.getActivity(
                        this@PlaybackService, 0,
                        Intent(this@PlaybackService, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            .build()
    }

    /**
     * Null before onCreate() or after onDestroy(), which rejects the controller.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? =
        librarySession

    /**
     * Tops up the remote queue in the background, seeded with the tracks already in
     * the queue. Only runs while a `riffstream://` item is current and no extension
     * job is active. [waitForExtension] sets [advanceAfterExtension].
     */
    fun extendQueue(waitForExtension: Boolean = false) {
        val session = librarySession ?: return
        val player = session.player
        if (player.currentMediaItem
                ?.localConfiguration?.uri?.scheme != "riffstream"
        ) return
        // The flag is set before the active-job check, so a caller asking to wait still registers
        // when a job is already running.
        if (waitForExtension) advanceAfterExtension = true
        if (extensionJob?.isActive == true) return

        // Captured now, so the job works with the queue state from when it was requested rather
        // than later changes.
        val generation = queueGeneration
        val radioSeed = this.radioSeed
        val queueIndex = player.currentMediaItemIndex
        val catalog = library.getTracksById()
        val seedTracks = (0 until player.mediaItemCount).mapNotNull { queueItemIndex ->
            val queueItem = player.getMediaItemAt(queueItemIndex)
            catalog[queueItem.mediaId] ?: queueItem.toTrack()
        }
        extensionJob = serviceScope.launch {
            QueueExtender.append(
                service = this@PlaybackService, player = player, seeds = seedTracks,
                mixSeed = radioSeed,
                queueIndex = queueIndex, queueGeneration = generation,
            )
        }
    }

    /** A browsable, non-playable folder item. */
    fun folder(id: String, title: String): MediaItem =
        MediaItem.Builder()
            .setMediaId(id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setIsBrowsable(true)
                    .setIsPlayable(false)
                    .setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED)
                    .build()
            )
            .build()

    override fun onDestroy() {
        // Only clears the reference if a newer service instance hasn't already replaced it.
        if (current.get() === this) current.clear()
        // Cancels every extension job still running in the scope.
        serviceScope.coroutineContext[Job]?.cancel()
        // Releasing the session doesn't release its player, so the player is released here first.
        librarySession?.run {
            val p = player
            p.release()
            release()
        }
        librarySession = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        var current = java.lang.ref.WeakReference<PlaybackService>(null)

        /** Rebuilds a minimal [Track] from a `riffstream://` queue item. */
        private fun MediaItem.toTrack(): Track? {
            val uri = localConfiguration?.uri?.takeIf { it.scheme == "riffstream" } ?: return null
            return Track(
                id = mediaId,
                uri = uri.getQueryParameter("url").orEmpty(),
                title = mediaMetadata.title?.toString().orEmpty(),
                artist = mediaMetadata.artist?.toString().orEmpty(),
                source = uri.getQueryParameter("source").orEmpty(),
            )
        }
    }

    /** The HLS stream of a YouTube video, for a retry after its progressive stream failed; null on failure. */
    suspend fun youtubeHlsStreamForRetry(youtubeId: String): ResolvedStream? =
        withContext(Dispatchers.IO, YouTubeHlsRetry(this, youtubeId, null) as suspend CoroutineScope.() -> ResolvedStream?)

    /** The best match for [mediaItem]'s title and artist, for a retry after HLS failed too; null if none. */
    suspend fun alternateTrackForRetry(hint: String, mediaItem: MediaItem): Track? =
        withContext(Dispatchers.IO, AlternateSearchTask(null, this, hint, mediaItem) as suspend CoroutineScope.() -> Track?)

    /** Tracks whose "title artist" contains [query]; all of them when [query] is blank. */
    fun search(query: String): List<Track> =
        library.getTracks().filter { query.isBlank() || "${it.title} ${it.artist}".contains(query, true) }
}
