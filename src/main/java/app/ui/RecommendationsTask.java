/*
 * Runs as a coroutine body and returns the next list of tracks to queue for the playback service.
 * A primary pass gathers candidates, drops local tracks and excluded keys, and keeps the first
 * track for each identity key. The radio and mix builders are both wrapped so that a failure
 * becomes an empty list. When the primary pass yields nothing, a second pass rebuilds from wave
 * tracks with a smaller exclusion set and returns at most 16 tracks.
 */
package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the next batch of tracks. It tries radio from the seed track first, then a personalized
 * mix, then wave tracks. Every candidate is checked against history and the library's disliked keys.
 */
public final class RecommendationsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, from the scope the coroutine block receives; the constructor leaves it
     * null.
     */
    public Object scope;
    public final ArrayList history;
    public final PlaybackService service;
    public final Track seedTrack;
    /**
     * Number of leading history entries added to the fallback candidates; a negative value counts
     * as 0.
     */
    public final int seedIndex;

    public RecommendationsTask(ArrayList history, PlaybackService service, Track seedTrack, int seedIndex, Continuation continuation) {
        super(2, continuation);
        this.history = history;
        this.service = service;
        this.seedTrack = seedTrack;
        this.seedIndex = seedIndex;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a new task that holds the same history list and service, not copies of
        // them.
        RecommendationsTask recommendationsTask = new RecommendationsTask(this.history, this.service, this.seedTrack, this.seedIndex, continuation);
        recommendationsTask.scope = scope;
        return recommendationsTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RecommendationsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before any work is done.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList history = this.history;
        ArrayList historyKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(history, 10));
        for (Track track : (ArrayList<Track>) history) {
            historyKeys.add(track.identityKey());
        }
        Set exclusions = CollectionsKt.toSet(historyKeys);
        PlaybackService service = this.service;
        MusicLibrary accountRepository = service.library;
        if (accountRepository == null) {
            // Throws UninitializedPropertyAccessException naming library when the service's
            // library has not been set, so the following throw is never reached. The same check
            // guards every read of service.library below.
            Intrinsics.throwUninitializedPropertyAccessException("library");
            throw null;
        }
        // Later, candidates whose identity key is in this set are dropped. The set is built from
        // the keys of the whole history and the library's disliked keys.
        Set secondaryExclusions = SetsKt.plus(exclusions, (Iterable) accountRepository.getDislikedKeys());
        Track seedTrack = this.seedTrack;
        Collection extraTracks = EmptyList.INSTANCE;
        Collection recommendedTracks;
        if (seedTrack != null) {
            Object radioResult;
            try {
                TrackResolver libraryLoader = TrackResolver.instance;
                // Any Throwable from buildRadio is caught. A failure result is replaced by
                // the initial extraTracks value instead of being cast to List.
                radioResult = TrackResolver.buildRadio(service, seedTrack, history);
            } catch (Throwable th) {
                radioResult = ResultKt.createFailure(th);
            }
            // extraTracks is still the empty list at this point, so a failed radio build leads
            // straight into the mix branch below.
            recommendedTracks = (List) (radioResult instanceof Result.Failure ? extraTracks : radioResult);
        } else {
            // With no seed, radio is skipped. The null is turned into the empty list next, which
            // also sends control to the mix branch.
            recommendedTracks = null;
        }
        if (recommendedTracks == null) {
            recommendedTracks = extraTracks;
        }
        // The mix is built when radio returned an empty list, failed, or had no seed.
        if (recommendedTracks.isEmpty()) {
            Object mixResult;
            try {
                TrackResolver libraryLoader = TrackResolver.instance;
                MusicLibrary accountRepository2 = service.library;
                if (accountRepository2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("library");
                    throw null;
                }
                mixResult = TrackResolver.buildPersonalizedMix(service, accountRepository2, history);
            } catch (Throwable th) {
                mixResult = ResultKt.createFailure(th);
            }
            Throwable error = mixResult instanceof Result.Failure ? ((Result.Failure) mixResult).exception : null;
            if (error != null) {
                // Only a mix failure is logged, and only the exception's class name, not its
                // message; a radio failure is dropped without a log.
                Log.w("RiffQueue", "Recommendations unavailable: ".concat(error.getClass().getSimpleName()));
            }
            // A failed mix also yields the still-empty extraTracks, so recommendedTracks ends as
            // an empty list rather than a failure object.
            recommendedTracks = (List) (mixResult instanceof Result.Failure ? extraTracks : mixResult);
        }
        // Without a seed track the wave tracks are appended to the recommendations
        if (seedTrack == null) {
            MusicLibrary accountRepository3 = service.library;
            if (accountRepository3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("library");
                throw null;
            }
            // With a seed, extraTracks stays empty and adds nothing to the candidates.
            extraTracks = accountRepository3.getWaveTracks();
        }
        // Recommendations come first, so when a key appears in both lists the recommended copy is
        // the one kept.
        List candidates = CollectionsKt.plus(recommendedTracks, (Iterable) extraTracks);
        ArrayList filtered = new ArrayList();
        for (Object element : candidates) {
            Track track = (Track) element;
            // Example: a track whose source is local, or whose key was played before or disliked,
            // is dropped; every other track goes on.
            if (!Intrinsics.areEqual(track.source, "local") && !secondaryExclusions.contains(track.identityKey())) {
                filtered.add(element);
            }
        }
        HashSet seenKeys = new HashSet();
        ArrayList unique = new ArrayList();
        List resultTracks = unique;
        for (Object element : filtered) {
            // HashSet.add returns false for a key already seen, so the first track for each key
            // survives and the list order is kept.
            if (seenKeys.add(((Track) element).identityKey())) {
                unique.add(element);
            }
        }
        if (unique.isEmpty()) {
            // Fall back to wave tracks, excluding the last 30 history entries
            int size = history.size();
            Iterable recentHistory;
            // Example: with 45 history entries the loop copies indices 15 to 44; with 30 or fewer
            // the whole history is used.
            if (30 >= size) {
                recentHistory = CollectionsKt.toList(history);
            } else {
                ArrayList lastEntries = new ArrayList(30);
                for (int index = size - 30; index < size; index++) {
                    lastEntries.add(history.get(index));
                }
                recentHistory = lastEntries;
            }
            ArrayList recentKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentHistory, 10));
            for (Track track : (Iterable<Track>) recentHistory) {
                recentKeys.add(track.identityKey());
            }
            Set recentExclusions = CollectionsKt.toSet(recentKeys);
            MusicLibrary accountRepository4 = service.library;
            if (accountRepository4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("library");
                throw null;
            }
            // Here only recent history and disliked keys are excluded, so tracks played earlier than
            // the last 30 entries can come back.
            Set waveExclusions = SetsKt.plus(recentExclusions, (Iterable) accountRepository4.getDislikedKeys());
            MusicLibrary accountRepository5 = service.library;
            if (accountRepository5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("library");
                throw null;
            }
            List waveTracks = accountRepository5.getWaveTracks();
            int seedIndex = this.seedIndex;
            // take counts from the front of history and returns the whole list when seedIndex
            // exceeds its size. These entries are then filtered like the wave tracks, so any of
            // them among the last 30 plays are dropped again.
            List waveCandidates = CollectionsKt.plus(waveTracks, CollectionsKt.take(history, seedIndex < 0 ? 0 : seedIndex));
            ArrayList waveFiltered = new ArrayList();
            for (Object element : waveCandidates) {
                Track track = (Track) element;
                if (!Intrinsics.areEqual(track.source, "local") && !waveExclusions.contains(track.identityKey())) {
                    waveFiltered.add(element);
                }
            }
            HashSet waveSeenKeys = new HashSet();
            ArrayList waveUnique = new ArrayList();
            for (Object element : waveFiltered) {
                if (waveSeenKeys.add(((Track) element).identityKey())) {
                    waveUnique.add(element);
                }
            }
            // Caps the fallback at 16 tracks. Fewer come back if fewer survive, and an empty list
            // if none do.
            resultTracks = CollectionsKt.take(waveUnique, 16);
        }
        // Holds the primary-pass list unless it was empty and the fallback replaced it.
        return resultTracks;
    }
}
