package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import app.compose.FoundationJvm;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.Material3Jvm;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Selector 0 renders chips from the selection plus six fixed names, and selector 1 renders ten
 * fixed genre names. Any other selector wraps SettingsPanelContent in a surface.
 */
public final class ChipFlowLambda implements Function3 {
    public final Set $selected$inlined;
    public final Function1 $onToggle$inlined;
    public final int ignoredNativeParameter;

    public ChipFlowLambda(Set selected, Function1 onToggle, int selector) {
        this.ignoredNativeParameter = selector;
        this.$selected$inlined = selected;
        this.$onToggle$inlined = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.ignoredNativeParameter) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body is skipped when (changed & 0x11) == 16 and composer.getSkipping() holds. For
                // example, 16 can skip but 17 or 0 cannot.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Set selected = this.$selected$inlined;
                    // The list is built by O3 helpers from the current selection and six fixed
                    // names.
                    for (String name : (List<String>) CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.toList((Iterable) selected),
                            CollectionsKt.listOf(new String[]{"\u0421\u043a\u0440\u0438\u043f\u0442\u043e\u043d\u0438\u0442",
                            "\u041a\u0438\u043d\u043e", "Xcho", "\u0411\u0430\u0441\u0442\u0430", "The Weeknd",
                            "Kendrick Lamar"})))) {
                        boolean contains = selected.contains(name);
                        composer.startReplaceGroup(-1633490746);
                        Function1 onToggle = this.$onToggle$inlined;
                        // The non-short-circuit `|` makes both g() calls run on every pass. The
                        // action is rebuilt when either key changed or nothing is stored yet.
                        boolean keysChanged = composer.changed(onToggle) | composer.changed(name);
                        Object action = composer.rememberedValue();
                        if (keysChanged || action == Composer.Companion.getEmpty()) {
                            // Selector 0 passes tag 0 to CallbackAction, and selector 1 passes tag
                            // 1.
                            action = new CallbackAction(onToggle, name, 0);
                            composer.updateRememberedValue(action);
                        }
                        Function0 function = (Function0) action;
                        composer.endReplaceGroup();
                        AppColors.StyledSectionTitle(name, contains, function, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (String name : (List<String>) CollectionsKt.listOf(new String[]{"Хип-хоп", "Поп", "Рок", "Электроника", "Инди", "R&B", "Фонк", "Техно", "Джаз", "Метал"})) {
                        // Membership is read from the set captured at construction, not from any
                        // newer selection.
                        boolean contains = this.$selected$inlined.contains(name);
                        composer.startReplaceGroup(-1633490746);
                        Function1 onToggle = this.$onToggle$inlined;
                        boolean keysChanged = composer.changed(onToggle) | composer.changed(name);
                        Object action = composer.rememberedValue();
                        if (keysChanged || action == Composer.Companion.getEmpty()) {
                            action = new CallbackAction(onToggle, name, 1);
                            composer.updateRememberedValue(action);
                        }
                        Function0 function = (Function0) action;
                        composer.endReplaceGroup();
                        AppColors.StyledSectionTitle(name, contains, function, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long surfaceColor = AppColors.surfaceColor;
                    // The surface is drawn with the shape from FoundationJvm.RoundedCornerShape(22) and with surfaceColor.
                    RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(22);
                    Function1 onToggle = this.$onToggle$inlined;
                    Set selected = this.$selected$inlined;
                    Material3Jvm.Surface(null, shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-314060611, true, new SettingsPanelContent(selected, onToggle, 3), composer, 54), composer,
                            12583296, 121);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
