/*
 * Maps an integer index to a string taken from a JSONArray, for use as a Kotlin one-argument
 * function. When caseIndex is 0, the element must be a JSONObject and its "name" field is
 * returned. For any other caseIndex, an object element yields its "name" field and any other
 * element yields its toString().
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonNameMapper implements Function1 {
    public final int caseIndex;
    public final JSONArray array;

    public JsonNameMapper(JSONArray array, int caseIndex) {
        this.caseIndex = caseIndex;
        this.array = array;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            // A non-Integer argument throws ClassCastException. Every exception raised in this
            // block, including JSONException from getJSONObject, leaves through the catch below
            // unchanged.
            int index = (Integer) value;
            switch (this.caseIndex) {
                case 0: {
                    String name = this.array.getJSONObject(index).optString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    return name;
                }
                default: {
                    // opt returns null for an index outside the array, so element.toString() then
                    // throws NullPointerException.
                    Object element = this.array.opt(index);
                    String name;
                    if (element instanceof JSONObject) {
                        name = ((JSONObject) element).optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    } else {
                        name = element.toString();
                    }
                    return name;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
