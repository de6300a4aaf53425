package app.ui;

import kotlin.text.StringsKt;

import androidx.compose.material3.AndroidMenu_androidKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds the track's dropdown items in a fixed order. Each item's click action is stored between
 * calls. It is rebuilt only when a value in its check reports true or the slot holds Composer.Companion.getEmpty(). Any
 * captured value left out of a check keeps the action from an earlier call.
 */
public final class DropdownMenuContent implements Function3 {
    /**
     * Checked in every item's group and passed to every click action.
     */
    public final MutableState $expanded$delegate;
    /**
     * This list and the next are checked with changedInstance, which compares by reference. A new
     * list with the same contents rebuilds the first action, but changing the same list in place
     * does not.
     */
    public final List $providerLabels;
    public final List $providerIds;
    /**
     * Given to the constructor as actionSink. Only the first and sixth actions receive it.
     */
    public final MutableIntState $selectedProviderId;
    public final MutableState $onObjectSelected;
    public final Function1 $onDelete;
    public final Track $songModel;
    public final MutableState $copiedLyricsModel$delegate;
    public final MutableState $existingLyrics$delegate;
    public final Function2 $onExistingLyricsAction;
    public final Function2 $onEmit;
    public final Function2 $onProgress;
    /**
     * Feeds both the fourth item's label and its action. Since it is in that item's check,
     * flipping it rebuilds the action.
     */
    public final boolean $hasCopiedLyrics;
    /**
     * Checked by reference, like the lists. It feeds the fifth item's label and action.
     */
    public final Set $hidden;
    public final MutableState $deleteLyricsModel$delegate;
    public final Function2 $onClearLyrics;
    public final MutableState $pendingEdit$delegate;
    public final Context $context;
    /**
     * Passed to the first and sixth actions but checked in neither group. A new state object alone
     * does not rebuild those actions.
     */
    public final MutableState $editLyricsModel$delegate;

    /**
     * The positional parameters are matched to fields by order. The four Function2 arguments
     * become onExistingLyricsAction, onEmit, onProgress and onClearLyrics, in that order.
     */
    public DropdownMenuContent(MutableState mutableState, List list, List list2, MutableIntState actionSink, MutableState mutableState2, Function1 function1, Track j, MutableState mutableState3, MutableState mutableState4, Function2 function2, Function2 function22, Function2 function23, boolean z, Set set, MutableState mutableState5, Function2 function24, MutableState mutableState6, Context context, MutableState mutableState7) {
        this.$expanded$delegate = mutableState;
        this.$providerLabels = list;
        this.$providerIds = list2;
        this.$selectedProviderId = actionSink;
        this.$onObjectSelected = mutableState2;
        this.$onDelete = function1;
        this.$songModel = j;
        this.$copiedLyricsModel$delegate = mutableState3;
        this.$existingLyrics$delegate = mutableState4;
        this.$onExistingLyricsAction = function2;
        this.$onEmit = function22;
        this.$onProgress = function23;
        this.$hasCopiedLyrics = z;
        this.$hidden = set;
        this.$deleteLyricsModel$delegate = mutableState5;
        this.$onClearLyrics = function24;
        this.$pendingEdit$delegate = mutableState6;
        this.$context = context;
        this.$editLyricsModel$delegate = mutableState7;
    }

