/*
 * Runs as a coroutine body that looks for a replacement for a media item. It passes the item's
 * title, its artist and a query string to TrackResolver.pickBestMatch, using an empty string
 * wherever the title or artist is null. create builds a fresh instance that carries the same
 * service, query and item, and stores the scope. invoke calls create and then invokeSuspend at
 * once. Any throwable from the lookup is logged as a warning that names only its exception class,
 * and the body then yields null instead of propagating it.
 */
package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import kotlin.jvm.functions.Function2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class AlternateSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final PlaybackService context;
  public final MediaItem track;
  public final String query;

  /**
   * The query comes before the item here, unlike the field order; create passes them in this same
   * order.
   */
  public AlternateSearchTask(Continuation continuation, PlaybackService playbackService, String str, MediaItem mediaItem) {
    super(2, continuation);
    this.context = playbackService;
    this.track = mediaItem;
    this.query = str;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    AlternateSearchTask alternateSearchTask = new AlternateSearchTask(continuation, this.context, this.query, this.track);
    alternateSearchTask.scope = obj;
    return alternateSearchTask;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object objFailure;
    // Rethrows at once if the coroutine was resumed with a failure result.
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    PlaybackService playbackService = this.context;
    MediaMetadata mediaMetadata = this.track.mediaMetadata;
    String str = this.query;
    try {
      TrackResolver trackResolver = TrackResolver.instance;
      CharSequence charSequence = mediaMetadata.title;
      String string = charSequence != null ? charSequence.toString() : null;
      if (string == null) {
        string = "";
      }
      CharSequence charSequence2 = mediaMetadata.artist;
      String artist = charSequence2 != null ? charSequence2.toString() : null;
      objFailure = TrackResolver.pickBestMatch(playbackService, string, artist != null ? artist : "", str);
    } catch (Throwable th) {
      // Throwable is caught, so errors as well as exceptions become a failure value rather than
      // escaping the coroutine.
      objFailure = ResultKt.createFailure(th);
    }
    Throwable thRepOrNull = (objFailure instanceof Result.Failure ? ((Result.Failure) objFailure).exception : null);
    if (thRepOrNull != null) {
      Log.w("RiffPlayback", "Alternate search after HLS failed type=" + thRepOrNull.getClass().getSimpleName());
    }
    // A failed lookup and a lookup that itself returns null both reach the caller as null.
    if (objFailure instanceof Result.Failure) {
      return null;
    }
    return objFailure;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope coroutineScope = (CoroutineScope) obj;
    return ((AlternateSearchTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
}
