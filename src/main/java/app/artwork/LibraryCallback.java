package app.artwork;

import app.capability.FormatSupport;

import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import app.codec.CodecFactory;

import app.collections.CollectionUtils;
import app.collections.DefaultLibrary;
import app.collections.IterablesKt;
import app.collections.MapUtils;

import app.concurrent.ResultFuture;

import app.icons.ActionIcons;

import app.intrinsics.Intrinsics;

import app.mapping.TrackMapper;

import app.media.Format;
import app.media.MediaItem;
import app.media.MimeTypes;

import app.media.command.AsyncCodecFactory;
import app.media.command.ControllerInfo;
import app.media.command.LibraryResult;
import app.media.command.LibrarySession;

import app.net.Request;

import app.sync.SyncConfig;

import app.ui.MusicLibrary;
import app.ui.Track;

import app.util.AppConstants;
import app.util.Log2;

import io.github.telrenia.riff.android.PlaybackService;

import android.os.Build;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Serves the library's media items to controllers and picks which MediaCodec adapter playback
 * uses.
 */
public final class LibraryCallback implements CodecAdapterFactory {
    public final PlaybackService service;

    public LibraryCallback(PlaybackService playbackService) {
        this.service = playbackService;
    }

    /**
     * Non-image MIME types get 0, listed image types get 4, and any other image type gets 1.
     */
    public static int getFormatSupport(Format format) {
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return FormatSupport.create(0, 0, 0, 0);
        }
        boolean supported = false;
        switch (format.sampleMimeType) {
            // AVIF counts as supported only from API 34. On older devices it falls through to 1.
            case "image/avif":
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
        return !supported ? FormatSupport.create(1, 0, 0, 0) : FormatSupport.create(4, 0, 0, 0);
    }

    /**
     * Output follows input order. A search query can expand into many items, and an item that
     * resolves to nothing is dropped.
     */
    public ResultFuture resolveMediaItems(LibrarySession session, ControllerInfo controller, List mediaItems) {
        Intrinsics.checkNotNullParameter("session", session);
        Intrinsics.checkNotNullParameter("controller", controller);
        Intrinsics.checkNotNullParameter("mediaItems", mediaItems);

        MusicLibrary library = this.service.library;
        // A null library always ends in an exception, so no partial result is returned.
        if (library == null) {
            Intrinsics.throwUninitializedPropertyAccessException("library");
            throw null;
        }

        Iterable tracks = library.getTracks();
        int mapCapacity = MapUtils.mapCapacity(IterablesKt.collectionSizeOrDefault(tracks));
        // The map is sized for all tracks, with a floor of 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj : tracks) {
            // If two tracks share an id, the later one replaces the earlier in the map.
            linkedHashMap.put(((Track) obj).id, obj);
        }

        ArrayList arrayList = new ArrayList();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            String str = mediaItem.mediaMetadata.searchQuery;
            List list = DefaultLibrary.EMPTY;

            // A search query takes precedence over the item's id and local configuration.
            if (str != null) {
                Iterable search = this.service.search(str);
                ArrayList foundItems = new ArrayList(IterablesKt.collectionSizeOrDefault(search));
                Iterator it = search.iterator();
                while (it.hasNext()) {
                    Track track = (Track) it.next();
                    TrackMapper trackMapper = Track.audioExtensionRegex;
                    foundItems.add(track.toMediaItem(null));
                }
                list = foundItems;
            } else {
                // Items without a local configuration are looked up by id in the library.
                MediaItem resolvedItem = null;
                if (mediaItem.localConfiguration != null) {
                    // An item that already has a local configuration is passed through unchanged.
                    resolvedItem = mediaItem;
                }
                if (resolvedItem == null) {
                    Track track = (Track) linkedHashMap.get(mediaItem.mediaId);
                    if (track != null) {
                        TrackMapper trackMapper = Track.audioExtensionRegex;
                        resolvedItem = track.toMediaItem(null);
                    } else {
                        resolvedItem = null;
                    }
                }

                if (resolvedItem != null) {
                    list = ActionIcons.singletonList(resolvedItem);
                }
            }
            CollectionUtils.addAll(arrayList, list);
        }
        return new ResultFuture(arrayList);
    }

    /**
     * Fixed folder ids resolve to folder items. Any other id is looked up as a track id.
     */
    public ResultFuture getItem(LibrarySession session, ControllerInfo browser, String mediaId) {
        MediaItem item;
        LibraryResult libraryResult;
        Intrinsics.checkNotNullParameter("session", session);
        Intrinsics.checkNotNullParameter("browser", browser);
        Intrinsics.checkNotNullParameter("mediaId", mediaId);
        lookup:
        {
            // Matching on the hash narrows the case, and equals then confirms the id. A colliding
            // id that fails equals falls through to the track lookup.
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

            // A linear scan in which the first track with a matching id wins.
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
                TrackMapper trackMapper = Track.audioExtensionRegex;
                item = track.toMediaItem(null);
            } else {
                item = null;
            }
        }
        if (item == null) {
            // An unknown id yields an error result rather than an exception.
            libraryResult = LibraryResult.ofError(-3);
        } else {
            LibraryResult.verifyItem(item);
            libraryResult = new LibraryResult(0, SystemClock.elapsedRealtime(), null, null, item, 2);
        }
        return new ResultFuture(libraryResult);
    }

    @Override
    public CodecAdapter createAdapter(Request request) throws IOException {
        // Asynchronous adapters are used from API 31, and on Amazon TV devices from API 28.
        if (Build.VERSION.SDK_INT < 31 && (this.service == null || Build.VERSION.SDK_INT < 28 || !this.service.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            // Devices below the async threshold get a synchronous adapter.
            return new SyncConfig(21, false).createAdapter(request);
        }
        Format format = (Format) request.format;
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        Log2.debug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + AppConstants.getTrackTypeName(trackType));
        AsyncCodecFactory asyncCodecFactory = new AsyncCodecFactory(new CodecFactory(trackType, 0), new CodecFactory(trackType, 1));
        // The async factory is switched on here, so it doesn't stay at its default.
        asyncCodecFactory.asyncEnabled = true;
        return asyncCodecFactory.createAdapter(request);
    }
}
