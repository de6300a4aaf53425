package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountSession this$0;

    public ResumeContinuation(AccountSession supabaseAuthClient, Continuation continuation) {
        super(continuation);
        this.this$0 = supabaseAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The result is stored and label's top bit is set, leaving its lower bits, before
        // getAccessTokenAsync is re-entered with this object.
        this.label |= 0x80000000;
        return this.this$0.getAccessTokenAsync(this);
    }
}
