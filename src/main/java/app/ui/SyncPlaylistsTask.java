package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class SyncPlaylistsTask extends T3.i_2 implements Function2 {
  public final TrackLibrary library;
  public final MainActivity activity;
  public final ArrayList trackIds;

  public SyncPlaylistsTask(TrackLibrary library, R3.d_2 continuation, MainActivity mainActivity, ArrayList trackIds) {
    super(2, continuation);
    this.library = library;
    this.activity = mainActivity;
    this.trackIds = trackIds;
  }

  @Override
  public final R3.d_2 b(R3.d_2 continuation, Object obj) {
    // The incoming scope argument is not kept; the new task reuses the same library, activity and
    // id list.
    return new SyncPlaylistsTask(this.library, continuation, this.activity, this.trackIds);
  }

  @Override
  public final Object g(Object obj) {
    X2.a_2.G(obj);
    Map tracksById = this.library.getTracksById();
    TrackResolver trackResolver = TrackResolver.instance;
    ArrayList arrayList = new ArrayList<>();
    for (String str : (ArrayList<String>) this.trackIds) {
      Track track = (Track) tracksById.get(str);
      if (track != null) {
        arrayList.add(track);
      }
    }
    TrackResolver.prefetchTracks(this.activity, arrayList);
    return N3.o_2.a;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    k4.v_2 coroutineScope = (k4.v_2) obj;
    SyncPlaylistsTask syncPlaylistsTask = (SyncPlaylistsTask) b((R3.d_2) obj2, coroutineScope);
    N3.o_2 unit = N3.o_2.a;
    // The result of g is discarded and unit is always returned.
    syncPlaylistsTask.g(unit);
    return unit;
  }
}
