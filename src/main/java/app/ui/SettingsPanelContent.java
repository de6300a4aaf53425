/*
 * Renders one of several settings-panel pieces as a Compose lambda, choosing the piece by screen
 * and reading its inputs from first and second, whose types change per case. Each branch checks
 * the changed flags and either skips to the group end or emits content. Most branches inline a
 * layout node: they start a reusable node, create or reuse it, set measure policy, composition
 * locals, key hash and modifier, emit children and close it with endNode. Callbacks given to
 * buttons and the slider are cached in the composer's slot table through rememberedValue and
 * updateRememberedValue, inside matching replace groups.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;















/**
 * Implements Function2 so Compose can call it with a Composer and the changed-flags Integer; one
 * constructor shape serves every panel piece.
 */
public final class SettingsPanelContent implements Function2 {
    /**
     * Branch selector: 0 through 6 each have their own case, and any other value falls into the
     * default dislike-label branch.
     */
    public final int screen;
    /**
     * Untyped first input, cast per branch: a RemoteDevice in case 0, an ImageVector in 1, a
     * MutableState in 2 and 5, a Set in 3 and default, a MutableFloatState in 4, a Function0 in 6.
     */
    public final Object first;
    /**
     * Untyped second input: a String in 0 and 1, a Function1 in 2, 3 and 4, a MutableState in 5
     * and 6, a Track in default.
     */
    public final Object second;

