/*
 * Acknowledges one command to the server as a coroutine body. The stored identifier is checked
 * against a character pattern, and if it passes, a POST with an empty JSON object goes to a path
 * built from the session's redirect URL and the encoded identifier. It runs either through the
 * coroutine machinery via invoke and create, or directly through send.
 */
package app.ui;

import android.net.Uri;

import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DeviceAckCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String deviceId;
    public final AccountSession apiClient;

    public DeviceAckCommand(String str, AccountSession supabaseAuthClient, Continuation continuation) {
        super(2, continuation);
        this.deviceId = str;
        this.apiClient = supabaseAuthClient;
    }

    /** Blocking form for callers already off the main thread. */
    public static Object send(String commandId, AccountSession apiClient) {
        return new DeviceAckCommand(commandId, apiClient, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DeviceAckCommand) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same
        // identifier and session.
        return new DeviceAckCommand(this.deviceId, this.apiClient, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Accepts only 8 to 80 letters, digits, underscores or hyphens. For example "cmd_12345" (9
        // characters) passes, while "abc" or any id containing a slash ends with Unit and no
        // request is sent.
        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{8,80}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String str = this.deviceId;
        Intrinsics.checkNotNullParameter(str, "input");
        if (!pattern.matcher(str).matches()) {
            return Unit.INSTANCE;
        }
        kotlinx.coroutines.sync.Mutex json = AccountSession.json;
        AccountSession supabaseAuthClient = this.apiClient;
        // The validated identifier is URI-encoded into the segment after /commands/, and the
        // segment after /devices/ comes from getRedirectUrl(). The call's result is discarded, so
        // a completed run returns only Unit.
        supabaseAuthClient.callSyncApi("/devices/" + supabaseAuthClient.getRedirectUrl() + "/commands/" + Uri.encode(str) + "/ack", "POST", new JSONObject());
        return Unit.INSTANCE;
    }
}
