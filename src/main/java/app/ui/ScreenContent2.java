package app.ui;

import android.content.Context;
import android.text.format.Formatter;

import io.github.telrenia.riff.android.MainActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two layouts chosen by kind. The five slots are cast differently in each branch, so callers must
 * pass values in the order that branch expects.
 */
public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        O.T_2 composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (i) {
            // Kind 0: first is a MainActivity, second a nullable String state, third a Boolean
            // state, fourth the total size and fifth the downloaded size.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // When (changed & 3) == 2 and composer.B() is true, the whole body is skipped.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    v.J arrangement = v.i_2.a;
                    v.f_2 spacing = new v.f_2(10);
                    MainActivity mainActivity = (MainActivity) firstValue;
                    androidx.compose.runtime.State readableState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) fourthValue;
                    androidx.compose.runtime.MutableLongState clock2 = (androidx.compose.runtime.MutableLongState) fifthValue;
                    v.s_2 measurePolicy = v.r_2.a(spacing, a0.c_2.u, composer, 6);
                    int i2 = composer.P_3;
                    O.j0_2 compositionContext = composer.m();
                    a0.r_2 modifier = a0.a_2.c(composer, a0.o_2.a);
                    z0.h_2 composeNodeInitializer = z0.i_2.b;
                    // A column node is created while inserting, otherwise the existing node is
                    // reused. Measure policy, context and modifier are then applied to it.
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(composeNodeInitializer);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, measurePolicy, z0.i_2.f);
                    O.b_2.x(composer, compositionContext, z0.i_2.e);
                    z0.g_2 composeNodeUpdater = z0.i_2.g;
                    // The hash key is written only on insert or when the stored value differs from
                    // P_3.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(i2))) {
                        d1.a_2.p(i2, composer, i2, composeNodeUpdater);
                    }
                    O.b_2.x(composer, modifier, z0.i_2.d);
                    int i3 = MainActivity.$stable;
                    String str = (String) readableState.getValue();
                    // A null message falls back to one of two fixed texts, picked by the Boolean
                    // state.
                    if (str == null) {
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            str = "Скачиваем обновление…";
                        } else {
                            str = "Установи новую версию, чтобы продолжить.";
                        }
                    }
                    L.C2_2.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // Every W call opens a group that must be closed by a matching p(false), and
                    // p(true) closes the node. Unbalanced calls would corrupt the composition.
                    composer.W(242430383);
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // A known total size allows a determinate progress bar
                        if (clock.g() > 0) {
                            composer.W(-1074534499);
                            composer.W(-1633490746);
                            Object remembered = composer.L();
                            // The progress lambda is built once and then read back from the
                            // composer on later passes.
                            if (remembered == composerEmpty) {
                                remembered = new DispatchTask(clock2, clock, 1);
                                composer.h0(remembered);
                            }
                            Function0 fillToWidth = (Function0) remembered;
                            composer.p(false);
                            L.A1_2.a(fillToWidth, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer, 54, 124);
                            // The integer percent is passed with bounds 0 and 100. For example,
                            // 3000000 of 12000000 bytes gives 25. The g() > 0 check above keeps
                            // this from dividing by zero.
                            String str2 = B4.d_2.n((clock2.g() * 100) / clock.g(), 0L, 100L) + "% · " + Formatter.formatShortFileSize(mainActivity, clock2.g()) + " / " + Formatter.formatShortFileSize(mainActivity, clock.g());
                            long fontSize = B4.l_2.A(12);
                            L.C2_2.b(str2, null, ((L.J) composer.k(L.L_2.a)).s, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            composer.p(false);
                        } else {
                            // A total of zero or less shows an indeterminate bar.
                            composer.W(242449364);
                            L.A1_2.b(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6, 30);
                            composer.p(false);
                        }
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            // Other kinds: first holds the float offset, second a callback, third a Context,
            // fourth an action and fifth a String handed to the source chips.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    a0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16);
                    v.J arrangement2 = v.i_2.a;
                    v.f_2 spacing2 = new v.f_2(8);
                    androidx.compose.runtime.MutableFloatState colorSet = (androidx.compose.runtime.MutableFloatState) firstValue;
                    Function2 function2 = (Function2) secondValue;
                    Context context = (Context) thirdValue;
                    Function0 function0 = (Function0) fourthValue;
                    String str3 = (String) fifthValue;
                    v.s_2 measurePolicy2 = v.r_2.a(spacing2, a0.c_2.u, composer2, 6);
                    int i4 = composer2.P_3;
                    O.j0_2 compositionContext2 = composer2.m();
                    a0.r_2 modifier2 = a0.a_2.c(composer2, paddedModifier);
                    z0.h_2 composeNodeInitializer2 = z0.i_2.b;
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.l(composeNodeInitializer2);
                    } else {
                        composer2.k0();
                    }
                    O.b_2.x(composer2, measurePolicy2, z0.i_2.f);
                    O.b_2.x(composer2, compositionContext2, z0.i_2.e);
                    z0.g_2 composeNodeUpdater2 = z0.i_2.g;
                    if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), Integer.valueOf(i4))) {
                        d1.a_2.p(i4, composer2, i4, composeNodeUpdater2);
                    }
                    O.b_2.x(composer2, modifier2, z0.i_2.d);
                    AppColors.sectionHeader(B4.l_2.v(), "Текст и караоке", "Поставщик текста и синхронизация", composer2, 432);
                    L.C2_2.b("Выбери источник или оставь автоматический поиск", null, AppColors.secondaryTextColor, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                    v.b_2.a(null, new v.f_2(7), new v.f_2(6), null, 0, 0, W.w_2.d(2051607541, new SourceChipsRow(1, str3, function2), composer2), composer2, 1573296);
                    L.C2_2.b("Авто отдаёт приоритет пословным таймкодам, затем синхронизации по строкам; обычный текст — резервный вариант.", null, AppColors.secondaryTextColor, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                    L.C1_2.d(null, 0.0f, h0.q_2.b(0.08f, h0.q_2.c), composer2, 384);
                    // Signed with one decimal, for example -2.0f shows as "-2.0". The default
                    // locale chooses the decimal separator.
                    L.C2_2.b(d1.a_2.j("Сдвиг текста · ", String.format("%+.1f", Arrays.copyOf(new Object[]{Float.valueOf(colorSet.g())}, 1)), " с"), null, 0L, B4.l_2.A(14), O0.k_2.l, 0L, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                    float value = colorSet.g();
                    composer2.W(5004770);
                    boolean stateChanged = composer2.g(colorSet);
                    Object rememberedHandler = composer2.L();
                    // The handler is rebuilt when composer.g reports colorSet as changed, or when
                    // nothing is stored yet.
                    if (stateChanged || rememberedHandler == composerEmpty) {
                        rememberedHandler = new FloatValueHandler(colorSet, 1);
                        composer2.h0(rememberedHandler);
                    }
                    Function1 function1 = (Function1) rememberedHandler;
                    composer2.p(false);
                    // The slider is limited to -5 through 5.
                    f4.a_2 sliderRange = new f4.a_2(-5.0f, 5.0f);
                    composer2.W(-1633490746);
                    // Using | rather than || means both checks always run, so the composer sees
                    // the same calls on every pass.
                    boolean inputsChanged = composer2.g(function2) | composer2.g(colorSet);
                    Object rememberedFinish = composer2.L();
                    if (inputsChanged || rememberedFinish == composerEmpty) {
                        rememberedFinish = new DispatchTask(function2, colorSet, 3);
                        composer2.h0(rememberedFinish);
                    }
                    Function0 fillToWidth2 = (Function0) rememberedFinish;
                    composer2.p(false);
                    L.l2_2.a(value, function1, null, false, sliderRange, 0, fillToWidth2, null, null, composer2, 0, 428);
                    composer2.W(-1633490746);
                    // The context is checked with i and the action with g. Either change rebuilds
                    // the stored action.
                    boolean actionInputsChanged = composer2.i(context) | composer2.g(function0);
                    Object rememberedAction = composer2.L();
                    if (actionInputsChanged || rememberedAction == composerEmpty) {
                        rememberedAction = new DispatchTask(context, function0, 4);
                        composer2.h0(rememberedAction);
                    }
                    Function0 function02 = (Function0) rememberedAction;
                    composer2.p(false);
                    L.C1_2.h(function02, null, false, null, null, null, ComposableSingletons.lyricsButtonContent, composer2, 805306368, 510);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
