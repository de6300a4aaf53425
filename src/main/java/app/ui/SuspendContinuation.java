/*
 * Resumes a suspended authorize call by handing itself back to its owning client.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended LastFmClient call between resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public String savedText;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int flags;
    public final LastFmClient owner;

    public SuspendContinuation(LastFmClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of flags is set before authorize is re-entered with this object and the new
        // result.
        this.flags |= 0x80000000;
        return this.owner.authorize(this);
    }
}
