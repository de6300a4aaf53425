package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rates a track: 1 likes it, -1 dislikes it, 0 clears both. A like is the track's favourite
 * entry with "selected"; a dislike is its "rating:" entry with value -1. A disliked track that is
 * playing is skipped. The liked and disliked ids are read back from the store and the library
 * revision rises by one, so the change is synced.
 */
public final class RateTrackAction implements Function2 {
    public final MusicLibrary library;
    public final MediaController controller;
    public final MutableState likedIds;
    public final MutableState dislikedIds;
    public final MutableIntState libraryRevision;
    public final MutableState currentTrack;

    public RateTrackAction(MusicLibrary library, MediaController controller, MutableState likedIds, MutableState dislikedIds, MutableIntState libraryRevision, MutableState currentTrack) {
        this.library = library;
        this.controller = controller;
        this.likedIds = likedIds;
        this.dislikedIds = dislikedIds;
        this.libraryRevision = libraryRevision;
        this.currentTrack = currentTrack;
    }

    @Override
    public final Object invoke(Object trackArg, Object ratingArg) {
        Track track = (Track) trackArg;
        int rating = ((Number) ratingArg).intValue();
        try {
            RiffStateStore store = this.library.getUserStore();
            String favoriteKey = track.favoriteKey();
            store.putValue(favoriteKey, new JSONObject().put("title", track.title).put("artist", track.artist).put("track", track.toJson()).put("selected", rating == 1));
            store.putValue("rating:" + favoriteKey.substring("favorite:".length()), new JSONObject().put("value", rating).put("track", track.toJson()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.likedIds.setValue(this.library.getLikedIds());
        this.dislikedIds.setValue(this.library.getDislikedKeys());
        this.libraryRevision.setIntValue(this.libraryRevision.getIntValue() + 1);
        Track playing = (Track) this.currentTrack.getValue();
        if (rating == -1 && this.controller != null && playing != null && playing.id.equals(track.id) && this.controller.hasNextMediaItem()) {
            this.controller.seekToNextMediaItem();
        }
        return Unit.INSTANCE;
    }
}
