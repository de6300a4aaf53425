package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy-list item of the settings lists (no counterpart under another name; its body is written
 * from its calls): a surface card in the surface colour holding ScreenContent of the same kind
 * (0: version line with the update-check button, 1: the update card), as ListItemContent and
 * ListItemRenderer wrap their contents.
 */
public final class ItemContent implements Function3 {
    public final int kind;
    public final String text;
    public final Function0 action;
    public final boolean busy;

    public ItemContent(int kind, String text, Function0 action, boolean busy) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(20), AppColors.surfaceColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1174370921, true,
                            new ScreenContent(this.kind, this.text, this.action, this.busy), composer, 54),
                    composer, 12583296, 121);
        }
        return Unit.INSTANCE;
    }
}
