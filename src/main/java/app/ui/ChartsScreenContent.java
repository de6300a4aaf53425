package app.ui;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.FoundationJvm;

import androidx.compose.ui.draw.ClipKt;

import android.content.Context;
import checks.NullChecks;
import collections.CollectionUtils;
import compose.runtime.Composers;
import compose.runtime.EmptyMarker;
import compose.runtime.IntHolder;
import compose.runtime.LocalsMap;
import androidx.compose.runtime.MutableState;
import compose.runtime.UiComposer;
import compose.runtime.Updaters;
import errors.ArgumentChecks;
import graphics.ColorFactory;
import graphics.ColorValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacing;
import material.ButtonViews;
import material.IconViews;
import material.TextViews;
import measure.LayoutPolicy;
import node.NodeFactoryFn;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import shapes.RoundedShapes;
import shared.SharedHelpers;
import styles.Brushes;
import styles.FontWeights;
import support.SupportHelpers;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlign;
import util.TextUnits;
import vector.VectorIcon;

/**
 * Charts header content: a gradient column holding a row (icon box, title column, refresh button),
 * then a subtitle, an optional stale notice and a link.
 */
public final class ChartsScreenContent implements Function2 {
    public final Context context;
    public final MutableState loadingState;
    public final MutableState lastReleaseState;
    public final IntHolder refreshCounter;

