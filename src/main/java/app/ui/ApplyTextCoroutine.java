package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows msgId when one is given.
 */
public final class ApplyTextCoroutine extends T3.i_2 implements Function2 {

    public final String msgId;
    public final Function0 category;
    public final O.Y_2 description;
    public final O.Y_2 expanded;

    public ApplyTextCoroutine(final String msgId, final Function0 category, final O.Y_2 description, final O.Y_2 expanded, final R3.d_2 continuation) {
        super(2, continuation);
        this.msgId = msgId;
        this.category = category;
        this.description = description;
        this.expanded = expanded;
    }

    @Override
    public final R3.d_2 b(final R3.d_2 continuation, final Object o) {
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
        return N3.o_2.a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ApplyTextCoroutine) b((R3.d_2) o2, o)).g(N3.o_2.a);
    }
}
