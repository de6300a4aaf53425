package app.ui;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Both selectors do the same thing: the Float is written to skinState through h. A null input
 * fails on unboxing.
 */
public final class FloatValueHandler implements Function1 {
    public final MutableFloatState $skinState$inlined;
    public final int ignoredNativeParameter;

    public FloatValueHandler(MutableFloatState skinState, int selector) {
        this.ignoredNativeParameter = selector;
        this.$skinState$inlined = skinState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        MutableFloatState skinState = this.$skinState$inlined;
        float floatValue = (Float) input;
        switch (this.ignoredNativeParameter) {
            case 0: {
                int stable = AppColors.emptyFlags;
                skinState.setFloatValue(floatValue);
                return unit;
            }
            default: {
                int stable = AppColors.emptyFlags;
                skinState.setFloatValue(floatValue);
                return unit;
            }
        }
    }
}
