/*
 * Immutable value describing a device's identity, name, platform, last-seen time and online flag,
 * compared, hashed and printed field by field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteDevice {
    public final String id;
    public final String name;
    public final String platform;
    public final long lastSeen;
    public final boolean online;

    public RemoteDevice(String id, String name, String platform, long lastSeen, boolean online) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.lastSeen = lastSeen;
        this.online = online;
    }

    @Override
    public final boolean equals(Object other) {
        // Two devices are equal only when all five fields match; string fields are compared
        // null-safely.
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteDevice)) {
            return false;
        } else {
            RemoteDevice device = (RemoteDevice) other;
            if (!Intrinsics.areEqual(this.id, device.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, device.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platform, device.platform)) {
                return false;
            } else if (this.lastSeen != device.lastSeen) {
                return false;
            } else {
                return this.online == device.online;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() times 31, so id must not be null here. Name, platform and
        // lastSeen are chained through helper steps with factor 31, then the hash of online is
        // added.
        int hash = OutlinedNodeHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(this.id.hashCode() * 31, 31, this.name), 31, this.platform), 31, this.lastSeen);
        return Boolean.hashCode(this.online) + hash;
    }

    @Override
    public final String toString() {
        return OutlinedNodeHelpers.builderOf("RemoteDevice(id=", this.id, ", name=", this.name, ", platform=").append(this.platform)
                .append(", lastSeen=").append(this.lastSeen).append(", online=").append(this.online).append(")")
                .toString();
    }
}
