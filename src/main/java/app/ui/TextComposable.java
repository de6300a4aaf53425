package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Renders the stored text with one of three fixed argument sets chosen by mode. Any mode other
 * than 0 or 1 uses the plain set.
 */
public final class TextComposable implements Function2 {
    public final int mode;
    public final String text;

    public TextComposable(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // In each mode, skip when the inputs are unchanged and the composer allows skipping.
        switch (mode) {
            case 0:
                {
                    O.o_2 composer = (O.o_2) o1;
                    // Only the low two bits of the second argument are tested.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // Mode 0 is the only branch that passes a size, built from 12.
                        long size = B4.l_2.A(12);
                        L.C2_2.b(this.text, null, 0L, size, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    }
                    return N3.o_2.a;
                }
            case 1:
                {
                    O.o_2 composer = (O.o_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        // The trailing integers differ per branch along with the arguments passed,
                        // so change them together.
                        L.C2_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, composer, 0, 3120, 120830);
                    }
                    return N3.o_2.a;
                }
            default:
                {
                    O.o_2 composer = (O.o_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        L.C2_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return N3.o_2.a;
                }
        }
    }
}
