/*
 * Single Function1 whose behaviour depends on kind. Kind 0 sets the playback speed, 1 saves a
 * discovery mix amount, 2 draws three rounded bars on a canvas, 3 builds a key for a chart list
 * item, and any other value submits a search from a keyboard action. The owner, extra and first
 * fields are cast differently for each kind. A constructor caller must therefore pass exactly the
 * types that kind expects, or invoke fails with a ClassCastException. Every throwable leaves
 * through sneakyThrow unwrapped.
 */
package app.ui;

import androidx.media3.session.MediaController;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import app.compose.UiJvm;
import io.github.telrenia.riff.android.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final State first;
    public final Object extra;

    /**
     * Fixes kind at 1. Here state is the discovery slider value, and requests is a counter that is
     * bumped after each save.
     */
    public DispatchLambda(MusicLibrary library, MutableFloatState state, MutableIntState requests) {
        kind = 1;
        this.owner = library;
        this.first = state;
        this.extra = requests;
    }

    /**
     * General constructor. Its parameter order is owner, extra, first, which differs from the
     * field order, so check which value lands in which field.
     */
    public DispatchLambda(Object owner, Object extra, State first, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.first = first;
    }

    @Override
    public final Object invoke(Object param) {
        try {
            switch (kind) {
                case 0: {
                    MusicLibrary library = (MusicLibrary) this.owner;
                    MediaController player = (MediaController) this.extra;
                    MutableFloatState state = (MutableFloatState) this.first;
                    // The parameter must be a non-null Float, because unboxing null throws.
                    float speed = (Float) param;
                    int initFlag = MainActivity.$stable;
                    // The UI state and the stored setting change before the player does. With a
                    // null player, only those two change; for example, 1.5 is saved as the string
                    // 1.5.
                    state.setFloatValue(speed);
                    library.putSetting("speed", String.valueOf(speed));
                    if (player != null) {
                        player.setPlaybackSpeed(speed);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    MusicLibrary library = (MusicLibrary) this.owner;
                    MutableFloatState state = (MutableFloatState) this.first;
                    MutableIntState requests = (MutableIntState) this.extra;
                    float amount = (Float) param;
                    int initFlag = MainActivity.$stable;
                    RiffStateStore store = library.getUserStore();
                    JSONObject object = new JSONObject()
                            .put("amount", Float.valueOf(RangesKt.coerceIn(amount, 0.0F, 1.0F)));
                    Intrinsics.checkNotNullExpressionValue(object, "put(...)");
                    store.putValue("mix:discovery", object);
                    // The state is read back from the library instead of taking the clamped input,
                    // so the slider shows whatever value the library reports.
                    state.setFloatValue(library.getDiscoveryAmount());
                    // Incrementing the counter lets anything that observes it react to the new
                    // amount, even when the amount itself is unchanged.
                    requests.setIntValue(requests.getIntValue() + 1);
                    return Unit.INSTANCE;
                }
                case 2: {
                    State firstBar = (State) this.owner;
                    State secondBar = (State) this.extra;
                    DrawScope canvas = (DrawScope) param;
                    Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                    // The bar heights come in dp from owner, extra and first, in that order. They
                    // are converted to pixels for the current density.
                    float[] heights = new float[3];
                    heights[0] = ((Number) firstBar.getValue()).floatValue();
                    heights[1] = ((Number) secondBar.getValue()).floatValue();
                    heights[2] = ((Number) this.first.getValue()).floatValue();
                    ArrayList<Float> barHeights = new ArrayList<>(3);
                    for (int i = 0; i < 3; i++) {
                        barHeights.add(Float.valueOf(UiJvm.toPx(canvas, heights[i])));
                    }
                    // Each bar is 3 dp wide, and bars are 3 dp apart.
                    float dp = 3;
                    float barWidth = UiJvm.toPx(canvas, dp);
                    float gap = UiJvm.toPx(canvas, dp);
                    // The canvas size packs width in the high 32 bits and height in the low 32
                    // bits. The low half is decoded as a float and halved to find the vertical
                    // centre.
                    float centerY = Float.intBitsToFloat((int) (UiJvm.size(canvas) & 0xFFFFFFFFL)) / 2;
                    int index = 0;
                    // Bar i starts at x = i * (width + gap) and is centred vertically at top =
                    // centreY - height / 2. At density 1, heights 10, 20 and 6 on a canvas 24 px
                    // tall put the bars at x 0, 6 and 12 with tops at 7, 2 and 9.
                    for (Float height : barHeights) {
                        int next = index + 1;
                        // The index only turns negative if the int counter overflows, so this
                        // guard is reached only in that case.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        float barHeight = height.floatValue();
                        long color = AppColors.accentColor;
                        // two floats packed into one long: first value in the high bits, second in the low bits
                        long topLeft = (long) Float.floatToRawIntBits((barWidth + gap) * index) << 32
                                | Float.floatToRawIntBits(centerY - barHeight / 2) & 0xFFFFFFFFL;
                        long size = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL;
                        // A corner radius of half the bar width rounds both ends fully.
                        float radius = barWidth / 2;
                        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                                | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
                        UiJvm.drawRoundRect(canvas, color, topLeft, size, cornerRadius, Fill.INSTANCE);
                        index = next;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    List list = (List) this.owner;
                    State source = (MutableState) this.extra;
                    State deezerTracks = (MutableState) this.first;
                    int position = (Integer) param;
                    // When the source string equals the fixed literal, the key is a prefix plus
                    // the chart entry's position, taken from the owner list. Otherwise it is a
                    // different prefix plus the id of the track at the same index in first's list.
                    // The two prefixes keep keys from the two sources apart.
                    return Intrinsics.areEqual((String) source.getValue(), "spotify")
                            ? "spotify-chart-" + ((SpotifyWeeklyTrack) list.get(position)).position
                            : "deezer-chart-" +
                                    ((Track) ((List) deezerTracks.getValue()).get(position)).id;
                }
                default: {
                    Function2 function = (Function2) this.owner;
                    State query = (MutableState) this.extra;
                    State secondValue = (MutableState) this.first;
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) param, "$this$KeyboardActions");
                    // A query that is empty or whitespace only does nothing. Otherwise the
                    // callback receives the query and the second value.
                    if (!StringsKt.isBlank((String) query.getValue())) {
                        function.invoke((String) query.getValue(), (String) secondValue.getValue());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the catch
            // block end without a return.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (JSONObject.put declares one) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
