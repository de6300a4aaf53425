package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This is button content over one shared state. The selector picks the action tag and the
 * ComposableSingletons content passed to L.C1_2.h.
 */
public final class ActionContentLambda implements Function2 {
    public final O.Y_2 $skinState$inlined;
    public final int ignoredNativeParameter;

    public ActionContentLambda(O.Y_2 skinState, int selector) {
        this.ignoredNativeParameter = selector;
        this.$skinState$inlined = skinState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        O.T_2 empty = O.k_2.a;
        N3.o_2 unit = N3.o_2.a;
        O.Y_2 skinState = this.$skinState$inlined;
        switch (this.ignoredNativeParameter) {
            case 0: {
                O.o_2 composer = (O.o_2) composerArg;
                // The body is skipped with R() when the low two bits of changed equal 2 and
                // composer.B() holds. For example, changed 2 can skip but 3 cannot.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.W(5004770);
                    // L() returns the remembered slot. A new action is built and stored with h0
                    // only when the slot holds the empty marker, so recompositions reuse the same
                    // instance.
                    Object action = composer.L();
                    if (action == empty) {
                        action = new StateSetterAction(skinState, 9);
                        composer.h0(action);
                    }
                    Function0 function = (Function0) action;
                    composer.p(false);
                    L.C1_2.h(function, null, false, null, null, null, ComposableSingletons.lambda14, composer, 805306374, 510);
                }
                return unit;
            }
            case 1: {
                O.o_2 composer = (O.o_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.W(5004770);
                    Object action = composer.L();
                    if (action == empty) {
                        action = new StateSetterAction(skinState, 11);
                        composer.h0(action);
                    }
                    Function0 function = (Function0) action;
                    composer.p(false);
                    L.C1_2.h(function, null, false, null, null, null, ComposableSingletons.lambda23, composer, 805306374, 510);
                }
                return unit;
            }
            case 2: {
                O.o_2 composer = (O.o_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    n0.f_2 icon = c4.a_2.w();
                    int stable = MusicScreenUi.$stable;
                    // The tint is subtitleColor when skinState is true and highlightColor
                    // otherwise. skinState must hold a Boolean or the cast fails.
                    L.f0_2.b(icon, "Обновить чарт", null,
                            ((Boolean) skinState.getValue()).booleanValue() ? MusicScreenUi.subtitleColor : MusicScreenUi.highlightColor,
                            composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                O.o_2 composer = (O.o_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.W(5004770);
                    Object action = composer.L();
                    if (action == empty) {
                        // Case 3 and the default case build a ResetAction with tags 7 and 8
                        // instead of a StateSetterAction.
                        action = new ResetAction(skinState, 7);
                        composer.h0(action);
                    }
                    Function0 function = (Function0) action;
                    composer.p(false);
                    L.C1_2.h(function, null, false, null, null, null, ComposableSingletons.lambda2, composer, 805306374, 510);
                }
                return unit;
            }
            default: {
                O.o_2 composer = (O.o_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.W(5004770);
                    Object action = composer.L();
                    if (action == empty) {
                        action = new ResetAction(skinState, 8);
                        composer.h0(action);
                    }
                    Function0 function = (Function0) action;
                    composer.p(false);
                    L.C1_2.h(function, null, false, null, null, null, ComposableSingletons.lambda5, composer, 805306374, 510);
                }
                return unit;
            }
        }
    }
}
