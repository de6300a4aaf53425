/*
 * Builds one row of a lazy album list: it reads the album at the given index from albums,
 * remembers a click handler built from that album and the three shared states, and emits a row
 * node that holds a 56-unit cover of the album's first track and a column with the album title and
 * its track count. The body is skipped when the changed-bit mask says the scope and index are
 * unchanged and the composer allows skipping. Each layout node is emitted with the same start,
 * create-or-reuse, set and end sequence, and the column is nested by being opened and closed
 * before the row is closed.
 */
package app.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.UiJvm;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.FoundationJvm;
import kotlin.Pair;
import kotlin.Unit;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Material3Jvm;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy list item: a clickable row with the cover of the album's first track,
 * the album title and its track count.
 */
public final class TrackListItemContent extends Lambda implements Function4 {
    /**
     * Each element is read as a Pair whose first is the title String and whose second is a List of
     * Track; the item index must be a valid position in this list.
     */
    public final List albums;
    /**
     * Passed to OpenAlbumAction and also compared with composer.changed, so handing in a different
     * state instance rebuilds the remembered click handler.
     */
    public final MutableState selectionState;
    public final MutableIntState actionSink;
    public final MutableState navigationState;

    /**
     * Arity 4 matches invoke: lazy item scope, item index, composer and changed-bit mask.
     */
    public TrackListItemContent(List list, MutableState selectionState, MutableIntState actionSink, MutableState navigationState) {
        super(4);
        this.albums = list;
        this.selectionState = selectionState;
        this.actionSink = actionSink;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        LazyItemScope scope = (LazyItemScope) o1;
        int intValue = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        // The fourth argument is the changed mask from the caller; bits 1-2 describe the scope,
        // bits 4-5 the index.
        int intValue1 = ((Number) o4).intValue();
        // If the caller left the scope bits unset, this call decides them itself: 4 when the scope
        // differs from the stored value, 2 when it is the same.
        if ((intValue1 & 6) == 0) {
            intValue1 |= composer.changed(scope) ? 4 : 2;
        }
        // The same for the index bits: 32 when changed, 16 when unchanged.
        if ((intValue1 & 0x30) == 0) {
            intValue1 |= composer.changed(intValue) ? 32 : 16;
        }
        // Only the pattern 2 + 16 + 128 = 146 (scope and index both unchanged) together with
        // getSkipping lets the whole item be skipped; any other mask, such as a changed index
        // giving 32, draws the row again.
        if (((intValue1 & 0x93) != 146 || !composer.getSkipping())) {
            final Pair album = (Pair) this.albums.get(intValue);
            composer.startReplaceGroup(486004670);
            Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-1224400529);
            // The remembered handler is rebuilt when the album instance, selectionState or
            // actionSink differs from the previous composition; otherwise the stored object is
            // reused.
            boolean changedPath = composer.changedInstance(album) | composer.changed(this.selectionState) | composer.changed(this.actionSink);
            Object value = composer.rememberedValue();
            // getEmpty marks the first composition, when nothing has been remembered yet.
            if (changedPath || value == Composer.Companion.getEmpty()) {
                final MutableState handler = this.navigationState;
                final MutableState handler2 = this.selectionState;
                final MutableIntState actionSink = this.actionSink;

                // The new handler is stored with updateRememberedValue so the next pass finds it
                // through rememberedValue.
                value = new OpenAlbumAction(album,handler,handler2,actionSink);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            // The remembered handler becomes the row's click callback with clicking enabled.
            Modifier r2 = FoundationJvm.padding(FoundationJvm.clickable(fill, true, null, null, (Function0) value), 0.0f, 4);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // Key hash, composition locals and the materialized modifier are read before
            // startReusableNode, so they belong to the current position and not to the node being
            // opened.
            int hashFromInt = composer.getCompoundKeyHash();
            CompositionLocalMap local = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, r2);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiJvm.set(composer, rowMeasure, measurePolicySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, local, localsSetter);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert or when the stored value differs, avoiding a
            // redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashFromInt)) {
                OutlinedNodeHelpers.setCompositeKeyHash(hashFromInt, composer, hashFromInt, keyHashSetter);
            }
            UiJvm.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // CollectionsKt.first throws NoSuchElementException, so an album whose track list is
            // empty cannot be drawn.
            Track item = (Track) CollectionsKt.first((List) album.getSecond());
            Modifier.Companion empty = Modifier.Companion;
            Modifier r3 = FoundationJvm.size(empty, 56);
            AppColors.TrackCoverCardSimple(item, r3, composer);

            // Padding of 12 on the first side separates the text column from the cover.
            Modifier r4 = FoundationJvm.padding(empty, 12, 0.0f, 0.0f, 0.0f);

            // The factory and setters from the row are reused, since they are the same companion
            // functions for every layout node.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashFromInt1 = composer.getCompoundKeyHash();
            CompositionLocalMap local2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, r4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {

                composer.useNode();
            }
            UiJvm.set(composer, columnMeasure, measurePolicySetter);
            UiJvm.set(composer, local2, localsSetter);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashFromInt1)) {
                OutlinedNodeHelpers.setCompositeKeyHash(hashFromInt1, composer, hashFromInt1, keyHashSetter);
            }
            UiJvm.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // The album title is drawn bold at 14 sp; the trailing integers are the masks that
            // tell Text which arguments were given.
            Material3Jvm.Text((String) album.getFirst(), null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);

            // The track count is the list size joined with a fixed suffix, so a 12-track list
            // shows 12 followed by that suffix, drawn at 12 sp in subtitleColor.
            Material3Jvm.Text(((List) album.getSecond()).size() + " треков", null, AppColors.subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);

            // The first endNode closes the column and the second closes the row; swapping or
            // dropping one would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // On skip, the composer jumps past this group and keeps the previously emitted row
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
