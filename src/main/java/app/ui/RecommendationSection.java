package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item content with two layouts, chosen once at construction by variant.
 */
public final class RecommendationSection implements Function3 {
    // 0 draws the tab row, 1 draws the row of two buttons
    public final int variant;
    public final O.Y_2 contentState;
    public final O.d0_2 selectedTab;
    public final O.Y_2 historyState;

    /**
     * The two constructors differ only in the order of their parameters. (contentState,
     * selectedTab, historyState) gives variant 1, while (selectedTab, contentState, historyState)
     * gives variant 0. Swapping the first two arguments therefore changes which layout is drawn.
     */
    public RecommendationSection(O.Y_2 contentState, O.d0_2 selectedTab, O.Y_2 historyState) {
        variant = 1;
        this.contentState = contentState;
        this.selectedTab = selectedTab;
        this.historyState = historyState;
    }

    public RecommendationSection(O.d0_2 selectedTab, O.Y_2 contentState, O.Y_2 historyState) {
        variant = 0;
        this.selectedTab = selectedTab;
        this.contentState = contentState;
        this.historyState = historyState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int variant = this.variant;
        N3.o_2 unit = N3.o_2.a;
        a0.o_2 modifierCompanion = a0.o_2.a;
        O.Y_2 historyState = this.historyState;
        O.d0_2 selectedTab = this.selectedTab;
        O.Y_2 contentState = this.contentState;
        O.T_2 empty = O.k_2.a;
        // Any variant other than 0 draws the two-button row.
        switch (variant) {
            case 0:
                {
                    x.b_2 itemScope = (x.b_2) o1;
                    O.o_2 composer = (O.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    a4.i_2.e("$this$item", itemScope);
                    // Same skip rule as elsewhere: only the pattern 16 under mask 0x11, together
                    // with B(), skips the body.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        v.J arrangement = v.i_2.a;
                        v.b0_2 rowPolicy = v.a0_2.a(new v.f_2(8), a0.c_2.r, composer, 6);
                        int keyHash = composer.P_3;
                        O.j0_2 locals = composer.m();
                        a0.r_2 rowModifier = a0.a_2.c(composer, modifierCompanion);
                        z0.j_2.h.getClass();
                        z0.h_2 constructor = z0.i_2.b;
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, rowPolicy, z0.i_2.f);
                        O.b_2.x(composer, locals, z0.i_2.e);
                        z0.g_2 setKeyHash = z0.i_2.g;
                        if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
                            d1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        O.b_2.x(composer, rowModifier, z0.i_2.d);
                        composer.W(1849434622);
                        Object forYouClick = composer.L();
                        if (forYouClick == empty) {
                            // This handler captures no state, so the instance built on the first
                            // pass is kept for good.
                            forYouClick = new I2.f_2(18);
                            composer.h0(forYouClick);
                        }
                        Function0 onForYouClick = (Function0) forYouClick;
                        composer.p(false);
                        // In this row "Для тебя" is always shown as selected, while "Вкусы" and
                        // "История" are always shown as unselected.
                        MusicScreenUi.StyledSectionTitle("Для тебя", true, onForYouClick, composer, 438);
                        composer.W(5004770);
                        // This handler captures selectedTab, so it is rebuilt whenever a different
                        // holder is passed, not only on the first pass.
                        boolean tabChanged = composer.g(selectedTab);
                        Object tastesClick = composer.L();
                        if (tabChanged || tastesClick == empty) {
                            tastesClick = new IntStateAction(selectedTab, 2);
                            composer.h0(tastesClick);
                        }
                        Function0 onTastesClick = (Function0) tastesClick;
                        composer.p(false);
                        MusicScreenUi.StyledSectionTitle("Вкусы", false, onTastesClick, composer, 54);
                        composer.W(-1633490746);
                        Object historyClick = composer.L();
                        if (historyClick == empty) {
                            historyClick = new TwoStateAction(contentState, historyState, 5);
                            composer.h0(historyClick);
                        }
                        Function0 onHistoryClick = (Function0) historyClick;
                        composer.p(false);
                        MusicScreenUi.StyledSectionTitle("История", false, onHistoryClick, composer, 438);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    x.b_2 itemScope = (x.b_2) o1;
                    O.o_2 composer = (O.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    a4.i_2.e("$this$item", itemScope);
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        v.J arrangement = v.i_2.a;
                        v.b0_2 rowPolicy = v.a0_2.a(new v.f_2(8), a0.c_2.r, composer, 6);
                        int keyHash = composer.P_3;
                        O.j0_2 locals = composer.m();
                        a0.r_2 rowModifier = a0.a_2.c(composer, modifierCompanion);
                        z0.j_2.h.getClass();
                        z0.h_2 constructor = z0.i_2.b;
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, rowPolicy, z0.i_2.f);
                        O.b_2.x(composer, locals, z0.i_2.e);
                        z0.g_2 setKeyHash = z0.i_2.g;
                        if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
                            d1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        O.b_2.x(composer, rowModifier, z0.i_2.d);
                        long color = MusicScreenUi.accentColor;
                        // Both buttons use the same radius of 14, each through its own shape
                        // instance.
                        float cornerRadius = 14;
                        B.d_2 firstShape = B.e_2.a(cornerRadius);
                        // The condition compares two constants and is always false, so the message
                        // is never raised. Both buttons get weight 1.0 with fill enabled, so they
                        // split the row width equally.
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F, true);
                        composer.W(-1633490746);
                        // The non-short-circuit | runs both checks on every pass. The handler is
                        // rebuilt if either holder is replaced.
                        boolean statesChanged = composer.g(contentState) | composer.g(selectedTab);
                        Object firstClick = composer.L();
                        if (statesChanged || firstClick == empty) {
                            firstClick = new StateAndIndexAction(contentState, selectedTab, 3);
                            composer.h0(firstClick);
                        }
                        Function0 onFirstClick = (Function0) firstClick;
                        composer.p(false);
                        L.t2_2.b(onFirstClick, firstWeight, false, firstShape, color, 0L, 0.0F, null, null,
                                ButtonLabels.primaryLabel, composer, 24576, 996);
                        B.d_2 secondShape = B.e_2.a(cornerRadius);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F, true);
                        composer.W(5004770);
                        Object secondClick = composer.L();
                        if (secondClick == empty) {
                            // This handler captures only historyState and is built once.
                            secondClick = new SingleStateAction(historyState, 5);
                            composer.h0(secondClick);
                        }
                        Function0 onSecondClick = (Function0) secondClick;
                        composer.p(false);
                        L.t2_2.b(onSecondClick, secondWeight, false, secondShape, color, 0L, 0.0F, null, null,
                                ButtonLabels.secondaryLabel, composer, 24582, 996);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
