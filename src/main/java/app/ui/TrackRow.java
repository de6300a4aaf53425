/*
 * Item content for a lazy list of tracks: for index i it draws tracks[i] as a fixed-width
 * clickable column holding a cover card, a title and an artist line. Compose passes in the item
 * scope, index, composer and changed flags. The lambda folds the scope and index into those flags
 * to decide whether it can skip. The click handler is a cached MoveTrackAction that captures the
 * selection ids, the track, onClick, rowState and two other states.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.UiJvm;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;


public final class TrackRow extends Lambda implements Function4 {
    public final List tracks;
    public final Function2 onClick;
    public final MutableState expandedState;
    public final MutableState selectionState;
    public final List selectedIds;
    public final MutableState rowState;

    public TrackRow(List tracks, Function2 onClick, MutableState expandedState, MutableState selectionState, List selectedIds, MutableState rowState) {
        super(4);
        this.tracks = tracks;
        this.onClick = onClick;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.selectedIds = selectedIds;
        this.rowState = rowState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When mask 6 is clear the caller left the scope's status unknown, so it is checked here:
        // 4 marks the scope as changed and 2 as unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        // The index is handled the same way under mask 48: 32 means a new index and 16 the same
        // one.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (((intValue2 & 147) != 146 || !composer.getSkipping())) {
            // index must lie within tracks, or get throws IndexOutOfBoundsException.
            Track track = (Track) this.tracks.get(intValue);
            composer.startReplaceGroup(2134765630);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier itemModifier = FoundationJvm.animateItem(itemScope, modifierCompanion);
            // One value sets both the column width and the cover size, so the cover spans the
            // column's width; change them together.
            float f = 142;
            Modifier sized = FoundationJvm.width(itemModifier, f);
            composer.startReplaceGroup(-1224400529);
            // Only these five inputs rebuild the MoveTrackAction. selectedIds is compared by
            // instance, so changing the same list in place keeps the old action, and rowState is
            // captured at creation but is not a key.
            boolean changed = composer.changed(this.onClick) | composer.changed(this.expandedState) | composer.changed(this.selectionState) | composer.changedInstance(this.selectedIds) | composer.changed(track);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                MoveTrackAction moveTrackAction = new MoveTrackAction(this.selectedIds, track, this.onClick, this.rowState, this.expandedState, this.selectionState);
                composer.updateRememberedValue(moveTrackAction);
                remembered = moveTrackAction;
            }
            composer.endReplaceGroup();
            Modifier clickable = FoundationJvm.clickable(sized, true, null, null, (Function0) remembered);
            MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
            // Emits the column's layout node, which is created on first composition and reused
            // afterwards. Its measure policy, locals and modifier are set before its children are
            // composed.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeInitializer);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored hash differs, so it is not
            // written again on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                OutlinedNodeHelpers.setCompositeKeyHash(i, composer, i, composeNodeUpdater);
            }
            UiJvm.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
            // Children are emitted between startNode and endNode, so the cover, title and artist
            // become the column's content in that order.
            AppColors.TrackCoverCardSimple(track, FoundationJvm.size(modifierCompanion, f), composer);
            Material3Jvm.Text(track.title, FoundationJvm.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f), 0L, TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120788);
            // The artist line uses the smaller 11sp size and subtitleColor, against 13sp semibold
            // for the title.
            Material3Jvm.Text(track.artist, null, AppColors.subtitleColor, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
