package app.ui;

import compose.graphics.VectorIcon;
import compose.runtime.ComposeHelpers;
import compose.runtime.UiComposer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lang.UnitValue;

/**
 * Restart callback that redraws IconLabelButton with the captured arguments.
 */
public final class SourceChip implements Function2 {
    public final VectorIcon modifier;
    public final String text;
    public final Function0 onClick;
    public final long elevation;
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public SourceChip(VectorIcon modifier, String text, Function0 onClick, long elevation, boolean enabled, int flags, int extra) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.elevation = elevation;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. flags gets its lowest bit set, and extra is
        // passed through unchanged.
        MusicScreenUi.IconLabelButton(this.modifier, this.text, this.onClick, this.elevation, this.enabled, composer, ComposeHelpers.updateChangedFlags(this.flags | 1), this.extra);
        return UnitValue.INSTANCE;
    }
}
