package app.ui;

public final class ResumeContinuation extends T3.c_2 {
    public int label;
    public Object result;
    public final SupabaseAuthClient this$0;

    public ResumeContinuation(SupabaseAuthClient supabaseAuthClient, T3.c_2 continuation) {
        super(continuation);
        this.this$0 = supabaseAuthClient;
    }

    @Override
    public final Object g(Object object) {
        this.result = object;
        // The result is stored and label's top bit is set, leaving its lower bits, before
        // getAccessTokenAsync is re-entered with this object.
        this.label |= 0x80000000;
        return this.this$0.getAccessTokenAsync(this);
    }
}
