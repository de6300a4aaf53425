package app.ui;

import androidx.compose.runtime.Composer;

/**
 * Outlined helpers that no library holds: string joins, a data-class hash step and the Compose
 * remember prologue. Only the members that are called.
 */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    // One step of a data-class hashCode: (hash + value.hashCode()) * factor.
    public static int hashStep(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    // Ends the previous remember group and starts the next one, returning its slot.
    public static Object nextRememberGroup(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // Identity key: normalized artist and cleaned title, joined by "|".
    public static String identityKey(String first, String second) {
        return first + "|" + second;
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String appendAll(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
