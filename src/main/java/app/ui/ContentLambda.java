/*
 * Implements one Compose content lambda that chooses among seven composable bodies by an integer
 * kind fixed at construction, using two captured objects whose types depend on that kind. The
 * Compose runtime calls invoke with a receiver scope, the current Composer and change flags. Each
 * branch casts these values. It then either skips its group, when the flags show unchanged inputs
 * and the composer is skipping, or emits its UI. The branches cover a device picker label, a
 * bottom navigation bar with remembered click handlers, a settings row, a header with cover art
 * and a gradient, a favourite-artist button label, and two rounded surface cards.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import app.compose.UiJvm;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.FoundationJvm;

import androidx.compose.foundation.layout.BoxScopeInstance;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentLambda implements Function3 {
    /**
     * Set once in the constructor and never changed; invoke switches on it, and any value outside
     * 0 to 5 falls into the default branch.
     */
    public final int kind;
    /**
     * Both captured objects are cast in invoke to whatever type the current kind needs, so a
     * mismatched object fails with ClassCastException only when its branch runs.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Kind 0 expects a List and a String id. Kind 1 expects an ActionSink and a MutableState, kind
     * 2 an AlbumInfo and a MutableState, kind 3 a List and a MutableState, and kind 4 a Set and a
     * MutableState. Kind 5 expects a MutableState and a Function1; any other value expects an
     * AccountProfile and a String.
     */
    public ContentLambda(Object ownerScreen, Object playlist, int kind) {
        this.kind = kind;
        this.capturedFirst = ownerScreen;
        this.capturedSecond = playlist;
    }

    /**
     * Runs on every composition or recomposition of the host and always returns Unit. Each branch
     * either calls skipToGroupEnd or emits its content, never both.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet; kinds 1 and 2
        // compare against it so they build their click handlers only when needed.
        final Object composerEmpty = Composer.Companion.getEmpty();
        final Modifier.Companion modifierCompanion = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The body runs unless bits 1 and 16 of the flags read exactly 16 and the composer
                // is skipping; in that case control falls to skipToGroupEnd below.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    List list = (List) capturedFirst;
                    String deviceId = (String) capturedSecond;
                    // Linear scan: the first device whose id equals deviceId wins, so later
                    // entries with a duplicate id are ignored. An empty list, or no equal id,
                    // leaves match null.
                    Iterator iterator = list.iterator();
                    Object match;
                    // Find the device whose id matches the selected one
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!((RemoteDevice) match).id.equals(deviceId));
                    RemoteDevice remoteDevice = (RemoteDevice) match;
                    // Only the exact platform string "android" picks the phone icon; any other
                    // platform, and the no-match case, fall back to the computer icon.
                    boolean isAndroid = Intrinsics.areEqual(remoteDevice == null ? null : remoteDevice.platform, "android");
                    ImageVector deviceIcon = isAndroid ? androidx.compose.material.icons.filled.PhoneAndroidKt.getPhoneAndroid(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.ComputerKt.getComputer(Icons.Filled.INSTANCE);
                    // Shared by the device icon and the dropdown arrow so both are drawn the same
                    // size.
                    float iconSize = 17;
                    Material3Jvm.Icon(deviceIcon, null, FoundationJvm.size(modifierCompanion, iconSize), 0L, composer, 432, 8);
                    SpacerKt.Spacer(FoundationJvm.width(modifierCompanion, 5), composer, 0);
                    // With no matching device the button shows the generic label "Устройства".
                    // Otherwise it shows the first 10 characters of the device name.
                    Material3Jvm.Text(remoteDevice != null ? StringsKt.take(remoteDevice.name, 10) : "Устройства", null, 0L, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120822);
                    ImageVector imageVector = androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
                    Material3Jvm.Icon(imageVector, null, FoundationJvm.size(modifierCompanion, iconSize), 0L, composer, 432, 8);
                    return unit;
                }
                // Reached only when the skip test above holds, so the previous output of this
                // group is kept unchanged.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$NavigationBar");
                // When the caller has not reported on the scope, the composer is asked directly: 4
                // marks the scope changed and 2 unchanged, so the skip test below can read those
                // bits.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // Skips only when the masked flags read 18, meaning the scope is known unchanged,
                // and the composer allows skipping; otherwise every item of the bar is emitted
                // again.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int size = 0;
                    ImageVector homeIcon = androidx.compose.material.icons.outlined.HomeKt.getHome(Icons.Outlined.INSTANCE);
                    kotlin.Triple navItem = new kotlin.Triple(size, "Главная", homeIcon);
                    int libraryIndex = 1;
                    ImageVector libraryIcon = androidx.compose.material.icons.outlined.LibraryMusicKt.getLibraryMusic(Icons.Outlined.INSTANCE);
                    kotlin.Triple navItem2 = new kotlin.Triple(libraryIndex, "Медиатека", libraryIcon);
                    ImageVector searchIcon = androidx.compose.material.icons.outlined.SearchKt.getSearch(Icons.Outlined.INSTANCE);
                    // Item ids are 0, 1, 4 and 5, not list positions. Selection compares them with
                    // sink.getIntValue(), so they must equal the indexes the sink reports. The
                    // array order alone sets the display order.
                    kotlin.Triple navItem3 = new kotlin.Triple(4, "Поиск", searchIcon);
                    ImageVector settingsIcon = androidx.compose.material.icons.outlined.SettingsKt.getSettings(Icons.Outlined.INSTANCE);
                    Iterable navItems = CollectionsKt.listOf(new kotlin.Triple[]{navItem, navItem2, navItem3, new kotlin.Triple(5, "Настройки", settingsIcon)});
                    MutableIntState sink = (MutableIntState) capturedFirst;
                    MutableState save = (MutableState) capturedSecond;
                    // Worked example: with the sink at 4 only the search item is selected; with
                    // the sink at 2 or 3 no item is selected, because no id matches.
                    for (kotlin.Triple item : (Iterable<kotlin.Triple>) navItems) {
                        int itemId = ((Number) item.getFirst()).intValue();
                        String label = (String) item.getSecond();
                        ImageVector icon = (ImageVector) item.getThird();
                        int emptyFlags = AppColors.emptyFlags;
                        int currentIndex = sink.getIntValue();
                        // Each loop pass opens and closes this group around the remember call, so
                        // the slot read belongs to this item. startReplaceGroup and endReplaceGroup
                        // must stay paired.
                        composer.startReplaceGroup(-1746271574);
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so the slots they consult are read in the same order each time.
                        boolean changed = composer.changed(sink) | composer.changed(itemId) | composer.changed(save);
                        Object remembered = composer.rememberedValue();
                        // A new click handler is made on first composition, or when the sink, the
                        // item id or the state object changed. Otherwise the remembered one is
                        // reused, so NavigationBarItem keeps seeing the same instance.
                        if (changed || remembered == composerEmpty) {
                            remembered = new SwitchedAction(itemId, sink, save);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The item's icon content is built from this pass's icon and label and
                        // handed to NavigationBarItem as its icon argument.
                        ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(-1946249211, true, new SettingsPanelContent(icon, label, 1), composer, 54);
                        long indicatorColor = ColorKt.Color(4281611316L);
                        long selectedColor = AppColors.highlightColor;
                        long unselectedColor = AppColors.subtitleColor;
                        long disabledColor = ColorKt.Color(4287137928L);
                        // selectedColor, unselectedColor and disabledColor are each passed for two
                        // arguments, while the indicator colour is passed once.
                        androidx.compose.material3.NavigationBarItemColors itemColors = Material3Jvm.navigationBarItemColors(selectedColor, selectedColor, indicatorColor, unselectedColor, unselectedColor, disabledColor, disabledColor, composer, 0, 0);
                        // Only the scope bits (flags & 14) are passed on to NavigationBarItem. An item
                        // counts as selected exactly when its id equals the sink's current index.
                        NavigationBarKt.NavigationBarItem(scope, currentIndex == itemId, onClick, (Function2) iconContent, null, true, null, false, itemColors, null, composer, (flags & 14) | 1575936, 264);
                    }
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first element of the captured pair is read, and it becomes the
                    // row's title.
                    String title = (String) ((kotlin.Pair) capturedFirst).getFirst();
                    composer.startReplaceGroup(5004770);
                    MutableState isResetting = (MutableState) capturedSecond;
                    Object remembered = composer.rememberedValue();
                    // Remembered with no keys, so the handler built on first composition stays in
                    // use on later passes, even if a different state object is captured by then.
                    if (remembered == composerEmpty) {
                        remembered = new ResetAction(isResetting, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.endReplaceGroup();
                    AppColors.SettingItem(title, "Закрыть", onClose, composer, 432, 0);
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A header of fixed height 180 spanning the full width; the cover, the
                    // gradient and the title below are its children.
                    Modifier headerModifier = FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 180);
                    List items = (List) capturedFirst;
                    State titleState = (MutableState) capturedSecond;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The node is emitted by hand. startReusableNode must be matched by endNode at
                    // the end of this branch, and between those calls the node receives its
                    // measure policy, composition locals, key hash and modifier.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion, or when the remembered value differs
                    // from it, which avoids a redundant update on ordinary recompositions.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    UiJvm.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so this
                    // branch needs at least one track; only the first track supplies the cover.
                    Track cover = (Track) CollectionsKt.first(items);
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Children are drawn in call order, so the cover lies at the bottom, the
                    // gradient box covers it, and the title is drawn on top.
                    AppColors.TrackCoverCard(cover, fillMaxSize, composer, 48);
                    long transparent = UiJvm.transparent();
                    long accent = AppColors.accentColor;
                    // The gradient spans the full box, with its colours listed as transparent
                    // first and accent second.
                    BoxKt.Box(BackgroundKt.background(fillMaxSize, UiJvm.verticalGradient((List) CollectionsKt.listOf(new Object[]{UiJvm.box(transparent), UiJvm.box(accent)})), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 6);
                    String value = (String) titleState.getValue();
                    // A null title is shown as an empty string rather than failing.
                    String title = value == null ? "" : value;
                    Alignment titleAlignment = Alignment.Companion.getBottomStart();
                    // The title is aligned to the bottom-start corner of the box, padded by 16,
                    // and drawn in bold at 30 sp.
                    Material3Jvm.Text(title, FoundationJvm.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, titleAlignment), 16), 0L, TextUnitKt.getSp(30), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                    composer.endNode();
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Set set = (Set) capturedFirst;
                    MutableState album = (MutableState) capturedSecond;
                    int emptyFlags = AppColors.emptyFlags;
                    // The label depends on whether the set holds the state's current string. A
                    // null value counts as not held unless the set itself contains null.
                    Material3Jvm.Text(CollectionsKt.contains(set, (String) album.getValue()) ? "В любимых исполнителях" : "Любимый исполнитель", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long surfaceColor = AppColors.surfaceColor;
                    // The surface is rounded by 22 and filled with the surface colour, and its
                    // inner content receives both captured objects: the state and the callback.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(22), surfaceColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-39112292, true, new SettingsPanelContent((MutableState) capturedFirst, (Function1) capturedSecond, 4), composer, 54), composer, 12583296, 121);
                }
                return unit;
            }
            // Reached for kind 6 and for every other value outside 0 to 5, including negative
            // values.
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long surfaceColor = AppColors.surfaceColor;
                    // Uses the same surface as kind 5 but with a corner radius of 14, and the card
                    // content is built from the captured profile and string.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(14), surfaceColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(520999253, true, new AccountCardContent((AccountProfile) capturedFirst, (String) capturedSecond, 0), composer, 54), composer, 12583296, 121);
                }
                return unit;
            }
        }
    }
}
