package app.ui;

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

import actions.ActionIcons;
import base.AlbumInfo;
import base.NavItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayUtils;
import collections.CollectionsKt;
import compose.graphics.Color2;
import compose.graphics.ColorTheme;
import compose.graphics.SolidColor;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.lambdas.ComposableLambdas;
import compose.layout.BoxLayout;
import compose.layout.ButtonScope;
import compose.layout.SpacerHelper;
import androidx.compose.foundation.lazy.LazyItemScope;
import compose.material.ButtonSupport;
import compose.material.CardDefaults;
import compose.material.ChipColors;
import compose.material.ChipSupport;
import compose.material.TextComposable;
import compose.material.Theme;
import compose.material.ThemeLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import compose.node.ComposeNodeCompanion;
import compose.node.ComposeNodeFactories;
import compose.node.ComposeNodeInitializer;
import compose.node.ComposeNodeUpdater;
import compose.nodes.ComposeRecomposer;
import compose.runtime.ActionSink;
import compose.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import compose.runtime.ComposerConstants;
import compose.runtime.ComposerEmpty;
import compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import compose.runtime.ReadableState;
import compose.runtime.ValueState;
import compose.style.ColorList;
import compose.style.FontWeights;
import compose.tokens.Metrics;
import androidx.compose.ui.Alignment;
import compose.ui.AlignmentConstants;
import compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import compose.ui.ModifierCompanion;
import compose.vector.ColorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.vector.ImageVectorBuilder;
import compose.vector.PathClose;
import compose.vector.PathLineTo;
import compose.vector.PathMoveTo;
import devices.AudioFocus;
import icons.ComposeUtilKt;
import paths.PathBuilder;
import platform.CoroutineContexts;
import resources.FontSizes;
import resources.IconCache;
import search.SearchIcons;
import shapes.Backgrounds;
import text.StringUtils;

