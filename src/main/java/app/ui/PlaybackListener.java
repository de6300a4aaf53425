/*
 * Reacts to media3 player events for a playback service. When an item becomes ready it records it
 * as recently played and stores play history; it extends the queue near the queue's end or when
 * playback ends; and it recovers from stalls and errors. A generation counter is bumped on every
 * media item transition and handed to the stall and retry coroutines launched on the service
 * scope, and the transition handler cancels whichever of those jobs are still held. Errors on
 * streamed items first try an HLS retry or another source, each keyed in the service's
 * fallbackAttempts set so it runs once per key while present. Only then does the code skip ahead,
 * using an auto-skip counter that a ready state resets.
 */
package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.data.SelectAllCallback;
import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

public final class PlaybackListener implements Player.Listener {

    public final ExoPlayer player;
    public final PlaybackService service;
    /**
     * Incremented at the start of every onMediaItemTransition; the buffering branch and
     * onPlayerError pass the value current at launch to the jobs they start.
     */
    public long generation;
    /**
     * Counts auto-skips since the last ready state; it is reset to 0 only when the player reports
     * state 3, so the limit of four covers a run of failures with no ready item between them.
     */
    public int autoSkipCount;
    /**
     * Holds the buffering stall job started on state 2; it is set only in onPlaybackStateChanged
     * and cancelled and cleared there on any other state or on a media item transition.
     */
    public Job errorJob;
    /**
     * Holds the retry job launched by onPlayerError; each media item transition cancels and clears
     * it.
     */
    public Job transitionJob;

    public PlaybackListener(ExoPlayer player, PlaybackService service) {
        this.player = player;
        this.service = service;
    }

