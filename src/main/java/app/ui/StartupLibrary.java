/*
 * Immutable holder of everything gathered at startup, with value-based equals, hashCode and
 * toString over all seven fields. accountName and accountProfile may be null. The other fields are
 * compared through their own equals, so they must be non-null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StartupLibrary {
    public final List tracks;
    public final Set favorites;
    /**
     * Holds the pairs of a name and a track list that MusicLibrary.removeStaleLocalTracks
     * returned.
     */
    public final List playlists;
    public final ArrayList recent;
    public final List warmImported;
    public final String accountName;
    public final AccountProfile accountProfile;

    public StartupLibrary(List tracks, Set favorites, List playlists, ArrayList recent, List warmImported, String accountName, AccountProfile accountProfile) {
        this.tracks = tracks;
        this.favorites = favorites;
        this.playlists = playlists;
        this.recent = recent;
        this.warmImported = warmImported;
        this.accountName = accountName;
        this.accountProfile = accountProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartupLibrary)) return false;
        StartupLibrary startupLibrary = (StartupLibrary) obj;
        return this.tracks.equals(startupLibrary.tracks) && this.favorites.equals(startupLibrary.favorites) && this.playlists.equals(startupLibrary.playlists) && this.recent.equals(startupLibrary.recent) && this.warmImported.equals(startupLibrary.warmImported) && Intrinsics.areEqual(this.accountName, startupLibrary.accountName) && Intrinsics.areEqual(this.accountProfile, startupLibrary.accountProfile);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal objects hash equally.
        // A null accountName or accountProfile adds 0.
        int hashCode = (this.warmImported.hashCode() + ((this.recent.hashCode() + ((this.playlists.hashCode() + ((this.favorites.hashCode() + (this.tracks.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        String str = this.accountName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        AccountProfile accountProfile = this.accountProfile;
        return hashCode2 + (accountProfile != null ? accountProfile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StartupLibrary(tracks=" + this.tracks + ", favorites=" + this.favorites + ", playlists=" + this.playlists + ", recent=" + this.recent + ", warmImported=" + this.warmImported + ", accountName=" + this.accountName + ", accountProfile=" + this.accountProfile + ")";
    }
}