/**
 * One Function3 body is shared by several composable contents. kind picks the branch and fixes how
 * the two captured objects are cast, so the constructor arguments must match the types that kind
 * expects.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Kind 0 expects a List and a String id. Kind 1 expects an ActionSink and a MutableState, kind
     * 2 an AlbumInfo and a MutableState, kind 3 a List and a MutableState, and kind 4 a Set and a
     * MutableState. Kind 5 expects a ValueState and a Function1; any other value expects an
     * AccountProfile and a String.
     */
    public ContentLambda(Object ownerScreen, Object playlist, int kind) {
        this.kind = kind;
        this.capturedFirst = ownerScreen;
        this.capturedSecond = playlist;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        final ComposerEmpty composerEmpty = ComposerConstants.empty;
        final ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        final Unit unit = Unit.instance;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        // Every branch returns Unit. A captured object of the wrong type fails at its cast.
        switch (kind) {
            case 0: {
                ButtonScope scope = (ButtonScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$TextButton", scope);
                // The body runs unless bit 16 is set with bit 1 clear and the composer may skip.
                // In that one case the group is skipped below.
                if ((flags & 17) != 16 || !composer.skipping()) {
                    List list = (List) capturedFirst;
                    String deviceId = (String) capturedSecond;
                    // The first match wins. If the list is empty or no id matches, match ends as
                    // null. Every element must be a RemoteDevice with a non-null id, and a null
                    // deviceId never matches.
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
                    // A missing device counts as not Android. The platform check is an exact
                    // comparison with "android".
                    boolean isAndroid = Intrinsics.areEqual(remoteDevice == null ? null : remoteDevice.platform, "android");
                    ImageVector deviceIcon = isAndroid ? CoroutineContexts.androidIcon() : AudioFocus.deviceIcon();
                    // The device icon and the drop-down arrow share this size.
                    float iconSize = 17;
                    ButtonSupport.Icon(deviceIcon, null, FoundationJvm.size(modifierCompanion, iconSize), 0L, composer, 432, 8);
                    SpacerHelper.spacer(composer, FoundationJvm.width(modifierCompanion, 5));
                    // With no matching device the button shows the generic label "Устройства".
                    // Otherwise it shows the device name passed through StringUtils.limit with 10.
                    TextComposable.Text(remoteDevice != null ? StringUtils.limit(remoteDevice.name, 10) : "Устройства", null, 0L, FontSizes.sp(11), null, 0L, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120822);
                    ImageVector imageVector = ComposeUtilKt.arrowDropDown;
                    // Build and cache the icon on first use
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorDefaults.fillType;
                        long black = Color2.black;
                        SolidColor solidColor = new SolidColor(black);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new PathMoveTo(7.0f, 10.0f));
                        arrayList.add(new PathLineTo(5.0f, 5.0f));
                        arrayList.add(new PathLineTo(5.0f, -5.0f));
                        arrayList.add(PathClose.close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
                        imageVector = imageVectorBuilder.build();
                        ComposeUtilKt.arrowDropDown = imageVector;
                    }
                    ButtonSupport.Icon(imageVector, null, FoundationJvm.size(modifierCompanion, iconSize), 0L, composer, 432, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$NavigationBar", scope);
                // When the caller has not said whether the scope changed (bits 2 and 4 both
                // clear), it is checked here and recorded as 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // Skipping happens only if the scope is known unchanged (bit 2 set, bit 4 clear),
                // bit 16 is set, bit 1 is clear and the composer allows skipping. Example: flags
                // 16 with an unchanged scope becomes 18, and 18 & 19 = 18, so the body is skipped.
                if ((flags & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This value, 0, becomes the id of the home item.
                    int size = 0;
                    ImageVector homeIcon = AudioFocus.homeIcon;
                    if (homeIcon == null) {
                        ImageVectorBuilder homeBuilder = new ImageVectorBuilder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorDefaults.fillType;
                        long black = Color2.black;
                        SolidColor solidColor = new SolidColor(black);
                        PathBuilder pathBuilder = new PathBuilder(3);
                        pathBuilder.moveTo(12.0f, 5.69f);
                        pathBuilder.relativeLineTo(5.0f, 4.5f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-7.81f);
                        pathBuilder.relativeLineTo(5.0f, -4.5f);
                        pathBuilder.moveTo(12.0f, 3.0f);
                        pathBuilder.lineTo(2.0f, 12.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineToRelative(-8.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.lineTo(12.0f, 3.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(homeBuilder, pathBuilder.nodes, solidColor);
                        homeIcon = homeBuilder.build();
                        AudioFocus.homeIcon = homeIcon;
                    }
                    NavItem navItem = new NavItem(size, "Главная", homeIcon);
                    int libraryIndex = 1;
                    ImageVector libraryIcon = IconCache.libraryMusicIcon;
                    if (libraryIcon == null) {
                        ImageVectorBuilder libraryBuilder = new ImageVectorBuilder("Outlined.LibraryMusic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorDefaults.fillType;
                        long black = Color2.black;
                        SolidColor solidColor = new SolidColor(black);
                        PathBuilder pathBuilder = new PathBuilder(3);
                        pathBuilder.moveTo(20.0f, 2.0f);
                        pathBuilder.lineTo(8.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.5f, 15.0f);
                        pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        pathBuilder.lineTo(15.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.lineTo(18.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(5.51f);
                        pathBuilder.curveToRelative(-0.42f, -0.32f, -0.93f, -0.51f, -1.5f, -0.51f);
                        pathBuilder.curveToRelative(-1.38f, 0.0f, -2.5f, 1.12f, -2.5f, 2.5f);
                        pathBuilder.reflectiveCurveToRelative(1.12f, 2.5f, 2.5f, 2.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0f, 6.0f);
                        pathBuilder.lineTo(2.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(libraryBuilder, pathBuilder.nodes, solidColor);
                        libraryIcon = libraryBuilder.build();
                        IconCache.libraryMusicIcon = libraryIcon;
                    }
                    NavItem navItem2 = new NavItem(libraryIndex, "Медиатека", libraryIcon);
                    ImageVector searchIcon = SearchIcons.searchIcon;
                    if (searchIcon == null) {
                        ImageVectorBuilder searchBuilder = new ImageVectorBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorDefaults.fillType;
                        long black = Color2.black;
                        SolidColor solidColor = new SolidColor(black);
                        PathBuilder pathBuilder2 = new PathBuilder(3);
                        pathBuilder2.moveTo(15.5f, 14.0f);
                        pathBuilder2.horizontalLineToRelative(-0.79f);
                        pathBuilder2.relativeLineTo(-0.28f, -0.27f);
                        pathBuilder2.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder2.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder2.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.relativeLineTo(0.27f, 0.28f);
                        pathBuilder2.verticalLineToRelative(0.79f);
                        pathBuilder2.relativeLineTo(5.0f, 4.99f);
                        pathBuilder2.lineTo(20.49f, 19.0f);
                        pathBuilder2.relativeLineTo(-4.99f, -5.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(9.5f, 14.0f);
                        pathBuilder2.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(searchBuilder, pathBuilder2.nodes, solidColor);
                        searchIcon = searchBuilder.build();
                        SearchIcons.searchIcon = searchIcon;
                    }
                    // Item ids are 0, 1, 4 and 5, not list positions. Selection compares them with
                    // sink.currentIndex(), so they must equal the indexes the sink reports. The
                    // array order alone sets the display order.
                    NavItem navItem3 = new NavItem(4, "Поиск", searchIcon);
                    ImageVector settingsIcon = ActionIcons.settingsIcon();
                    Iterable navItems = ArrayUtils.asList(new NavItem[]{navItem, navItem2, navItem3, new NavItem(5, "Настройки", settingsIcon)});
                    ActionSink sink = (ActionSink) capturedFirst;
                    MutableState save = (MutableState) capturedSecond;
                    for (NavItem item : (Iterable<NavItem>) navItems) {
                        int itemId = ((Number) item.id).intValue();
                        String label = (String) item.label;
                        ImageVector icon = (ImageVector) item.icon;
                        int emptyFlags = MusicScreenUi.emptyFlags;
                        int currentIndex = sink.currentIndex();
                        // Each loop pass opens and closes this group around the remember call, so
                        // the slot read belongs to this item. startReplaceableGroup and endGroup
                        // must stay paired.
                        composer.startReplaceableGroup(-1746271574);
                        boolean changed = composer.changed(sink) | composer.changedInt(itemId) | composer.changed(save);
                        Object remembered = composer.rememberedValue();
                        // A new click handler is made on first composition, or when the sink, the
                        // item id or the state object changed. Otherwise the remembered one is
                        // reused, so FilterChip keeps seeing the same instance.
                        if (changed || remembered == composerEmpty) {
                            remembered = new SwitchedAction(itemId, sink, save);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        ComposableLambda iconContent = ComposableLambdas.composableLambda(-1946249211, new SettingsPanelContent(icon, label, 1), composer);
                        long indicatorColor = ColorTheme.colorOf(4281611316L);
                        long selectedColor = MusicScreenUi.highlightColor;
                        long unselectedColor = MusicScreenUi.subtitleColor;
                        long disabledColor = Color2.gray;
                        Theme theme = (Theme) composer.consume(ThemeLocal.current);
                        ChipColors defaults = theme.itemColors;
                        // The default chip colours are built once per theme object and stored on
                        // it. Disabled colours are the unselected icon and label colours at 38%
                        // alpha.
                        if (defaults == null) {
                            float indicatorSize = Metrics.indicatorSize;
                            long selectedIcon = ThemeLocal.colorFor(theme, 15);
                            long selectedText = ThemeLocal.colorFor(theme, 18);
                            long indicator = ThemeLocal.colorFor(theme, 32);
                            int iconToken = Metrics.unselectedIconToken;
                            long unselectedIcon = ThemeLocal.colorFor(theme, iconToken);
                            int labelToken = Metrics.unselectedLabelToken;
                            long unselectedText = ThemeLocal.colorFor(theme, labelToken);
                            long disabledIcon = Color2.withAlpha(0.38f, ThemeLocal.colorFor(theme, iconToken));
                            long disabledText = Color2.withAlpha(0.38f, ThemeLocal.colorFor(theme, labelToken));
                            defaults = new ChipColors(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText);
                            theme.itemColors = defaults;
                        }
                        // A colour of 16L means "not given" and falls back to the theme default.
                        // The icon colour must be read from selectedColor before the next
                        // statement replaces it with the text default. If these two steps were
                        // swapped, the icon would get the text default whenever selectedColor is
                        // 16L.
                        long selectedIconColor = selectedColor != 16L ? selectedColor : defaults.selectedIconColor;
                        if (selectedColor == 16L) {
                            selectedColor = defaults.selectedTextColor;
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.indicatorColor;
                        }
                        // The same ordering rule applies as for the selected colours. The icon
                        // colour reads unselectedColor before it is replaced by the unselected
                        // text default.
                        long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.unselectedIconColor;
                        if (unselectedColor == 16L) {
                            unselectedColor = defaults.unselectedTextColor;
                        }
                        long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.disabledIconColor;
                        long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.disabledTextColor;
                        // Only the scope bits (flags & 14) are passed on to FilterChip. An item
                        // counts as selected exactly when its id equals the sink's current index.
                        ChipSupport.FilterChip(scope, currentIndex == itemId, onClick, iconContent, null, false, false, new ChipColors(selectedIconColor, selectedColor, indicatorColor, unselectedIconColor, unselectedColor, disabledIconColor, disabledTextColor), composer, (flags & 14) | 1575936);
                    }
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$item", itemScope);
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) ((AlbumInfo) capturedFirst).title;
                    composer.startReplaceableGroup(5004770);
                    MutableState isResetting = (MutableState) capturedSecond;
                    Object remembered = composer.rememberedValue();
                    // No keys are checked, so the first ResetAction made here is kept for the life
                    // of this slot, even if a different state object is captured later.
                    if (remembered == composerEmpty) {
                        remembered = new ResetAction(isResetting, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.endGroup(false);
                    MusicScreenUi.SettingItem(title, "Закрыть", onClose, composer, 432, 0);
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$item", itemScope);
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier headerModifier = FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 180);
                    List items = (List) capturedFirst;
                    ReadableState titleState = (MutableState) capturedSecond;
                    MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(AlignmentConstants.boxAlignment, false);
                    int keyHash = composer.compositeKeyHash;
                    CompositionContext context = composer.compositionContext();
                    Modifier materialized = ComposedModifier.materialize(composer, headerModifier);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeInitializer composeNodeInitializer = ComposeNodeFactories.constructor;
                    // Node emission keeps a fixed order. It starts the node, creates it on first
                    // insertion or reuses the existing one, then applies measure policy,
                    // composition context, key hash and modifier. endGroup(true) at the end closes
                    // it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
                    ComposeHelpers.set(composer, context, ComposeNodeFactories.setDensity);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeFactories.reconcile;
                    // The key hash is written only when the node is new or the stored value
                    // differs.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeRecomposer.reconcileNode(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    ComposeHelpers.set(composer, materialized, ComposeNodeFactories.setModifier);
                    // The first track supplies the cover, so items must hold at least one element
                    // on this path.
                    Track cover = (Track) CollectionsKt.first(items);
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MusicScreenUi.TrackCoverCard(cover, fillMaxSize, composer, 48);
                    // Children of the box stack in call order: the cover first, then the
                    // transparent-to-accent gradient drawn over it, then the title on top.
                    long transparent = Color2.transparent;
                    long accent = MusicScreenUi.accentColor;
                    BoxLayout.box(BackgroundKt.background(fillMaxSize, ColorList.gradient(ArrayUtils.asList(new Color2[]{new Color2(transparent), new Color2(accent)})), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 6);
                    String value = (String) titleState.getValue();
                    // A null title is shown as an empty string.
                    String title = value == null ? "" : value;
                    Alignment titleAlignment = AlignmentConstants.titleAlignment;
                    TextComposable.Text(title, FoundationJvm.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, titleAlignment), 16), 0L, FontSizes.sp(30), FontWeights.bold, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131028);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$Button", scope);
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Set set = (Set) capturedFirst;
                    MutableState album = (MutableState) capturedSecond;
                    int emptyFlags = MusicScreenUi.emptyFlags;
                    // The label depends on whether the state's current value is in the set.
                    TextComposable.Text(CollectionsKt.contains(set, (String) album.getValue()) ? "В любимых исполнителях" : "Любимый исполнитель", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$item", itemScope);
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long surfaceColor = MusicScreenUi.surfaceColor;
                    // This matches the card in the default branch except for the corner radius, 22
                    // here against 14 there.
                    CardDefaults.Card(null, Backgrounds.rounded(22), surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-39112292, new SettingsPanelContent((ValueState) capturedFirst, (Function1) capturedSecond, 4), composer), composer, 12583296, 121);
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkParameter("$this$item", itemScope);
                if ((flags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long surfaceColor = MusicScreenUi.surfaceColor;
                    CardDefaults.Card(null, Backgrounds.rounded(14), surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(520999253, new AccountCardContent((AccountProfile) capturedFirst, (String) capturedSecond, 0), composer), composer, 12583296, 121);
                }
                return unit;
            }
        }
    }
}
