/*
 * Supplies item content for a lazy list. Each instance draws one rounded surface in the app's
 * surface colour, holding a SearchSection built from the values captured at construction. The two
 * constructors set the kind and decide how the three captured objects are typed, and invoke casts
 * them back according to that kind, so kind and fields stay matched. Compose calls invoke with the
 * item scope, the composer and a change-flags integer.
 */
package app.ui;

import app.compose.Material3Jvm;

import app.compose.FoundationJvm;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemRenderer implements Function3 {
    /**
     * 0 for the state-and-callback form and 1 for the profile form; it is set only by the
     * constructors.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final boolean flag;

    public ListItemRenderer(AccountProfile accountProfile, String str, Function0 function0, boolean z) {
        this.kind = 1;
        this.first = accountProfile;
        this.second = str;
        this.third = function0;
        this.flag = z;
    }

    /**
     * Here third holds the two-argument callback and second holds the second state, so field order
     * differs from argument order.
     */
    public ListItemRenderer(MutableState mutableState, Function2 function2, MutableState mutableState2, boolean z) {
        this.kind = 0;
        this.first = mutableState;
        this.third = function2;
        this.second = mutableState2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When the flags show that no relevant input changed and the composer allows
                // skipping, the whole item is skipped and nothing is redrawn.
                if ((intValue & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Both branches draw the same surface in AppColors.surfaceColor. They
                    // differ only in the value passed to RoundedCornerShape (22 here, 12 below) and in the
                    // content they wrap.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(22), AppColors.surfaceColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1456810833, true, new SearchSection((MutableState) this.first, (Function2) this.third, (MutableState) this.second, this.flag), $composer, 54), $composer, 12583296, 121);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer $composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // A null scope throws here, before anything is drawn.
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The profile, its text and the no-argument action are handed to SearchSection
                    // in the same order they were captured.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(12), AppColors.surfaceColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1590211685, true, new SearchSection((AccountProfile) this.first, (String) this.second, (Function0) this.third, this.flag), $composer2, 54), $composer2, 12583296, 121);
                }
                return Unit.INSTANCE;
        }
    }
}
