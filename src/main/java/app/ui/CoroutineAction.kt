package app.ui

import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A screen callback with two arguments that runs its coroutine body in the screen's scope: the
 * online search (query, maxSeconds), adding a track to the queue (track, playNext; kind 2), or a
 * command for another device (action, deviceId).
 */
class CoroutineAction private constructor(
    private val scope: CoroutineScope,
    private val body: suspend (Any?, Any?) -> Unit,
) : (Any?, Any?) -> Unit {

    constructor(
        scope: CoroutineScope,
        activity: MainActivity,
        searchBusy: MutableState<Boolean>,
        searchError: MutableState<String?>,
        results: MutableState<List<Track>>,
    ) : this(scope, { query, maxSeconds ->
        searchTask(activity, searchBusy, searchError, query as String, maxSeconds as String, results)
    })

    constructor(
        scope: CoroutineScope,
        library: MusicLibrary,
        controller: MediaController?,
        activity: MainActivity,
        status: MutableState<String?>,
        kind: Int,
    ) : this(scope, { track, playNext ->
        @Suppress("UNCHECKED_CAST")
        addToQueue(library, playNext as Boolean, controller, track as Track, activity, status as MutableState<String>)
    })

    constructor(
        scope: CoroutineScope,
        accessToken: MutableState<String?>,
        status: MutableState<String>,
        devices: MutableState<List<RemoteDevice>>,
        cloud: AccountSession,
    ) : this(scope, { action, deviceId ->
        @Suppress("UNCHECKED_CAST")
        sendCommand(accessToken, status as MutableState<String?>, devices, deviceId as String, cloud, action as String)
    })

    override fun invoke(first: Any?, second: Any?) {
        scope.launch { body(first, second) }
    }
}
