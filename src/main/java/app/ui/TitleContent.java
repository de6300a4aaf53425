/*
 * Draws one clickable text label for the string it is passed, at 15 sp in the subtitle color with
 * padding. The click action is a remembered LaunchAction built from the value and the shared
 * selection, hover, interaction, press, focus and enabled state plus the click callback. Tapping
 * the label runs that action for this value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TitleContent implements Function4 {
    public final MutableState selected;
    public final MutableState hovered;
    public final MutableIntState interaction;
    public final MutableState pressed;
    public final Function2 onClick;
    public final MutableState focused;
    public final MutableState enabled;

    public TitleContent(MutableState selected, MutableState hovered, MutableIntState interaction, MutableState pressed, Function2 onClick, MutableState focused, MutableState enabled) {
        this.selected = selected;
        this.hovered = hovered;
        this.interaction = interaction;
        this.pressed = pressed;
        this.onClick = onClick;
        this.focused = focused;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object animatedScope, Object valueObject, Object composerObject, Object changedObject) {
        String value = (String) valueObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        composer.startReplaceGroup(-1224400529);
        MutableState selected = this.selected;
        // The action is rebuilt when any watched state object, the callback or the value differs.
        // The value's status comes from the caller's change bits where they settle it, and from
        // composer.changed(value) otherwise; | keeps every check running each time.
        boolean invalid = composer.changed(selected) | composer.changed(this.hovered) | composer.changed(this.interaction)
                | composer.changed(this.pressed) | composer.changed(this.onClick) | composer.changed(this.focused)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(value) || (changed & 0x30) == 32);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new LaunchAction(value, selected, this.onClick, this.enabled, this.hovered, this.interaction, this.pressed, this.focused);
            composer.updateRememberedValue(remembered);
        }

        Function0 onTap = (Function0) remembered;
        composer.endReplaceGroup();
        // clickable is applied before padding, so the padded area around the text also responds to
        // taps.
        Material3Jvm.Text(value, FoundationJvm.padding(FoundationJvm.clickable(Modifier.Companion, true, null, null, onTap), 0.0F, 5), AppColors.subtitleColor, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed >> 3 & 0xe | 0xd80, 0, 131056);
        return Unit.INSTANCE;
    }
}
