/*
 * Clears cached fields on an owner whose type depends on kind when its watched preference key
 * changes. Kind 0 resets an AccountSession's cached session and ready flag. Any other kind clears
 * a MusicLibrary's cached tracks and its id map.
 */
package app.ui;

import android.content.SharedPreferences;

// Drops cached data when the matching preference key changes.
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public PrefsListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                AccountSession supabaseAuthClient = (AccountSession) this.owner;
                // A null key never matches. A key matches only when both its hashCode check and
                // its equals() check pass.
                if (str != null && str.hashCode() == 1984987798 && str.equals("session")) {
                    // Both fields are reset inside one cacheLock block, so no reader holding that
                    // lock sees one cleared without the other.
                    synchronized (supabaseAuthClient.cacheLock) {
                        supabaseAuthClient.cachedSession = null;
                        supabaseAuthClient.sessionReady = false;
                    }
                }
                break;
            default:
                MusicLibrary musicLibrary = (MusicLibrary) this.owner;
                if (str != null && str.hashCode() == -865716088 && str.equals("tracks")) {
                    synchronized (musicLibrary.cacheLock) {
                        musicLibrary.cachedTracks = null;
                        musicLibrary.tracksById = null;
                    }
                }
                break;
        }
    }
}
