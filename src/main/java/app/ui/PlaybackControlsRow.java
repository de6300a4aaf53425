/*
 * Builds a compact player bar: an outer column holding a 64-high row and, under it, a 2-high
 * linear progress bar. The row holds the track cover, a weighted column with title and artist, an
 * indicator shown only while playing, a play/pause button and a queue button. The Compose runtime
 * calls invoke with the Composer and an Integer of flags; invoke creates or reuses three layout
 * nodes in nested order and closes them with matching endNode calls. The queue click action and
 * the progress lambda are kept in the composer's remembered slots and rebuilt only when the values
 * they depend on change.
 */
package app.ui;

import androidx.compose.material.icons.Icons;

import app.compose.UiJvm;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a composable lambda; the runtime calls its two-argument invoke with the Composer first
 * and the flags second.
 */
public final class PlaybackControlsRow implements Function2 {

    /**
     * Together with positionMs, the only input of the cached progress lambda; both are checked
     * with composer.changed on every full pass.
     */
    public final long durationMs;
    public final long positionMs;
    /**
     * Used only to draw the cover card at the start of the row.
     */
    public final Track track;
    public final boolean isPlaying;
    /**
     * Passed unchanged as the click handler of the play/pause button.
     */
    public final Function0 onPlayPause;
    /**
     * Key of the cached queue action: only a change here or an empty slot rebuilds it.
     */
    public final MutableState queueVisibleState;
    public final String title;
    public final String artist;
    /**
     * Captured when the queue action is built, but not part of its rebuild check.
     */
    public final MutableState queueState;

    /**
     * The parameter order differs from the field order, so callers must pass the arguments in this
     * constructor's sequence.
     */
    public PlaybackControlsRow(long durationMs, long positionMs, Track track, MutableState queueVisibleState, MutableState queueState, String title, String artist, Function0 onPlayPause, boolean isPlaying) {
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.track = track;
        this.isPlaying = isPlaying;
        this.onPlayPause = onPlayPause;
        this.queueVisibleState = queueVisibleState;
        this.title = title;
        this.artist = artist;
        this.queueState = queueState;
    }

