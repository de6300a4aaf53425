/*
 * Renders one state of an animated lyrics/cover switch. When the Boolean it receives is true, it
 * lays out a full-size column with a scrolling list of lyric lines and a small caption naming the
 * provider and sync kind. When it is false, it lays out a centered box holding an animated cover
 * transition over the track. The current line is worked out from the playback position plus a user
 * offset, then fed both to a remembered scroll effect keyed by that index and to the list's item
 * builder. Each branch opens its own replace group and layout node, and must close the node before
 * the group.
 */
package app.ui;

import app.compose.UiJvm;

import androidx.compose.animation.AnimatedContentKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Invoked with an animation scope, the Boolean state, the Composer and change flags; only the
 * Boolean and the Composer are read.
 */
public final class LyricsContent implements Function4 {
    /**
     * May be null; the code then treats the line list as empty and the title falls back to the
     * fixed label.
     */
    public final Lyrics lyrics;
    public final long positionMs;
    /**
     * Seconds added to positionMs before lines are matched; multiplied by 1000 and truncated, so
     * 0.25 adds 250 ms, and a positive value makes each line become current earlier.
     */
    public final float offsetSeconds;
    public final Function1 onSeek;
    public final String songId;
    public final Function0 onClose;
    public final Track scope;

    public LyricsContent(Lyrics lyrics, long positionMs, float offsetSeconds, Function1 onSeek, String songId, Function0 onClose, Track scope) {
        this.lyrics = lyrics;
        this.positionMs = positionMs;
        this.offsetSeconds = offsetSeconds;
        this.onSeek = onSeek;
        this.songId = songId;
        this.onClose = onClose;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object animatedScope, Object state, Object composerObject, Object changed) {
        boolean showLyrics = (Boolean) state;
        Composer composer = (Composer) composerObject;
        Object empty = Composer.Companion.getEmpty();
        if (showLyrics) {
            composer.startReplaceGroup(-1740576841);
            Lyrics lyrics = this.lyrics;
            List lines;
            if (lyrics != null) {
                lines = lyrics.lines;
            } else {
                lines = null;
            }

            // A null lyrics object and a null line list both end up as an empty list, so the
            // search below yields -1 and the caption reports plain text.
            if (lines == null) {
                lines = CollectionsKt.emptyList();
            }

            // Last line whose start time, shifted by the offset, has been reached.
            ListIterator iterator = lines.listIterator(lines.size());
            int currentIndex;
            while (true) {
                if (!iterator.hasPrevious()) {
                    currentIndex = -1;
                    break;
                }
                long lineTime = ((LyricLine) iterator.previous()).timeMs;
                long offsetMs = (long) (this.offsetSeconds * 1000);
                if (lineTime <= this.positionMs + offsetMs) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    // Example: lines at 0, 5000 and 9000 ms, position 6000 and offset 0.5 s give a
                    // limit of 6500; 9000 is skipped, 5000 matches, and the index is 1. A position
                    // before the first line, or an empty list, leaves -1.
                    currentIndex = iterator.nextIndex();
                    break;
                }
            }

            // The scroll state survives recompositions and is shared by the scroll effect and the
            // LazyColumn.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Integer scrollKey = currentIndex;
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes each changed() call run on every composition, keeping
            // its slot in step; the effect block is rebuilt only when the index or the list state
            // object differs.
            boolean scrollChanged = composer.changed(currentIndex) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new CountdownTask(currentIndex, null, listState);
                composer.updateRememberedValue(scrollEffect);
            }

            Function2 scrollBlock = (Function2) scrollEffect;
            composer.endReplaceGroup();
            // Keyed by the index alone, so the effect is cancelled and relaunched each time the
            // current line moves, including to -1, and is not rerun when recomposition leaves the
            // line unchanged.
            EffectsKt.LaunchedEffect(scrollKey, scrollBlock, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // From here to endNode the column layout node is emitted directly: a new node is
            // created on first composition and reused afterwards, then its measure policy,
            // composition locals, key hash and modifier are written.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            UiJvm.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            UiJvm.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }

            // Weight 1 with fill set gives the list all the height left over after the caption
            // below it.
            Modifier listModifier = new LayoutWeightElement(1.0F, true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            PaddingValues contentPadding = FoundationJvm.PaddingValues(0.0F, 42);
            Arrangement.HorizontalOrVertical verticalArrangement = FoundationJvm.spacedBy(25);
            composer.startReplaceGroup(-1224400529);
            // Any change to the lines, current index, position, offset, callbacks, lyrics, song id
            // or close action rebuilds the item builder, so the rows see fresh values; | again
            // makes every check run.
            boolean itemsChanged = composer.changedInstance(lines) | composer.changed(currentIndex) | composer.changed(this.positionMs)
                    | composer.changed(this.offsetSeconds) | composer.changed(this.onSeek) | composer.changedInstance(lyrics)
                    | composer.changed(this.songId) | composer.changed(this.onClose);
            Object itemsContent = composer.rememberedValue();
            if (itemsChanged || itemsContent == empty) {
                itemsContent = new LyricsLinesContent(lines, currentIndex, this.positionMs, this.offsetSeconds, this.onSeek, lyrics, this.songId, this.onClose);
                composer.updateRememberedValue(itemsContent);
            }

            Function1 itemsBlock = (Function1) itemsContent;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, verticalArrangement, null, null, true, itemsBlock, composer, 24960, 232);
            String title = lyrics != null ? lyrics.provider : "Караоке";

            String syncLabel;
            // The caption's second part gives the sync level: plain text for an empty list, line
            // sync by default, raised to word sync at the first line carrying a non-empty word
            // list, where the scan stops.
            if (lines.isEmpty()) {
                syncLabel = "текст песни";
            } else {
                syncLabel = "синхронизация строк";
                Iterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    if (!((Collection) ((LyricLine) lineIterator.next()).words).isEmpty()) {
                        syncLabel = "синхронизация слов";
                        break;
                    }
                }
            }

            Material3Jvm.Text(OutlinedHelpers.concat(title, " · ", syncLabel), null, AppColors.subtitleColor, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the column node opened above; this must come before endReplaceGroup so that
            // node and group nest correctly.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Lyrics hidden: a centered full-size box, emitted the same way as the column above.
            composer.startReplaceGroup(-1025929114);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            UiJvm.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            UiJvm.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1849434622);
            // Remembered with no keys, so one SwitchLambda instance is kept for the life of this
            // group, and AnimatedContent never sees a new spec on recomposition.
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new SwitchLambda(16);
                composer.updateRememberedValue(transitionSpec);
            }

            Function1 transitionBlock = (Function1) transitionSpec;
            composer.endReplaceGroup();
            ComposableLambda coverContent = ComposableSingletons.lambda28;
            // Animates between the tracks held in scope; the fixed label names the transition, and
            // the content comes from a shared singleton lambda.
            AnimatedContentKt.AnimatedContent(this.scope, null, transitionBlock, null, "player-cover-transition", null, (Function4) coverContent, composer, 1597824, 42);
            composer.endNode();
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
