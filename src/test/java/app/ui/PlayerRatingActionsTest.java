/*
 * Invokes LikeAction and UiStateLambda directly with a recording onRate and checks the track and
 * rating each one passes. JUnit makes a new instance per test, so each test sees only its own
 * calls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

/** The player's like/dislike buttons hand the rating rule (1 like, -1 dislike, 0 clear) to onRate. */
public class PlayerRatingActionsTest {
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * A raw Function2 lets one recorder fit both constructors; ratings arrive boxed and compare
     * equal to int literals through assertEquals(Object, Object).
     */
    private final Function2 onRate = (track, rating) -> {
        calls.add(new Object[] {track, rating});
        return Unit.INSTANCE;
    };
    private final Track track = new Track("id1", "https://example.test/a.mp3", "Song", "Artist", "", "youtube", "", 1000L);

    @Test
    public void likeRatesOneAndAnAlreadyLikedTrackIsCleared() {
        // The boolean says whether the track is already liked: false gives rating 1 and true gives
        // 0.
        new LikeAction(onRate, track, false).invoke();
        new LikeAction(onRate, track, true).invoke();
        assertEquals(2, calls.size());
        assertEquals(track, calls.get(0)[0]);
        assertEquals(1, calls.get(0)[1]);
        assertEquals(0, calls.get(1)[1]);
    }

    @Test
    public void dislikeRatesMinusOneUnlessTheIdentityKeyIsAlreadyDisliked() {
        Set<String> disliked = new HashSet<>();
        // The set is checked by identityKey when invoked, so adding the key between the two calls
        // turns -1 into 0; the trailing 3 is the same in both calls.
        new UiStateLambda(onRate, track, disliked, 3).invoke();
        disliked.add(track.identityKey());
        new UiStateLambda(onRate, track, disliked, 3).invoke();
        assertEquals(-1, calls.get(0)[1]);
        assertEquals(0, calls.get(1)[1]);
    }
}