    /**
     * Always returns Unit; all its work is the nodes and remembered values it writes into the
     * composer.
     */
    @Override
    public final Object invoke(Object scope, Object callback) {
        Composer composer = (Composer) scope;
        // When the low two bits equal 2 and composer.getSkipping() returns true, only composer.skipToGroupEnd() runs and
        // nothing is rebuilt.
        if ((((Number) callback).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column: controls row followed by the progress bar
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            // The plain Modifier is materialized against this composer before the node stores it.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // This one factory is used by all three nodes that are created below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node block repeats this order: startReusableNode(), then l(nodeFactory) when inserting is true or
            // useNode() otherwise, then measure policy, locals, hash and modifier. Each block is closed
            // by one endNode(); the three below close the text column, the row and this column in
            // turn.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiJvm.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on the inserting path or when the stored value differs from
            // columnHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiJvm.set(composer, columnModifier, setModifier);
            // fillWidth is shared: the row puts its 64 height on it, and the progress bar puts a 2
            // height on it.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier center2 = FoundationJvm.padding(FoundationJvm.height(fillWidth, 64), 8, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children in the row start at the leading edge and are centred vertically in the
            // 64-high band.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, center2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, rowPolicy, setMeasurePolicy);
            UiJvm.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            UiJvm.set(composer, rowModifier, setModifier);
            // The cover card gets a fixed size of 46 so the text column can take the rest of the
            // width.
            Modifier artworkModifier = FoundationJvm.size(modifier, 46);
            AppColors.TrackCoverCard(this.track, artworkModifier, composer, 48);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take all the row width that the cover
            // and buttons leave free, with 10 of padding on its sides.
            Modifier weightModifier = FoundationJvm.padding(new LayoutWeightElement(1.0F, true), 10, 0.0F);
            // The text column uses the same top arrangement and start alignment as the outer
            // column.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, textPolicy, setMeasurePolicy);
            UiJvm.set(composer, textLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(textHash, composer, textHash, setHash);
            }
            UiJvm.set(composer, textModifier, setModifier);
            // The title is set at 13 sp semi-bold; the artist line below is 11 sp in
            // AppColors.subtitleColor.
            long titleSize = TextUnitKt.getSp(13);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            Material3Jvm.Text(this.title, null, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
            long artistSize = TextUnitKt.getSp(11);
            long artistColor = AppColors.subtitleColor;
            Material3Jvm.Text(this.artist, null, artistColor, artistSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
            // Closes the text column, so the indicator and buttons that follow become children of
            // the row.
            composer.endNode();
            // W(...) and endReplaceGroup() run whether or not the indicator is drawn, which keeps them
            // balanced.
            composer.startReplaceGroup(-2059558531);
            // This one flag decides whether the indicator is drawn and which icon and label the
            // main button shows.
            boolean isPlaying = this.isPlaying;
            if (isPlaying) {
                AppColors.PlayingIndicator(FoundationJvm.padding(modifier, 0.0F, 0.0F, 4, 0.0F), composer, 6);
            }
            composer.endReplaceGroup();
            // Playing shows the pause icon with one label string; stopped shows the play icon with
            // the other; onPlayPause is called in both cases.
            AppColors.IconLabelButton(isPlaying ? androidx.compose.material.icons.filled.PauseKt.getPause(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE),
                    isPlaying ? "\u041f\u0430\u0443\u0437\u0430" : "\u0418\u0433\u0440\u0430\u0442\u044c", this.onPlayPause, 0L, false,
                    composer, 0, 24);
            ImageVector imageVector = androidx.compose.material.icons.filled.QueueMusicKt.getQueueMusic(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(-1633490746);
            // The queue action depends on queueVisibleState, so that state is what
            // composer.changed checks.
            MutableState state = this.queueVisibleState;
            boolean changed = composer.changed(state);
            Object queueAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when changed reports a change in queueVisibleState or the slot is
            // empty. queueState is not checked, so the stored action keeps the queueState it was
            // built with.
            if (changed || queueAction == empty) {
                // Built with both states and the constant 1; the new instance replaces the one in
                // the slot.
                queueAction = new FlagSetter(state, this.queueState, 1);
                composer.updateRememberedValue(queueAction);
            }
            Function0 onQueueClick = (Function0) queueAction;
            composer.endReplaceGroup();
            AppColors.IconLabelButton(imageVector, "\u041e\u0447\u0435\u0440\u0435\u0434\u044c", onQueueClick, 0L, false, composer, 48, 24);
            // Closes the row; the progress bar below becomes the second child of the outer column.
            composer.endNode();
            composer.startReplaceGroup(-1633490746);
            long duration = this.durationMs;
            // The two changed results are combined with a non-short-circuit OR, so both values are
            // recorded on every pass.
            boolean durationChanged = composer.changed(duration);
            long position = this.positionMs;
            boolean changed2 = durationChanged | composer.changed(position);
            Object progress = composer.rememberedValue();
            // Example: if positionMs moves from 10000 to 11000 while durationMs stays 200000,
            // changed2 is true and a new ProgressFraction replaces the one in the slot.
            if (changed2 || progress == empty) {
                progress = new ProgressFraction(duration, position);
                composer.updateRememberedValue(progress);
            }
            Function0 progressFraction = (Function0) progress;
            composer.endReplaceGroup();
            // The indicator receives the progress lambda rather than a number, and is drawn in
            // highlightColor over surfaceColor at height 2.
            Material3Jvm.LinearProgressIndicator(progressFraction, FoundationJvm.height(fillWidth, 2), AppColors.highlightColor, AppColors.surfaceColor, 0, 0.0F, null, composer, 3504, 112);
            // Closes the outer column opened first, which balances the three startReusableNode
            // calls.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
