package app.ui;

import androidx.media3.session.MediaController;
import checks.NullChecks;
import collections.CollectionUtils;
import compose.runtime.FloatHolder;
import compose.runtime.IntHolder;
import compose.runtime.MutableState;
import compose.runtime.ReadableState;
import drawing.CanvasScope;
import drawing.FillStyle;
import input.KeyboardActionContext;
import io.github.telrenia.riff.android.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import org.json.JSONObject;
import strings.StringChecks;
import support.SupportHelpers;
import text.TextJoin;
import util.Ranges;

/**
 * Single Function1 that runs one of several callbacks chosen by kind. What owner, first and extra
 * hold depends on kind, and each case casts them to the types that kind expects.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final ReadableState first;
    public final Object extra;

    /**
     * Always builds kind 1: owner is the library, first the float state and extra the request
     * counter.
     */
    public DispatchLambda(MusicLibrary library, FloatHolder state, IntHolder requests) {
        kind = 1;
        this.owner = library;
        this.first = state;
        this.extra = requests;
    }

    /**
     * The objects passed must match the casts of the chosen kind, or invoke fails with a
     * ClassCastException.
     */
    public DispatchLambda(Object owner, Object extra, ReadableState first, int kind) {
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
                    FloatHolder state = (FloatHolder) this.first;
                    // Kind 0: param must be a non-null Float, since unboxing null throws. The
                    // speed goes to UI state, is saved as a string setting, and reaches the player
                    // only when one exists.
                    float speed = (Float) param;
                    int initFlag = MainActivity.$stable;
                    state.setFloatValue(speed);
                    library.putSetting("speed", String.valueOf(speed));
                    if (player != null) {
                        player.setSpeed(speed);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    MusicLibrary library = (MusicLibrary) this.owner;
                    FloatHolder state = (FloatHolder) this.first;
                    IntHolder requests = (IntHolder) this.extra;
                    float amount = (Float) param;
                    int initFlag = MainActivity.$stable;
                    UserStore store = library.getUserStore();
                    JSONObject object = new JSONObject()
                            .put("amount", Float.valueOf(Ranges.coerceIn(amount, 0.0F, 1.0F)));
                    NullChecks.checkExpression("put(...)", object);
                    store.putValue("mix:discovery", object);
                    // The state is re-read from the library instead of using the clamped value, so
                    // it shows what the library reports after the write.
                    state.setFloatValue(library.getDiscoveryAmount());
                    // Bumps the request id by one so anything watching it sees a new value.
                    MainActivity.setRequestId(requests, requests.getIntValue() + 1);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ReadableState firstBar = (ReadableState) this.owner;
                    ReadableState secondBar = (ReadableState) this.extra;
                    CanvasScope canvas = (CanvasScope) param;
                    NullChecks.checkParameter("$this$Canvas", canvas);
                    float[] heights = new float[3];
                    heights[0] = ((Number) firstBar.getValue()).floatValue();
                    heights[1] = ((Number) secondBar.getValue()).floatValue();
                    // Bar order is fixed: owner, extra, then first.
                    heights[2] = ((Number) this.first.getValue()).floatValue();
                    ArrayList<Float> barHeights = new ArrayList<>(3);
                    for (int i = 0; i < 3; i++) {
                        barHeights.add(Float.valueOf(canvas.toPx(heights[i])));
                    }
                    float dp = 3;
                    float barWidth = canvas.toPx(dp);
                    float gap = canvas.toPx(dp);
                    // The low 32 bits of the packed size hold the height, so centerY is half the
                    // canvas height.
                    float centerY = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) / 2;
                    int index = 0;
                    for (Float height : barHeights) {
                        int next = index + 1;
                        // index starts at 0 and only grows, so it can go negative only on int
                        // overflow.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Bars run left to right at x = index * (barWidth + gap), centred
                        // vertically. If 3 dp is 6 px, the third bar starts at x = 24.
                        float barHeight = height.floatValue();
                        long color = AppColors.accentColor;
                        // two floats packed into one long: first value in the high bits, second in the low bits
                        long topLeft = (long) Float.floatToRawIntBits((barWidth + gap) * index) << 32
                                | Float.floatToRawIntBits(centerY - barHeight / 2) & 0xFFFFFFFFL;
                        long size = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL;
                        // A radius of half the width fully rounds the bar ends.
                        float radius = barWidth / 2;
                        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                                | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
                        canvas.drawRoundRect(color, topLeft, size, cornerRadius, FillStyle.INSTANCE);
                        index = next;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    List list = (List) this.owner;
                    ReadableState source = (MutableState) this.extra;
                    ReadableState deezerTracks = (MutableState) this.first;
                    // Kind 3: position must be in range for the list of the chosen source, or get
                    // throws. The prefixes keep keys from the two sources apart.
                    int position = (Integer) param;
                    int initFlag = AppColors.initFlag;
                    return NullChecks.areEqual((String) source.getValue(), "spotify")
                            ? TextJoin.join("spotify-chart-", ((SpotifyWeeklyTrack) list.get(position)).position)
                            : SupportHelpers.join("deezer-chart-",
                                    ((Track) ((List) deezerTracks.getValue()).get(position)).id);
                }
                default: {
                    Function2 function = (Function2) this.owner;
                    ReadableState query = (MutableState) this.extra;
                    ReadableState secondValue = (MutableState) this.first;
                    NullChecks.checkParameter("$this$KeyboardActions", (KeyboardActionContext) param);
                    int initFlag = AppColors.initFlag;
                    // The callback runs only for a non-blank query. The second value is passed
                    // unchecked.
                    if (!StringChecks.isBlank((String) query.getValue())) {
                        function.invoke((String) query.getValue(), (String) secondValue.getValue());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (JSONObject.put declares one) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
