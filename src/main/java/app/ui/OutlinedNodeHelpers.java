package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined helpers that no library holds: string joins, data-class hash steps and the Compose
 * node hash update. Only the members that are called.
 */
public final class OutlinedNodeHelpers {
    private OutlinedNodeHelpers() {
    }

    // One step of a data-class hashCode: (hash + Long.hashCode(value)) * factor.
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    // One step of a data-class hashCode: (hash + Boolean.hashCode(value)) * factor.
    public static int hashStep(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    // Stores the composite key hash and applies its setter to the current node.
    public static void setCompositeKeyHash(int hash, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), block);
    }
}
