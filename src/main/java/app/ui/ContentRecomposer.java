/*
 * Function2 that draws AppColors.TrackCoverCard for the captured track and modifier on the
 * Composer passed as its first argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {

    public final Track item;
    public final Modifier mode;
    public final int pixelInfo;

    public ContentRecomposer(final Track item, final Modifier mode, final int pixelInfo) {
        this.item = item;
        this.mode = mode;
        this.pixelInfo = pixelInfo;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Sets the lowest bit of the stored flags before calling updateChangedFlags; for example,
        // a stored 6 becomes 7.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.pixelInfo | 0x1);
        AppColors.TrackCoverCard(this.item, this.mode, composer, changed);
        return Unit.INSTANCE;
    }
}
