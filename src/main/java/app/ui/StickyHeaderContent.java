package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sticky header of TabListContent's home list. No file of the first commit holds this class or
 * a counterpart under another name, and nothing in its call says what it draws, so this stand-in
 * keeps the header (and the values it is built from) and draws nothing.
 */
public final class StickyHeaderContent implements Function3 {
    public final boolean showEmpty;
    public final boolean showHeader;
    public final Function0 onRetry;
    public final State scrolled;

    public StickyHeaderContent(boolean showEmpty, boolean showHeader, Function0 onRetry, State scrolled) {
        this.showEmpty = showEmpty;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.scrolled = scrolled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeArg, "$this$stickyHeader");
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