    /** Moves past the current item while auto-skip allows it, otherwise stops the player. */
    public static final void advanceAutoSkip(PlaybackListener playbackListener) {
        // A null library throws UninitializedPropertyAccessException naming "library", so the
        // throw null after it is never reached.
        ExoPlayer exoPlayerImpl = playbackListener.player;
        MusicLibrary accountRepository = playbackListener.service.library;
        if (accountRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("library");
            throw null;
        }
        // The post-increment compares the old value, so skipping is allowed for counts 0 to 3. The
        // count rises even when hasNextMediaItem() is false, but not when autoSkip is off.
        if (accountRepository.getSetting("autoSkip", "true").equals("true") && playbackListener.autoSkipCount++ < 4 && exoPlayerImpl.hasNextMediaItem()) {
            exoPlayerImpl.seekToNextMediaItem();
            exoPlayerImpl.prepare();
            exoPlayerImpl.play();
            return;
        }
        // Reached when auto-skip is off, the limit is spent or there is no next item; stop()
        // leaves the player idle instead of keeping the failed item loaded.
        exoPlayerImpl.stop();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        ExoPlayer exoPlayerImpl = this.player;
        // Position, duration and the source query parameter are read here only for the debug log
        // line.
        long position = exoPlayerImpl.getCurrentPosition();
        long duration = exoPlayerImpl.getDuration();
        MediaItem mediaItem = exoPlayerImpl.getCurrentMediaItem();
        MediaItem.LocalConfiguration mediaItemLocalConfiguration = mediaItem != null ? mediaItem.localConfiguration : null;
        Uri uri;
        String source = (mediaItemLocalConfiguration == null || (uri = mediaItemLocalConfiguration.uri) == null) ? null : uri.getQueryParameter("source");
        Log.d("RiffPlayback", "state=" + state + " position=" + position + " duration=" + duration + " source=" + source);
        PlaybackService playbackService = this.service;
        // A state-3 event for the same item that is already first in the recent list causes no second write.
        if (state == 3) {
            // State 3 is Player.STATE_READY; resetting autoSkipCount here gives a later failure
            // four fresh skips.
            this.autoSkipCount = 0;
            MediaItem currentItem = exoPlayerImpl.getCurrentMediaItem();
            String mediaId = currentItem != null ? currentItem.mediaId : null;
            if (mediaId != null) {
                MusicLibrary accountRepository = playbackService.library;
                if (accountRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("library");
                    throw null;
                }
                if (!Intrinsics.areEqual(CollectionsKt.firstOrNull(accountRepository.getRecentIds()), mediaId)) {
                    SharedPreferences.Editor editor = accountRepository.prefs.edit();
                    Set<String> recentIds = accountRepository.getRecentIds();
                    // The new id goes first and distinct keeps first occurrences, so an older copy
                    // moves to the front: recent [a, b, c] with id b becomes [b, a, b, c] and then
                    // [b, a, c].
                    List recent = CollectionsKt.plus(CollectionsKt.listOf(mediaId), CollectionsKt.toList(recentIds));
                    // 40 is the limit passed to take for the stored recent list.
                    JSONArray jSONArray = new JSONArray(CollectionsKt.take(CollectionsKt.distinct(recent), 40));
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the next getRecentIds call already sees this list.
                    editor.putString("recent", jSONArray.toString()).apply();
                    // Play history is stored only for ids found in getTracksById whose source is
                    // not "local"; setting track to null skips the rest for local tracks.
                    Track track = (Track) accountRepository.getTracksById().get(mediaId);
                    if (track != null) {
                        if (Intrinsics.areEqual(track.source, "local")) {
                            track = null;
                        }
                        if (track != null) {
                            RiffStateStore userStore = accountRepository.getUserStore();
                            // The play key is the favorite key with "favorite:" swapped for
                            // "play:", so "favorite:abc" becomes "play:abc".
                            String playKey = StringsKt.replace(track.favoriteKey(), "favorite:", "play:", false);
                            JSONObject playEntry;
                            try {
                                playEntry = new JSONObject().put("track", track.toJson()).put("playedAt", System.currentTimeMillis());
                            } catch (JSONException e) {
                                // JSONObject.put declares JSONException; sneakyThrow rethrows it
                                // unchanged without a checked declaration, and the outer throw
                                // only satisfies the compiler's flow check.
                                throw sneakyThrow(e);
                            }
                            Intrinsics.checkNotNullExpressionValue(playEntry, "put(...)");
                            try {
                                userStore.putValue(playKey, playEntry);
                            } catch (JSONException e) {
                                throw sneakyThrow(e);
                            }
                        }
                    }
                }
            }
        }
        if (state == 4) {
            // State 4 is Player.STATE_ENDED; the queue extension runs as a coroutine on the
            // service scope, and its Job is not kept, so nothing here cancels it.
            BuildersKt.launch(playbackService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtendQueueJob(playbackService, null));
        }
        // When the current stall job is still active, it is kept instead of starting a second one.
        if (state == 2) {
            Job bufferingJob = this.errorJob;
            if (bufferingJob != null && bufferingJob.isActive()) {
                return;
            }
            MediaItem bufferingItem = exoPlayerImpl.getCurrentMediaItem();
            if (bufferingItem == null) {
                return;
            }
            String bufferingId = bufferingItem.mediaId;
            Intrinsics.checkNotNullExpressionValue(bufferingId, "mediaId");
            // The job receives the generation and media id current at launch along with the
            // player, service and item.
            this.errorJob = BuildersKt.launch(playbackService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BufferStallRecoveryJob(this, this.generation, exoPlayerImpl, bufferingId, playbackService, bufferingItem));
        }
        // A stall job exists only while the state stays 2. Any other state cancels it
        // and clears it.
        if (state != 2) {
            Job bufferingJob = this.errorJob;
            if (bufferingJob != null) {
                bufferingJob.cancel(null);
            }
            this.errorJob = null;
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // The increment comes first, so every job launched before this transition carries a
        // smaller generation than the field from here on.
        this.generation++;
        PlaybackService playbackService = this.service;
        ExoPlayer exoPlayerImpl = this.player;
        if (mediaItem != null) {
            MediaItem.LocalConfiguration mediaItemLocalConfiguration = mediaItem.localConfiguration;
            Uri uri;
            Log.i("RiffPlayback", "transition reason=" + reason + " source=" + ((mediaItemLocalConfiguration == null || (uri = mediaItemLocalConfiguration.uri) == null) ? null : uri.getQueryParameter("source")) + " title=" + mediaItem.mediaMetadata.title);
        }
        // The retry and stall jobs both belong to the previous item, so both are cancelled and
        // cleared before anything new is launched.
        Job retryJob = this.transitionJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        this.transitionJob = null;
        Job bufferingJob = this.errorJob;
        if (bufferingJob != null) {
            bufferingJob.cancel(null);
        }
        this.errorJob = null;
        // Reason 3 is Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED; bumping
        // queueGeneration and cancelling the pending extension discards work built for the old
        // playlist.
        if (reason == 3) {
            playbackService.queueGeneration++;
            Job job = playbackService.extensionJob;
            if (job != null) {
                job.cancel(null);
            }
            playbackService.extensionJob = null;
            playbackService.advanceAfterExtension = false;
        }
        // For any other reason with a non-null item, the fallbackAttempts entries matched by the
        // predicate built from this item are removed; on a playlist change the set is left as it
        // is.
        if (reason != 3 && mediaItem != null) {
            ConcurrentHashMap.KeySetView keySetView = playbackService.fallbackAttempts;
            SelectAllCallback selectAllCallback = new SelectAllCallback(2, mediaItem);
            keySetView.removeIf(new PredicateFilter(0, selectAllCallback));
        }
        // Extends the queue near its end. For example, with 20 items it starts from index 14.
        if (exoPlayerImpl.getCurrentMediaItemIndex() >= exoPlayerImpl.getMediaItemCount() - 6) {
            // With 6 or fewer items the condition holds at every index, so each transition
            // launches an extension.
            BuildersKt.launch(playbackService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtendQueueAction(playbackService));
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ExoPlayer exoPlayerImpl = this.player;
        MediaItem mediaItem = exoPlayerImpl.getCurrentMediaItem();
        // Negative positions are clamped to 0 before being passed to the retry jobs.
        long position = Math.max(0L, exoPlayerImpl.getCurrentPosition());
        MediaItem.LocalConfiguration mediaItemLocalConfiguration = mediaItem != null ? mediaItem.localConfiguration : null;
        Uri uri = mediaItemLocalConfiguration != null ? mediaItemLocalConfiguration.uri : null;
        String queryParameter = uri != null ? uri.getQueryParameter("source") : null;
        // Empty instead of null so the equals checks below never throw. A null from
        // getQueryParameter as a missing source.
        if (queryParameter == null) {
            queryParameter = "";
        }
        // Captured once here and passed to whichever retry job is launched below.
        long currentGeneration = this.generation;
        String mediaId = mediaItem != null ? mediaItem.mediaId : null;
        int i = error.errorCode;
        // Maps error.errorCode to its ERROR_CODE_ name for the log. Unlisted codes of 1000000 and up log
        // as "custom error code", and other unlisted codes as "invalid error code".
        String errorCodeName = i != -110 ? i != -109 ? i != -108 ? i != -107 ? i != -106 ? i != -105 ? i != -104 ? i != -103 ? i != -102 ? i != -100 ? i != -6 ? i != -4 ? i != -3 ? i != -2 ? i != 7000 ? i != 7001 ? i != 1000 ? i != 1001 ? i != 1002 ? i != 1003 ? i != 1004 ? i != 2000 ? i != 2001 ? i != 2002 ? i != 2003 ? i != 2004 ? i != 2005 ? i != 2006 ? i != 2007 ? i != 2008 ? i != 3001 ? i != 3002 ? i != 3003 ? i != 3004 ? i != 4001 ? i != 4002 ? i != 4003 ? i != 4004 ? i != 4005 ? i != 4006 ? i != 5001 ? i != 5002 ? i != 5003 ? i != 5004 ? i != 6000 ? i != 6001 ? i != 6002 ? i != 6003 ? i != 6004 ? i != 6005 ? i != 6006 ? i != 6007 ? i != 6008 ? i >= 1000000 ? "custom error code" : "invalid error code" : "ERROR_CODE_DRM_LICENSE_EXPIRED" : "ERROR_CODE_DRM_DEVICE_REVOKED" : "ERROR_CODE_DRM_SYSTEM_ERROR" : "ERROR_CODE_DRM_DISALLOWED_OPERATION" : "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED" : "ERROR_CODE_DRM_CONTENT_ERROR" : "ERROR_CODE_DRM_PROVISIONING_FAILED" : "ERROR_CODE_DRM_SCHEME_UNSUPPORTED" : "ERROR_CODE_DRM_UNSPECIFIED" : "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED" : "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED" : "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED" : "ERROR_CODE_AUDIO_TRACK_INIT_FAILED" : "ERROR_CODE_DECODING_RESOURCES_RECLAIMED" : "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED" : "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES" : "ERROR_CODE_DECODING_FAILED" : "ERROR_CODE_DECODER_QUERY_FAILED" : "ERROR_CODE_DECODER_INIT_FAILED" : "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED" : "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED" : "ERROR_CODE_PARSING_MANIFEST_MALFORMED" : "ERROR_CODE_PARSING_CONTAINER_MALFORMED" : "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE" : "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED" : "ERROR_CODE_IO_NO_PERMISSION" : "ERROR_CODE_IO_FILE_NOT_FOUND" : "ERROR_CODE_IO_BAD_HTTP_STATUS" : "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE" : "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT" : "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED" : "ERROR_CODE_IO_UNSPECIFIED" : "ERROR_CODE_FAILED_RUNTIME_CHECK" : "ERROR_CODE_TIMEOUT" : "ERROR_CODE_BEHIND_LIVE_WINDOW" : "ERROR_CODE_REMOTE_ERROR" : "ERROR_CODE_UNSPECIFIED" : "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED" : "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED" : "ERROR_CODE_INVALID_STATE" : "ERROR_CODE_BAD_VALUE" : "ERROR_CODE_PERMISSION_DENIED" : "ERROR_CODE_NOT_SUPPORTED" : "ERROR_CODE_DISCONNECTED" : "ERROR_CODE_AUTHENTICATION_EXPIRED" : "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED" : "ERROR_CODE_CONCURRENT_STREAM_LIMIT" : "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED" : "ERROR_CODE_NOT_AVAILABLE_IN_REGION" : "ERROR_CODE_SKIP_LIMIT_REACHED" : "ERROR_CODE_SETUP_REQUIRED" : "ERROR_CODE_END_OF_PLAYLIST" : "ERROR_CODE_CONTENT_ALREADY_PLAYING";
        Throwable cause = error.getCause();
        String simpleName = cause != null ? cause.getClass().getSimpleName() : null;
        Log.e("RiffPlayback", "Playback failed source=" + queryParameter + " id=" + mediaId + " error=" + errorCodeName + ": " + simpleName);
        PlaybackService playbackService = this.service;
        // Progressive YouTube streams are retried once as HLS before switching source.
        if (mediaItem != null && ArraysKt.asList(new String[]{"ytmusic", "youtube"}).contains(queryParameter)
                && Intrinsics.areEqual(uri != null ? uri.getQueryParameter("mode") : null, "progressive")
                && playbackService.fallbackAttempts.add(mediaItem.mediaId + ":youtube-hls")) {
            // add returns false once the key "id:youtube-hls" is present, so the HLS retry runs
            // once per media id; a later progressive failure of the same item goes on to the
            // source fallback.
            this.transitionJob = BuildersKt.launch(playbackService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackRetryHandler(uri, this, currentGeneration, exoPlayerImpl, mediaItem, playbackService, position, queryParameter, null));
            return;
        }
        // Local items and items with a blank source never fall back.
        boolean canFallback = mediaItem != null && !StringsKt.isBlank(queryParameter) && !queryParameter.equals("local");
        // A failing "soundcloud" item falls back to "ytmusic"; any other streamed source,
        // "ytmusic" and "youtube" included, falls back to "soundcloud".
        String fallbackSource = "ytmusic";
        if (!queryParameter.equals("soundcloud")) {
            fallbackSource = "soundcloud";
        }
        if (canFallback) {
            Intrinsics.checkNotNull(mediaItem);
            // The key pairs the id with the target source, so id x failing on ytmusic records
            // "x:soundcloud", and a second failure while that key remains goes on to auto-skip.
            if (playbackService.fallbackAttempts.add(mediaItem.mediaId + ":" + fallbackSource)) {
                this.transitionJob = BuildersKt.launch(playbackService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackRetryTask(this, currentGeneration, exoPlayerImpl, mediaItem, position, playbackService, queryParameter, null));
                return;
            }
        }
        MusicLibrary accountRepository = playbackService.library;
        if (accountRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("library");
            throw null;
        }
        // With auto-skip off the player is left in its error state; unlike advanceAutoSkip,
        // neither this return nor the limit check below calls stop().
        if (!accountRepository.getSetting("autoSkip", "true").equals("true")) {
            return;
        }
        // Same limit as advanceAutoSkip: the count rises before hasNextMediaItem() is checked, and only counts 0
        // to 3 proceed.
        int skipCount = this.autoSkipCount;
        this.autoSkipCount = skipCount + 1;
        if (skipCount >= 4 || !exoPlayerImpl.hasNextMediaItem()) {
            return;
        }
        exoPlayerImpl.seekToNextMediaItem();
        exoPlayerImpl.prepare();
        exoPlayerImpl.play();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
