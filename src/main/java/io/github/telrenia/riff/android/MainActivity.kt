/*
 * Hosts the music player screen. On create it schedules a weekly background chart job. It reads
 * links and data URIs from incoming intents, and it keeps a Media3 MediaController connected to
 * PlaybackService only between onStart and onStop. Content keeps all screen state in remembered
 * Compose states, starts keyed effects that load data, sync the account, poll remote commands and
 * follow playback, scrobbling and lyrics, and passes values and callback objects into one
 * MusicScreen call. The companion functions take those same state holders as parameters and
 * convert player items into Track values, mirror the player into state, start playback, handle
 * updates and sync the account.
 */
package io.github.telrenia.riff.android

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.playback.ControllerAction
import app.shared.ControllerCallback
import app.shared.DialogCallback
import app.ui.AccountProfile
import app.ui.LaunchAction
import app.ui.refreshAccount
import app.ui.ActivityAction
import app.ui.AccountSession
import app.ui.LegacyLibraryImportJob
import app.ui.CodeSubmitHandler
import app.ui.CounterAction
import app.ui.CoroutineAction
import app.ui.TrackLoader
import app.ui.DeviceListLoader
import app.ui.LibraryTask
import app.ui.UpdateCheckLambda
import app.ui.UriListHandler
import app.ui.DispatchLambda
import app.ui.FavoriteEntryAction
import app.ui.UriActionCallback
import app.ui.GithubLoginCoroutine
import app.ui.loadDataTask
import app.ui.FilePickerLauncher
import app.ui.ArtworkRepairTask
import app.ui.pollDevice
import app.ui.TrackRowBuilder
import app.ui.LyricsLoader
import app.ui.Lyrics
import app.ui.ImportPlaylistLoader
import app.ui.ImportedPlaylist
import app.ui.NextTrackAction
import app.ui.DispatchTask
import app.ui.PlaybackProgressPoller
import app.ui.MainActivityEffect
import app.ui.RadioSeedHandler
import app.ui.PlayQueueHandler
import app.ui.RateTrackAction
import app.ui.RemoteCommandPoller
import app.ui.RemoteDevice
import app.ui.QueueRefreshTask
import app.ui.AppColors
import app.ui.ComposeScreen
import app.ui.MultiTask
import app.ui.PlaybackStarter
import app.ui.ProgressResetContinuation
import app.ui.PlaybackWatchdogJob
import app.ui.LastFmClient
import app.ui.LaunchCoroutineAction
import app.ui.LaunchChartTrackAction
import app.ui.SettingChangeHandler
import app.ui.SettingsMigration
import app.ui.MusicLibrary
import app.ui.PlayQueueLoader
import app.ui.checkVersion
import app.ui.Track
import app.ui.UpToDate
import app.ui.UpdateResult
import app.ui.Available
import app.ui.ChartSectionContent
import app.ui.ScreenContent2
import app.ui.SetupScreenContent
import app.ui.Unavailable
import app.ui.UpdateInstaller
import app.ui.MultiActionCallback
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * The observable fields below are Compose states, so composables that read their value recompose
 * when an intent arrives or the controller connects or disconnects.
 */
class MainActivity : ComponentActivity() {
    @JvmField val sharedUrl = mutableStateOf<String?>(null)
    /**
     * Holds the data URI of the latest launch or new intent. Content uses it as the key of the
     * login effect, so each new URI restarts that effect.
     */
    @JvmField val dataUri = mutableStateOf<Uri?>(null)
    /**
     * Holds the connected controller, or null before the connection finishes and after onStop.
     * Effects and callbacks in Content are keyed on, or built from, this value.
     */
    @JvmField val controller = mutableStateOf<MediaController?>(null)
    /**
     * Holds the pending connection started in onStart. Its identity lets a late listener tell
     * whether its result still belongs to the current start.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    /**
     * Gives Content a plain read of sharedUrl for MusicScreen. Because it reads the state value
     * inside composition, a new shared link recomposes the screen.
     */
    fun getSharedUrl(): String? = sharedUrl.value

    /**
     * Runs the setup steps in order: scheduling, intent parsing, window colours and then the
     * Compose content. The intent is parsed before setContent, so the first composition already
     * sees the shared link and data URI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Weekly chart refresh, only on a connected network; an already scheduled run is kept.
        val workRequest = PeriodicWorkRequestBuilder<SpotifyWeeklyChartWorker>(7, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "riff-spotify-belarus-weekly-chart",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest,
        )
        // Intents without data leave this state null, and so does a null intent.
        dataUri.value = intent?.data
        parseSharedIntent(intent)

        // Both system bars get the same fixed dark RGB colour (16, 17, 21).
        window.statusBarColor = Color.rgb(16, 17, 21)
        window.navigationBarColor = Color.rgb(16, 17, 21)

        // The content lambda is invoked by hand with the current composer and a changed-mask of 0.
        setContent { ComposeScreen(this, 1).invoke(currentComposer, 0) }
    }

    /**
     * The activity is reused, for example when a login redirect or a share intent reaches a
     * running instance. This method repeats the intent handling from onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return this intent instead of
        // the one that first started the activity.
        setIntent(intent)
        // Assigning a new URI changes the key of the login effect in Content, so that effect
        // restarts for it.
        dataUri.value = intent.data
        parseSharedIntent(intent)
    }

    /**
     * Each return to the foreground gives a pending update install another chance to continue.
     */
    override fun onResume() {
        super.onResume()
        // runCatching swallows any exception thrown by the installer, so a failed resume never
        // stops onResume.
        runCatching { UpdateInstaller.resumeInstall(this) }
    }

