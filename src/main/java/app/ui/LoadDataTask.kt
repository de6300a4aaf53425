/*
 * Performs startup in two stages. One IO load returns a StartupLibrary whose fields fill the
 * track, favorite, playlist, recent and account states. Four more IO calls then fill the tag sets
 * and a progress value before transitionReady is set. Finally it picks up to nine tracks to
 * prefetch and launches a background init job in the receiver scope.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Стартовая загрузка данных в IO с последующим заполнением состояний
suspend fun CoroutineScope.loadDataTask(
        activity: MainActivity,
        library: MusicLibrary,
        auth: AccountSession,
        items: MutableState<List<Track>>,
        favoriteIds: MutableState<Set<String>>,
        playlists: MutableState<List<Any>>,
        recent: MutableState<List<Track>>,
        isBusy: MutableState<Boolean>,
        authError: MutableState<String?>,
        accountQuote: MutableState<AccountProfile?>,
        allTracks: MutableState<Set<String>>,
        allAlbums: MutableState<Set<String>>,
        allArtists: MutableState<Set<String>>,
        progress: MutableFloatState,
        transitionReady: MutableState<Boolean>,
) {
  val boot = withContext(Dispatchers.IO, LibraryLoader(auth, library, null) as suspend CoroutineScope.() -> StartupLibrary)
  val tracks = boot.tracks as List<Track>
  val error = boot.accountName
  items.value = tracks
  favoriteIds.value = boot.favorites as Set<String>
  playlists.value = boot.playlists as List<Any>
  recent.value = boot.recent as List<Track>
  // boot.accountName serves as the auth error, so isBusy becomes true only when it is null.
  isBusy.value = error == null
  authError.value = error
  accountQuote.value = boot.accountProfile
  // These four calls run one after another, each waiting for the previous one.
  allTracks.value = withContext(Dispatchers.IO, LoadChartJob(library, null) as suspend CoroutineScope.() -> Set<String>)
  allAlbums.value = withContext(Dispatchers.IO, FetchChartJob(library, null) as suspend CoroutineScope.() -> Set<String>)
  allArtists.value = withContext(Dispatchers.IO, RefreshLambda(library, null) as suspend CoroutineScope.() -> Set<String>)
  progress.floatValue = withContext(Dispatchers.IO, CurrentVolumeLambda(library, null) as suspend CoroutineScope.() -> Float)
  // This is set only after every state above has been filled.
  transitionReady.value = true
  // Первые 9 уникальных по id треков: избранные, затем недавние и импортированные
  val warmRecents = ArrayList<Track>()
  // Favorites come out in library order, because tracks is iterated and each id is checked against
  // the favorites set.
  for (track in tracks) if (boot.favorites.contains(track.id)) warmRecents.add(track)
  warmRecents.addAll(boot.recent as List<Track>)
  warmRecents.addAll(boot.warmImported as List<Track>)
  val seen = HashSet<String>()
  val ordered = ArrayList<Track>()
  // HashSet.add returns false for an id already seen, so the first occurrence wins. A favorite
  // that is also recent keeps its favorite position.
  for (track in warmRecents) if (seen.add(track.id)) ordered.add(track)
  // take returns fewer than 9 tracks when fewer unique ones exist.
  val warm = ordered.take(9)
  // launch does not wait, so prefetching starts while the init job runs.
  launch(Dispatchers.IO, block = AppInitTask(activity, null) as suspend CoroutineScope.() -> Unit)
  TrackResolver.prefetchTracks(activity, warm)
}
