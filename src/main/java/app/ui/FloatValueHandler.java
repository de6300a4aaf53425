package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Both selectors do the same thing: the Float is written to skinState through h. A null input
 * fails on unboxing.
 */
public final class FloatValueHandler implements Function1 {
    public final O.c0_2 $skinState$inlined;
    public final int ignoredNativeParameter;

    public FloatValueHandler(O.c0_2 skinState, int selector) {
        this.ignoredNativeParameter = selector;
        this.$skinState$inlined = skinState;
    }

    @Override
    public final Object invoke(Object input) {
        N3.o_2 unit = N3.o_2.a;
        O.c0_2 skinState = this.$skinState$inlined;
        float floatValue = (Float) input;
        switch (this.ignoredNativeParameter) {
            case 0: {
                int stable = MusicScreenUi.$stable;
                skinState.h(floatValue);
                return unit;
            }
            default: {
                int stable = MusicScreenUi.$stable;
                skinState.h(floatValue);
                return unit;
            }
        }
    }
}
