/*
 * An UpdateResult carrying a non-null reason string. Equality, hash code and text form all depend
 * only on that reason.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Unavailable implements UpdateResult {
    public final String reason;

    public Unavailable(String reason) {
        // A null reason is rejected here, which lets hashCode call reason.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Unavailable)) {
            return false;
        }
        Unavailable other = (Unavailable) o;
        // Two instances are equal exactly when their reasons are equal strings.
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return OutlinedNodeHelpers.concat("Unavailable(reason=", this.reason, ")");
    }
}
