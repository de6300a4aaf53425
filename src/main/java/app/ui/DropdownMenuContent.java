package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds the track's dropdown items in a fixed order. Each item's click action is stored between
 * calls. It is rebuilt only when a value in its check reports true or the slot holds O.k_2.a. Any
 * captured value left out of a check keeps the action from an earlier call.
 */
public final class DropdownMenuContent implements Function3 {
    public final O.Y_2 $expanded$delegate;
    public final List $providerLabels;
    public final List $providerIds;
    public final O.d0_2 $selectedProviderId;
    public final O.Y_2 $onObjectSelected;
    public final Function1 $onDelete;
    public final Track $songModel;
    public final O.Y_2 $copiedLyricsModel$delegate;
    public final O.Y_2 $existingLyrics$delegate;
    public final Function2 $onExistingLyricsAction;
    public final Function2 $onEmit;
    public final Function2 $onProgress;
    public final boolean $hasCopiedLyrics;
    public final Set $hidden;
    public final O.Y_2 $deleteLyricsModel$delegate;
    public final Function2 $onClearLyrics;
    public final O.Y_2 $pendingEdit$delegate;
    public final Context $context;
    public final O.Y_2 $editLyricsModel$delegate;

    public DropdownMenuContent(O.Y_2 mutableState, List list, List list2, O.d0_2 actionSink, O.Y_2 mutableState2, Function1 function1, Track j, O.Y_2 mutableState3, O.Y_2 mutableState4, Function2 function2, Function2 function22, Function2 function23, boolean z, Set set, O.Y_2 mutableState5, Function2 function24, O.Y_2 mutableState6, Context context, O.Y_2 mutableState7) {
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
        v.t_2 DropdownMenu = (v.t_2) dropdownMenuScope;
        O.o_2 composer2 = (O.o_2) composer;
        int objectIndex = ((Number) num).intValue();
        a4.i_2.e("$this$DropdownMenu", DropdownMenu);
        // The items are built unless the masked bits equal 16 and composer2.B() is true; in that
        // case composer2.R() runs instead. For example, num 16 gives 16 & 17 = 16, which can skip.
        // Num 17 gives 17, which always builds.
        if ((objectIndex & 17) != 16 || !composer2.B()) {
            // This first label is a shared fixed lambda. The toggle and settings labels further
            // down are built from inputs instead.
            W.q_2 a = ComposableSingletons.composableLambda8;
            composer2.W(-1224400529);
            boolean S = composer2.g(this.$expanded$delegate) | composer2.i(this.$providerLabels) | composer2.i(this.$providerIds) | composer2.g(this.$selectedProviderId) | composer2.g(this.$onObjectSelected) | composer2.g(this.$onDelete) | composer2.g(this.$songModel) | composer2.g(this.$copiedLyricsModel$delegate) | composer2.g(this.$existingLyrics$delegate) | composer2.g(this.$onExistingLyricsAction);
            Object currentInternalComposer = composer2.L();
            if (S || currentInternalComposer == O.k_2.a) {
                List providerLabels = this.$providerLabels;
                List providerIds = this.$providerIds;
                Function1 onDelete = this.$onDelete;
                Track songModel = this.$songModel;
                O.Y_2 expanded$delegate = this.$expanded$delegate;
                O.d0_2 selectedProviderId = this.$selectedProviderId;
                O.Y_2 onObjectSelected = this.$onObjectSelected;
                O.Y_2 copiedLyricsModel = this.$copiedLyricsModel$delegate;
                O.Y_2 existingLyrics = this.$existingLyrics$delegate;
                Function2 onExistingLyricsAction = this.$onExistingLyricsAction;
                LibraryTask libraryTask = new LibraryTask(providerLabels, providerIds, onDelete, songModel, expanded$delegate, selectedProviderId, onObjectSelected, copiedLyricsModel, existingLyrics, onExistingLyricsAction, this.$editLyricsModel$delegate);
                composer2.h0(libraryTask);
                currentInternalComposer = libraryTask;
            }
            Function0 function0 = (Function0) currentInternalComposer;
            composer2.p(false);
            L.o_2.b(a, function0, null, null, false, null, null, composer2, 6, 508);
            W.q_2 a2 = ComposableSingletons.composableLambda9;
            composer2.W(-1746271574);
            boolean S2 = composer2.g(this.$expanded$delegate) | composer2.g(this.$onEmit) | composer2.g(this.$songModel);
            Object currentInternalComposer2 = composer2.L();
            if (S2 || currentInternalComposer2 == O.k_2.a) {
                // The two DialogDismissAction items capture the same three values and differ only
                // in the last argument, 0 here and 1 below.
                currentInternalComposer2 = new DialogDismissAction(this.$onEmit, this.$songModel, this.$expanded$delegate, 0);
                composer2.h0(currentInternalComposer2);
            }
            Function0 function02 = (Function0) currentInternalComposer2;
            composer2.p(false);
            L.o_2.b(a2, function02, null, null, false, null, null, composer2, 6, 508);
            W.q_2 a3 = ComposableSingletons.composableLambda10;
            composer2.W(-1746271574);
            // This check repeats the one above because this action captures the same three values.
            boolean S3 = composer2.g(this.$expanded$delegate) | composer2.g(this.$onEmit) | composer2.g(this.$songModel);
            Object currentInternalComposer3 = composer2.L();
            if (S3 || currentInternalComposer3 == O.k_2.a) {
                currentInternalComposer3 = new DialogDismissAction(this.$onEmit, this.$songModel, this.$expanded$delegate, 1);
                composer2.h0(currentInternalComposer3);
            }
            Function0 function03 = (Function0) currentInternalComposer3;
            composer2.p(false);
            L.o_2.b(a3, function03, null, null, false, null, null, composer2, 6, 508);
            // The label and ToggleAction are both built from hasCopiedLyrics, so the label always
            // matches the action.
            W.q_2 a4 = W.w_2.d(-1006634665, new ToggleButtonLambda(3, this.$hasCopiedLyrics), composer2);
            composer2.W(-1224400529);
            // hasCopiedLyrics is in this check, so a change in it rebuilds the action with the new
            // value.
            boolean S4 = composer2.g(this.$expanded$delegate) | composer2.g(this.$onProgress) | composer2.g(this.$songModel) | composer2.h(this.$hasCopiedLyrics);
            Object currentInternalComposer4 = composer2.L();
            if (S4 || currentInternalComposer4 == O.k_2.a) {
                currentInternalComposer4 = new ToggleAction(this.$onProgress, this.$songModel, this.$hasCopiedLyrics, this.$expanded$delegate);
                composer2.h0(currentInternalComposer4);
            }
            Function0 function04 = (Function0) currentInternalComposer4;
            composer2.p(false);
            L.o_2.b(a4, function04, null, null, false, null, null, composer2, 6, 508);
            W.q_2 a5 = W.w_2.d(1878366744, new SettingsPanelContent(this.$hidden, this.$songModel, 7), composer2);
            composer2.W(-1224400529);
            // The hidden set is captured by MultiTask, so it is part of this check.
            boolean S5 = composer2.g(this.$expanded$delegate) | composer2.g(this.$onProgress) | composer2.g(this.$songModel) | composer2.i(this.$hidden);
            Object currentInternalComposer5 = composer2.L();
            if (S5 || currentInternalComposer5 == O.k_2.a) {
                currentInternalComposer5 = new MultiTask(this.$onProgress, this.$songModel, this.$hidden, this.$expanded$delegate);
                composer2.h0(currentInternalComposer5);
            }
            Function0 function05 = (Function0) currentInternalComposer5;
            composer2.p(false);
            L.o_2.b(a5, function05, null, null, false, null, null, composer2, 6, 508);
            W.q_2 a6 = ComposableSingletons.composableLambda11;
            composer2.W(-1224400529);
            boolean S6 = composer2.g(this.$expanded$delegate) | composer2.g(this.$copiedLyricsModel$delegate) | composer2.g(this.$onObjectSelected) | composer2.g(this.$selectedProviderId) | composer2.g(this.$deleteLyricsModel$delegate) | composer2.g(this.$onClearLyrics) | composer2.g(this.$pendingEdit$delegate) | composer2.g(this.$songModel);
            Object currentInternalComposer6 = composer2.L();
            if (S6 || currentInternalComposer6 == O.k_2.a) {
                ResetStateAction resetStateAction = new ResetStateAction(this.$songModel, this.$expanded$delegate, this.$copiedLyricsModel$delegate, this.$onClearLyrics, this.$editLyricsModel$delegate, this.$onObjectSelected, this.$selectedProviderId, this.$deleteLyricsModel$delegate, this.$pendingEdit$delegate);
                composer2.h0(resetStateAction);
                currentInternalComposer6 = resetStateAction;
            }
            Function0 function06 = (Function0) currentInternalComposer6;
            composer2.p(false);
            L.o_2.b(a6, function06, null, null, false, null, null, composer2, 6, 508);
            // Every W(...) call here is matched by a later p(false). The one opened before the
            // https check is closed after it on both branches, so the pairing holds whether or not
            // the item is shown.
            composer2.W(-1864578060);
            // Only remote tracks get this extra entry
            if (i4.p_2.d0(this.$songModel.uri, "https://", false)) {
                W.q_2 a7 = W.w_2.d(-1312825863, new SetupScreenContent(5, this.$songModel), composer2);
                composer2.W(-1746271574);
                boolean S7 = composer2.g(this.$expanded$delegate) | composer2.i(this.$context) | composer2.g(this.$songModel);
                Object currentInternalComposer7 = composer2.L();
                if (S7 || currentInternalComposer7 == O.k_2.a) {
                    // The two ShareOrOpenAction calls take the same three values in a different
                    // order, and each order selects a different constructor. Swapping the order
                    // swaps the actions.
                    currentInternalComposer7 = new ShareOrOpenAction(this.$context, this.$songModel, this.$expanded$delegate);
                    composer2.h0(currentInternalComposer7);
                }
                Function0 function07 = (Function0) currentInternalComposer7;
                composer2.p(false);
                L.o_2.b(a7, function07, null, null, false, null, null, composer2, 6, 508);
            }
            composer2.p(false);
            W.q_2 a8 = ComposableSingletons.composableLambda12;
            composer2.W(-1746271574);
            boolean S8 = composer2.g(this.$expanded$delegate) | composer2.i(this.$context) | composer2.g(this.$songModel);
            Object currentInternalComposer8 = composer2.L();
            if (S8 || currentInternalComposer8 == O.k_2.a) {
                currentInternalComposer8 = new ShareOrOpenAction(this.$songModel, this.$expanded$delegate, this.$context);
                composer2.h0(currentInternalComposer8);
            }
            Function0 function08 = (Function0) currentInternalComposer8;
            composer2.p(false);
            L.o_2.b(a8, function08, null, null, false, null, null, composer2, 6, 508);
        } else {
            composer2.R();
        }
        return N3.o_2.a;
    }
}
