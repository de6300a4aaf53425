package app.ui;

import androidx.compose.foundation.layout.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import base.AlbumInfo;
import base.Unit;
import collections.CollectionUtils;
import helpers.ComposeRecomposer;
import lang.ArityLambda;
import lang.Equality;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Rows;
import lazy.LazyItemScope;
import material.TextComposable;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import node.NodeUpdater;
import node.NodeUpdaters;
import compose.runtime.ActionSink;
import compose.runtime.ComposeHelpers;
import compose.runtime.Composer;
import compose.runtime.ComposerConstants;
import runtime.CompositionLocals;
import compose.runtime.MutableState;
import text.FontWeights;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import units.FontSizes;

/**
 * Lazy list item: a clickable row with the cover of the album's first track,
 * the album title and its track count.
 */
public final class TrackListItemContent extends ArityLambda implements Function4 {
    /**
     * Albums shown by the list, indexed by the item position passed to invoke.
     */
    public final List albums;
    public final MutableState selectionState;
    public final ActionSink actionSink;
    public final MutableState navigationState;

    public TrackListItemContent(List list, MutableState selectionState, ActionSink actionSink, MutableState navigationState) {
        super(4);
        this.albums = list;
        this.selectionState = selectionState;
        this.actionSink = actionSink;
        this.navigationState = navigationState;
    }

    /**
     * Arguments are the item scope, the item index, the composer and the caller's change bits.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        LazyItemScope scope = (LazyItemScope) o1;
        int intValue = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int intValue1 = ((Number) o4).intValue();
        // Change bits for the scope are filled in only when the caller left both clear: 4 if it
        // changed, 2 if not.
        if ((intValue1 & 6) == 0) {
            intValue1 |= composer.changed(scope) ? 4 : 2;
        }
        // The same for the index, in the next bit pair: 32 if it changed, 16 if not.
        if ((intValue1 & 0x30) == 0) {
            intValue1 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146, that is scope and index both
        // reported unchanged with bit 0x80 set and bit 1 clear, and the composer agrees.
        if (composer.shouldExecute(intValue1 & 1, (intValue1 & 0x93) != 146)) {
            // The index must be below albums.size(), or List.get throws.
            final AlbumInfo album = (AlbumInfo) this.albums.get(intValue);
            composer.startReplaceableGroup(486004670);
            Modifier fill = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            composer.startReplaceableGroup(-1224400529);
            // The click handler is rebuilt when the album, selectionState or actionSink changes.
            // navigationState is not part of this key.
            boolean changedPath = composer.changedInstance(album) | composer.changed(this.selectionState) | composer.changed(this.actionSink);
            Object value = composer.rememberedValue();
            // A new handler is also built when nothing is remembered yet, on first composition.
            if (changedPath || value == ComposerConstants.Empty) {
                final MutableState handler = this.navigationState;
                final MutableState handler2 = this.selectionState;
                final ActionSink actionSink = this.actionSink;

                value = new OpenAlbumAction(album,handler,handler2,actionSink);
                composer.updateRememberedValue(value);
            }
            // Closes the group opened for the remembered handler. It must pair with that start.
            composer.endGroup(false);
            // The remembered handler becomes the row's click action on the fill modifier, which is
            // then padded.
            Modifier r2 = FoundationJvm.padding$default(FoundationJvm.clickable$default(fill, null, (Function0) value, 7), 0.0f, 4, 1);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy rowMeasure = Rows.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            int hashFromInt = composer.compositeKeyHash;
            CompositionLocals local = composer.currentCompositionLocalScope();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, r2);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = NodeUpdaters.factory;
            // The row node must be started before its measure policy, locals, key hash and
            // modifier are set. Children emitted before the matching endGroup(true) belong to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater measurePolicySetter = NodeUpdaters.setMeasurePolicy;
            ComposeHelpers.set(composer, rowMeasure, measurePolicySetter);
            NodeUpdater localsSetter = NodeUpdaters.setCompositionLocals;
            ComposeHelpers.set(composer, local, localsSetter);
            NodeUpdater keyHashSetter = NodeUpdaters.setCompositeKeyHash;
            // The key hash is written on insertion, or when it differs from the remembered one.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashFromInt)) {
                ComposeRecomposer.applyCompositeKeyHash(hashFromInt, composer, hashFromInt, keyHashSetter);
            }
            ComposeHelpers.set(composer, rowModifier, NodeUpdaters.setModifier);
            // Each album's cover comes from its first track.
            Track item = (Track) CollectionUtils.first((List) album.tracks);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier r3 = FoundationJvm.size(empty, 56);
            AppColors.TrackCoverCardSimple(item, r3, composer);

            Modifier r4 = FoundationJvm.padding$default(empty, 12, 0.0f, 0.0f, 0.0f, 14);

            ColumnMeasurePolicy columnMeasure = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashFromInt1 = composer.compositeKeyHash;
            CompositionLocals local2 = composer.currentCompositionLocalScope();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, r4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {

                composer.useNode();
            }
            ComposeHelpers.set(composer, columnMeasure, measurePolicySetter);
            ComposeHelpers.set(composer, local2, localsSetter);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashFromInt1)) {
                ComposeRecomposer.applyCompositeKeyHash(hashFromInt1, composer, hashFromInt1, keyHashSetter);
            }
            ComposeHelpers.set(composer, columnModifier, NodeUpdaters.setModifier);
            TextComposable.Text((String) album.title, null, 0L, FontSizes.fontSize(14), FontWeights.bold, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);

            // For example, a 12-track album shows "12 треков".
            TextComposable.Text(((List) album.tracks).size() + " треков", null, AppColors.subtitleColor, FontSizes.fontSize(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);

            // Closes the column, then the row node, then the outer replaceable group, in reverse
            // order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // Skipped items keep their previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
