package app.ui;

import androidx.compose.material.icons.Icons;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Material3Jvm;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This is button content over one shared state. The selector picks the action tag and the
 * ComposableSingletons content passed to ButtonKt.TextButton.
 */
public final class ActionContentLambda implements Function2 {
    public final MutableState $skinState$inlined;
    public final int ignoredNativeParameter;

    public ActionContentLambda(MutableState skinState, int selector) {
        this.ignoredNativeParameter = selector;
        this.$skinState$inlined = skinState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState skinState = this.$skinState$inlined;
        switch (this.ignoredNativeParameter) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped with skipToGroupEnd() when the low two bits of changed equal 2 and
                // composer.getSkipping() holds. For example, changed 2 can skip but 3 cannot.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    // rememberedValue() returns the remembered slot. A new action is built and stored with updateRememberedValue
                    // only when the slot holds the empty marker, so recompositions reuse the same
                    // instance.
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateSetterAction(skinState, 9);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(function, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda27, composer, 805306374, 510);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateSetterAction(skinState, 11);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(function, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda13, composer, 805306374, 510);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                    int stable = AppColors.emptyFlags;
                    // The tint is subtitleColor when skinState is true and highlightColor
                    // otherwise. skinState must hold a Boolean or the cast fails.
                    Material3Jvm.Icon(icon, "Обновить чарт", null,
                            ((Boolean) skinState.getValue()).booleanValue() ? AppColors.subtitleColor : AppColors.highlightColor,
                            composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        // Case 3 and the default case build a ResetAction with tags 7 and 8
                        // instead of a StateSetterAction.
                        action = new ResetAction(skinState, 7);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(function, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda47, composer, 805306374, 510);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new ResetAction(skinState, 8);
                        composer.updateRememberedValue(action);
                    }
                    Function0 function = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(function, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda25, composer, 805306374, 510);
                }
                return unit;
            }
        }
    }
}
