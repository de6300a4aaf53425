/*
 * Content of a dropdown menu with one item per RemoteDevice, a placeholder item when the list is
 * empty, four actions that share one enabled rule, and a last, disabled item showing the tag. Each
 * click handler is cached in the composer's remembered values and rebuilt only when the inputs it
 * is keyed on change. For that reason each cache read sits inside its own replace group. The
 * device handlers, the placeholder handler and the four action handlers all capture the shared
 * dismissState.
 */
package app.ui;

import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.state.InitialStateFactory;
import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


public final class SourceDropdown implements Function3 {
    /**
     * Expected to hold RemoteDevice values; each element is cast when its menu item is built.
     */
    public final List items;
    public final String header;

    public final String description;

    public final Function2 onSelect;

    public final String selectedKey;

    /**
     * Captured into each device item's click handler together with that device and dismissState.
     */
    public final Function1 onDismiss;

    public final MutableState dismissState;

    /**
     * Shown by the last menu item, which is always disabled.
     */
    public final String tag;

    public SourceDropdown(List items, String header, String description, Function2 onSelect, String selectedKey, Function1 onDismiss, MutableState dismissState, String tag) {
        this.items = items;
        this.header = header;
        this.description = description;
        this.onSelect = onSelect;
        this.selectedKey = selectedKey;
        this.onDismiss = onDismiss;
        this.dismissState = dismissState;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope dropdownMenuScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
        // The body runs unless the changed bits say nothing changed and the composer permits
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Every startReplaceGroup below is closed by a matching endReplaceGroup, and an
            // unbalanced pair would misalign the composer's later groups.
            composer.startReplaceGroup(1587452664);
            List list = this.items;
            Iterator it = list.iterator();
            MutableState mutableState;
            Object composerEmpty;
            while (true) {
                boolean hasNext = it.hasNext();
                // Both locals are set at the top of each pass, including the last pass that
                // breaks, so they hold usable values after the loop even when items is empty.
                mutableState = this.dismissState;
                composerEmpty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                RemoteDevice remoteDevice = (RemoteDevice) it.next();
                // An item is marked selected when its device is online or its id equals
                // selectedKey, so several items can show as selected at once.
                boolean selected = remoteDevice.online || remoteDevice.id.equals(this.selectedKey);
                // The label lambda is remembered under a fixed key and is given the device and
                // selectedKey.
                ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1584973251, true, new SettingsPanelContent(remoteDevice, this.selectedKey, 0), composer, 54);
                composer.startReplaceGroup(-1746271574);
                Function1 function1 = this.onDismiss;
                // The handler is rebuilt when onDismiss or this device changes, and otherwise the
                // cached one is reused. The bitwise OR makes both changed calls run, which keeps
                // the composer's slots in step.
                boolean changed = composer.changed(function1) | composer.changed(remoteDevice);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == composerEmpty) {
                    remembered = new UiStateLambda(function1, remoteDevice, mutableState, 4);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) remembered, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-559512294, true, new SetupScreenContent(1, remoteDevice), composer, 54), null, selected, null, null, null, composer, 3078, 468);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1587472751);
            // With no devices, a single placeholder item is shown. Its handler has no keys, so it
            // is built once and kept for the life of this group.
            if (list.isEmpty()) {
                ComposableLambda composableLambda = ComposableSingletons.lambda31;
                composer.startReplaceGroup(5004770);
                Object emptyAction = composer.rememberedValue();
                if (emptyAction == composerEmpty) {
                    emptyAction = new StateSetterAction(mutableState, 20);
                    composer.updateRememberedValue(emptyAction);
                }
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambda, (Function0) emptyAction, null, null, null, false, null, null, null, composer, 54, 508);
            }
            composer.endReplaceGroup();
            String header = this.header;
            String description = this.description;
            Function2 function2 = this.onSelect;

            // All four actions below use this same rule: an action is enabled only when header is
            // non-null and description has a non-whitespace character. header is read only for
            // this test.
            boolean firstEnabled = header != null && !StringsKt.isBlank(description);
            ComposableLambda firstLabel = ComposableSingletons.lambda53;
            composer.startReplaceGroup(-1746271574);
            boolean firstChanged = composer.changed(function2) | composer.changed(description);
            Object firstAction = composer.rememberedValue();
            if (firstChanged || firstAction == composerEmpty) {
                // The index 0 to 3 tells the four TransportButtonAction handlers apart. Each is
                // keyed on onSelect and description and is given the description and dismissState.
                firstAction = new TransportButtonAction(function2, description, mutableState, 0);
                composer.updateRememberedValue(firstAction);
            }
            composer.endReplaceGroup();
            // When firstEnabled is false the item ignores clicks, even though its handler is still
            // built and cached.
            AndroidMenu_androidKt.DropdownMenuItem((Function2) firstLabel, (Function0) firstAction, null, (Function2) ComposableSingletons.lambda26, null, firstEnabled, null, null, null, composer, 3078, 468);

            boolean secondEnabled = header != null && !StringsKt.isBlank(description);
            ComposableLambda secondLabel = ComposableSingletons.lambda10;
            composer.startReplaceGroup(-1746271574);
            boolean secondChanged = composer.changed(function2) | composer.changed(description);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == composerEmpty) {
                secondAction = new TransportButtonAction(function2, description, mutableState, 1);
                composer.updateRememberedValue(secondAction);
            }
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) secondLabel, (Function0) secondAction, null, (Function2) ComposableSingletons.lambda15, null, secondEnabled, null, null, null, composer, 3078, 468);

            boolean thirdEnabled = header != null && !StringsKt.isBlank(description);
            ComposableLambda thirdLabel = ComposableSingletons.lambda34;
            composer.startReplaceGroup(-1746271574);
            boolean thirdChanged = composer.changed(function2) | composer.changed(description);
            Object thirdAction = composer.rememberedValue();
            if (thirdChanged || thirdAction == composerEmpty) {
                thirdAction = new TransportButtonAction(function2, description, mutableState, 2);
                composer.updateRememberedValue(thirdAction);
            }
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) thirdLabel, (Function0) thirdAction, null, (Function2) ComposableSingletons.lambda36, null, thirdEnabled, null, null, null, composer, 3078, 468);

            boolean fourthEnabled = header != null && !StringsKt.isBlank(description);
            ComposableLambda fourthLabel = ComposableSingletons.lambda8;
            composer.startReplaceGroup(-1746271574);
            boolean fourthChanged = composer.changed(function2) | composer.changed(description);
            Object fourthAction = composer.rememberedValue();
            if (fourthChanged || fourthAction == composerEmpty) {
                fourthAction = new TransportButtonAction(function2, description, mutableState, 3);
                composer.updateRememberedValue(fourthAction);
            }
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) fourthLabel, (Function0) fourthAction, null, (Function2) ComposableSingletons.lambda60, null, fourthEnabled, null, null, null, composer, 3078, 468);

            // The tag item is passed false for enabled, so clicks do not reach its remembered
            // handler, which is built once with no keys.
            ComposableLambda tagLabel = ComposableLambdaKt.rememberComposableLambda(1530462300, true, new TextComposable(this.tag, 1), composer, 54);
            composer.startReplaceGroup(1849434622);
            Object tagAction = composer.rememberedValue();
            if (tagAction == composerEmpty) {
                tagAction = new InitialStateFactory(15);
                composer.updateRememberedValue(tagAction);
            }
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) tagLabel, (Function0) tagAction, null, null, null, false, null, null, null, composer, 196662, 476);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
