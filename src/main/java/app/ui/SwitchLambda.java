/*
 * Implements many small one-argument functions in one class, with variant choosing the case at
 * call time. Cases pull ids or keys from track items, test a score pair against thresholds,
 * enlarge a graphics layer, build AnimatedContent enter/exit pairs, turn a size into a slide
 * offset, format map entries, and list work spec ids from a SQLite connection. Some transition
 * cases build their slide offsets with new instances of this class, so cases 10 to 13 serve cases
 * 9, 14 and 15. Every exception, checked or not, leaves invoke unchanged through the rethrow
 * helper.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.compose.UiJvm;

public final class SwitchLambda implements Function1 {
    public final int variant;

    public SwitchLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    Track track = (Track) obj;
                    return track.id;
                }
                case 1: {
                    Pair pair = (Pair) obj;
                    double first = ((Number) pair.getFirst()).doubleValue();
                    double second = ((Number) pair.getSecond()).doubleValue();
                    // True when the first is at least 0.78 and the second at least 0.2, or the
                    // first alone is at least 0.98: (0.8, 0.3) and (0.99, 0.0) pass, while (0.8,
                    // 0.1) fails.
                    return Boolean.valueOf((first >= 0.78d && second >= 0.2d) || (first >= 0.98d));
                }
                case 2: {
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                    // Scales the layer by 4% on both axes.
                    layerScope.setScaleX(1.04f);
                    layerScope.setScaleY(1.04f);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Track track2 = (Track) obj;
                    return track2.id;
                }
                case 4:
                    // The cases returning a size divided by a constant serve as slide offsets,
                    // where the int is the content's full size. Java integer division truncates
                    // toward zero, so 95 / 9 gives 10 and a null input throws on unboxing.
                    return ((Integer) obj) / 9;
                case 5:
                    // Negating before dividing gives an offset on the other side: 200 gives -20.
                    return (-((Integer) obj).intValue()) / 10;
                case 6:
                    return Integer.valueOf(((Integer) obj).intValue() / 8);
                case 7:
                    return Integer.valueOf(((Integer) obj).intValue() / 5);
                case 8:
                    return Integer.valueOf(((Integer) obj).intValue() / 7);
                case 9: {
                    // Fade-in over 220 ms runs alongside a 240 ms slide that starts a fifth of the
                    // height away (case 11): a height of 200 starts 40 px off.
                    EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    TweenSpec slideSpec = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                    EnterTransition enter = fadeIn.plus(EnterExitTransitionKt.slideInVertically(slideSpec, new SwitchLambda(11)));
                    ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    return AnimatedContentKt.togetherWith(enter, exit);
                }
                case 10:
                    return Integer.valueOf(((Integer) obj).intValue() / 5);
                case 11:
                    return Integer.valueOf(((Integer) obj).intValue() / 5);
                case 12:
                    return Integer.valueOf(((Integer) obj).intValue() / 10);
                case 13:
                    // Used by case 14 as its exit offset, which moves the old content the other
                    // way from the entering one: 100 gives -8, since -100 / 12 truncates toward
                    // zero.
                    return Integer.valueOf((-((Integer) obj).intValue()) / 12);
                case 14: {
                    EnterTransition fadeIn2 = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    TweenSpec slideSpec2 = AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing());
                    // Enters from a tenth of the height (case 12) over 260 ms while the old
                    // content slides out by minus a twelfth (case 13) over 200 ms and fades in 150
                    // ms.
                    EnterTransition enter2 = fadeIn2.plus(EnterExitTransitionKt.slideInVertically(slideSpec2, new SwitchLambda(12)));
                    ExitTransition fadeOut2 = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    TweenSpec exitSpec2 = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    SwitchLambda exitOffset2 = new SwitchLambda(13);
                    ExitTransition exit2 = fadeOut2.plus(EnterExitTransitionKt.slideOutVertically(exitSpec2, exitOffset2));
                    return AnimatedContentKt.togetherWith(enter2, exit2);
                }
                case 15: {
                    EnterTransition fadeIn3 = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(210, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    TweenSpec slideSpec3 = AnimationSpecKt.tween(230, 0, EasingKt.getFastOutSlowInEasing());
                    // Same shape as case 9 with shorter timings, and its slide offset is a fifth
                    // of the height through case 10.
                    EnterTransition enter3 = fadeIn3.plus(EnterExitTransitionKt.slideInVertically(slideSpec3, new SwitchLambda(10)));
                    ExitTransition exit3 = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    return AnimatedContentKt.togetherWith(enter3, exit3);
                }
                case 16: {
                    // The fade-in finishes at 300 ms while the scale part runs to 420 ms, and on
                    // exit the fade ends at 170 ms and the scale at 260 ms.
                    EnterTransition enter4 = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(UiJvm.scaleIn(AnimationSpecKt.tween(420, 0, EasingKt.getFastOutSlowInEasing()), 0.94f));
                    ExitTransition exit4 = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(170, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(UiJvm.scaleOut(AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), 0.97f));
                    return AnimatedContentKt.togetherWith(enter4, exit4);
                }
                case 17:
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 18:
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 19: {
                    AnimatedContentTransitionScope animatedContentScope = (AnimatedContentTransitionScope) obj;
                    // Slide direction follows whether the value grew or shrank.
                    int direction;
                    // An unchanged value counts as growth, so equal states take direction 1.
                    if (((Number) animatedContentScope.getTargetState()).intValue() >= ((Number) animatedContentScope.getInitialState()).intValue()) {
                        direction = 1;
                    } else {
                        direction = -1;
                    }
                    EnterTransition fadeIn5 = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(190, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    TweenSpec enterSpec = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                    DirectionalOffset enterOffset = new DirectionalOffset(direction, 0);
                    EnterTransition enter5 = fadeIn5.plus(EnterExitTransitionKt.slideInVertically(enterSpec, enterOffset));
                    ExitTransition fadeOut5 = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                    TweenSpec exitSpec = AnimationSpecKt.tween(210, 0, EasingKt.getFastOutSlowInEasing());
                    // The last argument, 0 for the enter offset and 1 for the exit offset, is the
                    // only difference between the two offset objects.
                    DirectionalOffset exitOffset = new DirectionalOffset(direction, 1);
                    ExitTransition exit5 = fadeOut5.plus(EnterExitTransitionKt.slideOutVertically(exitSpec, exitOffset));
                    return AnimatedContentKt.togetherWith(enter5, exit5);
                }
                case 20: {
                    Track track3 = (Track) obj;
                    // The key is derived from a prefix and the track id; cases 21 and 22 do the
                    // same with "spotify-chart-" plus the chart position and "deezer-chart-" plus
                    // the track id.
                    return OutlinedNodeHelpers.concat("recent-", track3.id);
                }
                case 21: {
                    SpotifyWeeklyTrack chartEntry = (SpotifyWeeklyTrack) obj;
                    return OutlinedHelpers.concat("spotify-chart-", chartEntry.position);
                }
                case 22: {
                    Track track4 = (Track) obj;
                    return OutlinedNodeHelpers.concat("deezer-chart-", track4.id);
                }
                case 23: {
                    Track track5 = (Track) obj;
                    return track5.id;
                }
                case 24: {
                    Track track6 = (Track) obj;
                    return track6.id;
                }
                case 25: {
                    Track track7 = (Track) obj;
                    return track7.artist;
                }
                case 26:
                    // A new Object equals only itself, so every call yields a value unequal to all
                    // earlier results.
                    return new Object();
                case 27:
                    return new Object();
                case 28: {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Only reference arrays match Object[]; an int[] value fails the check and
                    // prints its default identity form.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    // Gives "key : value", so ("tags", ["a", "b"]) becomes "tags : [a, b]". A key
                    // that is not a String throws ClassCastException.
                    return key + " : " + value;
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList<>();
                        while (statement.step()) {
                            // Reads column 0 of each row as text until step() returns false; with
                            // no rows, the list is empty.
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even if stepping or reading throws; the
                        // connection itself is left open for the caller.
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow throws before returning, so this outer throw is never reached; it exists
            // only so the compiler accepts the catch block as ending the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