    @Override
    public final Object invoke(Object dropdownMenuScope, Object composer, Object num) {
        ColumnScope DropdownMenu = (ColumnScope) dropdownMenuScope;
        Composer composer2 = (Composer) composer;
        int objectIndex = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        // The items are built unless the masked bits equal 16 and composer2.getSkipping() is true; in that
        // case composer2.skipToGroupEnd() runs instead. For example, num 16 gives 16 & 17 = 16, which can skip.
        // Num 17 gives 17, which always builds.
        if ((objectIndex & 17) != 16 || !composer2.getSkipping()) {
            // This label is a shared singleton lambda, so it needs no remembering here. The
            // second, third, sixth and eighth items do the same.
            ComposableLambda a = ComposableSingletons.lambda49;
            composer2.startReplaceGroup(-1224400529);
            // The first check covers ten values. Any one reporting a change rebuilds the
            // LibraryTask.
            boolean S = composer2.changed(this.$expanded$delegate) | composer2.changedInstance(this.$providerLabels) | composer2.changedInstance(this.$providerIds) | composer2.changed(this.$selectedProviderId) | composer2.changed(this.$onObjectSelected) | composer2.changed(this.$onDelete) | composer2.changed(this.$songModel) | composer2.changed(this.$copiedLyricsModel$delegate) | composer2.changed(this.$existingLyrics$delegate) | composer2.changed(this.$onExistingLyricsAction);
            Object currentInternalComposer = composer2.rememberedValue();
            if (S || currentInternalComposer == Composer.Companion.getEmpty()) {
                List providerLabels = this.$providerLabels;
                List providerIds = this.$providerIds;
                Function1 onDelete = this.$onDelete;
                Track songModel = this.$songModel;
                MutableState expanded$delegate = this.$expanded$delegate;
                MutableIntState selectedProviderId = this.$selectedProviderId;
                MutableState onObjectSelected = this.$onObjectSelected;
                MutableState copiedLyricsModel = this.$copiedLyricsModel$delegate;
                MutableState existingLyrics = this.$existingLyrics$delegate;
                Function2 onExistingLyricsAction = this.$onExistingLyricsAction;
                // LibraryTask receives eleven values, one more than its check covers.
                LibraryTask libraryTask = new LibraryTask(providerLabels, providerIds, onDelete, songModel, expanded$delegate, selectedProviderId, onObjectSelected, copiedLyricsModel, existingLyrics, onExistingLyricsAction, this.$editLyricsModel$delegate);
                composer2.updateRememberedValue(libraryTask);
                currentInternalComposer = libraryTask;
            }
            Function0 function0 = (Function0) currentInternalComposer;
            composer2.endReplaceGroup();
            // Only the label and the click action are supplied; the other item parameters are null
            // or false.
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a, function0, null, null, null, false, null, null, null, composer2, 6, 508);
            ComposableLambda a2 = ComposableSingletons.lambda54;
            // The second, third, seventh and eighth items share this group key. The slot table
            // tells them apart by the order the groups are opened in.
            composer2.startReplaceGroup(-1746271574);
            boolean S2 = composer2.changed(this.$expanded$delegate) | composer2.changed(this.$onEmit) | composer2.changed(this.$songModel);
            Object currentInternalComposer2 = composer2.rememberedValue();
            if (S2 || currentInternalComposer2 == Composer.Companion.getEmpty()) {
                // This action differs from the third item's action only in its last argument, 0
                // here and 1 there.
                currentInternalComposer2 = new DialogDismissAction(this.$onEmit, this.$songModel, this.$expanded$delegate, 0);
                composer2.updateRememberedValue(currentInternalComposer2);
            }
            Function0 function02 = (Function0) currentInternalComposer2;
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a2, function02, null, null, null, false, null, null, null, composer2, 6, 508);
            ComposableLambda a3 = ComposableSingletons.lambda61;
            composer2.startReplaceGroup(-1746271574);
            boolean S3 = composer2.changed(this.$expanded$delegate) | composer2.changed(this.$onEmit) | composer2.changed(this.$songModel);
            Object currentInternalComposer3 = composer2.rememberedValue();
            if (S3 || currentInternalComposer3 == Composer.Companion.getEmpty()) {
                currentInternalComposer3 = new DialogDismissAction(this.$onEmit, this.$songModel, this.$expanded$delegate, 1);
                composer2.updateRememberedValue(currentInternalComposer3);
            }
            Function0 function03 = (Function0) currentInternalComposer3;
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a3, function03, null, null, null, false, null, null, null, composer2, 6, 508);
            // The label captures hasCopiedLyrics, so it is made through rememberComposableLambda
            // under its own key. The kept lambda is updated with the current value on each call.
            ComposableLambda a4 = ComposableLambdaKt.rememberComposableLambda(-1006634665, true, new ToggleButtonLambda(3, this.$hasCopiedLyrics), composer2, 54);
            composer2.startReplaceGroup(-1224400529);
            boolean S4 = composer2.changed(this.$expanded$delegate) | composer2.changed(this.$onProgress) | composer2.changed(this.$songModel) | composer2.changed(this.$hasCopiedLyrics);
            Object currentInternalComposer4 = composer2.rememberedValue();
            if (S4 || currentInternalComposer4 == Composer.Companion.getEmpty()) {
                currentInternalComposer4 = new ToggleAction(this.$onProgress, this.$songModel, this.$hasCopiedLyrics, this.$expanded$delegate);
                composer2.updateRememberedValue(currentInternalComposer4);
            }
            Function0 function04 = (Function0) currentInternalComposer4;
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a4, function04, null, null, null, false, null, null, null, composer2, 6, 508);
            // The label captures the hidden set and the track.
            ComposableLambda a5 = ComposableLambdaKt.rememberComposableLambda(1878366744, true, new SettingsPanelContent(this.$hidden, this.$songModel, 7), composer2, 54);
            composer2.startReplaceGroup(-1224400529);
            boolean S5 = composer2.changed(this.$expanded$delegate) | composer2.changed(this.$onProgress) | composer2.changed(this.$songModel) | composer2.changedInstance(this.$hidden);
            Object currentInternalComposer5 = composer2.rememberedValue();
            if (S5 || currentInternalComposer5 == Composer.Companion.getEmpty()) {
                // MultiTask receives the same set that the label shows.
                currentInternalComposer5 = new MultiTask(this.$onProgress, this.$songModel, this.$hidden, this.$expanded$delegate);
                composer2.updateRememberedValue(currentInternalComposer5);
            }
            Function0 function05 = (Function0) currentInternalComposer5;
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a5, function05, null, null, null, false, null, null, null, composer2, 6, 508);
            ComposableLambda a6 = ComposableSingletons.lambda63;
            composer2.startReplaceGroup(-1224400529);
            // The sixth check covers eight values.
            boolean S6 = composer2.changed(this.$expanded$delegate) | composer2.changed(this.$copiedLyricsModel$delegate) | composer2.changed(this.$onObjectSelected) | composer2.changed(this.$selectedProviderId) | composer2.changed(this.$deleteLyricsModel$delegate) | composer2.changed(this.$onClearLyrics) | composer2.changed(this.$pendingEdit$delegate) | composer2.changed(this.$songModel);
            Object currentInternalComposer6 = composer2.rememberedValue();
            if (S6 || currentInternalComposer6 == Composer.Companion.getEmpty()) {
                // ResetStateAction receives nine values, one more than its check covers.
                ResetStateAction resetStateAction = new ResetStateAction(this.$songModel, this.$expanded$delegate, this.$copiedLyricsModel$delegate, this.$onClearLyrics, this.$editLyricsModel$delegate, this.$onObjectSelected, this.$selectedProviderId, this.$deleteLyricsModel$delegate, this.$pendingEdit$delegate);
                composer2.updateRememberedValue(resetStateAction);
                currentInternalComposer6 = resetStateAction;
            }
            Function0 function06 = (Function0) currentInternalComposer6;
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a6, function06, null, null, null, false, null, null, null, composer2, 6, 508);
            // Every startReplaceGroup(...) call here is matched by a later endReplaceGroup(). The one opened before the
            // https check is closed after it on both branches, so the pairing holds whether or not
            // the item is shown.
            composer2.startReplaceGroup(-1864578060);
            // Only remote tracks get this extra entry
            if (StringsKt.startsWith(this.$songModel.uri, "https://", false)) {
                ComposableLambda a7 = ComposableLambdaKt.rememberComposableLambda(-1312825863, true, new SetupScreenContent(5, this.$songModel), composer2, 54);
                composer2.startReplaceGroup(-1746271574);
                boolean S7 = composer2.changed(this.$expanded$delegate) | composer2.changedInstance(this.$context) | composer2.changed(this.$songModel);
                Object currentInternalComposer7 = composer2.rememberedValue();
                if (S7 || currentInternalComposer7 == Composer.Companion.getEmpty()) {
                    // The argument order (context, track, expanded state) picks a different
                    // ShareOrOpenAction constructor than the last item's (track, expanded state,
                    // context).
                    currentInternalComposer7 = new ShareOrOpenAction(this.$context, this.$songModel, this.$expanded$delegate);
                    composer2.updateRememberedValue(currentInternalComposer7);
                }
                Function0 function07 = (Function0) currentInternalComposer7;
                composer2.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) a7, function07, null, null, null, false, null, null, null, composer2, 6, 508);
            }
            // This closes the group opened before the https check, on both branches.
            composer2.endReplaceGroup();
            // The last item is shown for every track, remote or not.
            ComposableLambda a8 = ComposableSingletons.lambda37;
            composer2.startReplaceGroup(-1746271574);
            boolean S8 = composer2.changed(this.$expanded$delegate) | composer2.changedInstance(this.$context) | composer2.changed(this.$songModel);
            Object currentInternalComposer8 = composer2.rememberedValue();
            if (S8 || currentInternalComposer8 == Composer.Companion.getEmpty()) {
                currentInternalComposer8 = new ShareOrOpenAction(this.$songModel, this.$expanded$delegate, this.$context);
                composer2.updateRememberedValue(currentInternalComposer8);
            }
            Function0 function08 = (Function0) currentInternalComposer8;
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) a8, function08, null, null, null, false, null, null, null, composer2, 6, 508);
        } else {
            // Skipping leaves the items from the earlier call in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
