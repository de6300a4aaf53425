package app.ui;

public final class AuthContinuation extends T3.c_2 {
   public Object result;
   public final SupabaseAuthClient this$0;
   public int state;

   public AuthContinuation(SupabaseAuthClient supabaseAuthClient, T3.c_2 continuation) {
      super(continuation);
      this.this$0 = supabaseAuthClient;
   }

   /**
    * Keeps the result and re-enters getUserIdAsync with this same object as its continuation.
    */
   @Override
   public final Object g(Object obj) {
      this.result = obj;
      // The sign bit marks a resumed call.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.getUserIdAsync(this);
   }
}
