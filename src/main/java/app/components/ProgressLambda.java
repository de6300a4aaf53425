package app.components;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the merged lambda class that the app's code names app.components.ProgressLambda:
 * only the form that is called, kind 4, a progress supplier that returns the captured value.
 */
public final class ProgressLambda implements Function0 {
    public final int kind;
    public final Object value;

    public ProgressLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
