package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VisibleSectionContent implements Function2 {

    public final MutableState state;

    public VisibleSectionContent(MutableState mutableState, boolean z) {
        this.hideButton = z;
        this.state = mutableState;
    }

    public final boolean hideButton;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, only skipToGroupEnd() runs. Otherwise the
        // button is emitted unless hideButton is set.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!this.hideButton) {
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // The action is created only when L() returns the Composer.Companion.getEmpty() marker, then stored with h0.
            // Later calls reuse it, so it keeps the state it was first built with.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateSetterAction(this.state, 10);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda13, composer, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
