/*
 * Value holder for an imported playlist's name, origin and tracks, with equals, hashCode and
 * toString built from all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImportedPlaylist {
    public final String name;
    public final String origin;
    public final List<Track> tracks;

    /**
     * Only name is checked for null; origin and tracks are stored as passed, and the list
     * reference is assigned directly.
     */
    public ImportedPlaylist(String name, String origin, List<Track> tracks) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.tracks = tracks;
        this.origin = origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedPlaylist)) {
            return false;
        }
        ImportedPlaylist importedPlaylist = (ImportedPlaylist) obj;
        return Intrinsics.areEqual(this.name, importedPlaylist.name) && Intrinsics.areEqual(this.tracks, importedPlaylist.tracks) && Intrinsics.areEqual(this.origin, importedPlaylist.origin);
    }

    public final int hashCode() {
        // Combines as (name * 31 + tracks) * 31 + origin in int arithmetic that may wrap; hashes
        // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.origin.hashCode() + ((this.tracks.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImportedPlaylist(name=");
        sb.append(this.name);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(", origin=");
        return OutlinedHelpers.appendAll(sb, this.origin, ")");
    }
}
