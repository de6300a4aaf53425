/*
 * Immutable similar-track result holding an artist, a title and a float match score, with
 * value-based equality, a hash that agrees with it, and a readable string form.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LastFmSimilarTrack {
    public final String artist;
    public final float match;
    public final String title;

    public LastFmSimilarTrack(String str, String str2, float f) {
        this.artist = str;
        this.title = str2;
        this.match = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastFmSimilarTrack)) {
            return false;
        }
        LastFmSimilarTrack lastFmSimilarTrack = (LastFmSimilarTrack) obj;
        // Artist and title are compared with the null-tolerant Intrinsics.areEqual before the
        // score is checked.
        if (!Intrinsics.areEqual(this.artist, lastFmSimilarTrack.artist) || !Intrinsics.areEqual(this.title, lastFmSimilarTrack.title)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.match, lastFmSimilarTrack.match) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The artist hash times 31 is folded with the title by hashStep, then the score's hash is
        // added; Float.hashCode follows the same rules as Float.compare, so equal objects hash
        // alike.
        return Float.hashCode(this.match) + OutlinedHelpers.hashStep(this.artist.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = OutlinedNodeHelpers.builderOf("LastFmSimilarTrack(artist=", this.artist, ", title=", this.title, ", match=");
        builder.append(this.match);
        builder.append(")");
        return builder.toString();
    }
}
