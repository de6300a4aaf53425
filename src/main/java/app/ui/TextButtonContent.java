/*
 * Recompose callback: when called with a Composer, it draws AppColors.SettingItem again using the
 * label, hint, click handler and flags it captured, and it ignores its second argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class TextButtonContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final String hint;
    public final int modifierFlags;
    public final int sizeFlags;

    /**
     * Parameters arrive as label, hint, onClick, then the two int flags.
     */
    public TextButtonContent(String str, String str2, Function0 function0, int i, int i2) {
        this.label = str;
        this.hint = str2;
        this.onClick = function0;
        this.modifierFlags = i;
        this.sizeFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 into the stored flags forces the call to run, and updateChangedFlags adjusts
        // those saved bits for the restarted scope; sizeFlags passes through unchanged.
        AppColors.SettingItem(this.label, this.hint, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1), this.sizeFlags);
        return Unit.INSTANCE;
    }
}
