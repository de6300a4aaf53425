/*
 * Fetches tracks for the given token on the IO dispatcher and, only if that token still equals the
 * current access token, publishes them to the UI state, starts prefetching, then stores them on
 * IO.
 */
package app.ui

import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the account's tracks and, if the token is still current, publishes and stores them. */
internal suspend fun loadPlaylists(
    token: String,
    context: MainActivity,
    accessToken: MutableState<String?>,
    tracks: MutableState<List<Track>>,
    library: MusicLibrary,
) {
    val loaded = withContext(Dispatchers.IO, FetchTracksJob(token, context, null) as suspend CoroutineScope.() -> List<Track>)
    // Comparing with the token used for the fetch means a sign-out or account switch during the
    // fetch leaves the stale list unpublished and unsaved.
    if (accessToken.value == token) {
        tracks.value = loaded
        TrackResolver.prefetchTracks(context, loaded)
        withContext(Dispatchers.IO, SaveTracksJob(library, loaded, null) as suspend CoroutineScope.() -> Unit)
    }
}
