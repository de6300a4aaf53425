package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Renders a title string that runs a remembered tap action.
 */
public final class TitleContent implements Function4 {
    public final O.Y_2 selected;
    public final O.Y_2 hovered;
    public final O.d0_2 interaction;
    public final O.Y_2 pressed;
    public final Function2 onClick;
    public final O.Y_2 focused;
    public final O.Y_2 enabled;

    public TitleContent(O.Y_2 selected, O.Y_2 hovered, O.d0_2 interaction, O.Y_2 pressed, Function2 onClick, O.Y_2 focused, O.Y_2 enabled) {
        this.selected = selected;
        this.hovered = hovered;
        this.interaction = interaction;
        this.pressed = pressed;
        this.onClick = onClick;
        this.focused = focused;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object animatedScope, Object valueObject, Object composerObject, Object changedObject) {
        String value = (String) valueObject;
        O.o_2 composer = (O.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        composer.W(-1224400529);
        O.Y_2 selected = this.selected;
        // The last clause reports whether the value argument changed. It uses the 0x70 field of
        // the change bits, where 32 means changed, and asks the composer only when the caller gave
        // no information.
        boolean invalid = composer.g(selected) | composer.g(this.hovered) | composer.g(this.interaction)
                | composer.g(this.pressed) | composer.g(this.onClick) | composer.g(this.focused)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.g(value) || (changed & 0x30) == 32);
        Object remembered = composer.L();
        if (invalid || remembered == O.k_2.a) {
            // A new action is built whenever any of its captured states or the value changes.
            remembered = new LaunchAction(value, selected, this.onClick, this.enabled, this.hovered, this.interaction, this.pressed, this.focused);
            composer.h0(remembered);
        }

        Function0 onTap = (Function0) remembered;
        composer.p(false);
        L.C2_2.b(value,
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(a0.o_2.a, null, onTap, 7),
                0.0F, 5, 1), MusicScreenUi.secondaryTextColor, B4.l_2.A(15), null, 0L, 0L, 0, false, 0, 0, null, composer,
                changed >> 3 & 0xe | 0xd80, 0, 131056);
        return N3.o_2.a;
    }
}
