/*
 * Registers this phone with the account's sync service by posting a JSON body to "/devices" from a
 * coroutine body. invoke makes a fresh copy through create and runs invokeSuspend at once.
 * register runs the same body with no continuation. Either way the result of callSyncApi is
 * returned.
 */
package app.ui;

import android.os.Build;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class DeviceRegistration extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountSession client;

    public DeviceRegistration(AccountSession client, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new DeviceRegistration(client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // Joins manufacturer and model with a space, trims the ends, then keeps at most 80
            // characters. For example, manufacturer "Foo" with an empty model gives "Foo " and
            // trims to "Foo". If both fields are empty, only " " is left, which trims to "", and
            // the fixed Android-phone label is sent instead.
            String deviceName = kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim((CharSequence) (Build.MANUFACTURER + " " + Build.MODEL)).toString(), 80);
            JSONObject body = new JSONObject();
            kotlinx.coroutines.sync.Mutex config = AccountSession.json;
            AccountSession client = this.client;
            // The "id" sent is the client's redirect URL. The "platform" is always "android".
            return client.callSyncApi("/devices", "POST",
                    body.put("id", client.getRedirectUrl())
                    .put("name", kotlin.text.StringsKt.isBlank(deviceName) ? "Телефон Android" : deviceName)
                    .put("platform", "android"));
        } catch (Throwable thrown) {
            // Any failure, including one rethrown by throwOnFailure, leaves unwrapped through
            // sneakyThrow, so a JSONException needs no throws clause here.
            throw sneakyThrow(thrown);
        }
    }

    /** Blocking form for callers already off the main thread. */
    public static Object register(AccountSession client) {
        return new DeviceRegistration(client, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        // Each call works on its own copy made by create, so one instance is never resumed twice.
        return ((DeviceRegistration) create(scope, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
