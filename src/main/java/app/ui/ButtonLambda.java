/*
 * Draws one of two submit buttons for a composable slot, chosen by variant: 0 draws a TextButton
 * and any other value draws a filled Button, and both take the same callback, text state and
 * loading flag. In each branch the click handler is a CallbackInvoker built from the callback and
 * both states. It is kept in the composition's remembered slot and rebuilt only when the callback
 * or the input state object changes, or on first composition. secondaryState is not compared, so a
 * new secondaryState object alone keeps the earlier handler. Loading disables either button.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class ButtonLambda implements Function2 {
    public final int variant;
    public final Function1 onSubmit;
    public final MutableState input;
    public final boolean loading;
    public final MutableState secondaryState;

    public ButtonLambda(Function1 function1, MutableState mutableState, boolean z, MutableState mutableState2, int i) {
        this.variant = i;
        this.onSubmit = function1;
        this.input = mutableState;
        this.loading = z;
        this.secondaryState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the TextButton; every other variant falls to the filled Button.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed and the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    Function1 onSubmit = this.onSubmit;
                    boolean changed = composer.changed(onSubmit);
                    MutableState input = this.input;
                    // The non-short-circuit | makes both changed() calls run on every pass, so
                    // each records its current value in the slot table, even when the first
                    // already reports a change.
                    boolean invalid = changed | composer.changed(input);
                    Object remembered = composer.rememberedValue();
                    // Empty is returned when this slot has never stored a value, as on first
                    // composition.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Besides the trailing 0 here versus 1 in the default branch, the two
                        // handlers are built with the same arguments.
                        remembered = new CallbackInvoker(onSubmit, secondaryState, input, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Enabled only for non-blank text while not loading: "  " gives disabled, and
                    // "abc" with loading false gives enabled.
                    ButtonKt.TextButton(onClick, null, !StringsKt.isBlank((String) input.getValue()) && !loading, null, null, null, null, null, null,
                            (Function3) ComposableSingletons.lambda72, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed and the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    Function1 onSubmit = this.onSubmit;
                    boolean changed = composer.changed(onSubmit);
                    MutableState input = this.input;
                    boolean invalid = changed | composer.changed(input);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackInvoker(onSubmit, secondaryState, input, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Enabled only for exactly 8 UTF-16 chars while not loading, with no trimming:
                    // "12345678" enables, "1234567" and "1234567 " with a trailing space do not.
                    ButtonKt.Button(onClick, null, ((String) input.getValue()).length() == 8 && !loading, null, null, null,
                            null, null, null, (Function3) ComposableSingletons.lambda2, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
