package app.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.FoundationJvm;
import app.compose.UiJvm;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card contents that ItemLambda (kinds 1 and 3) and LazyItemContent (kind 2) construct; no file
 * of the first commit defines the class, so it is written from its callers and from the parts of
 * the tree that nothing else builds. Kind 2 is the favourite-artists card of the taste list (first
 * the text state, then onArtist, then the favourite artists): a field on the text state with
 * SettingsPanelContent's "Добавить" button, and the artists as ChipFlowLambda kind 0 chips, each
 * of which hands its name to onArtist again. Kind 3 is the mix-source chooser of the settings list
 * (the selected tab, the source key, onSetting): SourceChipsRow kind 0 in a FlowRow, as
 * ScreenContent2 lays out the lyrics provider chips. Kind 1 (the library list's two lists and the
 * selected ids) has no counterpart in the tree and draws nothing.
 */
public final class MusicScreenContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MusicScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2: {
                MutableState textState = (MutableState) this.first;
                Function1 onArtist = (Function1) this.second;
                Set artists = (Set) this.third;
                Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                openColumn(composer, FoundationJvm.padding(fill, 16), 10);
                AppColors.SettingItem("Любимые исполнители", null, null, composer, 6, 6);
                composer.startReplaceGroup(5004770);
                boolean stateChanged = composer.changed(textState);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new TextInputHandler(textState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onValueChange = (Function1) remembered;
                composer.endReplaceGroup();
                // The trailing "Добавить" button submits the trimmed text to onArtist and clears it.
                Function2 addButton = ComposableLambdaKt.rememberComposableLambda(-1093870561, true, new SettingsPanelContent(textState, onArtist, 2), composer, 54);
                OutlinedTextFieldKt.OutlinedTextField((String) textState.getValue(), onValueChange, fill, false, false, null, null, (Function2) ComposableSingletons.lambda12, null, addButton, null, null, null, false, null, null, null, true, 0, 0, null, FoundationJvm.RoundedCornerShape(18), null, composer, 817889664, 12582912, 0, 6159736);
                FlowLayoutKt.FlowRow(null, FoundationJvm.spacedBy(7), FoundationJvm.spacedBy(5), Integer.MAX_VALUE, Integer.MAX_VALUE, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1467035982, true, new ChipFlowLambda(artists, onArtist, 0), composer, 54), composer, 1573296, 57);
                composer.endNode();
                break;
            }
            case 3: {
                String sourceKey = (String) this.second;
                Function2 onSetting = (Function2) this.third;
                openColumn(composer, FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16), 8);
                AppColors.SettingItem("Источник микса", null, null, composer, 6, 6);
                // Each chip reports its key under "source" through ProviderClickAction kind 0.
                FlowLayoutKt.FlowRow(null, FoundationJvm.spacedBy(7), FoundationJvm.spacedBy(6), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-617734447, true, new SourceChipsRow(0, sourceKey, onSetting), composer, 54), composer, 1573296, 57);
                composer.endNode();
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Opens a column node with the given modifier and spacing; the caller closes it with endNode. */
    private static void openColumn(Composer composer, Modifier padded, float spacing) {
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        UiJvm.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
    }
}
