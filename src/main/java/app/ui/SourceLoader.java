package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.MappingLambda;
import app.reference.MethodReferenceLambda;
import kotlin.jvm.functions.Function1;

/**
 * Searches the given source for artist and title. Returns the best-scoring candidate, or null when
 * the candidate sequence is empty.
 */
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
            // The query is artist, one space, then title, so "A" and "B" give "A B". A null part
            // becomes the text "null".
            result = trackResolver.searchTracks(context, str2 + " " + str3, str);
        } catch (Throwable th) {
            result = X2.a_2.p(th);
        }
        // A failed search is replaced by O3.w_2.i instead of propagating.
        O3.u_2 tracks = O3.n_2.n0((List) (result instanceof N3.j_2 ? O3.w_2.i : result));
        MethodReferenceLambda cleanReference = new MethodReferenceLambda(1, trackResolver, TrackResolver.class,
                "cleanRecommendation", "cleanRecommendation(Lcom/example/player/Track;)Z", 0, 0, 4);
        h4.i_2 cleaned = new h4.i_2(tracks, true, cleanReference);
        TrackMatchLambda matcher = new TrackMatchLambda(0, str3, str2);
        h4.c_2 matched = new h4.c_2(cleaned, matcher, 4);
        MappingLambda candidateFilter = new MappingLambda(26);
        h4.j_2 candidates = new h4.i_2(matched, true, candidateFilter);
        Function1 scorer = new MappingLambda(27);
        // Picks the scored candidate with the highest score.
        Iterator iterator = candidates.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = scorer.invoke(iterator.next());
            if (iterator.hasNext()) {
                double bestScore = ((Number) ((N3.h_2) best).j).doubleValue();
                do {
                    Object candidate = scorer.invoke(iterator.next());
                    double score = ((Number) ((N3.h_2) candidate).j).doubleValue();
                    // Strict less-than keeps the earliest of equal scores. Double.compare ranks
                    // NaN above every number, so a NaN score wins.
                    if (Double.compare(bestScore, score) < 0) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        return (N3.h_2) best;
    }
}
