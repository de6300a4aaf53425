/*
 * Renders one of six small Compose blocks, picked by an integer and fed by one captured value: an
 * update title, a device icon, an album row, account registration details, a scrolling setup guide
 * with a button, and a source label. Compose calls invoke with a Composer and a change bitmask,
 * and each case either emits its content or skips to the end of its group. Cases 2, 3 and 4 build
 * Row and Column layout nodes by hand. For each node they read the key hash, locals and modifier,
 * start a reusable node, fill it and emit its children before ending it. Case 3 also wraps its
 * optional content in replace groups, and case 4 wraps its remembered click handler in one.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import android.content.Context;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks; {@code screenIndex} selects the block and
 * {@code captured} holds the value that block renders.
 */
public final class SetupScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke. Only 0 to 4 have their own cases, so any other value,
     * including a negative one, falls to the default block and must pair with a Track.
     */
    public final int screenIndex;
    /**
     * Its type depends on screenIndex: Available for 0, RemoteDevice for 1, kotlin.Pair for 2,
     * AccountProfile (may be null) for 3, Context for 4, and Track for every other index. A
     * mismatch throws ClassCastException in invoke.
     */
    public final Object captured;

    /**
     * Both values are stored without checks, so a screenIndex and captured value that don't match
     * only fail later, when invoke casts captured.
     */
    public SetupScreenContent(int screenIndex, Object captured) {
        this.screenIndex = screenIndex;
        this.captured = captured;
    }

    /**
     * Every path casts obj to Composer and obj2 to Number and returns the same kotlin.Unit.INSTANCE value,
     * whichever block ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the empty base modifier. Cases 2, 3 and 4 build on it for the cover size, the
        // plain inner rows and the scroll column.
        Modifier.Companion modifier = Modifier.Companion;
        // Kept in a local so that the single return at the end serves every branch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.screenIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The block renders unless the low two bits of changed are 2 and composer.getSkipping() also
                // returns true. For example, changed = 6 gives 6 & 3 = 2, so only then is B()
                // consulted, while changed = 1 always renders. Every case repeats this same test.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The title is a fixed prefix joined to the version. String.concat throws
                    // NullPointerException when the version is null, so Available must carry a
                    // non-null version.
                    app.compose.Material3Jvm.Text("Обновление Riff ".concat(((Available) captured).version), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When skipping, the text from the last composition is kept as it was, and
                    // captured is never read.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String platform = ((RemoteDevice) captured).platform;
                    // The match is exact and case-sensitive: only "android" picks androidx.compose.material.icons.filled.PhoneAndroidKt.getPhoneAndroid(androidx.compose.material.icons.Icons.Filled.INSTANCE). Any
                    // other value, including "Android", picks androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE), and a null platform
                    // throws here.
                    app.compose.Material3Jvm.Icon(platform.equals("android") ? androidx.compose.material.icons.filled.PhoneAndroidKt.getPhoneAndroid(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Fills the full width, then applies the padding helper with 12, so the whole
                    // album row has an even inset.
                    Modifier rowModifier = app.compose.FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    kotlin.Pair album = (kotlin.Pair) captured;
                    // Children start from the left and are centred vertically, which lines up the
                    // 52-size cover, the text column and the arrow on one axis.
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, while the composer is still at the parent position.
                    // Moving these reads below the node start would read them at the new node
                    // instead.
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting is true and a new node comes from the
                    // factory. On later passes useNode reuses the node already in the tree at this
                    // slot.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and resolved locals are pushed into the node through the
                    // ComposeUiNode setters, before the key hash and the modifier.
                    app.compose.UiJvm.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.UiJvm.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion, or when the remembered value no longer
                    // equals rowKey. Otherwise the node keeps the hash it already holds.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(rowKey, composer, rowKey, keyUpdater);
                    }
                    Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
                    app.compose.UiJvm.set(composer, rowMaterialized, modifierUpdater);
                    // An empty track list gives a null firstTrack, which is passed on to
                    // TrackCoverCard as it is. If the second part is not a List, or its first
                    // element is not a Track, a ClassCastException is thrown.
                    Track firstTrack = (Track) kotlin.collections.CollectionsKt.firstOrNull((List) album.getSecond());
                    Modifier coverModifier = app.compose.FoundationJvm.size(modifier, 52);
                    AppColors.TrackCoverCard(firstTrack, coverModifier, composer, 48);
                    // The weight is the constant 1.0f, so this guard never throws here. It keeps
                    // the weight rule that values must be above zero.
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true makes the column take all the width left after
                    // the cover and the arrow. The padding call passes 12 as its first amount and
                    // zero for the other three.
                    Modifier textModifier = app.compose.FoundationJvm.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 12, 0.0f, 0.0f, 0.0f);
                    // The inner column reuses the row's nodeFactory and keyUpdater. Its own key
                    // hash, locals and modifier are read again because the composer has moved into
                    // the row.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.UiJvm.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.UiJvm.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, keyUpdater);
                    }
                    app.compose.UiJvm.set(composer, columnMaterialized, modifierUpdater);
                    // The album name comes from the pair's first part, cast to String, and is set
                    // in 14 sp semibold. A non-String first part throws ClassCastException.
                    app.compose.Material3Jvm.Text((String) album.getFirst(), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
                    // The count is the full size of album.getSecond(); 12 entries show "12 треков". The word
                    // form stays the same for every count.
                    app.compose.Material3Jvm.Text(((List) album.getSecond()).size() + " треков", null, AppColors.subtitleColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // This ends the text column, so the arrow icon that follows becomes the row's
                    // last child. Every startReusableNode must be matched by exactly one endNode,
                    // in nesting order.
                    composer.endNode();
                    app.compose.Material3Jvm.Icon(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, AppColors.subtitleColor, composer, 3120, 4);
                    // This closes the outer row that was opened for the album.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The outer column fills the width, uses the padding helper with 14, and
                    // spaces its children 10 apart through spacedBy.
                    Modifier columnModifier = app.compose.FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 14);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = app.compose.FoundationJvm.spacedBy(10);
                    // The profile may be null. Every later read of its fields checks for null
                    // first, so a signed-out state still renders.
                    AccountProfile profile = (AccountProfile) captured;
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the registration row and the optional
                    // date row feed the same four setters into their nodes.
                    Function2 policyUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.UiJvm.set(composer, columnPolicy, policyUpdater);
                    Function2 localsUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.UiJvm.set(composer, columnLocals, localsUpdater);
                    Function2 keyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, keyUpdater);
                    }
                    Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
                    app.compose.UiJvm.set(composer, columnMaterialized, modifierUpdater);
                    // Start arrangement with top alignment is reused unchanged for the date row,
                    // so both rows lay out alike.
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // The inner rows use the bare base modifier, so they add no size or padding of
                    // their own. Their width comes from the parent column.
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.UiJvm.set(composer, rowPolicy, policyUpdater);
                    app.compose.UiJvm.set(composer, rowLocals, localsUpdater);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(rowKey, composer, rowKey, keyUpdater);
                    }
                    app.compose.UiJvm.set(composer, rowMaterialized, modifierUpdater);
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The label takes all spare width, which pushes the semibold value to the
                    // row's right edge.
                    Modifier labelModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    long mutedColor = AppColors.subtitleColor;
                    app.compose.Material3Jvm.Text("Способ регистрации", labelModifier, mutedColor, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                    String registeredVia;
                    // When the profile is null, or its registeredVia is null, the fixed
                    // not-signed-in text is shown instead. An empty registeredVia is still shown
                    // as it is.
                    if (profile == null || (registeredVia = profile.registeredVia) == null) {
                        registeredVia = "Не выполнен вход";
                    }
                    app.compose.Material3Jvm.Text(registeredVia, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    composer.endNode();
                    // The optional date row sits inside a replace group with its own fixed key, so
                    // that showing or hiding it between passes replaces just this group. Each
                    // start must meet its endReplaceGroup even when nothing is emitted.
                    composer.startReplaceGroup(-681348456);
                    // The date row appears only when registeredAt is non-null. A null profile
                    // gives null here and skips the row, while an empty string still builds the
                    // row.
                    String registeredAt = profile != null ? profile.registeredAt : null;
                    if (registeredAt != null) {
                        MeasurePolicy dateRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                        int dateRowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap dateRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier dateRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.compose.UiJvm.set(composer, dateRowPolicy, policyUpdater);
                        app.compose.UiJvm.set(composer, dateRowLocals, localsUpdater);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), dateRowKey)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(dateRowKey, composer, dateRowKey, keyUpdater);
                        }
                        app.compose.UiJvm.set(composer, dateRowMaterialized, modifierUpdater);
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        Modifier dateLabelModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        app.compose.Material3Jvm.Text("Аккаунт создан", dateLabelModifier, mutedColor, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                        app.compose.Material3Jvm.Text(registeredAt, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // This second group has a key distinct from the first, so the two optional
                    // parts are tracked apart.
                    composer.startReplaceGroup(-681343388);
                    // The hint shows only when username is null and displayName is set. For
                    // example, username null with displayName "Ann" shows it, while a null
                    // profile, or username "ann", does not.
                    if ((profile != null ? profile.username : null) == null && (profile != null ? profile.displayName : null) != null) {
                        app.compose.Material3Jvm.Text("Имя профиля указано в Telegram или GitHub.", null, mutedColor, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    // This closes the outer column. Both replace groups and both rows sit inside
                    // it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The column height is limited through heightIn with Float.NaN and 440, and
                    // content taller than that scrolls. The scroll state is remembered with
                    // initial position 0, so it starts at the top and keeps its offset across
                    // recompositions.
                    Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(app.compose.FoundationJvm.heightIn(modifier, Float.NaN, 440), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = app.compose.FoundationJvm.spacedBy(12);
                    // The captured Context is only handed to the click handler. It is not used for
                    // layout.
                    Context context = (Context) captured;
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.UiJvm.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.UiJvm.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, keyUpdater);
                    }
                    app.compose.UiJvm.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Remembered click handler, recreated when the context changes
                    composer.startReplaceGroup(-1633490746);
                    // changedInstance compares the Context with the one seen on the previous pass,
                    // so a new Context instance builds a new handler.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // A stored value equal to Composer.Companion.getEmpty() also forces a new ExternalLinkAction(1, context).
                    // In every other case the instance from the previous call is reused, so the
                    // button keeps the same handler.
                    if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ExternalLinkAction(1, context);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The full-width button runs the remembered handler, and its content comes
                    // from the shared singleton lambda70. It is the first child of the column,
                    // above all the guide text.
                    androidx.compose.material3.ButtonKt.Button(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.lambda70, composer, 805306416, 508);
                    // The intro paragraph uses the default colour and size, unlike the muted body
                    // paragraphs below.
                    app.compose.Material3Jvm.Text("Riff для Android объявляет медиа-сервис для Android Auto. Установка APK вручную и разрешение показа стороннего источника в Android Auto — разные настройки.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // Headings use weight FontWeight.Companion.getBold() and body paragraphs use the muted color. Steps
                    // are numbered 1 to 3 in display order, with the troubleshooting heading last.
                    app.compose.Material3Jvm.Text("1. Разреши установку APK", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    app.compose.Material3Jvm.Text("Если Android блокирует установку: Настройки → Приложения → Специальный доступ → Установка неизвестных приложений. Выбери браузер или «Мои файлы», из которого открываешь APK, и включи «Разрешить из этого источника». После установки разрешение можно выключить.", null, AppColors.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    app.compose.Material3Jvm.Text("2. Включи неизвестные источники в Android Auto", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    app.compose.Material3Jvm.Text("Открой настройки Android Auto на телефоне. В разделе «О приложении» нажми на номер версии несколько раз, пока не включатся настройки разработчика. Затем открой меню ⋮ → «Настройки разработчика» → включи «Неизвестные источники», если такой переключатель доступен в твоей версии.", null, AppColors.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    app.compose.Material3Jvm.Text("3. Найди Riff на экране машины", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    app.compose.Material3Jvm.Text("Обнови Android Auto и Сервисы Google Play, перезапусти Android Auto и подключи телефон по USB или беспроводному соединению. Открой список музыкальных приложений на экране автомобиля и выбери Riff.", null, AppColors.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    app.compose.Material3Jvm.Text("Если приложения нет в списке", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    app.compose.Material3Jvm.Text("Перезапусти телефон и мультимедийную систему, убедись, что Riff установлен и хотя бы раз запускался. Android Auto может скрывать приложения, не прошедшие публикацию или проверку Google; пункт «Неизвестные источники» присутствует не во всех версиях, поэтому включение настройки не гарантирует появление приложения.", null, AppColors.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    // The closing note is set smaller, at 12 sp, and muted, so it reads as a
                    // footnote under the steps.
                    app.compose.Material3Jvm.Text("Устанавливай APK только из доверенного источника. Названия настроек могут немного различаться на Samsung и других телефонах.", null, AppColors.subtitleColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // This ends the scroll column that was opened at the top of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The label is built from AppColors.sourceLabel applied to the track's source.
                    // A non-Track captured value throws ClassCastException, and a null label makes
                    // concat throw NullPointerException.
                    app.compose.Material3Jvm.Text("Открыть в ".concat(AppColors.sourceLabel(((Track) captured).source)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch ends here, including skipped ones, so the caller always gets a result
        // whatever screenIndex was.
        return unit;
    }
}
