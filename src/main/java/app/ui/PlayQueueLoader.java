package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.media.command.MediaPlayer;
import collections.CollectionsKt;
import collections.IterablesKt;
import compose.runtime.IntState;
import compose.runtime.ObservableValue;
import core.Unit;
import coroutines.Continuation;
import coroutines.core.BuildersKt;
import coroutines.core.CoroutineScope;
import coroutines.jvm.SuspendLambda;
import internal.Intrinsics;
import text.StringUtils;
import text.TextPattern;

/**
 * Loads a queue into the player from startIndex, unless a newer request has moved currentIndex in
 * the meantime.
 */
public final class PlayQueueLoader extends SuspendLambda implements Function2 {
    public final List queue;
    public final int startIndex;
    public final int expectedIndex;
    public final MediaPlayer player;
    public final MainActivity activity;
    public final IntState currentIndex;
    public final MusicLibrary repository;
    public final ObservableValue isLoading;
    public final ObservableValue isPlaying;
    public Object scope;

    public PlayQueueLoader(List list, int startIndex, int expectedIndex, MediaPlayer mediaPlayer, MainActivity mainActivity, IntState intState, MusicLibrary musicLibrary, ObservableValue isLoading, ObservableValue isPlaying, Continuation continuation) {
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
    public final Continuation create(Continuation continuation, Object obj) {
        ObservableValue isLoading = this.isLoading;
        ObservableValue isPlaying = this.isPlaying;
        PlayQueueLoader playQueueLoader = new PlayQueueLoader(this.queue, this.startIndex, this.expectedIndex, this.player, this.activity, this.currentIndex, this.repository, isLoading, isPlaying, continuation);
        playQueueLoader.scope = obj;
        return playQueueLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The player and both launched tasks work on this copy, not on the caller's list.
        ArrayList queueCopy = CollectionsKt.toMutableList(this.queue);
        // startIndex must lie inside the queue, or get throws before the staleness check.
        Track track = (Track) queueCopy.get(this.startIndex);
        int i = MainActivity.MAX_ACTIONS;
        int currentIndexValue = this.currentIndex.getIntValue();
        Unit unit = Unit.INSTANCE;
        // A newer request has moved currentIndex, so this load does nothing.
        if (this.expectedIndex != currentIndexValue) return unit;
        ArrayList mediaItems = new ArrayList(IterablesKt.collectionSizeOrDefault(queueCopy));
        for (Track queued : (ArrayList<Track>) queueCopy) {
            TextPattern pattern = Track.PATTERN;
            mediaItems.add(queued.toMediaItem(null));
        }
        Log.i("RiffMix", "setMediaItems count=" + mediaItems.size());
        // Playback starts at startIndex, position 0 ms.
        this.player.setMediaItems(mediaItems, this.startIndex, 0L);
        Log.i("RiffMix", "prepare player");
        MediaPlayer mediaPlayer = this.player;
        mediaPlayer.prepare();
        mediaPlayer.play();
        Log.i("RiffMix", "play invoked");
        TrackResolver trackResolver = TrackResolver.instance;
        // Only tracks after the start are prefetched. With five tracks and startIndex 1, that is
        // indexes 2 to 4.
        TrackResolver.prefetchTracks(this.activity, CollectionsKt.drop(queueCopy, this.startIndex + 1));
        MusicLibrary musicLibrary = this.repository;
        ObservableValue observableValue = this.isLoading;
        BuildersKt.launch(coroutineScope, null, null, new RefreshTask(musicLibrary, queueCopy, observableValue, null), 3);
        // ApplyItemTask runs only when the start track's artwork is blank or its source is
        // "match".
        if (!StringUtils.isBlank(track.artwork) && !Intrinsics.areEqual(track.source, "match")) return unit;
        ObservableValue isPlaying = this.isPlaying;
        int expected = this.expectedIndex;
        MainActivity mainActivity = this.activity;
        IntState intState = this.currentIndex;
        BuildersKt.launch(coroutineScope, null, null, new ApplyItemTask(expected, musicLibrary, mainActivity, track, intState, observableValue, isPlaying, null), 3);
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlayQueueLoader playQueueLoader = (PlayQueueLoader) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result is not used. This always returns Unit.
        playQueueLoader.invokeSuspend(unit);
        return unit;
    }
}
