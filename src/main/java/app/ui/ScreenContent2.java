/*
 * Builds one of two column layouts, chosen by kind. Kind 0 shows an update message and, while a
 * download runs, a progress bar with percent and byte sizes from two long states. Any other kind
 * shows lyrics settings: an info card, source chips, hint texts, a signed offset label, a slider
 * from -5 to 5 that edits a float state, and a text button. Each branch emits one layout node by
 * hand and keeps its callbacks in remembered slots so that they survive recomposition.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import android.content.Context;
import android.text.format.Formatter;

import io.github.telrenia.riff.android.MainActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    /**
     * 0 selects the update column and any other value the lyrics settings; the five Object fields
     * are cast to different types per kind, so a value of the wrong type throws ClassCastException
     * during composition.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five values come first and kind comes last.
     */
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
        // The value rememberedValue returns for a slot where nothing is stored; each remember
        // block below compares against it so that its object is built once.
        Object composerEmpty = Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When (changed & 3) == 2 and composer.getSkipping() is true, the whole body is skipped.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = app.compose.FoundationJvm.spacedBy(10);
                    MainActivity mainActivity = (MainActivity) firstValue;
                    androidx.compose.runtime.State readableState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) fourthValue;
                    androidx.compose.runtime.MutableLongState clock2 = (androidx.compose.runtime.MutableLongState) fifthValue;
                    // Children are stacked top to bottom, aligned to the start, with spacing 10
                    // between them.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                    // Opens the node for this column; it must be paired with the endNode after the
                    // children, and the property setters must run between the two.
                    composer.startReusableNode();
                    // While inserting, a new layout node is built from the constructor; on later
                    // passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    app.compose.UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.UiJvm.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered hash differs
                    // from i2, which avoids a redundant write on each pass.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i2, composer, i2, composeNodeUpdater);
                    }
                    app.compose.UiJvm.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    int i3 = MainActivity.$stable;
                    // A non-null message is shown as it is; a null message falls back to one of
                    // two fixed texts, chosen by whether the download state is true.
                    String str = (String) readableState.getValue();
                    if (str == null) {
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            str = "Скачиваем обновление…";
                        } else {
                            str = "Установи новую версию, чтобы продолжить.";
                        }
                    }
                    app.compose.Material3Jvm.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Wraps the conditional progress section so that it can appear or vanish
                    // between passes; the matching endReplaceGroup runs on every path.
                    composer.startReplaceGroup(242430383);
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // A known total size allows a determinate progress bar
                        if (clock.getLongValue() > 0) {
                            composer.startReplaceGroup(-1074534499);
                            composer.startReplaceGroup(-1633490746);
                            // Remembered without inputs, so the callback keeps the two long states
                            // captured when it was first built, even if other state objects are
                            // passed later.
                            Object remembered = composer.rememberedValue();
                            if (remembered == composerEmpty) {
                                remembered = new DispatchTask(clock2, clock, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 fillToWidth = (Function0) remembered;
                            composer.endReplaceGroup();
                            app.compose.Material3Jvm.LinearProgressIndicator(fillToWidth, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0f, null, composer, 54, 124);
                            // Percent is downloaded times 100 divided by the total, using integer
                            // division clamped to 0 to 100; for example 2,500,000 of 10,000,000
                            // gives 25. The total is above zero here, so the division cannot fail.
                            String str2 = kotlin.ranges.RangesKt.coerceIn((clock2.getLongValue() * 100) / clock.getLongValue(), 0L, 100L) + "% · " + Formatter.formatShortFileSize(mainActivity, clock2.getLongValue()) + " / " + Formatter.formatShortFileSize(mainActivity, clock.getLongValue());
                            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                            // The colour comes from UiJvm.onSurfaceVariant applied to the current
                            // ColorScheme read from LocalColorScheme.
                            app.compose.Material3Jvm.Text(str2, null, app.compose.UiJvm.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            composer.endReplaceGroup();
                        } else {
                            // A total of zero or less means the size is unknown, so an
                            // indeterminate bar is shown without any text.
                            composer.startReplaceGroup(242449364);
                            app.compose.Material3Jvm.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0f, composer, 6, 30);
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                // Same skip test as kind 0.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Fills the width with padding 16 on every side; the modifier is materialized
                    // for the column node below.
                    Modifier paddedModifier = app.compose.FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                    Arrangement.Horizontal arrangement2 = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing2 = app.compose.FoundationJvm.spacedBy(8);
                    // A float offset in seconds: it is shown in the label, edited by the slider
                    // and passed to the finish callback.
                    androidx.compose.runtime.MutableFloatState colorSet = (androidx.compose.runtime.MutableFloatState) firstValue;
                    Function2 function2 = (Function2) secondValue;
                    Context context = (Context) thirdValue;
                    Function0 function0 = (Function0) fourthValue;
                    String str3 = (String) fifthValue;
                    // Children are stacked with spacing 8, aligned to the start.
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing2, Alignment.Companion.getStart(), composer2, 6);
                    int i4 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    Function0 composeNodeInitializer2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeInitializer2);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.UiJvm.set(composer2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.UiJvm.set(composer2, compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i4, composer2, i4, composeNodeUpdater2);
                    }
                    app.compose.UiJvm.set(composer2, modifier2, ComposeUiNode.Companion.getSetModifier());
                    AppColors.InfoCard(androidx.compose.material.icons.filled.LyricsKt.getLyrics(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Текст и караоке", "Поставщик текста и синхронизация", composer2, 432);
                    app.compose.Material3Jvm.Text("Выбери источник или оставь автоматический поиск", null, AppColors.subtitleColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    // Chips wrap into rows with spacing 7 across and 6 down;
                    // rememberComposableLambda keeps one lambda instance across passes and gives
                    // it the current str3 and function2.
                    androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, app.compose.FoundationJvm.spacedBy(7), app.compose.FoundationJvm.spacedBy(6), 0, 0, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2051607541, true, new SourceChipsRow(1, str3, function2), composer2, 54), composer2, 1573296, 57);
                    app.compose.Material3Jvm.Text("Авто отдаёт приоритет пословным таймкодам, затем синхронизации по строкам; обычный текст — резервный вариант.", null, AppColors.subtitleColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    app.compose.Material3Jvm.HorizontalDivider(null, 0.0f, app.compose.UiJvm.copy(app.compose.UiJvm.white(), 0.08f), composer2, 384, 3);
                    // The label uses %+.1f with the default locale, so -0.5f shows as "-0.5" and
                    // the decimal separator depends on that locale.
                    app.compose.Material3Jvm.Text(OutlinedNodeHelpers.concat("Сдвиг текста · ", String.format("%+.1f", Arrays.copyOf(new Object[]{Float.valueOf(colorSet.getFloatValue())}, 1)), " с"), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    // Reading the float here makes this scope recompose when the offset changes.
                    float value = colorSet.getFloatValue();
                    composer2.startReplaceGroup(5004770);
                    // The change handler is rebuilt only when a different state object arrives or
                    // the slot is empty; otherwise the stored handler is reused.
                    boolean stateChanged = composer2.changed(colorSet);
                    Object rememberedHandler = composer2.rememberedValue();
                    if (stateChanged || rememberedHandler == composerEmpty) {
                        rememberedHandler = new FloatValueHandler(colorSet, 1);
                        composer2.updateRememberedValue(rememberedHandler);
                    }
                    Function1 function1 = (Function1) rememberedHandler;
                    composer2.endReplaceGroup();
                    // Step count 0 below makes the slider continuous across this range.
                    kotlin.ranges.ClosedFloatingPointRange sliderRange = kotlin.ranges.RangesKt.rangeTo(-5.0f, 5.0f);
                    composer2.startReplaceGroup(-1633490746);
                    // The bitwise OR makes both changed calls run on every pass, so each input is
                    // recorded; a short-circuit OR would skip the second check.
                    boolean inputsChanged = composer2.changed(function2) | composer2.changed(colorSet);
                    Object rememberedFinish = composer2.rememberedValue();
                    if (inputsChanged || rememberedFinish == composerEmpty) {
                        // Passed as the finish callback, so it runs once when a drag ends rather
                        // than on every value change.
                        rememberedFinish = new DispatchTask(function2, colorSet, 3);
                        composer2.updateRememberedValue(rememberedFinish);
                    }
                    Function0 fillToWidth2 = (Function0) rememberedFinish;
                    composer2.endReplaceGroup();
                    androidx.compose.material3.SliderKt.Slider(value, function1, null, false, sliderRange, 0, fillToWidth2, null, null, composer2, 0, 428);
                    composer2.startReplaceGroup(-1633490746);
                    // changedInstance compares the context by identity, and the callback is
                    // rebuilt when the context or function0 changes.
                    boolean actionInputsChanged = composer2.changedInstance(context) | composer2.changed(function0);
                    Object rememberedAction = composer2.rememberedValue();
                    if (actionInputsChanged || rememberedAction == composerEmpty) {
                        rememberedAction = new DispatchTask(context, function0, 4);
                        composer2.updateRememberedValue(rememberedAction);
                    }
                    Function0 function02 = (Function0) rememberedAction;
                    composer2.endReplaceGroup();
                    // Button content is the shared composable lambda76.
                    androidx.compose.material3.ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.lambda76, composer2, 805306368, 510);
                    composer2.endNode();
                }
                return unit;
        }
    }
}
