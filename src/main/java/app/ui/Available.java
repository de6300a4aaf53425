/*
 * An immutable UpdateResult value holding three strings, version, apkUrl and sha256, which it
 * compares, hashes and prints field by field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Available implements UpdateResult {
    public final String version;
    public final String apkUrl;
    public final String sha256;

    public Available(String str, String apkUrl, String sha256) {
        this.version = str;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
    }

    /**
     * Two instances are equal only when all three fields match. Intrinsics.areEqual treats two
     * nulls as equal, so equals never throws on null fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available other = (Available) obj;
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkUrl, other.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order version, apkUrl, sha256. version and sha256 are dereferenced
     * directly, so both must be non-null whenever the object is hashed.
     */
    @Override
    public final int hashCode() {
        int combined = OutlinedHelpers.hashStep(this.version.hashCode() * 31, 31, this.apkUrl);
        return this.sha256.hashCode() + combined;
    }

    /**
     * Produces text of the form Available(version=…, apkUrl=…, sha256=…).
     */
    @Override
    public final String toString() {
        return OutlinedHelpers.appendAll(OutlinedNodeHelpers.builderOf("Available(version=", this.version, ", apkUrl=", this.apkUrl, ", sha256="), this.sha256, ")");
    }
}
