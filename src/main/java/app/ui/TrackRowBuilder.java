/*
 * One Function1 with three behaviours chosen by mode. Modes 0 and 1 are LazyRow builders: mode 0
 * adds one item per track for at most 18 tracks, mode 1 adds one item per group of six tracks for
 * at most three groups, and both pass the selection, queue and favourites states into their item
 * content. Mode 2 takes a track id, saves a matching track from selectedState's list into the
 * library, writes a toggled favourite record, then republishes the queue and liked ids and bumps a
 * counter.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.json.JSONObject;

// Modes 0 and 1 fill a LazyRow with track items; mode 2 toggles a track's selection by id.
public final class TrackRowBuilder implements Function1 {

    /**
     * mode decides how tracks and onClick are read. Modes 0 and 1 expect a List and a Function2;
     * mode 2 expects a MusicLibrary and an MutableIntState, as its constructor stores. A mismatch throws
     * ClassCastException in invoke.
     */
    public final int mode;
    public final Object tracks;
    public final Object onClick;
    public final MutableState selectedState;
    public final MutableState queueState;
    public final MutableState favoritesState;

    /**
     * Builder for modes 0 and 1; mode is stored as given, so passing 2 here makes invoke cast the
     * List to MusicLibrary and fail.
     */
    public TrackRowBuilder(int mode, MutableState selectedState, MutableState queueState, MutableState favoritesState, List tracks, Function2 onClick) {
        this.mode = mode;
        this.tracks = tracks;
        this.onClick = onClick;
        this.selectedState = selectedState;
        this.queueState = queueState;
        this.favoritesState = favoritesState;
    }

    /**
     * Mode-2 constructor; the counter is stored in the onClick field, which is why invoke casts
     * that field according to mode.
     */
    public TrackRowBuilder(MusicLibrary library, MutableState selectedState, MutableState queueState, MutableState favoritesState, MutableIntState scope) {
        this.mode = 2;
        this.tracks = library;
        this.selectedState = selectedState;
        this.queueState = queueState;
        this.favoritesState = favoritesState;
        this.onClick = scope;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.mode) {
                case 0: {
                    List tracks = (List) this.tracks;
                    Function2 onPlay = (Function2) this.onClick;
                    LazyListScope lazyRow = (LazyListScope) argument;
                    Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                    // take keeps the first 18 in order, or the whole list when it is shorter; for
                    // example, 30 tracks give 18 items and 5 give 5.
                    List visibleTracks = CollectionsKt.take(tracks, 18);
                    SwitchLambda keyFactory = new SwitchLambda(23);
                    int size = visibleTracks.size();
                    ItemKeyAtIndex itemKey = new ItemKeyAtIndex(keyFactory, visibleTracks, 24);
                    ItemIndexAccessor contentType = new ItemIndexAccessor(6, visibleTracks);
                    // The item content receives both the trimmed list and the full list.
                    TrackRow itemContent = new TrackRow(visibleTracks, onPlay, this.selectedState, this.queueState, tracks, this.favoritesState);
                    lazyRow.items(size, itemKey, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                    return Unit.INSTANCE;
                }
                case 1: {
                    List allTracks = (List) this.tracks;
                    Function2 onPlay = (Function2) this.onClick;
                    LazyListScope lazyRow = (LazyListScope) argument;
                    Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                    // Counts groups, not tracks: 20 tracks chunk into 6, 6, 6 and 2, take keeps
                    // three, so itemCount is 3; 7 tracks give 2 items and an empty list gives 0.
                    int itemCount = CollectionsKt.take(CollectionsKt.chunked(allTracks, 6), 3).size();
                    TrackItemsContent itemsContent = new TrackItemsContent(allTracks, onPlay, this.selectedState, this.queueState, this.favoritesState, 1);
                    // No key is supplied, so LazyRow keys these items by position.
                    lazyRow.items(itemCount, null, new ItemIndexAccessor(6, allTracks), (Function4) new ComposableLambdaImpl(1486355888, true, itemsContent));
                    return Unit.INSTANCE;
                }
                default: {
                    MusicLibrary library = (MusicLibrary) this.tracks;
                    MutableIntState scope = (MutableIntState) this.onClick;
                    String id = (String) argument;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // selectedState must hold a List of Track; only the first track with this id
                    // is used.
                    Iterator it = ((List) this.selectedState.getValue()).iterator();
                    Object found;
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (!Intrinsics.areEqual(((Track) found).id, id));
                    Track track = (Track) found;
                    // An id not found in that list skips the save but not the favourite toggle
                    // below.
                    if (track != null) {
                        library.saveTracks(CollectionsKt.listOf(track));
                        List savedTracks = library.getTracks();
                        // queueState receives the library's full track list after the save, not
                        // just the saved track.
                        this.queueState.setValue(savedTracks);
                    }
                    Object match = null;
                    library.getClass();
                    // Searched in the library rather than in selectedState, so a track saved on an
                    // earlier call is found even if it is no longer in that list.
                    Iterator it2 = library.getTracks().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (Intrinsics.areEqual(((Track) next).id, id)) {
                                match = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Track track2 = (Track) match;
                    // When the library has no such track, no record is written, but the liked ids
                    // and the counter below are still refreshed.
                    if (track2 != null) {
                        RiffStateStore store = library.getUserStore();
                        String key = track2.favoriteKey();
                        // "selected" is the opposite of this id's current membership in
                        // getLikedIds, read before store.save. Each call stores the reverse of
                        // the previous state.
                        JSONObject put = new JSONObject().put("title", track2.title).put("artist", track2.artist).put("track", track2.toJson()).put("selected", !library.getLikedIds().contains(id));
                        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                        store.putValue(key, put);
                    }
                    Set selectedIds = library.getLikedIds();
                    this.favoritesState.setValue(selectedIds);
                    // Incremented on every call, even when nothing was written, so readers of the
                    // counter recompose after each toggle.
                    scope.setIntValue(scope.getIntValue() + 1);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unchanged, so callers see its own type rather
            // than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Throws any exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
