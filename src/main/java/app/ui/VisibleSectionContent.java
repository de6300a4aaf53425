package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibleSectionContent implements Function2 {

    public final O.Y_2 state;

    public VisibleSectionContent(O.Y_2 mutableState, boolean z) {
        this.hideButton = z;
        this.state = mutableState;
    }

    public final boolean hideButton;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.o_2 composer = (O.o_2) obj;
        // When the low two bits of the flags equal 2 and B() is true, only R() runs. Otherwise the
        // button is emitted unless hideButton is set.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else if (!this.hideButton) {
            composer.W(5004770);
            Object rememberedValue = composer.L();
            // The action is created only when L() returns the O.k_2.a marker, then stored with h0.
            // Later calls reuse it, so it keeps the state it was first built with.
            if (rememberedValue == O.k_2.a) {
                rememberedValue = new StateSetterAction(this.state, 10);
                composer.h0(rememberedValue);
            }
            composer.p(false);
            L.C1_2.h((Function0) rememberedValue, null, false, null, null, null, ComposableSingletons.composableLambda19, composer, 805306374, 510);
        }
        return N3.o_2.a;
    }
}
