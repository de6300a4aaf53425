package app.ui;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Renders one lazy-list item in one of two forms chosen by kind. Kind 0 is a clickable row and
 * every other kind is a card.
 */
public final class LazyItemContent implements Function3 {
    public final int kind;
    public final Set items;
    public final Function1 onSelect;
    public final O.Y_2 selected;

    /**
     * The argument order picks the form. State first gives kind 1, and the function first
     * (constructor below) gives kind 0. Both fill the same three fields.
     */
    public LazyItemContent(O.Y_2 mutableState, Function1 function1, Set set) {
        this.kind = 1;
        this.selected = mutableState;
        this.onSelect = function1;
        this.items = set;
    }

    public LazyItemContent(Function1 function1, O.Y_2 mutableState, Set set) {
        this.kind = 0;
        this.onSelect = function1;
        this.selected = mutableState;
        this.items = set;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    x.b_2 lazyItemScope = (x.b_2) obj;
                    O.o_2 composer = (O.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    a4.i_2.e("$this$item", lazyItemScope);
                    // 0x11 is 17, which keeps bits 0 and 4 of the flags. Drawing is skipped
                    // through R() only when the result is 16 (bit 4 set, bit 0 clear) and B() is
                    // true.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        v.b0_2 measurePolicy = v.a0_2.a(v.i_2.a, a0.c_2.r, composer, 0);
                        int keyHash = composer.P_3;
                        O.j0_2 localMap = composer.m();
                        a0.r_2 modifier = a0.a_2.c(composer, a0.o_2.a);
                        z0.j_2.h.getClass();
                        z0.h_2 nodeFactory = z0.i_2.b;
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, measurePolicy, z0.i_2.f);
                        O.b_2.x(composer, localMap, z0.i_2.e);
                        z0.g_2 keyHashSetter = z0.i_2.g;
                        // The key hash is written when O_3 is true or when the value read back
                        // from L() differs from keyHash.
                        if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
                            d1.a_2.p(keyHash, composer, keyHash, keyHashSetter);
                        }
                        O.b_2.x(composer, modifier, z0.i_2.d);
                        composer.W(-1633490746);
                        Function1 function1 = this.onSelect;
                        boolean g = composer.g(function1);
                        O.Y_2 mutableState = this.selected;
                        boolean invalid = g | composer.g(mutableState);
                        Object remembered = composer.L();
                        // The click action is rebuilt only when a g(...) check on onSelect or
                        // selected is true, or when the stored value is O.k_2.a. Otherwise the
                        // stored action is reused.
                        if (invalid || remembered == O.k_2.a) {
                            remembered = new TrimmedValueAction(function1, mutableState, 0);
                            composer.h0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        Set set = this.items;
                        L.C1_2.b(onClick, null, false, null, null, null, null, null,
                                W.w_2.d(-1769487704, new ContentLambda(set, mutableState, 4), composer), composer,
                                805306368, 510);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x.b_2 lazyItemScope = (x.b_2) obj;
                    O.o_2 composer = (O.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    a4.i_2.e("$this$item", lazyItemScope);
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        long color = MusicScreenUi.cardColor;
                        B.d_2 shape = B.e_2.a(22);
                        Set set = this.items;
                        O.Y_2 mutableState = this.selected;
                        Function1 function1 = this.onSelect;
                        L.t2_2.a(null, shape, color, 0L, 0.0F, 0.0F,
                                W.w_2.d(-1672972012, new CardContentLambda(mutableState, function1, set, 2), composer),
                                composer, 12583296, 121);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