    /**
     * Arguments arrive as first, second, then screen; a wrong type for the chosen screen only
     * fails, with ClassCastException, when invoke casts it.
     */
    public SettingsPanelContent(Object obj, Object obj2, int i) {
        this.screen = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only case 0 assigns status.
        String status;
        int i = this.screen;
        // Value the composer returns for a slot never written; each cached callback below compares
        // against it by identity to know it must build one.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip only when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    RemoteDevice remoteDevice = (RemoteDevice) obj4;
                    String str = (String) obj3;
                    // Column stacking the device name above its status, top-arranged and
                    // start-aligned.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                    // On first composition (inserting) a new UI node is created from the
                    // constructor; on later passes the existing node is reused before its
                    // properties are written.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, then resolved composition locals, then key hash, then
                    // modifier are applied to the node in this order.
                    UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash reaches the node only when inserting or when the remembered
                    // value differs from keyHash, so an unchanged node is not rewritten on each
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    UiJvm.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    boolean online = remoteDevice.online;
                    Material3Jvm.Text(remoteDevice.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    // The second input is compared with the device id; a match picks the "this
                    // device" label whatever the online flag says.
                    boolean isThisDevice = remoteDevice.id.equals(str);
                    // Examples: id equals str and offline gives "Это устройство" (this device); id
                    // differs and online gives "В сети" (online); id differs and offline gives "Не
                    // в сети" (offline).
                    if (isThisDevice) {
                        status = "Это устройство";
                    } else {
                        status = online ? "В сети" : "Не в сети";
                    }
                    long fontSize = TextUnitKt.getSp(11);
                    // Color follows online, not the label, so this device shown offline uses the
                    // subtitle color and shown online the accent color; size is 11 sp.
                    Material3Jvm.Text(status, null, online ? AppColors.accentColor : AppColors.subtitleColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the column node opened by startReusableNode; each startReusableNode
                    // needs exactly one endNode.
                    composer.endNode();
                } else {
                    // Nothing changed and skipping is allowed, so the earlier output of this group
                    // is kept as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector imageVector = (ImageVector) obj4;
                    // Icon whose content description is the second input string.
                    Material3Jvm.Icon(imageVector, (String) obj3, null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Function1 function1 = (Function1) obj3;
                if ((intValue & 3) != 2 || !composer3.getSkipping()) {
                    ImageVector addIcon = androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE);
                    // The replace group wraps the cached click handler so its remembered slot
                    // keeps a stable position.
                    composer3.startReplaceGroup(-1633490746);
                    MutableState mutableState = (MutableState) obj4;
                    // The non-short-circuit | makes both changed calls run every time; each call
                    // reads and records one slot, so skipping the second would shift later slots.
                    boolean changed = composer3.changed(mutableState) | composer3.changed(function1);
                    Object remembered = composer3.rememberedValue();
                    // A new TrimmedValueAction is built on first composition or when the state or
                    // the callback object changed; otherwise the cached one is reused, keeping the
                    // button's handler stable.
                    if (changed || remembered == composerEmpty) {
                        remembered = new TrimmedValueAction(function1, mutableState, 1);
                        composer3.updateRememberedValue(remembered);
                    }
                    composer3.endReplaceGroup();
                    // Button labelled "Добавить" (add) that runs the cached handler.
                    AppColors.IconLabelButton(addIcon, "Добавить", (Function0) remembered, 0L, false, composer3, 48, 24);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Full width with 16 padding around the genres column.
                    Modifier padded = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                    // Children spaced 10 apart.
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(10), Alignment.Companion.getStart(), composer4, 6);
                    int keyHash2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer4, padded);
                    Function0 composeNodeInitializer3 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeInitializer3);
                    } else {
                        composer4.useNode();
                    }
                    UiJvm.set(composer4, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer4, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash2)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash2, composer4, keyHash2, composeNodeUpdater3);
                    }
                    UiJvm.set(composer4, modifier2, ComposeUiNode.Companion.getSetModifier());
                    // Section heading "Жанры" (genres) with no hint and no click handler.
                    AppColors.SettingItem("Жанры", null, null, composer4, 6, 6);
                    // Explanation under the heading, 12 sp in the subtitle color.
                    Material3Jvm.Text("Отметь, что хочется слышать в рекомендациях", null, AppColors.subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3462, 0, 131058);
                    // Chips wrap into rows spaced 7 horizontally and 5 vertically;
                    // Integer.MAX_VALUE for both items per row and line count sets no limit. The
                    // chip content is a remembered composable lambda built from the first-input
                    // Set and the second-input Function1, so it survives recomposition under its
                    // key.
                    FlowLayoutKt.FlowRow(null, FoundationJvm.spacedBy(7), FoundationJvm.spacedBy(5), Integer.MAX_VALUE, Integer.MAX_VALUE, null, (Function3) ComposableLambdaKt.rememberComposableLambda(583890712, true, new ChipFlowLambda((Set) obj4, (Function1) obj3, 1), composer4, 54), composer4, 1573296, 57);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // fill is kept apart because the row below uses it without padding.
                    Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier padded2 = FoundationJvm.padding(fill, 16);
                    MutableFloatState floatState = (MutableFloatState) obj4;
                    Function1 function13 = (Function1) obj3;
                    // Children spaced 5 apart.
                    MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(5), Alignment.Companion.getStart(), composer5, 6);
                    int keyHash3 = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer5, padded2);
                    Function0 composeNodeInitializer2 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composeNodeInitializer2);
                    } else {
                        composer5.useNode();
                    }
                    UiJvm.set(composer5, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer5, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash3)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash3, composer5, keyHash3, composeNodeUpdater2);
                    }
                    UiJvm.set(composer5, modifier3, ComposeUiNode.Companion.getSetModifier());
                    // Section heading "Больше открытий" (more discoveries).
                    AppColors.SettingItem("Больше открытий", null, null, composer5, 6, 6);
                    long mutedColor = AppColors.subtitleColor;
                    Material3Jvm.Text("Настрой баланс между знакомым и новым", null, mutedColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                    // The slider position is read from the float state during composition, so a
                    // write to that state recomposes and moves the thumb.
                    float sliderValue = floatState.getFloatValue();
                    composer5.startReplaceGroup(5004770);
                    // The value handler depends only on the state object, so it is rebuilt only
                    // when a different MutableFloatState is passed in.
                    boolean changed2 = composer5.changed(floatState);
                    Object remembered2 = composer5.rememberedValue();
                    if (changed2 || remembered2 == composerEmpty) {
                        // This cached FloatValueHandler is handed to the slider as its
                        // value-change callback.
                        remembered2 = new FloatValueHandler(floatState, 0);
                        composer5.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(-1633490746);
                    // Both changed calls always run (| rather than ||); the finish handler is
                    // rebuilt if either the outer callback or the state object changes.
                    boolean changed3 = composer5.changed(function13) | composer5.changed(floatState);
                    Object remembered3 = composer5.rememberedValue();
                    if (changed3 || remembered3 == composerEmpty) {
                        // DispatchTask, built from the callback and the state, becomes
                        // onValueChangeFinished, which the slider runs when a drag or tap ends.
                        remembered3 = new DispatchTask(function13, floatState, 2);
                        composer5.updateRememberedValue(remembered3);
                    }
                    composer5.endReplaceGroup();
                    // Steps 0 keeps the slider continuous; only value, the change handler and the
                    // finish handler are supplied.
                    SliderKt.Slider(sliderValue, function12, null, false, null, 0, (Function0) remembered3, null, null, composer5, 0, 444);
                    // Row under the slider, placing its two labels at opposite ends with
                    // SpaceBetween.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer5, 6);
                    int keyHash4 = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer5.getCurrentCompositionLocalMap();
                    // Plain full-width modifier, since the column's padding already surrounds this
                    // row.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer5, fill);
                    // The row reuses the node constructor and key-hash updater fetched for the
                    // column; both come from the same ComposeUiNode.Companion getters.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composeNodeInitializer2);
                    } else {
                        composer5.useNode();
                    }
                    UiJvm.set(composer5, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer5, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash4)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash4, composer5, keyHash4, composeNodeUpdater2);
                    }
                    UiJvm.set(composer5, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    // Left label "Любимые исполнители" (favourite artists) and right label "Новые
                    // имена" (new names) mark the slider's two ends.
                    Material3Jvm.Text("Любимые исполнители", null, mutedColor, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                    Material3Jvm.Text("Новые имена", null, mutedColor, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                    // The first endNode closes the row and the second closes the column; dropping
                    // or reordering one would misnest later nodes.
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Modifier fill2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // 14 serves both as the column padding and as the buttons' corner radius.
                    float size = 14;
                    Modifier padded3 = FoundationJvm.padding(fill2, size);
                    // The first input drives the guide button and the second the car button, each
                    // through its own ResetAction.
                    MutableState guideState = (MutableState) obj4;
                    MutableState carState = (MutableState) obj3;
                    MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(9), Alignment.Companion.getStart(), composer6, 6);
                    int keyHash5 = composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer6, padded3);
                    Function0 composeNodeInitializer4 = ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composeNodeInitializer4);
                    } else {
                        composer6.useNode();
                    }
                    UiJvm.set(composer6, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer6, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), keyHash5)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash5, composer6, keyHash5, composeNodeUpdater4);
                    }
                    UiJvm.set(composer6, modifier4, ComposeUiNode.Companion.getSetModifier());
                    // Help card titled "Справка" (help) with a subtitle about the guide and
                    // connecting to a car.
                    AppColors.InfoCard(androidx.compose.material.icons.automirrored.filled.HelpKt.getHelp(Icons.AutoMirrored.Filled.INSTANCE), "Справка", "Руководство и подключение к машине", composer6, 432);
                    composer6.startReplaceGroup(5004770);
                    Object onGuide = composer6.rememberedValue();
                    // Cached with no change key: the ResetAction is built once, when the slot is
                    // empty, and kept afterwards, so it stays bound to the state object seen on
                    // first composition.
                    if (onGuide == composerEmpty) {
                        onGuide = new ResetAction(guideState, 3);
                        composer6.updateRememberedValue(onGuide);
                    }
                    composer6.endReplaceGroup();
                    // Full-width outlined button with rounded corners; its content is a shared
                    // lambda from ComposableSingletons.
                    ButtonKt.OutlinedButton((Function0) onGuide, fill2, false, FoundationJvm.RoundedCornerShape(size), null, null, null, null, null, (Function3) ComposableSingletons.lambda30, composer6, 805306422, 500);
                    composer6.startReplaceGroup(5004770);
                    Object onCar = composer6.rememberedValue();
                    // Same one-time caching for the car button, with its own ResetAction over
                    // carState.
                    if (onCar == composerEmpty) {
                        onCar = new ResetAction(carState, 4);
                        composer6.updateRememberedValue(onCar);
                    }
                    composer6.endReplaceGroup();
                    ButtonKt.OutlinedButton((Function0) onCar, fill2, false, FoundationJvm.RoundedCornerShape(size), null, null, null, null, null, (Function3) ComposableSingletons.lambda79, composer6, 805306422, 500);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    Modifier fill3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier padded4 = FoundationJvm.padding(fill3, 16);
                    // onFiles goes to the second button as it is, with no caching.
                    Function0 onFiles = (Function0) obj4;
                    MutableState importState = (MutableState) obj3;
                    MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(9), Alignment.Companion.getStart(), composer7, 6);
                    int keyHash6 = composer7.getCompoundKeyHash();
                    CompositionLocalMap localMap6 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer7, padded4);
                    Function0 composeNodeInitializer5 = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(composeNodeInitializer5);
                    } else {
                        composer7.useNode();
                    }
                    UiJvm.set(composer7, measurePolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer7, localMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), keyHash6)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash6, composer7, keyHash6, composeNodeUpdater5);
                    }
                    UiJvm.set(composer7, modifier5, ComposeUiNode.Companion.getSetModifier());
                    // Card titled "Импорт музыки" (music import) for playlists and audio files.
                    AppColors.InfoCard(androidx.compose.material.icons.filled.LibraryAddKt.getLibraryAdd(Icons.Filled.INSTANCE), "Импорт музыки", "Плейлисты и аудиофайлы", composer7, 432);
                    Material3Jvm.Text("Перенеси плейлист по ссылке или добавь аудиофайлы с телефона.", null, AppColors.subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3462, 0, 131058);
                    composer7.startReplaceGroup(5004770);
                    Object onImport = composer7.rememberedValue();
                    // The import handler is built once from importState and cached, like the case
                    // 5 handlers.
                    if (onImport == composerEmpty) {
                        onImport = new ResetAction(importState, 6);
                        composer7.updateRememberedValue(onImport);
                    }
                    composer7.endReplaceGroup();
                    float cornerSize = 14;
                    ButtonKt.OutlinedButton((Function0) onImport, fill3, false, FoundationJvm.RoundedCornerShape(cornerSize), null, null, null, null, null, (Function3) ComposableSingletons.lambda74, composer7, 805306422, 500);
                    // The second button runs onFiles directly; it differs from the first only in
                    // handler, content lambda and changed mask.
                    ButtonKt.OutlinedButton(onFiles, fill3, false, FoundationJvm.RoundedCornerShape(cornerSize), null, null, null, null, null, (Function3) ComposableSingletons.lambda59, composer7, 805306416, 500);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Whether the track's id is in the first-input set decides the label.
                    boolean contains = ((Set) obj4).contains(((Track) obj3).getId());
                    // In the set it reads "Снять дизлайк" (remove dislike); otherwise "Не нравится
                    // · исключить из микса" (dislike, leave out of the mix).
                    String str3 = contains ? "Снять дизлайк" : "Не нравится · исключить из микса";
                    Material3Jvm.Text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
