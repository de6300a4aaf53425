/*
 * Immutable record of one weekly chart entry, with value equality over its five fields. Its
 * toTrack method turns the entry into a Track whose id is built from the chart position and the
 * last path segment of the source URL.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpotifyWeeklyTrack {

    public final int position;

    public final String title;

    public final String artist;

    public final long weeklyStreams;

    public final String sourceUrl;

    public SpotifyWeeklyTrack(int position, String title, String artist, long weeklyStreams, String sourceUrl) {
        // Only artist is checked for null here; toTrack and hashCode dereference sourceUrl, so
        // they fail on a null URL.
        Intrinsics.checkNotNullParameter(artist, "artist");
        this.position = position;
        this.title = title;
        this.artist = artist;
        this.weeklyStreams = weeklyStreams;
        this.sourceUrl = sourceUrl;
    }

    public final Track toTrack() {
        // With no '/' the whole URL is kept; for position 3 and URL a/b/xyz the id becomes
        // spotify-by-weekly:3:xyz.
        String substringAfterLast = StringsKt.substringAfterLast(this.sourceUrl, '/', this.sourceUrl);
        return new Track(
            "spotify-by-weekly:" + this.position + ':' + substringAfterLast,
            "spotify:" + this.sourceUrl,
            this.title,
            this.artist,
            null,
            "spotifychart",
            null,
            0L,
            208
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotifyWeeklyTrack)) {
            return false;
        }
        SpotifyWeeklyTrack entry = (SpotifyWeeklyTrack) other;
        return this.position == entry.position && Intrinsics.areEqual(this.title, entry.title) && Intrinsics.areEqual(this.artist, entry.artist) && this.weeklyStreams == entry.weeklyStreams && Intrinsics.areEqual(this.sourceUrl, entry.sourceUrl);
    }

    @Override
    public final int hashCode() {
        // Feeds the fields that equals compares through hashStep with multiplier 31, starting from
        // position, and adds the hash of sourceUrl last.
        return this.sourceUrl.hashCode() + OutlinedNodeHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(Integer.hashCode(this.position) * 31, 31, this.title), 31, this.artist), 31, this.weeklyStreams);
    }

    @Override
    public final String toString() {
        return "SpotifyWeeklyTrack(position=" + this.position + ", title=" + this.title + ", artist=" + this.artist + ", weeklyStreams=" + this.weeklyStreams + ", sourceUrl=" + this.sourceUrl + ')';
    }
}
