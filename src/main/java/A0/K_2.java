package A0;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for the build's outlined helpers of this name (string joins, data-class hash steps and
 * the Compose remember prologue), which no library holds. Only the members that are called.
 */
public final class K_2 {
    private K_2() {
    }

    // One step of a data-class hashCode: (hash + value.hashCode()) * factor.
    public static int d(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    // Ends the previous remember group and starts the next one, returning its slot.
    public static Object f(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String j(String prefix, int value) {
        return prefix + value;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    // Identity key: normalized artist and cleaned title, joined by "|".
    public static String l(String first, String second) {
        return first + "|" + second;
    }

    public static String m(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String p(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
