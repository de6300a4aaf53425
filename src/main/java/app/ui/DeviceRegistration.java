package app.ui;

import android.os.Build;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Coroutine body that registers this device by POSTing to "/devices". The body carries an id, a
 * name and the fixed platform "android".
 */
public final class DeviceRegistration extends T3.i_2 implements Function2 {
    public final SupabaseAuthClient client;

    public DeviceRegistration(SupabaseAuthClient client, R3.d_2 continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        return new DeviceRegistration(client, continuation);
    }

    @Override
    public final Object g(Object result) {
        try {
            X2.a_2.G(result);
            // The name is made from the manufacturer and model joined by a space, with 80 passed
            // to D0 as a length bound.
            String deviceName = i4.i_2.D0(i4.i_2.F0(Build.MANUFACTURER + " " + Build.MODEL).toString(), 80);
            JSONObject body = new JSONObject();
            s4.c_2 config = SupabaseAuthClient.config;
            SupabaseAuthClient client = this.client;
            return client.callSyncApi("/devices", "POST",
                    body.put("id", client.getRedirectUrl())
                    .put("name", i4.i_2.q0(deviceName) ? "Телефон Android" : deviceName)
                    .put("platform", "android"));
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, including the checked JSONException that put
            // can raise.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k4.v_2 scope = (k4.v_2) o1;
        return ((DeviceRegistration) b((R3.d_2) o2, scope)).g(N3.o_2.a);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
