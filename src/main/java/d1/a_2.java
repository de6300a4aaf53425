package d1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the build's outlined helpers of this name (string joins, data-class hash steps and
 * the Compose node hash update), which no library holds. Only the members that are called.
 */
public final class a_2 {
    private a_2() {
    }

    // One step of a data-class hashCode: (hash + Long.hashCode(value)) * factor.
    public static int e(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    // One step of a data-class hashCode: (hash + Boolean.hashCode(value)) * factor.
    public static int f(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String h(long value, String prefix) {
        return prefix + value;
    }

    public static String i(String prefix, String value) {
        return prefix + value;
    }

    public static String j(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder m(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    // Stores the composite key hash and applies its setter to the current node.
    public static void p(int hash, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), block);
    }
}
