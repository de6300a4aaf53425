package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

/**
 * This writes the incoming text into skinState. Every selector except 1 stores it unchanged.
 */
public final class TextInputHandler implements Function1 {
    public final MutableState $skinState$inlined;
    public final int ignoredNativeParameter;

    public TextInputHandler(MutableState skinState, int selector) {
        this.ignoredNativeParameter = selector;
        this.$skinState$inlined = skinState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        MutableState skinState = this.$skinState$inlined;
        // Non-String input fails at this cast.
        String text = (String) input;
        switch (this.ignoredNativeParameter) {
            case 0: {
                skinState.setValue(text);
                return unit;
            }
            case 1: {
                // keeps only the digits, at most eight of them
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    // Character.isDigit also accepts non-ASCII digits, such as Arabic-Indic ones,
                    // and those are kept. For example, "ab12-34" becomes "1234".
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = StringsKt.take(builder.toString(), 8);
                skinState.setValue(digits);
                return unit;
            }
            case 2: {
                skinState.setValue(text);
                return unit;
            }
            case 3: {
                skinState.setValue(text);
                return unit;
            }
            default: {
                skinState.setValue(text);
                return unit;
            }
        }
    }
}
