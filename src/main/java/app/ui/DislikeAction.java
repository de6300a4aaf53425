package app.ui;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's dislike button (no counterpart under another name; kind 3 is the only one used):
 * rates the track -1, or clears the rating (0) when its identity key is already among the
 * disliked keys, through the rating callback (RateTrackAction).
 */
public final class DislikeAction implements Function0 {
    public final Function2 onRate;
    public final Track track;
    public final Set dislikedKeys;
    public final int kind;

    public DislikeAction(Function2 onRate, Track track, Set dislikedKeys, int kind) {
        this.onRate = onRate;
        this.track = track;
        this.dislikedKeys = dislikedKeys;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean disliked = this.dislikedKeys.contains(this.track.identityKey());
        this.onRate.invoke(this.track, Integer.valueOf(disliked ? 0 : -1));
        return Unit.INSTANCE;
    }
}
