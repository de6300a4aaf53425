package app.ui;

import java.util.Comparator;

/**
 * Orders search results by TrackResolver.depth against the query, best match first; equal scores
 * keep their order.
 */
public final class QueryRelevanceComparator implements Comparator {
    public final TrackResolver resolver;
    public final String query;

    public QueryRelevanceComparator(TrackResolver resolver, String query) {
        this.resolver = resolver;
        this.query = query;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(TrackResolver.depth(this.resolver, this.query, (Track) second), TrackResolver.depth(this.resolver, this.query, (Track) first));
    }
}
