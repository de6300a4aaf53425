/*
 * Holds an account's profile as public immutable fields and gives it value equality, hashing and a
 * readable string form. Only registeredVia is null-checked when the object is built. Null
 * username, avatarUrl and registeredAt are handled in both equals and hashCode, but displayName
 * and linkedProviders are dereferenced directly in both.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AccountProfile {
    public final String displayName;
    public final String username;
    public final String avatarUrl;
    public final String registeredAt;
    public final String registeredVia;
    /**
     * Raw list with an unchecked element type; equals compares it element by element in order, and
     * hashCode adds its list hash.
     */
    public final ArrayList linkedProviders;

    public AccountProfile(String displayName, String username, String avatarUrl, String registeredAt, String registeredVia, ArrayList linkedProviders) {
        Intrinsics.checkNotNullParameter(registeredVia, "registeredVia");
        this.displayName = displayName;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.registeredAt = registeredAt;
        this.registeredVia = registeredVia;
        this.linkedProviders = linkedProviders;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountProfile)) {
            return false;
        }
        AccountProfile accountProfile = (AccountProfile) obj;
        // Two profiles are equal only when all six fields match, and the order of linkedProviders
        // matters.
        return this.displayName.equals(accountProfile.displayName) && Intrinsics.areEqual(this.username, accountProfile.username) && Intrinsics.areEqual(this.avatarUrl, accountProfile.avatarUrl) && Intrinsics.areEqual(this.registeredAt, accountProfile.registeredAt) && Intrinsics.areEqual(this.registeredVia, accountProfile.registeredVia) && this.linkedProviders.equals(accountProfile.linkedProviders);
    }

    public int hashCode() {
        // Follows the usual multiply-by-31 chain, where a null field adds 0. For example, with a
        // null username the running value is just displayNameHash times 31.
        int displayNameHash = this.displayName.hashCode() * 31;
        String username = this.username;
        int usernameHash = (displayNameHash + (username == null ? 0 : username.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        int avatarHash = (usernameHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String registeredAt = this.registeredAt;
        // registeredVia is folded in through OutlinedHelpers.hashStep, and the linkedProviders
        // hash is added last.
        return this.linkedProviders.hashCode() + OutlinedHelpers.hashStep((avatarHash + (registeredAt != null ? registeredAt.hashCode() : 0)) * 31, 31, this.registeredVia);
    }

    public String toString() {
        return "AccountProfile(displayName=" + this.displayName + ", username=" + this.username + ", avatarUrl=" + this.avatarUrl + ", registeredAt=" + this.registeredAt + ", registeredVia=" + this.registeredVia + ", linkedProviders=" + this.linkedProviders + ")";
    }
}
