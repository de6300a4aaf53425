package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for one list item. Kind 0 holds two states and a two-argument callback; kind 1
 * holds an account profile, a string and a zero-argument callback.
 */
public final class ListItemRenderer implements Function3 {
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

    public ListItemRenderer(O.Y_2 mutableState, Function2 function2, O.Y_2 mutableState2, boolean z) {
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
                x.b_2 item = (x.b_2) obj;
                O.o_2 $composer = (O.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The flags are masked with 17. A result of 16, while the composer reports it can
                // skip, means the body is skipped: flags 16 skip, while 17 or 0 compose.
                if ((intValue & 17) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    // Both branches draw the same surface in MusicScreenUi.surfaceColor. They
                    // differ only in the value passed to B.e_2.a (22 here, 12 below) and in the
                    // content they wrap.
                    L.t2_2.a(null, B.e_2.a(22), MusicScreenUi.surfaceColor, 0L, 0.0f, 0.0f, W.w_2.d(-1456810833, new ListItemContent((O.Y_2) this.first, (Function2) this.third, (O.Y_2) this.second, this.flag), $composer), $composer, 12583296, 121);
                }
                return Unit.INSTANCE;
            default:
                x.b_2 item2 = (x.b_2) obj;
                O.o_2 $composer2 = (O.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && $composer2.B()) {
                    $composer2.R();
                } else {
                    L.t2_2.a(null, B.e_2.a(12), MusicScreenUi.surfaceColor, 0L, 0.0f, 0.0f, W.w_2.d(-1590211685, new ListItemContent((AccountProfile) this.first, (String) this.second, (Function0) this.third, this.flag), $composer2), $composer2, 12583296, 121);
                }
                return Unit.INSTANCE;
        }
    }
}