    /**
     * Connects to PlaybackService each time the activity becomes visible. onStop releases that
     * connection, so the two calls must stay paired.
     */
    override fun onStart() {
        super.onStart()
        val token = SessionToken(this, ComponentName(this, PlaybackService::class.java))
        // buildAsync returns at once. The controller only becomes usable after the future
        // completes.
        val future = MediaController.Builder(this, token).buildAsync()
        controllerFuture = future
        // The listener runs on the main executor, so the Compose state is written on the main
        // thread.
        future.addListener({
            // A future that onStop has released, or that a newer onStart has replaced, no longer
            // matches controllerFuture. Its result is dropped so it cannot bring back a stale
            // controller.
            if (future === controllerFuture) {
                // A failed or cancelled connection makes get() throw. runCatching turns that into
                // a null controller instead of a crash.
                controller.value = runCatching { future.get() }.getOrNull()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Clears the state before the release, so effects and callbacks keyed on the controller switch
     * to null and stop using a controller that is about to be released.
     */
    override fun onStop() {
        controller.value = null
        // releaseFuture cancels a connection that is still pending, or releases the controller if
        // it has already connected.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        // Setting the field to null makes any listener that fires later fail its identity check in
        // onStart.
        controllerFuture = null
        super.onStop()
    }

    /**
     * Only ACTION_SEND changes sharedUrl. Other actions, including a null intent, keep the
     * previous value.
     */
    private fun parseSharedIntent(intent: Intent?) {
        val action = intent?.action
        if (action == Intent.ACTION_SEND) {
            val input = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
            sharedUrl.value = Regex("https://[^\\s]+").find(input)?.value
        }
    }

    /**
     * Builds every piece of screen state with remember, so the values live as long as this
     * composition and are lost when the activity is recreated. The effects below are keyed on
     * these states, and the callback objects are rebuilt on each recomposition with the current
     * values.
     */
    @Composable
    fun Content() {
        // The MusicLibrary instance holds the persisted settings and tracks. Many effects and
        // callbacks below read from it and write to it.
        val settings = remember { MusicLibrary(this) }
        val cloud = remember { AccountSession(this) }
        val scrobbler = remember { LastFmClient(this) }
        // Both scrobble states start from the client's stored values. After that they change only
        // through the callbacks that receive them.
        val scrobbleUser = remember { mutableStateOf(scrobbler.username) }
        val scrobbleEnabled = remember { mutableStateOf(scrobbler.isEnabled) }
        val listenedMs = remember { mutableLongStateOf(0L) }
        // Holds seconds since the epoch, not milliseconds. For example, 1_700_000_000_123 ms is
        // stored as 1_700_000_000.
        val trackStartedAt = remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
        val scrobbled = remember { mutableStateOf(false) }
        val scrobbleError = remember { mutableStateOf<String?>(null) }
        val accountId = remember { mutableStateOf<String?>(null) }
        val account = remember { mutableStateOf<AccountProfile?>(null) }
        val versionStatus = remember {
            mutableStateOf("\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0432\u0435\u0440\u0441\u0438\u044e \u043f\u0440\u0438 \u0437\u0430\u043f\u0443\u0441\u043a\u0435\u2026")
        }
        val syncing = remember { mutableStateOf(false) }
        val syncStatus = remember {
            mutableStateOf("\u0412\u043e\u0439\u0434\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432\u043a\u0443\u0441\u044b \u0432 \u043e\u0431\u043b\u0430\u043a\u0435")
        }
        val remoteStatus = remember {
            mutableStateOf("\u041a\u043e\u043c\u0430\u043d\u0434\u044b \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0442 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435\u043c \u0432 Riff \u043d\u0430 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0435.")
        }
        val remoteCommands = remember { mutableStateOf<List<RemoteDevice>>(emptyList()) }
        val deviceName = remember { mutableStateOf(cloud.deviceName()) }
        // This counter is a key of the device polling effect. Each callback that increments it
        // restarts that effect.
        val libraryRevision = remember { mutableIntStateOf(0) }
        val library = remember { mutableStateOf<List<Track>>(emptyList()) }
        val searchResults = remember { mutableStateOf<List<Track>>(emptyList()) }
        val homeFeed = remember { mutableStateOf<List<Track>>(emptyList()) }
        val newReleases = remember { mutableStateOf<List<Track>>(emptyList()) }
        val queue = remember { mutableStateOf<List<Track>>(emptyList()) }
        val history = remember { mutableStateOf<List<Track>>(emptyList()) }
        val savedMixes = remember { mutableStateOf<List<Track>>(emptyList()) }
        val currentTrack = remember { mutableStateOf<Track?>(null) }
        val durationMs = remember { mutableLongStateOf(0L) }
        val positionMs = remember { mutableLongStateOf(0L) }
        val lyrics = remember { mutableStateOf<Lyrics?>(null) }
        val lyricsStatus = remember {
            mutableStateOf("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u0442\u0435\u043a\u0441\u0442\u2026")
        }
        // This counter is a key of the lyrics effect. The reload callback receives it, so changing
        // it starts a new lyrics load.
        val lyricsRevision = remember { mutableIntStateOf(0) }
        val dislikedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
        // A saved "vk" value is shown as "balanced". Any other saved value is used unchanged, and
        // the default is "soundcloud".
        val source = remember {
            val saved = settings.getSetting("source", "soundcloud")
            mutableStateOf(if (saved == "vk") "balanced" else saved)
        }

        // Runs once per entry into composition, because the key Unit never changes.
        LaunchedEffect(Unit, block = SettingsMigration(settings))

        // Values outside the five listed providers fall back to "auto". For example, a saved "xyz"
        // becomes "auto".
        val lyricsProvider = remember {
            val saved = settings.getSetting("karaokeProvider", "auto")
            mutableStateOf(
                if (setOf("auto", "lrclib", "megalobiz", "lrcmux", "genius").contains(saved)) saved else "auto"
            )
        }
        // A stored value that cannot be parsed as a float becomes 0. For example, "abc" gives
        // 0.0f.
        val lyricsOffset = remember {
            mutableFloatStateOf(settings.getSetting("lyricsOffset", "0").toFloatOrNull() ?: 0.0f)
        }
        // Only the exact text "true" turns auto-skip on. Any other stored text turns it off.
        val autoSkip = remember { mutableStateOf(settings.getSetting("autoSkip", "true") == "true") }
        // An unparsable stored speed falls back to normal speed, 1.0f.
        val speed = remember {
            mutableFloatStateOf(settings.getSetting("speed", "1").toFloatOrNull() ?: 1.0f)
        }
        val radioLoading = remember { mutableStateOf(false) }
        val initialLoadDone = remember { mutableStateOf(false) }
        val syncSettled = remember { mutableStateOf(false) }
        // playTracks increments this request counter and passes each new number to its loader.
        val playRequest = remember { mutableIntStateOf(0) }
        val radioRequest = remember { mutableIntStateOf(0) }
        val importing = remember { mutableStateOf(false) }
        val playlists = remember { mutableStateOf<List<Any>>(emptyList()) }
        val likedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
        val favoriteArtists = remember { mutableStateOf<Set<String>>(emptySet()) }
        val favoriteGenres = remember { mutableStateOf<Set<String>>(emptySet()) }
        val discovery = remember { mutableFloatStateOf(0.35f) }
        val pendingRevision = remember { mutableIntStateOf(0) }
        val pickingFile = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<String?>(null) }
        val playerTitle = remember { mutableStateOf("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043c\u0443\u0437\u044b\u043a\u0443") }
        val playerArtist = remember { mutableStateOf("") }
        val isPlaying = remember { mutableStateOf(false) }
        val hasPrevious = remember { mutableStateOf(false) }
        val hasNext = remember { mutableStateOf(false) }
        val hasMedia = remember { mutableStateOf(false) }
        // This scope is tied to the composition, so coroutines launched through it are cancelled
        // when Content leaves the composition.
        val scope = rememberCoroutineScope()
        val pendingUpdate = remember { mutableStateOf<Available?>(null) }
        val downloadingUpdate = remember { mutableStateOf(false) }
        val updateError = remember { mutableStateOf<String?>(null) }
        val downloadedBytes = remember { mutableLongStateOf(0L) }
        val totalBytes = remember { mutableLongStateOf(0L) }

        // The initial data load runs once and fills the library, account and preference states. It
        // finishes by setting initialLoadDone, which is a key of the feed loader and the sign-in
        // prompt below.
        LaunchedEffect(
            Unit,
            block = { loadDataTask(
                this@MainActivity, settings, cloud, library, likedIds, playlists, history, syncSettled, accountId, account,
                dislikedIds, favoriteArtists, favoriteGenres, discovery, initialLoadDone,
            ) },
        )
        // The version check runs once at start. It writes the status text and can set
        // pendingUpdate, which opens the dialog below.
        LaunchedEffect(Unit, block = { checkVersion(versionStatus, pendingUpdate) })

        // The update dialog stays in the composition for as long as pendingUpdate is non-null.
        val update = pendingUpdate.value
        if (update != null) {
            AlertDialog(
                onDismissRequest = DialogCallback(4),
                confirmButton = {
                    ChartSectionContent(
                        update, downloadingUpdate, updateError, downloadedBytes, totalBytes, this@MainActivity, scope,
                    ).invoke(currentComposer, 0)
                },
                title = { SetupScreenContent(0, update).invoke(currentComposer, 0) },
                text = {
                    ScreenContent2(this@MainActivity, updateError, downloadingUpdate, totalBytes, downloadedBytes, 0).invoke(currentComposer, 0)
                },
            )
        }

        // Keyed on dataUri, so the login step runs again for every new launch URI set by onCreate
        // or onNewIntent.
        LaunchedEffect(
            dataUri.value,
            block = { GithubLoginCoroutine(
                this@MainActivity, cloud, settings, syncing, syncSettled, accountId, account, likedIds, favoriteArtists,
                dislikedIds, syncStatus,
            ).run() },
        )
        // Restarts when the library revision or the account changes. Any running poll is cancelled
        // first.
        LaunchedEffect(
            libraryRevision.intValue,
            accountId.value,
            block = { pollDevice(
                libraryRevision, accountId, cloud, settings, syncSettled, syncing, playlists, library, likedIds,
                favoriteArtists, dislikedIds, favoriteGenres, discovery, source, lyricsProvider, savedMixes, syncStatus,
            ) },
        )
        // Runs again each time the account id changes, including a change to null.
        LaunchedEffect(
            accountId.value,
            block = { refreshAccount(
                cloud, accountId, syncSettled, account, settings, syncing, playlists, library, likedIds,
                favoriteArtists, dislikedIds, favoriteGenres, discovery, source, lyricsProvider, savedMixes, syncStatus,
            ) },
        )
        // Restarts the remote command poller for each account id. The poller gets the shown device
        // name and the remote status state.
        LaunchedEffect(
            accountId.value,
            block = RemoteCommandPoller(this, accountId, remoteCommands, cloud, remoteStatus, deviceName),
        )
        // The controller is read once per composition. The effects and callbacks below all use
        // this same snapshot.
        val mediaController = controller.value
        // Runs whenever the favoriteKey of the current track changes, including a change to null.
        // It gets the listened-time, start-time and scrobbled states.
        LaunchedEffect(currentTrack.value?.favoriteKey(), block = ProgressResetContinuation(listenedMs, trackStartedAt, scrobbled, null) as suspend CoroutineScope.() -> Unit)
        // Any change of track, play state, scrobble switch or scrobble user cancels the running
        // watchdog and starts a new one. A pause, for example, restarts it with isPlaying false.
        LaunchedEffect(
            currentTrack.value?.favoriteKey(),
            isPlaying.value,
            scrobbleEnabled.value,
            scrobbleUser.value,
            block = { PlaybackWatchdogJob(
                scope, currentTrack, isPlaying, scrobbleEnabled, scrobbleUser, scrobbleError, scrobbler,
                durationMs, listenedMs, scrobbled, trackStartedAt,
            ).run() },
        )
        // When the controller changes, the previous effect is disposed before a new one is set up.
        // This happens when it connects and when onStop sets it to null.
        DisposableEffect(
            mediaController,
            effect = MainActivityEffect(
                mediaController, scope, playerTitle, playerArtist, isPlaying, message, hasPrevious, hasNext,
                hasMedia, currentTrack, settings, queue, history, this,
            ),
        )
        // Restarts with each controller snapshot. The poller also receives the speed state and the
        // position and duration states it writes.
        LaunchedEffect(
            mediaController,
            block = { PlaybackProgressPoller(mediaController, speed, currentTrack, positionMs, durationMs).run() },
        )
        // The position key is in whole seconds, so the effect restarts at most once per second of
        // playback. For example, 12_000 ms and 12_999 ms both give the key 12, and 13_000 ms gives
        // 13.
        LaunchedEffect(
            currentTrack.value?.favoriteKey(),
            positionMs.longValue / 1000,
            lyricsRevision.intValue,
            block = { LyricsLoader(lyrics, lyricsStatus, currentTrack, durationMs, this@MainActivity).run() },
        )
        // The feed loader runs again when the source, the initial load flag, the account or the
        // sync-settled flag changes.
        LaunchedEffect(
            source.value,
            initialLoadDone.value,
            accountId.value,
            syncSettled.value,
            block = DeviceListLoader(
                scope, initialLoadDone, homeFeed, newReleases, savedMixes, source, settings, this, accountId,
                syncSettled,
            ),
        )
        // Runs once and receives the library revision counter along with the library and playlist
        // states.
        LaunchedEffect(Unit, block = ArtworkRepairTask(settings, library, playlists, libraryRevision))

        // OpenMultipleDocuments returns a list of URIs, which is empty when the picker is
        // cancelled.
        val fileLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenMultipleDocuments(),
            UriListHandler(scope, settings, pickingFile, this, library, message),
        )
        // OpenDocument returns a single URI, which is null when the picker is cancelled.
        val importLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument(),
            UriActionCallback(scope, settings, importing, this, library, playlists, libraryRevision, message),
        )

        // The sign-in prompt shows only after the initial load has finished and no account id is
        // set. This keeps it from flashing while the load is still running.
        val showSignInPrompt = initialLoadDone.value && accountId.value == null
        // Progress stays null while the total size is unknown (0). For example, 2_500_000 of
        // 10_000_000 bytes gives 0.25.
        val downloadProgress = totalBytes.longValue.takeIf { it > 0L }?.let {
            downloadedBytes.longValue.toFloat() / it
        }
        // Non-local tracks can always continue, even without a next queue item.
        val canSkip = hasNext.value || (hasMedia.value && currentTrack.value?.source != "local")

        // The callbacks from here on are rebuilt on each recomposition. Those that take
        // mediaController hold the snapshot from this composition, which is null until the
        // controller connects.
        val onActivityAction = ActivityAction(this, 1)
        val onImportAction = CoroutineAction(scope, this, importing, message, searchResults)
        val onImport = UriActionCallback(scope, settings, this, importing, message, library, playlists, libraryRevision)
        val onLaunchImport = FilePickerLauncher(importLauncher, 1)
        val onScrobblerConnect = LaunchCoroutineAction(scope, scrobbler, syncing, scrobbleUser, scrobbleEnabled, message)
        val onScrobblerAction = MultiTask(scrobbler, scrobbleUser, scrobbleEnabled, scrobbleError, 1)
        val onScrobbleToggle = MultiActionCallback(scrobbler, scrobbleEnabled, 1)
        val onSettingChange = SettingChangeHandler(
            settings, source, lyricsOffset, autoSkip, lyricsProvider, lyricsRevision, libraryRevision,
        )
        val onSeek = MultiActionCallback(mediaController, positionMs, 2)
        val onControllerAction = ControllerAction(2, mediaController)
        val onRate = RateTrackAction(settings, mediaController, likedIds, dislikedIds, libraryRevision, currentTrack)
        val onTrackAction = CoroutineAction(scope, settings, mediaController, this, message, 2)
        val onControllerCallback = ControllerCallback(1, mediaController)
        val onLyricsReload = CounterAction(lyricsRevision, 0)
        val onSpeedChange = DispatchLambda(settings, mediaController, speed, 0)
        val onSearchResult = LaunchChartTrackAction(
            scope, importing, message, source, this, searchResults, mediaController, playRequest, settings,
            library, currentTrack,
        )
        val onLaunchFilePicker = FilePickerLauncher(fileLauncher, 0)
        val onStartFeed = PlaybackStarter(
            scope, initialLoadDone, message, radioLoading, radioRequest, settings, mediaController, this, source,
            homeFeed, newReleases, savedMixes, library, playRequest, currentTrack, importing,
        )
        val onRefreshFeed = LibraryTask(
            scope, initialLoadDone, message, settings, importing, savedMixes, homeFeed, newReleases, queue, this,
            library,
        )
        val onStartRadio = PlayQueueHandler(
            radioLoading, radioRequest, mediaController, scope, message, playRequest, this, settings, library,
            currentTrack,
        )
        val onRadioSeed = RadioSeedHandler(
            radioLoading, radioRequest, mediaController, scope, message, playRequest, this, settings, library,
            currentTrack,
        )
        val onLikeToggle = TrackRowBuilder(settings, searchResults, library, likedIds, libraryRevision)
        // Both favourite handlers use the same class and differ only in the set they edit and the
        // last argument, 0 or 1.
        val onArtist = FavoriteEntryAction(settings, favoriteArtists, libraryRevision, 0)
        val onGenre = FavoriteEntryAction(settings, favoriteGenres, libraryRevision, 1)
        val onDiscoveryChange = DispatchLambda(settings, discovery, libraryRevision)
        val onAccountAction = LaunchAction(
            scope, this, cloud, syncing, versionStatus, syncStatus, downloadedBytes, totalBytes, 0,
        )
        val onCodeSubmit = CodeSubmitHandler(
            scope, cloud, settings, syncing, this, versionStatus, syncStatus, downloadedBytes, totalBytes,
            syncSettled, accountId, account, likedIds, favoriteArtists, dislikedIds,
        )
        val onSecondActivityAction = ActivityAction(this, 0)
        val onSecondAccountAction = LaunchAction(
            scope, this, cloud, syncing, versionStatus, syncStatus, downloadedBytes, totalBytes, 1,
        )
        // PlaybackStarter, MultiTask, LaunchAction and ActivityAction are built with different
        // argument lists or trailing numbers here. Each trailing number is passed as it stands.
        val onUpdateAction = MultiTask(scope, syncing, versionStatus, pendingUpdate, 0)
        val onLogout = PlaybackStarter(
            scope, cloud, settings, syncing, accountId, account, syncSettled, likedIds, favoriteArtists, dislikedIds,
            favoriteGenres, discovery, source, lyricsProvider, savedMixes, syncStatus, 0,
        )
        val onSync = PlaybackStarter(
            scope, cloud, settings, syncSettled, syncing, playlists, library, likedIds, favoriteArtists, dislikedIds,
            favoriteGenres, discovery, source, lyricsProvider, savedMixes, syncStatus, 1,
        )
        val onPlayPause = DispatchTask(mediaController, isPlaying, 0)
        val onNext = NextTrackAction(mediaController, currentTrack, settings, positionMs, message)
        val onRemoteAction = CoroutineAction(scope, accountId, remoteStatus, remoteCommands, cloud)
        val onDeviceNameChange = MultiActionCallback(cloud, deviceName, 0)

        // Every state is read with .value here. This read subscribes Content to each state, so any
        // change recomposes the screen with new values and rebuilt callbacks. All arguments are
        // positional, so their order must match MusicScreen's parameter list.
        AppColors.MusicScreen(
            getSharedUrl(),
            onActivityAction,
            searchResults.value,
            importing.value,
            playlists.value,
            homeFeed.value,
            newReleases.value,
            savedMixes.value,
            queue.value,
            history.value,
            onImportAction,
            onImport,
            onLaunchImport,
            library.value,
            likedIds.value,
            favoriteArtists.value,
            favoriteGenres.value,
            discovery.floatValue,
            accountId.value,
            account.value,
            showSignInPrompt,
            versionStatus.value,
            syncing.value,
            syncStatus.value,
            downloadProgress,
            pickingFile.value,
            message.value,
            scrobbleUser.value,
            scrobbleEnabled.value,
            onScrobblerConnect,
            onScrobblerAction,
            onScrobbleToggle,
            playerTitle.value,
            playerArtist.value,
            isPlaying.value,
            hasMedia.value,
            canSkip,
            currentTrack.value,
            positionMs.longValue,
            durationMs.longValue,
            lyrics.value,
            lyricsStatus.value,
            dislikedIds.value,
            source.value,
            lyricsProvider.value,
            lyricsOffset.floatValue,
            autoSkip.value,
            speed.floatValue,
            onSettingChange,
            onSeek,
            onControllerAction,
            onRate,
            onTrackAction,
            onControllerCallback,
            onLyricsReload,
            onSpeedChange,
            onSearchResult,
            onLaunchFilePicker,
            onStartFeed,
            onRefreshFeed,
            onStartRadio,
            onRadioSeed,
            onLikeToggle,
            onArtist,
            onGenre,
            onDiscoveryChange,
            onAccountAction,
            onCodeSubmit,
            onSecondActivityAction,
            onSecondAccountAction,
            onUpdateAction,
            onLogout,
            onSync,
            onPlayPause,
            onNext,
            onRemoteAction,
            remoteStatus.value,
            remoteCommands.value,
            deviceName.value,
            onDeviceNameChange,
            cloud.accountLabel(),
            currentComposer,
            0,
        )
    }

    /** Reads a playlist file that the user picked (CSV, JSON or "Artist — Title" lines). */
    suspend fun importM3uPlaylist(uri: Uri, library: MusicLibrary): ImportedPlaylist =
        ImportPlaylistLoader(this, uri, library, null).invokeSuspend(Unit) as ImportedPlaylist

    /**
     * The companion functions are static helpers. They take every state holder they change as a
     * parameter instead of reading activity fields.
     */
    companion object {
        @JvmStatic
        fun toTrack(item: MediaItem): Track {
            // Builds a Track from a player item. The URI, title, artist and artwork fall back to
            // empty strings when they are missing.
            val mediaId = item.mediaId
            val metadata = item.mediaMetadata
            val uri = item.localConfiguration?.uri?.toString() ?: ""
            val title = metadata.title?.toString() ?: ""
            val artist = metadata.artist?.toString() ?: ""
            val source = if (mediaId.startsWith("ytm:") || mediaId.startsWith("desktop:")) {
                "ytmusic"
            } else if (mediaId.contains("soundcloud.com")) {
                "soundcloud"
            } else {
                "match"
            }
            val artworkUrl = metadata.artworkUri?.toString() ?: ""
            return Track(mediaId, uri, title, artist, source = source, artwork = artworkUrl)
        }

        /**
         * Copies the player's current item, play state and navigation flags into the UI states.
         * refreshQueue decides whether the whole queue is rebuilt asynchronously or only the
         * current track is resolved.
         */
        @JvmStatic
        fun syncFromPlayer(
            title: MutableState<String>,
            artist: MutableState<String>,
            isPlaying: MutableState<Boolean>,
            message: MutableState<String?>,
            hasPrevious: MutableState<Boolean>,
            hasNext: MutableState<Boolean>,
            hasMedia: MutableState<Boolean>,
            queueRequest: Ref.IntRef,
            scope: CoroutineScope,
            currentTrack: MutableState<Track?>,
            controller: MediaController?,
            settings: MusicLibrary,
            queue: MutableState<List<Track>>,
            history: MutableState<List<Track>>,
            player: Player,
            refreshQueue: Boolean,
        ) {
            val item = player.currentMediaItem
            // Without a current item the title falls back to the same fixed placeholder that
            // Content uses as its first player title.
            title.value = item?.mediaMetadata?.title?.toString()
                ?: "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043c\u0443\u0437\u044b\u043a\u0443"
            artist.value = item?.mediaMetadata?.artist?.toString() ?: ""
            isPlaying.value = player.isPlaying
            // Once playback runs, a message that starts with the fixed prefix below is cleared.
            // Any other message is left as it is.
            if (isPlaying.value) {
                val current = message.value
                if (current != null && current.startsWith(
                        "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438"
                    )
                ) {
                    message.value = null
                }
            }
            // These flags come from the player's own queue, not from the queue state. hasNext
            // feeds canSkip in Content.
            hasPrevious.value = player.hasPreviousMediaItem()
            hasNext.value = player.hasNextMediaItem()
            hasMedia.value = item != null
            // The full refresh first takes a snapshot of every item and sets currentTrack from
            // that snapshot at once. Only after that does it launch the slower queue task.
            if (refreshQueue) {
                // Each refresh increments the shared counter and passes the new number to its
                // task. The task gets both the number and the counter.
                val request = ++queueRequest.element
                val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
                // getOrNull gives null when the index is outside the snapshot, for example when
                // the player is empty.
                val current = items.getOrNull(player.currentMediaItemIndex)
                currentTrack.value = current?.let { toTrack(it) }
                scope.launch(
                    block = { QueueRefreshTask(
                        controller, player, request, queueRequest, settings, items, queue, history, currentTrack,
                    ) }
                )
                // The refresh path ends here, so the index lookup below does not overwrite the
                // track that was just set.
                return
            }
            // Uses the queue entry at the player's index only if its id matches the playing item.
            // For example, a queue that is out of date by one position gives no match.
            val fromQueue = queue.value.getOrNull(player.currentMediaItemIndex)
                ?.takeIf { it.id == item?.mediaId }
            if (fromQueue != null) {
                currentTrack.value = fromQueue
                return
            }
            // If the current track's id still matches, that track is kept. Otherwise the item is
            // converted with toTrack, and with no item the result is null.
            currentTrack.value = currentTrack.value?.takeIf { it.id == item?.mediaId }
                ?: item?.let { toTrack(it) }
        }

        /**
         * Checks the inputs and then hands the real queue loading to a coroutine. It needs a
         * non-empty list and a connected controller.
         */
        @JvmStatic
        fun playTracks(
            controller: MediaController?,
            scope: CoroutineScope,
            message: MutableState<String?>,
            playRequest: MutableIntState,
            activity: MainActivity,
            settings: MusicLibrary,
            library: MutableState<List<Track>>,
            currentTrack: MutableState<Track?>,
            tracks: List<Track>,
            startIndex: Int,
        ) {
            // An empty list only sets the fixed message, and playRequest stays unchanged.
            if (tracks.isEmpty()) {
                message.value = "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043c\u0443\u0437\u044b\u043a\u0443"
                return
            }
            // Before the controller connects, only the fixed message is set and nothing is queued.
            if (controller == null) {
                message.value = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u043f\u043b\u0435\u0435\u0440\u0443\u2026"
                return
            }
            Log.i("RiffMix", "play requested size=" + tracks.size + " index=" + startIndex)
            // Each call increments the counter before launching. For example, a counter at 3
            // becomes 4 and the loader gets request 4, so the loader can compare it with the
            // shared counter.
            playRequest.intValue = playRequest.intValue + 1
            val request = playRequest.intValue
            scope.launch(
                block = PlayQueueLoader(
                    tracks, startIndex, request, controller, activity, playRequest, settings, library, currentTrack, null,
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        /**
         * Returns true only when the installed version is current. An available update or an
         * unavailable check returns false after setting the status texts.
         */
        @JvmStatic
        suspend fun checkForUpdate(
            activity: MainActivity,
            versionStatus: MutableState<String>,
            syncStatus: MutableState<String>,
            downloadedBytes: MutableLongState,
            totalBytes: MutableLongState,
            scope: CoroutineScope,
        ): Boolean {
            // The version check runs on the IO dispatcher, and this coroutine waits for its
            // result.
            val status = withContext(Dispatchers.IO, UpdateCheckLambda(2, null) as suspend CoroutineScope.() -> UpdateResult)
            return when (status) {
                // The up-to-date result is a single object and is matched by equality, not by
                // type.
                UpToDate -> {
                    versionStatus.value = "\u041f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e \u043f\u0435\u0440\u0435\u0434 \u0432\u0445\u043e\u0434\u043e\u043c \u00b7 \u0432\u0435\u0440\u0441\u0438\u044f \u0430\u043a\u0442\u0443\u0430\u043b\u044c\u043d\u0430"
                    true
                }
                is Available -> {
                    versionStatus.value = "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 " +
                        status.version +
                        " \u00b7 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443"
                    syncStatus.value = "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 Riff " +
                        status.version + ". \u0421\u043a\u0430\u0447\u0438\u0432\u0430\u0435\u043c APK\u2026"
                    // The byte counters are reset before the download, so progress starts from
                    // zero and the dialog shows no stale fraction.
                    downloadedBytes.longValue = 0L
                    totalBytes.longValue = 0L
                    // The APK download runs on IO and writes the byte counters and the sync status
                    // while it goes.
                    val apk = withContext(
                        Dispatchers.IO,
                        TrackLoader(activity, status, scope, downloadedBytes, totalBytes, syncStatus, null) as suspend CoroutineScope.() -> java.io.File,
                    )
                    syncStatus.value = "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0432 Android, \u0437\u0430\u0442\u0435\u043c \u0441\u043d\u043e\u0432\u0430 \u0432\u044b\u0431\u0435\u0440\u0438 \u0432\u0445\u043e\u0434."
                    // Installation is handed to the system with the downloaded file. The false
                    // result lets the caller stop, because the user still has to confirm the
                    // install.
                    UpdateInstaller.install(activity, apk)
                    false
                }
                is Unavailable -> {
                    versionStatus.value = status.reason
                    syncStatus.value = status.reason
                    false
                }
                // Available and Unavailable are Java classes, which Kotlin cannot count as the
                // sealed type's only subtypes.
                else -> false
            }
        }

        /**
         * Reloads the library and preference states from settings after a cloud import. It marks
         * the sync state before and after the work.
         */
        @JvmStatic
        suspend fun syncAccount(
            cloud: AccountSession,
            settings: MusicLibrary,
            syncSettled: MutableState<Boolean>,
            syncing: MutableState<Boolean>,
            playlists: MutableState<List<Any>>,
            library: MutableState<List<Track>>,
            likedIds: MutableState<Set<String>>,
            favoriteArtists: MutableState<Set<String>>,
            dislikedIds: MutableState<Set<String>>,
            favoriteGenres: MutableState<Set<String>>,
            discovery: MutableFloatState,
            source: MutableState<String>,
            lyricsProvider: MutableState<String>,
            savedMixes: MutableState<List<Track>>,
            syncStatus: MutableState<String>,
        ) {
            // Without a session nothing is synced. The flag is still set, so steps waiting on
            // syncSettled can continue.
            if (cloud.currentSession() == null) {
                syncSettled.value = true
                return
            }
            // Both flags are set before the work starts, so the UI shows a running sync and
            // waiting effects do not act on partial data.
            syncSettled.value = false
            syncing.value = true
            try {
                // The import job runs on the IO dispatcher. The state updates after it run in the
                // caller's context.
                withContext(Dispatchers.IO) { LegacyLibraryImportJob(cloud, settings).run() }
                // playlists gets the return value of removeStaleLocalTracks.
                playlists.value = settings.removeStaleLocalTracks()
                library.value = settings.getTracks()
                likedIds.value = settings.likedIds
                favoriteArtists.value = settings.favoriteArtists
                dislikedIds.value = settings.dislikedKeys
                library.value = settings.getTracks()
                favoriteGenres.value = settings.favoriteGenres
                discovery.floatValue = settings.discoveryAmount
                // The same rules as in Content apply here: "vk" maps to "balanced", and an unknown
                // lyrics provider falls back to "auto".
                val savedSource = settings.getSetting("source", "soundcloud")
                source.value = if (savedSource == "vk") "balanced" else savedSource
                val savedProvider = settings.getSetting("karaokeProvider", "auto")
                lyricsProvider.value =
                    if (setOf("auto", "lrclib", "megalobiz", "lrcmux", "genius").contains(savedProvider)) savedProvider else "auto"
                // An empty mix list from settings leaves the current saved mixes in place.
                settings.waveTracks.takeIf { it.isNotEmpty() }?.let { savedMixes.value = it }
                // The status ends with the local time as hours and minutes. For example, a sync at
                // 14:05 ends with "· 14:05".
                syncStatus.value = "\u0412\u0441\u0451 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u00b7 " +
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops as cancelled instead of
                // reporting the cancellation as a sync error.
                if (e is CancellationException) {
                    throw e
                }
                // When the exception has no message, the status falls back to the fixed text.
                syncStatus.value = e.message
                    ?: "\u041d\u0435\u0442 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f. \u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u044b \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435."
            } finally {
                // These run on success, on error and on cancellation. The syncing flag and
                // syncSettled therefore always end false and true.
                syncing.value = false
                syncSettled.value = true
            }
        }
    }
}
