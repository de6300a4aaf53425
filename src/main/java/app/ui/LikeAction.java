package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's like button (no counterpart under another name): rates the track 1, or clears the
 * rating (0) when it is already liked, through the rating callback (RateTrackAction).
 */
public final class LikeAction implements Function0 {
    public final Function2 onRate;
    public final Track track;
    public final boolean liked;

    public LikeAction(Function2 onRate, Track track, boolean liked) {
        this.onRate = onRate;
        this.track = track;
        this.liked = liked;
    }

    @Override
    public final Object invoke() {
        this.onRate.invoke(this.track, Integer.valueOf(this.liked ? 0 : 1));
        return Unit.INSTANCE;
    }
}
