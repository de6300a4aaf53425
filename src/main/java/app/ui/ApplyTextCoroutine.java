package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows msgId when one is given.
 */
public final class ApplyTextCoroutine extends T3.i_2 implements Function2 {

    public final String msgId;
    public final Function0 category;
    public final MutableState description;
    public final MutableState expanded;

    public ApplyTextCoroutine(final String msgId, final Function0 category, final MutableState description, final MutableState expanded, final Continuation continuation) {
        super(2, continuation);
        this.msgId = msgId;
        this.category = category;
        this.description = description;
        this.expanded = expanded;
    }

    @Override
    public final Continuation b(final Continuation continuation, final Object o) {
        return new ApplyTextCoroutine(this.msgId, this.category, this.description, this.expanded, continuation);
    }

    @Override
    public final Object g(final Object result) {
        X2.a_2.G(result);
        // A null msgId leaves description, expanded and category untouched.
        if (this.msgId != null) {
            // The order matters: category is invoked only after description holds msgId and
            // expanded is true, so it sees both updates.
            this.description.setValue(this.msgId);
            MusicScreenUi.setExpanded(this.expanded, true);
            this.category.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ApplyTextCoroutine) b((Continuation) o2, o)).g(Unit.INSTANCE);
    }
}
