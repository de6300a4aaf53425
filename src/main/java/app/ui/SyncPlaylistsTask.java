/*
 * Runs as a coroutine body that turns a list of track ids into Track objects through the library's
 * id map and hands them to TrackResolver.prefetchTracks with the activity. Ids absent from the map
 * are dropped while order and repeats are kept, so ids a, x, a with only a known give a list
 * holding a's track twice. create builds a fresh instance with the same inputs, and invoke runs it
 * at once and returns Unit.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SyncPlaylistsTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MusicLibrary library;
  public final MainActivity activity;
  public final ArrayList trackIds;

  public SyncPlaylistsTask(MusicLibrary library, Continuation continuation, MainActivity mainActivity, ArrayList trackIds) {
    super(2, continuation);
    this.library = library;
    this.activity = mainActivity;
    this.trackIds = trackIds;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SyncPlaylistsTask(this.library, continuation, this.activity, this.trackIds);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    Map tracksById = this.library.getTracksById();
    TrackResolver trackResolver = TrackResolver.instance;
    ArrayList arrayList = new ArrayList<>();
    // Each element must be a String; any other type throws ClassCastException.
    for (String str : (ArrayList<String>) this.trackIds) {
      Track track = (Track) tracksById.get(str);
      if (track != null) {
        arrayList.add(track);
      }
    }
    TrackResolver.prefetchTracks(this.activity, arrayList);
    return Unit.INSTANCE;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope coroutineScope = (CoroutineScope) obj;
    SyncPlaylistsTask syncPlaylistsTask = (SyncPlaylistsTask) create(coroutineScope, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    syncPlaylistsTask.invokeSuspend(unit);
    return unit;
  }
}
