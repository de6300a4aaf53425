package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the device list with a GET on "/devices" and maps each entry to a RemoteDevice. Errors
 * from callSyncApi are not caught here.
 */
public final class DeviceListFetcher extends T3.i_2 implements Function2 {

    public final SupabaseAuthClient api;

    public DeviceListFetcher(SupabaseAuthClient supabaseAuthClient, R3.d_2 continuation) {
        super(2, continuation);
        this.api = supabaseAuthClient;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new DeviceListFetcher(this.api, continuation);
    }

    @Override
    public final Object g(Object obj) {
        X2.a_2.G(obj);
        s4.c_2 jsonType = SupabaseAuthClient.json;
        JSONArray optJSONArray = this.api.callSyncApi("/devices", "GET", null).optJSONArray("devices");
        // A response without a "devices" array yields an empty list rather than an error.
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        f4.b_2 until = B4.d_2.N(0, optJSONArray.length());
        ArrayList arrayList = new ArrayList();
        f4.c_2 it = until.iterator();
        // Entries that are not objects or have a blank id are skipped.
        while (it.k) {
            RemoteDevice remoteDevice = null;
            JSONObject optJSONObject = optJSONArray.optJSONObject(it.nextInt());
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("id");
                a4.i_2.b(optString);
                if (i4.i_2.q0(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    // Missing fields get fixed defaults: the name becomes "Riff", the platform an
                    // empty string, lastSeen 0 and online false.
                    String optString2 = optJSONObject.optString("name", "Riff");
                    String str = "optString(...)";
                    a4.i_2.d(str, optString2);
                    String optString3 = optJSONObject.optString("platform");
                    a4.i_2.d(str, optString3);
                    remoteDevice = new RemoteDevice(optString, optString2, optString3, optJSONObject.optLong("lastSeen"), optJSONObject.optBoolean("online"));
                }
            }
            if (remoteDevice != null) {
                arrayList.add(remoteDevice);
            }
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceListFetcher) b((R3.d_2) obj2, (k4.v_2) obj)).g(N3.o_2.a);
    }
}
