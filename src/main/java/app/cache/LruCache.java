package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map for the resolvers' caches (TrackResolver's url, resolve and stream caches,
 * MusicResolver's stream cache). Once it holds more than its initial capacity it drops the least
 * recently used entry. The kind only tells the caches apart.
 */
public final class LruCache extends LinkedHashMap {
    public final int kind;
    private final int maxSize;

    public LruCache(int maxSize, float loadFactor, boolean accessOrder, int kind) {
        super(maxSize, loadFactor, accessOrder);
        this.maxSize = maxSize;
        this.kind = kind;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.maxSize;
    }
}
