// Stand-in: the R8-merged java.util.function.Predicate adapter that app files construct as
// `new PredicateFilter(kind, function)`; no file of the first commit defines it.
package app.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateFilter implements Predicate {
    public final int kind;
    public final Function1 function;

    public PredicateFilter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 0 tests the value with the wrapped function.
        return ((Boolean) this.function.invoke(value)).booleanValue();
    }
}
