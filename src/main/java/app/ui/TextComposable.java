/*
 * A composable text lambda that draws one captured string in three fixed styles. Mode 0 passes
 * 12sp as the font size. Mode 1 sets non-default overflow and line-limit arguments. Any other mode
 * leaves every style argument at its default.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Every mode other than 0 and 1 renders the same plain text.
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
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long size = TextUnitKt.getSp(12);
                        // The trailing integers are the changed and default masks for the
                        // arguments this branch sets. Changing which arguments a branch passes
                        // means changing its masks to match.
                        Material3Jvm.Text(this.text, null, 0L, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only this branch passes non-zero values in the overflow and line
                        // positions, which is why its masks differ from the other branches.
                        Material3Jvm.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3Jvm.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
