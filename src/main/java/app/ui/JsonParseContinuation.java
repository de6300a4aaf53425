/*
 * Holds LastFmClient.callApi's saved values and step across a suspension; on resume it records the
 * result and calls callApi again with itself.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public JSONObject L$1;
    public kotlin.jvm.internal.Ref.ObjectRef L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final LastFmClient this$0;

    public JsonParseContinuation(final LastFmClient lastFmClient, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = lastFmClient;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs in the sign bit before re-entry; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callApi(null, null, this);
    }
}
