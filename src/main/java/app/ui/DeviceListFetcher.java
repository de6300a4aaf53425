/*
 * Loads the remote device list with one GET to "/devices" through AccountSession.callSyncApi, then
 * turns the reply's "devices" array into RemoteDevice objects. Entries that are not objects or
 * lack a usable id are dropped, and the rest keep array order in the returned ArrayList. The body
 * runs either as a coroutine, where invoke builds a fresh copy through create, or synchronously
 * through fetch.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceListFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSession api;

    /**
     * Keeps only the session; the continuation goes to SuspendLambda with arity 2.
     */
    public DeviceListFetcher(AccountSession supabaseAuthClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.api = supabaseAuthClient;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeviceListFetcher(this.api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.sync.Mutex jsonType = AccountSession.json;
        // Any exception from callSyncApi is not caught here and leaves the method.
        JSONArray optJSONArray = this.api.callSyncApi("/devices", "GET", null).optJSONArray("devices");
        // A reply whose "devices" entry is missing or not an array yields an empty list, not an
        // error.
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        kotlin.ranges.IntRange until = kotlin.ranges.RangesKt.until(0, optJSONArray.length());
        ArrayList arrayList = new ArrayList();
        kotlin.collections.IntIterator it = until.iterator();
        // Entries that are not objects or have a blank id are skipped.
        while (it.hasNext()) {
            RemoteDevice remoteDevice = null;
            JSONObject optJSONObject = optJSONArray.optJSONObject(it.nextInt());
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("id");
                // optString returns an empty string for a missing id, and isBlank then turns that
                // into null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(optString);
                if (kotlin.text.StringsKt.isBlank(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    // A missing name falls back to a fixed default, a missing platform to an empty
                    // string, a missing lastSeen to 0 and a missing online to false.
                    String optString2 = optJSONObject.optString("name", "Riff");
                    String str = "optString(...)";
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optString2, str);
                    String optString3 = optJSONObject.optString("platform");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optString3, str);
                    remoteDevice = new RemoteDevice(optString, optString2, optString3, optJSONObject.optLong("lastSeen"), optJSONObject.optBoolean("online"));
                }
            }
            if (remoteDevice != null) {
                arrayList.add(remoteDevice);
            }
        }
        return arrayList;
    }

    /** Blocking form for callers already off the main thread. */
    public static java.util.List<RemoteDevice> fetch(AccountSession api) {
        // Runs the body with a null continuation directly on the calling thread. The cast matches
        // the ArrayList returned by invokeSuspend.
        return (java.util.List<RemoteDevice>) new DeviceListFetcher(api, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new instance receives just the continuation.
        return ((DeviceListFetcher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
