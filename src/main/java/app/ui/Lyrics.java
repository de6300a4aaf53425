/*
 * An immutable lyrics value made of a line list, plain text, an instrumental flag and a provider
 * name. equals compares all four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Lyrics {
    public final List lines;
    public final String plain;
    public final boolean instrumental;
    public final String provider;

    public Lyrics(List lines, String plain, boolean instrumental, String provider) {
        // Only lines is checked on entry. hashCode treats a null provider as hash 0.
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.lines = lines;
        this.plain = plain;
        this.instrumental = instrumental;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lyrics)) {
            return false;
        }
        Lyrics other = (Lyrics) o;
        // Intrinsics.areEqual treats two nulls as equal, so a null plain or provider on both sides
        // still matches.
        if (!Intrinsics.areEqual(lines, other.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(plain, other.plain)) {
            return false;
        }
        if (instrumental != other.instrumental) {
            return false;
        }
        if (!Intrinsics.areEqual(provider, other.provider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds lines, plain and instrumental through two helper steps in that order,
        // using factor 31, and then adds the provider's hash.
        int result = OutlinedNodeHelpers.hashStep(OutlinedHelpers.hashStep(lines.hashCode() * 31, 31, plain), 31, instrumental);
        return (provider == null ? 0 : provider.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "Lyrics(lines=" + lines + ", plain=" + plain + ", instrumental=" + instrumental + ", provider=" + provider + ")";
    }
}
