/*
 * Serves the playback service's music library to media session controllers and browsers, and also
 * supplies MediaCodec adapters and image format ratings. Browsing follows a fixed tree: root holds
 * the library, favorites and mix folders. Their children come from the library's tracks, its liked
 * ids and its wave tracks, and are then cut into pages. Item lookups, added items and search hits
 * all become MediaItems through Track.toMediaItem(null). Every callback answers with an already
 * completed future. The service's library must be set before any callback that reads tracks.
 */
package app.artwork;

import androidx.media3.exoplayer.RendererCapabilities;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService.MediaLibrarySession;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration;

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import app.ui.MusicLibrary;
import app.ui.Track;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import android.os.Build;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import androidx.media3.session.MediaLibraryService;

public final class LibraryCallback implements MediaLibrarySession.Callback, Factory {
    public final PlaybackService service;

    public LibraryCallback(PlaybackService playbackService) {
        this.service = playbackService;
    }

    /**
     * Rates a format for an image renderer. A missing or non-image MIME type gets 0 (unsupported
     * type). The listed image types get 4 (handled). AVIF gets 4 only from API 34. Any other image
     * type gets 1 (unsupported subtype).
     */
    public static int getFormatSupport(Format format) {
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        boolean supported = false;
        switch (format.sampleMimeType) {
            case "image/avif":
                // Below API 34, AVIF falls through and gets unsupported subtype, the same as an
                // unlisted image type.
                if (Build.VERSION.SDK_INT >= 34) {
                    supported = true;
                }
                break;
            case "image/heic":
            case "image/heif":
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                supported = true;
                break;
        }
        return !supported ? RendererCapabilities.create(1, 0, 0, 0) : RendererCapabilities.create(4, 0, 0, 0);
    }

    /**
     * Turns each requested item into zero or more playable items and keeps the request order. A
     * search query expands to every hit. An item with a local configuration passes through
     * unchanged. Any other item is looked up by media id. An item that cannot be resolved is
     * dropped silently.
     */
    public ListenableFuture<List<MediaItem>> onAddMediaItems(androidx.media3.session.MediaSession session, ControllerInfo controller, List mediaItems) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");

        MusicLibrary library = this.service.library;
        // library is a late-set property; reading it before it is set throws an
        // uninitialized-property error.
        if (library == null) {
            Intrinsics.throwUninitializedPropertyAccessException("library");
            throw null;
        }

        Iterable tracks = library.getTracks();
        // Capacity is sized from the track count, using 10 when the count is unknown, with a floor
        // of 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }

