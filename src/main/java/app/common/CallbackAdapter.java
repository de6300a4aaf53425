package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the build's merged Function1 of this name (no counterpart under another name); only
 * kind 4 is used: the playback settings' auto-skip switch hands its new value to the settings
 * callback as the "autoSkip" setting ("true" or "false").
 */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Function2 onSettingChanged;

    public CallbackAdapter(int kind, Function2 onSettingChanged) {
        this.kind = kind;
        this.onSettingChanged = onSettingChanged;
    }

    @Override
    public final Object invoke(Object checked) {
        this.onSettingChanged.invoke("autoSkip", String.valueOf(((Boolean) checked).booleanValue()));
        return Unit.INSTANCE;
    }
}
