/*
 * Holds a kind code and three untyped slots, and on invoke casts the slots according to kind to
 * draw one of five composable bodies. The invoke arguments are the receiver scope, the Composer
 * and the change flags. Every branch checks the receiver for null and then either draws or calls
 * skipToGroupEnd. Kinds 1 and 3 and the default branch wrap their content in a Surface coloured
 * AppColors.surfaceColor, and build the inner content with rememberComposableLambda around a
 * MusicScreenContent or AccountCardContent. Callers must put objects of the types each kind casts
 * to into the matching slots, or invoke fails with a ClassCastException.
 */
package app.ui;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.material3.ButtonKt;
import app.compose.FoundationJvm;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

/** Composable content lambdas for lazy list items and the source FlowRow, selected by {@code kind}. */
public final class ItemLambda implements Function3 {
    /**
     * Values 0 to 3 select their own branch in invoke, and any other value falls through to the
     * default branch.
     */
    public final int kind;
    /**
     * The type of each slot depends on kind and is only checked when invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 3 and stores the label in second and the profile in third, which matches the casts
     * in case 3.
     */
    public ItemLambda(MutableIntState state, AccountProfile profile, String label) {
        this.kind = 3;
        this.first = state;
        this.third = profile;
        this.second = label;
    }

    /**
     * General form: the caller supplies kind and the three slots in order, and must match the
     * casts of the chosen branch.
     */
    public ItemLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Shown when there is no usable lyrics text, and also when the plain text is blank
                // and the track is not instrumental.
                String fallbackTitle = (String) this.second;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body runs unless the flag bits under mask 17 (16 | 1) equal exactly 16 and
                // composer.getSkipping() is true. In that case only composer.skipToGroupEnd() is called.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Lyrics lyrics = (Lyrics) this.first;
                    String title;
                    // A null Lyrics object or a null plain text gives fallbackTitle. The instrumental
                    // flag matters only when the plain text is blank.
                    if (lyrics != null) {
                        // For example, plain text "   " with instrumental true gives the fixed
                        // instrumental label, while plain text "Verse" is shown unchanged.
                        title = lyrics.plain;
                        if (title != null && StringsKt.isBlank(title)) {
                            title = lyrics.instrumental ? "Инструментальная композиция" : fallbackTitle;
                        }
                        if (title == null) {
                            title = fallbackTitle;
                        }
                    } else {
                        title = fallbackTitle;
                    }
                    Material3Jvm.Text(title, null, AppColors.highlightColor, TextUnitKt.getSp(22), null, null, null, 0L, null, null, TextUnitKt.getSp(32), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                    // The third slot becomes the TextButton's click action, and
                    // ComposableSingletons.lambda5 supplies the button content.
                    ButtonKt.TextButton((Function0) this.third, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda5, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    long containerColor = AppColors.surfaceColor;
                    // The Surface has corner size 22 and no click action; first, second and third
                    // are handed on as List, Set and List to MusicScreenContent with kind 1.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(22), containerColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1765947246, true, new MusicScreenContent((List) this.first, (Set) this.second, (List) this.third, 1), composer2, 54), composer2, 12583296, 121);
                    break;
                }
            case 2:
                androidx.compose.foundation.layout.FlowRowScope flowRowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // Walks the three fixed source ids in this order and draws one section title
                    // each, labelled by AppColors.sourceLabel.
                    for (String source : (Iterable<String>) CollectionsKt.listOf(new String[]{"soundcloud", "ytmusic", "youtube"})) {
                        String label = AppColors.sourceLabel(source);
                        // An entry is selected only when the state's current value equals its id,
                        // so the value ytmusic marks only the second entry.
                        boolean selected = Intrinsics.areEqual((String) ((MutableState) this.first).getValue(), source);
                        // Each iteration opens and closes its own replace group, which gives every
                        // source its own remembered MultiTask slot; endReplaceGroup must run
                        // before StyledSectionTitle so the groups stay balanced.
                        composer3.startReplaceGroup(-1224400529);
                        // The non-short-circuit | makes all four changed calls run on every pass,
                        // so each input is compared and recorded even when an earlier one already
                        // changed.
                        boolean changed = composer3.changed((MutableState) this.first) | composer3.changed(source) | composer3.changed((MutableState) this.second) | composer3.changed((Function2) this.third);
                        Object remembered = composer3.rememberedValue();
                        // A new MultiTask is built only when one of its four inputs changed or the
                        // stored value is Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MultiTask(source, (Function2) this.third, (MutableState) this.first, (MutableState) this.second);
                            composer3.updateRememberedValue(remembered);
                        }
                        composer3.endReplaceGroup();
                        // The remembered MultiTask, built from this source and the shared state
                        // and callback, is the title's click action.
                        AppColors.StyledSectionTitle(label, selected, (Function0) remembered, composer3, 0);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                MutableIntState exitAction = (MutableIntState) this.first;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    long containerColor = AppColors.surfaceColor;
                    RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(20);
                    // The CounterAction with code 3 is rebuilt only when exitAction changed or the
                    // slot is still empty, so the Surface keeps the same click object across
                    // recompositions.
                    composer4.startReplaceGroup(5004770);
                    boolean changed = composer4.changed(exitAction);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CounterAction(exitAction, 3);
                        composer4.updateRememberedValue(remembered);
                    }
                    composer4.endReplaceGroup();
                    // The Surface is clickable through the remembered action, with corner size 20;
                    // the profile and label are passed to AccountCardContent with kind 1.
                    Material3Jvm.Surface((Function0) remembered, null, false, shape, containerColor, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1888525711, true, new AccountCardContent((AccountProfile) this.third, (String) this.second, 1), composer4, 54), composer4, 24576, 0, 998);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            default:
                // Any kind outside 0 to 3 reaches here.
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    long containerColor = AppColors.surfaceColor;
                    // The MutableIntState, String and Function2 from the three slots go to
                    // MusicScreenContent with kind 3, inside a Surface with corner size 20.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(20), containerColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(603759580, true, new MusicScreenContent((MutableIntState) this.first, (String) this.second, (Function2) this.third, 3), composer5, 54), composer5, 12583296, 121);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, whether it draws or skips, ends here with Unit.
        return Unit.INSTANCE;
    }
}