        // Indexing by id once makes each request a single lookup; with duplicate ids, the later
        // track in library order wins.
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj : tracks) {
            linkedHashMap.put(((Track) obj).id, obj);
        }

        ArrayList arrayList = new ArrayList();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            // A search query takes precedence over both the local configuration and the media id.
            String str = mediaItem.requestMetadata.searchQuery;
            List list = EmptyList.INSTANCE;

            if (str != null) {
                Iterable search = this.service.search(str);
                ArrayList foundItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(search, 10));
                Iterator it = search.iterator();
                while (it.hasNext()) {
                    Track track = (Track) it.next();
                    Regex trackMapper = Track.audioExtensionRegex;
                    foundItems.add(track.toMediaItem(null));
                }
                list = foundItems;
            } else {
                // Items without a local configuration are looked up by id in the library.
                MediaItem resolvedItem = null;
                if (mediaItem.localConfiguration != null) {
                    resolvedItem = mediaItem;
                }
                if (resolvedItem == null) {
                    Track track = (Track) linkedHashMap.get(mediaItem.mediaId);
                    if (track != null) {
                        Regex trackMapper = Track.audioExtensionRegex;
                        resolvedItem = track.toMediaItem(null);
                    } else {
                        resolvedItem = null;
                    }
                }

                if (resolvedItem != null) {
                    list = CollectionsKt.listOf(resolvedItem);
                }
            }
            // Each request adds its items in order; an empty list adds nothing, which drops that
            // request.
            CollectionsKt.addAll(arrayList, list);
        }
        return Futures.immediateFuture(arrayList);
    }

    /**
     * Resolves an id to one of the four fixed folders first, then to the first library track with
     * that id, and otherwise returns error -3.
     */
    public ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, ControllerInfo browser, String mediaId) {
        MediaItem item;
        LibraryResult libraryResult;
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(browser, "browser");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        lookup:
        {
            // Matching on the hash and then on equals keeps behaviour exact. A track id that
            // collides with a folder's hash but differs from it falls through to the track search.
            switch (mediaId.hashCode()) {
                case -1785238953:
                    if (mediaId.equals("favorites")) {
                        item = this.service.folder("favorites", "Избранное");
                        break lookup;
                    }
                    break;
                case 108124:
                    if (mediaId.equals("mix")) {
                        item = this.service.folder("mix", "Мой микс");
                        break lookup;
                    }
                    break;
                case 3506402:
                    if (mediaId.equals("root")) {
                        item = this.service.folder("root", "Riff");
                        break lookup;
                    }
                    break;
                case 166208699:
                    if (mediaId.equals("library")) {
                        item = this.service.folder("library", "Библиотека");
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Any other id names a track in the library.
            MusicLibrary library = this.service.library;
            if (library == null) {
                Intrinsics.throwUninitializedPropertyAccessException("library");
                throw null;
            }

            // Linear scan over the tracks; the first match wins, unlike onAddMediaItems, where the
            // last duplicate wins.
            Iterator it = library.getTracks().iterator();
            Object next;
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (Intrinsics.areEqual(((Track) next).id, mediaId)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            Track track = (Track) next;
            if (track != null) {
                Regex trackMapper = Track.audioExtensionRegex;
                item = track.toMediaItem(null);
            } else {
                item = null;
            }
        }
        if (item == null) {
            // -3 is the same code as the RESULT_ERROR_BAD_VALUE that onGetChildren returns for an
            // unknown parent.
            libraryResult = LibraryResult.ofError(-3);
        } else {
            libraryResult = LibraryResult.ofItem(item, null);
        }
        return Futures.immediateFuture(libraryResult);
    }

    @Override
    public MediaCodecAdapter createAdapter(Configuration request) throws IOException {
        // Asynchronous adapters are used from API 31, and on Amazon TV devices from API 28.
        if (Build.VERSION.SDK_INT < 31 && (this.service == null || Build.VERSION.SDK_INT < 28 || !this.service.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            // With no service, only API level decides, so the asynchronous adapter starts at API
            // 31.
            return new SynchronousMediaCodecAdapter.Factory().createAdapter(request);
        }
        Format format = (Format) request.format;
        // The track type feeds only the log message.
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        Log.d("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
        // forceEnableAsynchronous makes the default factory use its asynchronous adapter whatever
        // its own API checks would choose.
        DefaultMediaCodecAdapterFactory asyncCodecFactory = new DefaultMediaCodecAdapterFactory(this.service).forceEnableAsynchronous();
        asyncCodecFactory.experimentalSetAsyncCryptoFlagEnabled(true);
        return asyncCodecFactory.createAdapter(request);
    }

    /** The browse tree starts at the "root" folder. */
    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, ControllerInfo browser, MediaLibraryService.LibraryParams params) {
        // The browser's params are echoed back with the root folder.
        return Futures.immediateFuture(LibraryResult.ofItem(this.service.folder("root", "Riff"), params));
    }

    /**
     * "root" holds the three folders; "library" holds every track, "favorites" the selected ones
     * and "mix" the wave. Any other id has no children.
     */
    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        // Every branch except root dereferences the library, so browsing those folders needs it
        // set.
        MusicLibrary library = this.service.library;
        List<MediaItem> children = new ArrayList<>();
        switch (parentId) {
            case "root":
                children.add(this.service.folder("library", "Библиотека"));
                children.add(this.service.folder("favorites", "Избранное"));
                children.add(this.service.folder("mix", "Мой микс"));
                break;
            case "library":
                // Children keep the library's track order.
                for (Object track : library.getTracks()) {
                    children.add(((Track) track).toMediaItem(null));
                }
                break;
            case "favorites":
                // The liked set only filters tracks; order still follows the library, and liked
                // ids with no matching track are ignored.
                Set selectedIds = library.getLikedIds();
                for (Object track : library.getTracks()) {
                    if (selectedIds.contains(((Track) track).id)) {
                        children.add(((Track) track).toMediaItem(null));
                    }
                }
                break;
            case "mix":
                // The mix folder lists the library's wave tracks in the order that getWaveTracks
                // gives them.
                for (Object track : library.getWaveTracks()) {
                    children.add(((Track) track).toMediaItem(null));
                }
                break;
            default:
                // An unknown parent gets a bad-value error, not an empty list.
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
        }
        // The whole list is built and then one page is cut from it, so each page request walks all
        // the tracks again.
        return Futures.immediateFuture(LibraryResult.ofItemList(page(children, page, pageSize), params));
    }

    /** Searches run at once; the browser is told how many results there are. */
    @Override
    public ListenableFuture<LibraryResult<Void>> onSearch(MediaLibrarySession session, ControllerInfo browser, String query, MediaLibraryService.LibraryParams params) {
        // The search runs here only to count hits. onGetSearchResult runs it again, so the count
        // matches the pages only if the library is unchanged in between.
        session.notifySearchResultChanged(browser, query, this.service.search(query).size(), params);
        return Futures.immediateFuture(LibraryResult.ofVoid());
    }

    /**
     * Runs the query afresh and returns one page of the hits as media items, in search order.
     */
    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult(MediaLibrarySession session, ControllerInfo browser, String query, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        List<MediaItem> found = new ArrayList<>();
        for (Object track : this.service.search(query)) {
            found.add(((Track) track).toMediaItem(null));
        }
        return Futures.immediateFuture(LibraryResult.ofItemList(page(found, page, pageSize), params));
    }

    /**
     * Returns the window from page*pageSize, up to pageSize items long, clamped to the list size.
     * Long arithmetic keeps the products from overflowing int. For example, 25 items with pageSize
     * 10 give items 20 to 24 on page 2, and an empty list on page 3, since from is clamped to 25.
     */
    private static List<MediaItem> page(List<MediaItem> items, int page, int pageSize) {
        int from = (int) Math.min((long) page * pageSize, items.size());
        // subList returns a view backed by items, not a copy.
        return items.subList(from, (int) Math.min((long) from + pageSize, items.size()));
    }
}
