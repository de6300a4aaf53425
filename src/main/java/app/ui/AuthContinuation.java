/*
 * Holds the suspended state of AccountSession.getUserIdAsync: when resumed, invokeSuspend stores
 * the outcome in result, flags state and calls getUserIdAsync again with this same object so that
 * the call can continue from where it stopped.
 */
package app.ui;

public final class AuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final AccountSession this$0;
   public int state;

   public AuthContinuation(AccountSession supabaseAuthClient, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = supabaseAuthClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks a resumed call.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.getUserIdAsync(this);
   }
}
