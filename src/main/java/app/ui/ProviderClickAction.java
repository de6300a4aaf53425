package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click handler for one option chip. Kind 0 reports the key under "source", and any other kind
 * reports it under "karaokeProvider". Both paths return Unit.INSTANCE.
 */
public final class ProviderClickAction implements Function0 {
    public final String key;
    public final Function2 onSelect;
    public final int kind;

    public ProviderClickAction(int i, String str, Function2 function2) {
        this.kind = i;
        this.onSelect = function2;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke("source", this.key);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke("karaokeProvider", this.key);
                return Unit.INSTANCE;
        }
    }
}
