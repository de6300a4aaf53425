package app.ui;

/**
 * Holds the state of a suspended PlayerModel call between resumptions.
 */
public final class SuspendContinuation extends T3.c_2 {
    public String savedText;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int flags;
    public final PlayerModel owner;

    public SuspendContinuation(PlayerModel owner, T3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // The sign bit marks that this call is being resumed.
        this.flags |= 0x80000000;
        return this.owner.resume(this);
    }
}
