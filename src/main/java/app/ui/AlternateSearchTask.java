package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;

public final class AlternateSearchTask extends T3.i_2 implements Function2 {
  public Object scope;
  public final PlaybackService context;
  public final v1.H track;
  public final String query;

  public AlternateSearchTask(R3.d_2 continuation, PlaybackService playbackService, String str, v1.H mediaItem) {
    super(2, continuation);
    this.context = playbackService;
    this.track = mediaItem;
    this.query = str;
  }

  @Override
  public final R3.d_2 b(R3.d_2 continuation, Object obj) {
    // Each run gets a fresh task that carries the scope, the service, the query and the item.
    AlternateSearchTask alternateSearchTask = new AlternateSearchTask(continuation, this.context, this.query, this.track);
    alternateSearchTask.scope = obj;
    return alternateSearchTask;
  }

  /**
   * A missing title or artist is passed as an empty string. Any throwable from pickBestMatch is
   * caught, logged and turned into a null result, so callers see only a match or null.
   */
  @Override
  public final Object g(Object obj) {
    Object objFailure;
    X2.a_2.G(obj);
    k4.v_2 coroutineScope = (k4.v_2) this.scope;
    PlaybackService playbackService = this.context;
    v1.K_2 mediaMetadata = this.track.d;
    String str = this.query;
    try {
      TrackResolver trackResolver = TrackResolver.instance;
      CharSequence charSequence = mediaMetadata.a;
      String string = charSequence != null ? charSequence.toString() : null;
      if (string == null) {
        string = "";
      }
      CharSequence charSequence2 = mediaMetadata.b;
      String artist = charSequence2 != null ? charSequence2.toString() : null;
      objFailure = TrackResolver.pickBestMatch(playbackService, string, artist != null ? artist : "", str);
    } catch (Throwable th) {
      objFailure = X2.a_2.p(th);
    }
    Throwable thRepOrNull = N3.k_2.a(objFailure);
    if (thRepOrNull != null) {
      // Only the exception's class name is logged, not its message or the query.
      Log.w("RiffPlayback", "Alternate search after HLS failed type=" + thRepOrNull.getClass().getSimpleName());
    }
    if (objFailure instanceof N3.j_2) {
      return null;
    }
    return objFailure;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    k4.v_2 coroutineScope = (k4.v_2) obj;
    return ((AlternateSearchTask) b((R3.d_2) obj2, coroutineScope)).g(N3.o_2.a);
  }
}
