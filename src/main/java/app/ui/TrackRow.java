package app.ui;

import java.util.List;

import androidx.compose.foundation.Clicking;
import androidx.compose.foundation.layout.Padding;
import androidx.compose.foundation.layout.Sizing;

import compose.layout.Alignments;
import compose.layout.LayoutPolicy;
import compose.layout.RowLayout;
import compose.lazy.ItemScope;
import compose.material.TextComposable;
import compose.runtime.ComposeHelpers;
import compose.runtime.ComposerConstants;
import compose.runtime.LocalValues;
import compose.runtime.StateBox;
import compose.runtime.UiComposer;
import compose.support.ComposeRecomposer;
import compose.text.FontWeights;
import compose.ui.AlignmentConstants;
import compose.ui.ModifierCompanion;
import compose.ui.ModifierMaterializer;
import compose.ui.UiModifier;
import compose.ui.node.ComposeNodeCompanion;
import compose.ui.node.ComposeNodeFactories;
import compose.ui.node.ComposeNodeInitializer;
import compose.ui.node.ComposeNodeUpdater;
import compose.unit.FontSizes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import lang.UnitValue;
import lang.internal.Checks;
import lang.internal.RiffCoroutineImpl;

/**
 * Lazy-list item content for the track at the given index: a fixed-width clickable row node
 * holding the cover, title and artist.
 */
public final class TrackRow extends RiffCoroutineImpl implements Function4 {
    public final List tracks;
    public final Function2 onClick;
    public final StateBox expandedState;
    public final StateBox selectionState;
    public final List selectedIds;
    public final StateBox rowState;

    public TrackRow(List tracks, Function2 onClick, StateBox expandedState, StateBox selectionState, List selectedIds, StateBox rowState) {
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
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Number) index).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller passed no change information for the scope (bits under mask 6) or the
        // index (bits under mask 48), the composer is asked and the answer is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie within tracks, or get throws.
            Track track = (Track) this.tracks.get(intValue);
            composer.startGroup(2134765630);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier itemModifier = ItemScope.itemModifier(itemScope, modifierCompanion);
            // The same 142 sets both the item width and the square cover size, so the cover spans
            // the full item width.
            float f = 142;
            UiModifier sized = Sizing.width(itemModifier, f);
            composer.startGroup(-1224400529);
            // The move action is rebuilt when any keyed input changes, and selectedIds is compared
            // by instance. rowState is captured but not keyed, so a new rowState alone keeps the
            // old action.
            boolean changed = composer.changed(this.onClick) | composer.changed(this.expandedState) | composer.changed(this.selectionState) | composer.changedInstance(this.selectedIds) | composer.changed(track);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                MoveTrackAction moveTrackAction = new MoveTrackAction(this.selectedIds, track, this.onClick, this.rowState, this.expandedState, this.selectionState);
                composer.updateRememberedValue(moveTrackAction);
                remembered = moveTrackAction;
            }
            composer.endGroup(false);
            UiModifier clickable = Clicking.clickable(sized, null, (Function0) remembered, 7);
            LayoutPolicy layoutPolicy = RowLayout.measurePolicy(Alignments.TOP, AlignmentConstants.START, composer, 0);
            // Node emission: the node is created on first insert or reused otherwise, then its
            // measure policy, locals, key hash and modifier are set.
            int i = composer.compoundKeyHash;
            LocalValues localValues = composer.currentLocalMap();
            UiModifier composed = ModifierMaterializer.materialize(composer, clickable);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeInitializer composeNodeInitializer = ComposeNodeFactories.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeInitializer);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, layoutPolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeHelpers.setNodeValue(composer, localValues, ComposeNodeFactories.setLocals);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeFactories.setKeyHash;
            // The key hash is written only on insert or when the stored value differs.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i)) {
                ComposeRecomposer.applyKeyHash(i, composer, i, composeNodeUpdater);
            }
            ComposeHelpers.setNodeValue(composer, composed, ComposeNodeFactories.setModifier);
            AppColors.TrackCoverCardSimple(track, Sizing.size(modifierCompanion, f), composer);
            TextComposable.text(track.title, Padding.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), 0L, FontSizes.sp(13), FontWeights.titleWeight, 0L, 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120788);
            TextComposable.text(track.artist, null, AppColors.subtitleColor, FontSizes.sp(11), null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
            // endGroup(true) closes the node opened by startNode. The following call closes the
            // item group.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
