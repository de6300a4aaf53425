/*
 * Loads a queue into the media controller as a coroutine body and starts playback at startIndex.
 * The run is dropped when currentIndex no longer equals expectedIndex, so a request superseded
 * before it ran leaves the player untouched. After play starts, it prefetches the tracks after the
 * start and launches a refresh of the queue. It also launches an item task for the start track
 * when that track's artwork is blank or its source is "match".
 */
package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.media3.session.MediaController;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class PlayQueueLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List queue;
    public final int startIndex;
    public final int expectedIndex;
    public final MediaController player;
    public final MainActivity activity;
    public final IntState currentIndex;
    public final MusicLibrary repository;
    public final MutableState isLoading;
    public final MutableState isPlaying;
    /**
     * Set only by create, and cast back to the scope for the child launches, so the body must run
     * on an instance made by create.
     */
    public Object scope;

    public PlayQueueLoader(List list, int startIndex, int expectedIndex, MediaController mediaPlayer, MainActivity mainActivity, IntState intState, MusicLibrary musicLibrary, MutableState isLoading, MutableState isPlaying, Continuation continuation) {
        super(2, continuation);
        this.queue = list;
        this.startIndex = startIndex;
        this.expectedIndex = expectedIndex;
        this.player = mediaPlayer;
        this.activity = mainActivity;
        this.currentIndex = intState;
        this.repository = musicLibrary;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState isLoading = this.isLoading;
        MutableState isPlaying = this.isPlaying;
        PlayQueueLoader playQueueLoader = new PlayQueueLoader(this.queue, this.startIndex, this.expectedIndex, this.player, this.activity, this.currentIndex, this.repository, isLoading, isPlaying, continuation);
        playQueueLoader.scope = obj;
        return playQueueLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Works on a mutable copy, so later changes to the caller's list do not reach the media
        // items or the launched coroutines. startIndex must lie inside the queue, or get throws.
        ArrayList queueCopy = (ArrayList) CollectionsKt.toMutableList((Iterable) this.queue);
        Track track = (Track) queueCopy.get(this.startIndex);
        int i = MainActivity.$stable;
        int currentIndexValue = this.currentIndex.getIntValue();
        Unit unit = Unit.INSTANCE;
        // The stale check comes before any player call.
        if (this.expectedIndex != currentIndexValue) return unit;
        ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(queueCopy, 10));
        for (Track queued : (ArrayList<Track>) queueCopy) {
            Regex pattern = Track.titleNoiseRegex;
            mediaItems.add(queued.toMediaItem(null));
        }
        Log.i("RiffMix", "setMediaItems count=" + mediaItems.size());
        // Playback begins at startIndex from position 0 ms.
        this.player.setMediaItems(mediaItems, this.startIndex, 0L);
        Log.i("RiffMix", "prepare player");
        MediaController mediaPlayer = this.player;
        mediaPlayer.prepare();
        mediaPlayer.play();
        Log.i("RiffMix", "play invoked");
        TrackResolver trackResolver = TrackResolver.instance;
        // Drops the start track and everything before it. For example, with five tracks and
        // startIndex 1, indices 2, 3 and 4 are prefetched.
        TrackResolver.prefetchTracks(this.activity, CollectionsKt.drop(queueCopy, this.startIndex + 1));
        MusicLibrary musicLibrary = this.repository;
        MutableState observableValue = this.isLoading;
        // The refresh runs as its own child coroutine on the captured scope and does not hold up
        // playback.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> RefreshTaskKt.refreshTask(musicLibrary, queueCopy, observableValue, (Continuation) continuation));
        // Returns early only when the start track has non-blank artwork and a source other than
        // "match". A "match" track always gets the item task, even when it has artwork.
        if (!StringsKt.isBlank(track.artwork) && !Intrinsics.areEqual(track.source, "match")) return unit;
        MutableState isPlaying = this.isPlaying;
        int expected = this.expectedIndex;
        MainActivity mainActivity = this.activity;
        IntState intState = this.currentIndex;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ApplyItemTaskKt.applyItemTask(expected, musicLibrary, mainActivity, track, intState, observableValue, isPlaying, (Continuation) continuation));
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlayQueueLoader playQueueLoader = (PlayQueueLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playQueueLoader.invokeSuspend(unit);
        // The body runs to its end before Unit is returned, though the coroutines it launched may
        // still be running.
        return unit;
    }
}
