package app.ui;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Selector 0 renders chips from the selection plus six fixed names, and selector 1 renders ten
 * fixed genre names. Any other selector wraps SettingsPanelContent in a surface.
 */
public final class ChipFlowLambda implements Function3 {
    public final Set $selected$inlined;
    public final Function1 $onToggle$inlined;
    public final int ignoredNativeParameter;

    public ChipFlowLambda(Set selected, Function1 onToggle, int selector) {
        this.ignoredNativeParameter = selector;
        this.$selected$inlined = selected;
        this.$onToggle$inlined = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.ignoredNativeParameter) {
            case 0: {
                O.o_2 composer = (O.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body is skipped when (changed & 0x11) == 16 and composer.B() holds. For
                // example, 16 can skip but 17 or 0 cannot.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    Set selected = this.$selected$inlined;
                    // The list is built by O3 helpers from the current selection and six fixed
                    // names.
                    for (String name : (List<String>) O3.n_2.q0(O3.n_2.D0(O3.n_2.K0((Iterable) selected),
                            O3.o_2.d0(new String[]{"\u0421\u043a\u0440\u0438\u043f\u0442\u043e\u043d\u0438\u0442",
                            "\u041a\u0438\u043d\u043e", "Xcho", "\u0411\u0430\u0441\u0442\u0430", "The Weeknd",
                            "Kendrick Lamar"})))) {
                        boolean contains = selected.contains(name);
                        composer.W(-1633490746);
                        Function1 onToggle = this.$onToggle$inlined;
                        // The non-short-circuit `|` makes both g() calls run on every pass. The
                        // action is rebuilt when either key changed or nothing is stored yet.
                        boolean keysChanged = composer.g(onToggle) | composer.g(name);
                        Object action = composer.L();
                        if (keysChanged || action == O.k_2.a) {
                            // Selector 0 passes tag 0 to CallbackAction, and selector 1 passes tag
                            // 1.
                            action = new CallbackAction(onToggle, name, 0);
                            composer.h0(action);
                        }
                        Function0 function = (Function0) action;
                        composer.p(false);
                        MusicScreenUi.StyledSectionTitle(name, contains, function, composer, 0);
                    }
                }
                return N3.o_2.a;
            }
            case 1: {
                O.o_2 composer = (O.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    for (String name : (List<String>) O3.o_2.d0(new String[]{"Хип-хоп", "Поп", "Рок", "Электроника", "Инди", "R&B", "Фонк", "Техно", "Джаз", "Метал"})) {
                        // Membership is read from the set captured at construction, not from any
                        // newer selection.
                        boolean contains = this.$selected$inlined.contains(name);
                        composer.W(-1633490746);
                        Function1 onToggle = this.$onToggle$inlined;
                        boolean keysChanged = composer.g(onToggle) | composer.g(name);
                        Object action = composer.L();
                        if (keysChanged || action == O.k_2.a) {
                            action = new CallbackAction(onToggle, name, 1);
                            composer.h0(action);
                        }
                        Function0 function = (Function0) action;
                        composer.p(false);
                        MusicScreenUi.StyledSectionTitle(name, contains, function, composer, 0);
                    }
                }
                return N3.o_2.a;
            }
            default: {
                O.o_2 composer = (O.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    long surfaceColor = MusicScreenUi.surfaceColor;
                    // The surface is drawn with the shape from B.e_2.a(22) and with surfaceColor.
                    B.d_2 shape = B.e_2.a(22);
                    Function1 onToggle = this.$onToggle$inlined;
                    Set selected = this.$selected$inlined;
                    L.t2_2.a(null, shape, surfaceColor, 0L, 0.0F, 0.0F,
                            W.w_2.d(-314060611, new SettingsPanelContent(selected, onToggle, 3), composer), composer,
                            12583296, 121);
                }
                return N3.o_2.a;
            }
        }
    }
}
