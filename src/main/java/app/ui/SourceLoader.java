/*
 * Finds the best match for an artist and title in one source, run as a Callable. It searches
 * through TrackResolver.instance and keeps only tracks that pass TrackResolver.isAllowed. It
 * scores each kept track against the title and artist with SimilarityScorer, then filters and maps
 * the results with two MappingLambda variants. It returns the Pair with the highest numeric second
 * value, or null when none remain.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.MappingLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SourceLoader implements Callable {
    public final String source;
    public final String artist;
    public final String title;
    public final Context context;

    public SourceLoader(Context context, String str, String str2, String str3) {
        this.source = str;
        this.artist = str2;
        this.title = str3;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str = this.source;
        String str2 = this.artist;
        String str3 = this.title;
        Context context = this.context;
        TrackResolver trackResolver = TrackResolver.instance;
        Object result;
        try {
            // The query is the artist, one space, then the title; for example, artist "A" and
            // title "B" search for "A B" in source.
            result = trackResolver.searchTracks(context, str2 + " " + str3, str);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failed search is replaced by an empty list instead of propagating.
        Sequence tracks = CollectionsKt.asSequence((List) (result instanceof Result.Failure ? CollectionsKt.emptyList() : result));
        Function1<Track, Boolean> cleanReference = TrackResolver::isAllowed;
        Sequence cleaned = SequencesKt.filter(tracks, cleanReference);
        // SimilarityScorer takes the title before the artist, the reverse of the query order.
        SimilarityScorer matcher = new SimilarityScorer(0, str3, str2);
        Sequence matched = SequencesKt.map(cleaned, matcher);
        MappingLambda candidateFilter = new MappingLambda(26);
        Sequence candidates = SequencesKt.filter(matched, candidateFilter);
        // Every value it returns must be a Pair whose second is a Number, or the casts below
        // throw.
        Function1 scorer = new MappingLambda(27);
        // Picks the scored candidate with the highest score.
        Iterator iterator = candidates.iterator();
        Object best;
        // No candidates gives null, and a single candidate is returned without any comparison.
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = scorer.invoke(iterator.next());
            if (iterator.hasNext()) {
                double bestScore = ((Number) ((Pair) best).getSecond()).doubleValue();
                do {
                    Object candidate = scorer.invoke(iterator.next());
                    double score = ((Number) ((Pair) candidate).getSecond()).doubleValue();
                    // The strict < keeps the earlier candidate on a tie; for example, scores 0.7,
                    // 0.9, 0.9 pick the second one.
                    if (Double.compare(bestScore, score) < 0) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Pair) best;
    }
}
