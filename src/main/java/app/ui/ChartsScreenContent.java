/*
 * Composable header for the charts screen. A full-width column with a three-stop gradient
 * background holds a row, a subtitle, an optional notice for a stale release and a clickable link
 * text. The row holds a gradient icon box, a weighted title column and a refresh button. Each
 * layout node is emitted by hand: its measure policy, composition locals, key hash and modifier
 * are set on a reusable node between startReusableNode and endNode. Four nodes are opened and four
 * endNode calls close them, innermost first, so any added child must sit between the right pair.
 * The refresh button reads the shared loading state, and the link action is remembered per
 * context.
 */
package app.ui;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import app.compose.UiJvm;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.FoundationJvm;

import androidx.compose.ui.draw.ClipKt;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChartsScreenContent implements Function2 {
    public final Context context;
    /**
     * Read as a Boolean on every composition. It must hold a non-null value, because the unboxing
     * for the button's enabled flag would throw on null.
     */
    public final MutableState loadingState;
    /**
     * Holds the weekly chart value or null. Only a non-null value whose isStale flag is true makes
     * the notice text appear.
     */
    public final MutableState lastReleaseState;
    /**
     * Passed into the remembered refresh action only when that action is first created. Later
     * recompositions keep the same action instance.
     */
    public final MutableIntState refreshCounter;

    public ChartsScreenContent(Context context, MutableIntState refreshCounter, MutableState loadingState,
            MutableState lastReleaseState) {
        this.context = context;
        this.refreshCounter = refreshCounter;
        this.loadingState = loadingState;
        this.lastReleaseState = lastReleaseState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole header when the low two bits of the changed mask equal 2 and the
        // composer allows skipping. No node is then created or updated.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills the full width at fraction 1. Height is left to the content.
            Modifier fillMaxSize = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The gradient stops run in array order from start to end: two fixed colours, then the
            // app's primary colour. Each long colour is boxed into an Object slot so the array can
            // become the list that linearGradient takes.
            Object[] headerColors = new Object[3];
            long headerStart = ColorKt.Color(4280826673L);
            headerColors[0] = UiJvm.box(headerStart);
            long headerMiddle = ColorKt.Color(4280359979L);
            headerColors[1] = UiJvm.box(headerMiddle);
            long headerEnd = AppColors.primaryColor;
            headerColors[2] = UiJvm.box(headerEnd);
            // The gradient background is chained before the padding of 15, so it spans the whole
            // header box while the children are inset.
            Modifier headerModifier = FoundationJvm.padding(BackgroundKt.background(
                    fillMaxSize, UiJvm.linearGradient((List) CollectionsKt.listOf(headerColors)), RectangleShapeKt.getRectangleShape(), 1.0f), 15);
            Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = FoundationJvm.spacedBy(9);
            Alignment.Horizontal startAlign = Alignment.Companion.getStart();
            // Children are stacked with a spacing of 9 between them and aligned to the start edge.
            // Those children are the row, the subtitle, the optional notice and the link.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, startAlign, composer, 6);
            // The key hash, locals and materialized modifier are read before startReusableNode, so
            // they belong to this node's position and are applied to the node opened next.
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            // This one constructor factory is reused for every node in the header, because all of
            // them are plain layout nodes that differ only in policy and modifier.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is created. On recomposition the existing node at
            // this slot is reused, and the setters below only update what changed.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiJvm.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash. This keeps a stable node from being rewritten every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiJvm.set(composer, columnModifier, setModifier);
            Alignment.Vertical centerAlign = Alignment.Companion.getCenterVertically();
            // The row aligns its children to the vertical centre, so the 42-sized icon box, the
            // title and the button line up on one axis.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlign, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The empty Modifier companion serves as the base for several modifiers below, and as
            // the row's own modifier.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, rowPolicy, setPolicy);
            UiJvm.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            UiJvm.set(composer, rowModifier, setModifier);
            // A 42 square is clipped to rounded corners of 14 before the background is added. The
            // gradient is therefore painted only inside the rounded shape.
            Modifier iconBoxShape = ClipKt.clip(
                    FoundationJvm.size(modifier, 42), FoundationJvm.RoundedCornerShape(14));
            Object[] iconColors = new Object[2];
            long iconStart = AppColors.accentColor;
            iconColors[0] = UiJvm.box(iconStart);
            long iconEnd = ColorKt.Color(4284629173L);
            iconColors[1] = UiJvm.box(iconEnd);
            Modifier iconBoxModifier = BackgroundKt.background(iconBoxShape,
                    UiJvm.linearGradient((List) CollectionsKt.listOf(iconColors)), RectangleShapeKt.getRectangleShape(), 1.0f);
            // The box centres its single child, the chart icon, inside the 42 square.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, boxPolicy, setPolicy);
            UiJvm.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            UiJvm.set(composer, boxModifier, setModifier);
            ImageVector chartIcon = androidx.compose.material.icons.filled.LeaderboardKt.getLeaderboard(Icons.Filled.INSTANCE);
            long iconTint = AppColors.highlightColor;
            // The icon has no content description, a size of 23 and the highlight tint.
            Material3Jvm.Icon(chartIcon, null, FoundationJvm.size(modifier, 23), iconTint, composer,
                    3504, 0);
            // Closes the icon box. The title column and the button that follow are children of the
            // row again.
            composer.endNode();
            // The weight here is the literal 1, so this guard never throws. It matches weight's
            // own rule that the value must be above zero.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true gives the title column all row width left after
            // the icon box and the button. A start padding of 12 separates the title from the
            // icon.
            Modifier titleColumnModifier = FoundationJvm.padding(
                    RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12, 0.0F, 0.0F, 0.0F);
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlign, composer, 0);
            int titleColumnKey = composer.getCompoundKeyHash();
            CompositionLocalMap titleColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, titleColumnPolicy, setPolicy);
            UiJvm.set(composer, titleColumnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleColumnKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(titleColumnKey, composer, titleColumnKey, setKeyHash);
            }
            UiJvm.set(composer, titleModifier, setModifier);
            // The title is drawn at 16 sp in bold, using the default colour.
            Material3Jvm.Text("\u0427\u0430\u0440\u0442\u044b \u0442\u0440\u0435\u043a\u043e\u0432", null, 0L,
                    TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    131030);
            // Closes the title column. The button that follows is the row's last child.
            composer.endNode();
            // The refresh action is created only when the slot is empty. It captures nothing that
            // changes between compositions, so no changed() check is needed and one instance
            // serves all recompositions.
            composer.startReplaceGroup(5004770);
            Object refreshAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (refreshAction == empty) {
                refreshAction = new CounterAction(refreshCounter, 1);
                composer.updateRememberedValue(refreshAction);
            }
            Function0 onRefresh = (Function0) refreshAction;
            composer.endReplaceGroup();
            MutableState loading = loadingState;
            // The button is enabled only while the loading value is false. Its content lambda also
            // receives the loading state, so the icon can reflect loading.
            IconButtonKt.IconButton(onRefresh, null, !(Boolean) loading.getValue(), null, null, (Function2)
                    ComposableLambdaKt.rememberComposableLambda(2065750524, true, new ActionContentLambda(loading, 2), composer, 54), composer, 196614, 26);
            // Closes the row. The subtitle, the notice and the link that follow are children of
            // the outer column.
            composer.endNode();
            long subtitleSize = TextUnitKt.getSp(11);
            // The subtitle is drawn at 11 sp in the subtitle colour.
            Material3Jvm.Text("\u041f\u043e\u0437\u0438\u0446\u0438\u0438 \u0438 \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u044f \u0437\u0430 \u043d\u0435\u0434\u0435\u043b\u044e \u00b7 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0440\u0430\u0437 \u0432 7 \u0434\u043d\u0435\u0439",
                    null, AppColors.subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 131058);
            // The conditional notice sits inside its own replace group, so the slots of the link
            // below keep the same positions whether or not the notice is shown.
            composer.startReplaceGroup(943197106);
            SpotifyWeeklyChart value = (SpotifyWeeklyChart) this.lastReleaseState.getValue();
            if (value != null && value.isStale) {
                long noticeSize = TextUnitKt.getSp(11);
                Material3Jvm.Text("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u0432\u044b\u043f\u0443\u0441\u043a",
                        null, ColorKt.Color(4294955663L), noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3462, 0, 131058);
            }
            composer.endReplaceGroup();
            long linkSize = TextUnitKt.getSp(11);
            long linkColor = ColorKt.Color(4290289919L);
            // Calling changed(context) on every pass records the current context. The open action
            // is rebuilt only on first composition or when a different context arrives, so it
            // never holds an old one.
            composer.startReplaceGroup(5004770);
            Context context = this.context;
            boolean contextChanged = composer.changed(context);
            Object openAction = composer.rememberedValue();
            if (contextChanged || openAction == empty) {
                openAction = new ExternalLinkAction(0, context);
                composer.updateRememberedValue(openAction);
            }
            Function0 onOpen = (Function0) openAction;
            composer.endReplaceGroup();
            // The link text is made clickable and enabled, with no click label or role; tapping it
            // runs the remembered open action.
            Material3Jvm.Text("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443 \u0447\u0430\u0440\u0442\u0430",
                    FoundationJvm.clickable(modifier, true, null, null, onOpen), linkColor, linkSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            // Closes the outer column, matching the first startReusableNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
