/*
 * Keeps JSON object values per key in a private SharedPreferences file named "riff-state-" plus a
 * suffix. Every value is stored under "values", and locally written ones are also stored under
 * "pending" until removePending drops them. importValues merges incoming entries but skips keys
 * that are still pending. adoptFrom copies keys missing here from another store once, recording
 * "adopted". One static lock serializes the methods that read or write preferences across all
 * instances, and a shared cache keyed by file name reuses the parsed values object while the
 * stored string is unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RiffStateStore {
  public static final Object LOCK = new Object();
  // Parsed values per preferences file, paired with the raw JSON they came from.
  public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
  public final String prefsName;
  public final SharedPreferences prefs;

  public RiffStateStore(Context context, String str) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.prefsName = "riff-state-".concat(str);
    this.prefs = context.getSharedPreferences(this.prefsName, 0);
  }

  /**
   * Makes a shallow copy so callers can add keys without touching the cached object returned by
   * getValues; nested objects are still shared.
   */
  public static JSONObject copyValues(JSONObject jSONObject) throws JSONException {
    JSONObject jSONObject2 = new JSONObject();
    Iterator<String> itKeys = jSONObject.keys();
    Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
    while (itKeys.hasNext()) {
      String next = itKeys.next();
      jSONObject2.put(next, jSONObject.get(next));
    }
    return jSONObject2;
  }

  public final void removePending(JSONObject jSONObject, List list) throws JSONException {
    Intrinsics.checkNotNullParameter(list, "keys");
    synchronized (LOCK) {
      JSONObject pending = getPending();
      Iterator it = list.iterator();
      while (it.hasNext()) {
        String str = (String) it.next();
        Object objOpt = pending.opt(str);
        Object sentOpt = jSONObject.opt(str);
        // Values are compared by their JSON text, so a key is removed only if its pending entry
        // still matches what was sent, and an edit made after sending stays pending. A key absent
        // from both objects also counts as a match.
        if (Intrinsics.areEqual(objOpt != null ? objOpt.toString() : null, sentOpt != null ? sentOpt.toString() : null)) {
          pending.remove(str);
        }
      }
      // commit writes synchronously inside the lock, unlike putValue and importValues, which use
      // apply.
      this.prefs.edit().putString("pending", pending.toString()).commit();
    }
  }

  public final void adoptFrom(RiffStateStore riffStateStore) throws JSONException {
    synchronized (LOCK) {
      if (this.prefs.getBoolean("adopted", false)) {
        return;
      }
      JSONObject values = getValues();
      JSONObject values2 = riffStateStore.getValues();
      Iterator<String> itKeys = values2.keys();
      Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
      while (itKeys.hasNext()) {
        String next = itKeys.next();
        if (!values.has(next)) {
          Intrinsics.checkNotNull(next);
          JSONObject jSONObject = values2.getJSONObject(next);
          Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
          // putValue also marks each copied key as pending, so adopted values are treated like
          // local writes; getJSONObject throws if the other store holds a non-object under a key.
          putValue(next, jSONObject);
        }
      }
      this.prefs.edit().putBoolean("adopted", true).commit();
    }
  }

  public final void importValues(JSONArray jSONArray) throws JSONException {
    synchronized (LOCK) {
      // Works on a copy so the cached object keeps matching the stored string it was parsed from.
      JSONObject jSONObjectCopyValues = copyValues(getValues());
      JSONObject pending = getPending();
      for (int i = 0; i < jSONArray.length(); i++) {
        JSONObject jSONObject = jSONArray.getJSONObject(i);
        // Each element must have a key and an object under "value"; otherwise a JSONException
        // aborts the merge before anything is saved.
        String string = jSONObject.getString("key");
        // Keys with unsent local edits keep their local value rather than being overwritten.
        if (!pending.has(string)) {
          jSONObjectCopyValues.put(string, jSONObject.getJSONObject("value"));
        }
      }
      this.prefs.edit().putString("values", jSONObjectCopyValues.toString()).apply();
    }
  }

  public final JSONObject getPending() throws JSONException {
    JSONObject jSONObject;
    synchronized (LOCK) {
      String string = this.prefs.getString("pending", "{}");
      Intrinsics.checkNotNull(string);
      jSONObject = new JSONObject(string);
    }
    return jSONObject;
  }

  public final void putValue(String str, JSONObject jSONObject) throws JSONException {
    Intrinsics.checkNotNullParameter(str, "key");
    synchronized (LOCK) {
      JSONObject jSONObjectPut = copyValues(getValues()).put(str, jSONObject);
      // getPending parses a fresh object on each call, so it can be modified directly.
      JSONObject jSONObjectPut2 = getPending().put(str, jSONObject);
      this.prefs.edit().putString("values", jSONObjectPut.toString()).putString("pending", jSONObjectPut2.toString()).apply();
    }
  }

  public final JSONObject getValues() {
    try {
      JSONObject jSONObject;
      synchronized (LOCK) {
        String string = this.prefs.getString("values", "{}");
        if (string == null) {
          string = "{}";
        }
        ConcurrentHashMap concurrentHashMap = cache;
        Pair cached = (Pair) concurrentHashMap.get(this.prefsName);
        // A changed stored string, for example after putValue, misses the cache and is parsed
        // again, replacing the entry for this file.
        if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : null, string)) {
          jSONObject = (JSONObject) cached.getSecond();
        } else {
          jSONObject = new JSONObject(string);
          concurrentHashMap.put(this.prefsName, new Pair(string, jSONObject));
        }
      }
      return jSONObject;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
