/*
 * Supplies two composable bodies behind one Function3. The constructor that is used fixes kind,
 * and invoke casts the shared Object fields back to that constructor's types before it calls the
 * matching static method. Kind 0 lays out a full-size column with a header count and a lazy list
 * whose content object is cached across recompositions. Kind 1 wraps a ScreenContent2 body in a
 * rounded Surface. In both kinds invoke ignores its first argument and takes the Composer and the
 * change flags from its second and third.
 */
package app.ui;

import androidx.compose.runtime.MutableFloatState;

import app.compose.UiJvm;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.compose.Material3Jvm;

import app.compose.FoundationJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalSheetContent implements Function3 {
    /**
     * Kind 0 stores a MutableState holding the List whose size heads the sheet for other sources;
     * kind 1 stores the Context.
     */
    public final Object fallbackState;
    /**
     * Kind 0 stores a MutableState that is passed on to LazyListContent; kind 1 stores the
     * Function0 click handler.
     */
    public final Object onDismiss;
    /**
     * Kind 0 stores a MutableState with the source key string; kind 1 stores the
     * MutableFloatState.
     */
    public final MutableState sourceState;
    /**
     * Kind 0 stores a MutableState with the chart object, which may hold null; kind 1 stores the
     * Function2 change callback.
     */
    public final Object tracksState;
    /**
     * Kind 0 stores the Function1 selection callback; kind 1 stores the String value.
     */
    public final Object onSourceSelected;
    /**
     * Only the constructors set this, so the casts in invoke match the types that were stored.
     */
    public final int kind;

    public ModalSheetContent(MutableState sourceState, Function1 onSourceSelected, MutableState tracksState, MutableState fallbackState, MutableState onDismiss) {
        this.kind = 0;
        this.sourceState = sourceState;
        this.onSourceSelected = onSourceSelected;
        this.tracksState = tracksState;
        this.fallbackState = fallbackState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The switch must stay in step with the constructors, because a field read with the other
        // kind's type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return chartsSheetContent(this.sourceState, (Function1) this.onSourceSelected, (MutableState) this.tracksState, (MutableState) this.fallbackState, (MutableState) this.onDismiss, (Composer) obj2, ((Number) obj3).intValue());
            default:
                return settingsCardItem((MutableFloatState) this.sourceState, (Function2) this.tracksState, (Context) this.fallbackState, (Function0) this.onDismiss, (String) this.onSourceSelected, (Composer) obj2, ((Number) obj3).intValue());
        }
    }

    public ModalSheetContent(MutableFloatState state, Function2 onChange, Context context, Function0 onClick, String value) {
        this.kind = 1;
        this.sourceState = state;
        this.tracksState = onChange;
        this.fallbackState = context;
        this.onDismiss = onClick;
        this.onSourceSelected = value;
    }

    public static Unit chartsSheetContent(MutableState sourceState, Function1 onSourceSelected, MutableState tracksState, MutableState fallbackState, MutableState onDismiss, Composer composer, int changed) {
        // Skips only when the composer allows it and the flags mask to 16. For example, changed 16
        // gives 16 & 17 = 16, while 17 or 0 always compose.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills both width and height, then applies padding with the arguments 18 and 0.
            Modifier sheetModifier = FoundationJvm.padding(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), 18, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column node. The endNode call at the end closes it, and the header and
            // LazyColumn emitted in between become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion or when the remembered value differs, not
            // on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                OutlinedNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            UiJvm.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            SpotifyWeeklyChart spotifyWeeklyChart = (SpotifyWeeklyChart) tracksState.getValue();
            List chartTracks = spotifyWeeklyChart != null ? spotifyWeeklyChart.tracks : null;
            // A missing chart, or a chart without a tracks list, falls back to CollectionsKt.emptyList(), so size
            // never reads null.
            List list = chartTracks == null ? CollectionsKt.emptyList() : chartTracks;
            int size;
            if (Intrinsics.areEqual((String) sourceState.getValue(), "spotify")) {
                size = list.size();
            } else {
                // fallbackState must hold a non-null List here, or size() throws. For example, a
                // non-matching source with 12 fallback tracks gives a header count of 12, even
                // when the chart has tracks.
                size = ((List) fallbackState.getValue()).size();
            }
            AppColors.SettingItem(OutlinedHelpers.concat("Чарты треков · ", size), null, null, composer, 0, 6);
            composer.startReplaceGroup(-1224400529);
            // The list content is rebuilt when the count, the source holder, the chart list or the
            // selection callback changes. Otherwise the stored LazyListContent is reused.
            boolean invalid = composer.changed(size) | composer.changed(sourceState) | composer.changedInstance(list) | composer.changed(onSourceSelected);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                LazyListContent chartListContent = new LazyListContent(size, list, sourceState, fallbackState, onSourceSelected, onDismiss);
                composer.updateRememberedValue(chartListContent);
                cached = chartListContent;
            }
            Function1 listContent = (Function1) cached;
            composer.endReplaceGroup();
            // The rows come from the cached LazyListContent, which was given the count computed
            // above.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, true, listContent, composer, 0, 255);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one settings card: a Surface with RoundedCornerShape(20) and AppColors.surfaceColor,
     * whose content is a ScreenContent2 built in mode 1 from all five values.
     */
    public static Unit settingsCardItem(MutableFloatState state, Function2 onChange, Context context, Function0 onClick, String value, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long surfaceColor = AppColors.surfaceColor;
            // rememberComposableLambda keeps one lambda instance under the fixed key and gives it
            // the newly built ScreenContent2 body on each pass.
            Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(20), surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1153656218, true, new ScreenContent2(state, onChange, context, onClick, value, 1), composer, 54), composer, 12583296, 121);
        }
        return Unit.INSTANCE;
    }
}