    public ChartsScreenContent(Context context, IntHolder refreshCounter, MutableState loadingState,
            MutableState lastReleaseState) {
        this.context = context;
        this.refreshCounter = refreshCounter;
        this.loadingState = loadingState;
        this.lastReleaseState = lastReleaseState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // When the low two bits of the change flags are 2 and the composer can skip, nothing
        // changed and the whole group is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ColorValue[] headerColors = new ColorValue[3];
            long headerStart = ColorFactory.fromArgb(4280826673L);
            headerColors[0] = new ColorValue(headerStart);
            long headerMiddle = ColorFactory.fromArgb(4280359979L);
            headerColors[1] = new ColorValue(headerMiddle);
            long headerEnd = MusicScreenUi.backgroundColor;
            headerColors[2] = new ColorValue(headerEnd);
            // The three-color gradient is painted behind a fill-max-size modifier.
            UiModifier headerModifier = FoundationJvm.padding(BackgroundKt.background(
                    fillMaxSize, Brushes.gradient(CollectionUtils.listOf(headerColors)), RectangleShapeKt.getRectangleShape(), 1.0f), 15);
            Spacing defaultArrangement = Arrangements.start;
            SpacedArrangement spacing = new SpacedArrangement(9);
            HorizontalAlign startAlign = Alignments.startHorizontal;
            // Children of the outer column are spaced 9 apart.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(spacing, startAlign, composer, 6);
            int columnKey = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, headerModifier);
            UiNode.companion.getClass();
            NodeFactoryFn factory = NodeOps.create;
            // Each layout node starts here and is created on first insertion or reused later.
            // Policy, locals, key and modifier are then applied, and a matching endGroup(true)
            // must close it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            Updaters.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updaters.set(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when inserting or when the remembered key differs, so
            // unchanged nodes are not rewritten.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKey)) {
                SupportHelpers.applyCompositeKey(columnKey, composer, columnKey, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(composer, columnModifier, setModifier);
            VerticalAlign centerAlign = Alignments.centerVertical;
            // Row children are centred vertically.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerAlign, composer, 48);
            int rowKey = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, setPolicy);
            Updaters.set(composer, rowLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKey)) {
                SupportHelpers.applyCompositeKey(rowKey, composer, rowKey, setKeyHash);
            }
            Updaters.set(composer, rowModifier, setModifier);
            UiModifier iconBoxShape = ClipKt.clip(
                    FoundationJvm.size(modifier, 42), RoundedShapes.rounded(14));
            ColorValue[] iconColors = new ColorValue[2];
            long iconStart = MusicScreenUi.accentColor;
            iconColors[0] = new ColorValue(iconStart);
            long iconEnd = ColorFactory.fromArgb(4284629173L);
            iconColors[1] = new ColorValue(iconEnd);
            UiModifier iconBoxModifier = BackgroundKt.background(iconBoxShape,
                    Brushes.gradient(CollectionUtils.listOf(iconColors)), RectangleShapeKt.getRectangleShape(), 1.0f);
            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false);
            int boxKey = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, setPolicy);
            Updaters.set(composer, boxLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), boxKey)) {
                SupportHelpers.applyCompositeKey(boxKey, composer, boxKey, setKeyHash);
            }
            Updaters.set(composer, boxModifier, setModifier);
            VectorIcon chartIcon = SharedHelpers.getChartIcon();
            long iconTint = MusicScreenUi.iconColor;
            IconViews.icon(chartIcon, null, FoundationJvm.size(modifier, 23), iconTint, composer,
                    3504, 0);
            // Closes the icon box. The closes must follow nesting: box here, title column, row,
            // then outer column.
            composer.endGroup(true);
            // The weight is the constant 1.0, so this check always passes.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the title column take the row's remaining width, pushing the refresh
            // button to the end.
            UiModifier titleColumnModifier = FoundationJvm.padding(
                    RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12, 0.0F, 0.0F, 0.0F);
            ColumnPolicy titleColumnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, startAlign, composer, 0);
            int titleColumnKey = composer.compoundKeyHash;
            LocalsMap titleColumnLocals = composer.currentLocals();
            UiModifier titleModifier = ModifierMaterializer.materialize(composer, titleColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, titleColumnPolicy, setPolicy);
            Updaters.set(composer, titleColumnLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), titleColumnKey)) {
                SupportHelpers.applyCompositeKey(titleColumnKey, composer, titleColumnKey, setKeyHash);
            }
            Updaters.set(composer, titleModifier, setModifier);
            TextViews.text("\u0427\u0430\u0440\u0442\u044b \u0442\u0440\u0435\u043a\u043e\u0432", null, 0L,
                    TextUnits.sp(16), FontWeights.titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                    131030);
            composer.endGroup(true);
            // The refresh action is built only when its slot is empty, so recompositions reuse one
            // instance.
            composer.startReplaceGroup(5004770);
            Object refreshAction = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (refreshAction == empty) {
                // This action keeps the first refreshCounter holder. A holder replaced later would
                // not be seen.
                refreshAction = new IntHolderAction(refreshCounter, 1);
                composer.updateRememberedValue(refreshAction);
            }
            Function0 onRefresh = (Function0) refreshAction;
            composer.endGroup(false);
            MutableState loading = loadingState;
            // The button is disabled while loading is true. The loading state must hold a non-null
            // Boolean.
            ButtonViews.iconButton(onRefresh, null, !(Boolean) loading.getValue(), null,
                    ComposableLambdas.remember(2065750524, new StateContent(loading, 2), composer), composer, 196614);
            composer.endGroup(true);
            long subtitleSize = TextUnits.sp(11);
            TextViews.text("\u041f\u043e\u0437\u0438\u0446\u0438\u0438 \u0438 \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u044f \u0437\u0430 \u043d\u0435\u0434\u0435\u043b\u044e \u00b7 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0440\u0430\u0437 \u0432 7 \u0434\u043d\u0435\u0439",
                    null, MusicScreenUi.secondaryTextColor, subtitleSize, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    3462, 0, 131058);
            // The notice appears only when a last chart exists and is stale. The group keeps the
            // conditional content in its own slot range.
            composer.startReplaceGroup(943197106);
            SpotifyWeeklyChart value = (SpotifyWeeklyChart) this.lastReleaseState.getValue();
            if (value != null && value.isStale) {
                long noticeSize = TextUnits.sp(11);
                TextViews.text("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u0432\u044b\u043f\u0443\u0441\u043a",
                        null, ColorFactory.fromArgb(4294955663L), noticeSize, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3462, 0, 131058);
            }
            composer.endGroup(false);
            long linkSize = TextUnits.sp(11);
            long linkColor = ColorFactory.fromArgb(4290289919L);
            composer.startReplaceGroup(5004770);
            Context context = this.context;
            // The open action is rebuilt when the context changes, so it never keeps an old
            // context.
            boolean contextChanged = composer.changed(context);
            Object openAction = composer.rememberedValue();
            if (contextChanged || openAction == empty) {
                openAction = new ContextAction(0, context);
                composer.updateRememberedValue(openAction);
            }
            Function0 onOpen = (Function0) openAction;
            composer.endGroup(false);
            // The link text becomes clickable through onOpen.
            TextViews.text("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443 \u0447\u0430\u0440\u0442\u0430",
                    FoundationJvm.clickable(modifier, true, null, null, onOpen), linkColor, linkSize, null, 0L, 0L,
                    0, false, 0, 0, null, composer, 3462, 0, 131056);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
