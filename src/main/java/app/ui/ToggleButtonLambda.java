/*
 * Draws one of four small composable contents, chosen by `variant`, and each switches on the
 * `active` flag. Variant 0 is a play icon whose size depends on `active`, and variant 1 is a text
 * that picks one of two strings. Variant 2 is a pause or play icon at a fixed size 36, and any
 * other variant is a text picking one of two labels. Each branch runs its body unless the change
 * flags and the composer both allow skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.Modifier;
import app.compose.FoundationJvm;
import app.compose.Material3Jvm;

import kotlin.jvm.functions.Function2;

public final class ToggleButtonLambda implements Function2 {
    public final int variant;
    /**
     * Variant 0 reads it as a size choice, variant 2 as an icon and description choice, and the
     * text variants as a string choice.
     */
    public final boolean active;

    /**
     * Both values are stored unchanged; `variant` is never range-checked, so any value other than
     * 0, 1 or 2 takes the default text branch.
     */
    public ToggleButtonLambda(int variant, boolean active) {
        this.variant = variant;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two flag bits equal exactly 2 and the
                // composer can skip. For example, flags 2 with skipping allowed jump to the group
                // end, while flags 3 or 0 redraw the icon.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    boolean z = this.active;
                    // The size is 28 when `active` is true and 38 otherwise. The content
                    // description is one fixed string.
                    Material3Jvm.Icon(icon, "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043c\u043e\u044e \u0432\u043e\u043b\u043d\u0443", FoundationJvm.size(Modifier.Companion, z ? 28 : 38), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Only the text and the composer are given, and the trailing mask leaves every
                    // other Text parameter at its default.
                    Material3Jvm.Text(this.active ? "\u0417\u0434\u0440\u0430\u0432\u0441\u0442\u0432\u0443\u0439\u0442\u0435! \u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0438\u043b\u0438 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u0443\u0439\u0442\u0435\u0441\u044c" : "\u0412\u044b\u0431\u0435\u0440\u0438 \u0432\u0445\u043e\u0434", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    boolean z2 = this.active;
                    // When active, the pause icon is paired with its own description; otherwise
                    // the play icon is paired with the other description. Both are sized 36.
                    Material3Jvm.Icon(z2 ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), z2 ? "\u041f\u0430\u0443\u0437\u0430" : "\u0418\u0433\u0440\u0430\u0442\u044c", FoundationJvm.size(Modifier.Companion, 36), 0L, composer3, 384, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every variant other than 0, 1 and 2, and shows one of two labels depending
            // on `active`.
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Material3Jvm.Text(this.active ? "\u0423\u0431\u0440\u0430\u0442\u044c \u043e\u0442\u043c\u0435\u0442\u043a\u0443 \u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f" : "\u041d\u0440\u0430\u0432\u0438\u0442\u0441\u044f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
