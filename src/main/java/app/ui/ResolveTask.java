package app.ui;

import java.util.concurrent.Callable;

/**
 * Finds the artwork of an imported track by matching it to its original
 * (TrackResolver.matchTrack). The result is the artwork URL, or null when nothing matches. Only
 * kind 2 is used.
 */
public final class ResolveTask implements Callable {
    public final int kind;
    public final Track track;

    public ResolveTask(int kind, Track track) {
        this.kind = kind;
        this.track = track;
    }

    @Override
    public final String call() {
        Track match = TrackResolver.instance.matchTrack(this.track.title, this.track.artist);
        return match != null ? match.artwork : null;
    }
}
