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
        auth: SupabaseAuthClient,
        items: MutableState<List<Track>>,
        favoriteIds: MutableState<Set<String>>,
        playlists: MutableState<List<Track>>,
        recent: MutableState<List<Track>>,
        isBusy: MutableState<Boolean>,
        authError: MutableState<String?>,
        accountQuote: MutableState<String?>,
        allTracks: MutableState<Set<String>>,
        allAlbums: MutableState<Set<String>>,
        allArtists: MutableState<Set<String>>,
        progress: MutableFloatState,
        transitionReady: MutableState<Boolean>,
) {
  val boot = withContext(Dispatchers.IO) { FetchDataAction(auth, library) }
  val tracks = boot.tracks
  val error = boot.accountName
  items.value = tracks
  favoriteIds.value = boot.favorites
  playlists.value = boot.playlists
  recent.value = boot.recent
  // A null accountName counts as no error here and is also stored as the auth error.
  MainActivity.setLoading(isBusy, error == null)
  authError.value = error
  accountQuote.value = boot.accountProfile
  allTracks.value = withContext(Dispatchers.IO) { FetchGenresAction(library) }
  allAlbums.value = withContext(Dispatchers.IO) { FetchAlbumsAction(library) }
  allArtists.value = withContext(Dispatchers.IO) { FetchArtistsAction(library) }
  progress.floatValue = withContext(Dispatchers.IO) { FetchProgressAction(library) }
  // Set only after the lists and all four library fetches have completed.
  transitionReady.value = true
  // Первые 9 уникальных по id треков: избранные, затем недавние и импортированные
  val warmRecents = ArrayList<Track>()
  // Favorites come out in library order, not in the order of the favorites set.
  for (track in tracks) if (boot.favorites.contains(track.id)) warmRecents.add(track)
  warmRecents.addAll(boot.recent)
  warmRecents.addAll(boot.warmImported)
  val seen = HashSet<String>()
  val ordered = ArrayList<Track>()
  // HashSet.add returns false for a repeated id, so each track keeps its first position.
  for (track in warmRecents) if (seen.add(track.id)) ordered.add(track)
  // With 4 favorites and 6 recents sharing 2 ids, 8 tracks remain and one imported track fills the
  // ninth slot.
  val warm = ordered.take(9)
  // The message action is not awaited, so prefetching starts while it runs.
  launch(Dispatchers.IO) { ShowMessageAction(activity) }
  TrackResolver.prefetchTracks(activity, warm)
}
