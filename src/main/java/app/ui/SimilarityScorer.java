/*
 * Maps a candidate Track to a Triple of the track, its title score against leftText and its artist
 * score against rightText.
 */
package app.ui;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarityScorer implements Function1 {
    public final int kind;
    public final String leftText;
    public final String rightText;

    public SimilarityScorer(int i, String str, String str2) {
        this.kind = i;
        this.leftText = str;
        this.rightText = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Track candidate = (Track) obj;
        // Kind 0 applies cleanedSimilarity to the fields as they are. Every other kind first
        // strips brackets from the title and artist and then applies rawSimilarity, so the two
        // kinds can score the same track differently.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(candidate, "candidate");
                return new Triple(candidate, TrackResolver.cleanedSimilarity(this.leftText, candidate.title), TrackResolver.cleanedSimilarity(this.rightText, candidate.artist));
            default:
                Intrinsics.checkNotNullParameter(candidate, "candidate");
                return new Triple(candidate, TrackResolver.rawSimilarity(this.leftText, TrackResolver.stripBrackets(candidate.title)), TrackResolver.rawSimilarity(this.rightText, TrackResolver.stripBrackets(candidate.artist)));
        }
    }
}
