package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's like button: rates the track 1, or clears the rating (0) when it is already
 * liked, through the rating callback (RateTrackAction).
 */
public final class LikeAction implements Function0 {
  public final Function2 onToggleLike;
  public final Track track;
  public final boolean liked;

  public LikeAction(Function2 onToggleLike, Track track, boolean liked) {
    this.onToggleLike = onToggleLike;
    this.track = track;
    this.liked = liked;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The callback receives the requested new state (1 when not yet liked, 0 when liked), not the
    // current one.
    Integer num = !this.liked ? 1 : 0;
    this.onToggleLike.invoke(this.track, num);
    return Unit.INSTANCE;
  }
}
