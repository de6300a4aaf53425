/*
 * Resume point for LastFmClient.scrobble: invokeSuspend saves the result, sets the sign bit of
 * label and re-enters scrobble with null, two zeros and itself.
 */
package app.ui;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LastFmClient this$0;

    public LoadContinuation(final LastFmClient lastFmClient, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = lastFmClient;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scrobble(null, 0L, 0L, this);
    }
}
