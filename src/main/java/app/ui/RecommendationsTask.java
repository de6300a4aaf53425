package app.ui;

import android.util.Log;

import io.github.telrenia.riff.android.PlaybackService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * Builds the next batch of tracks. It tries radio from the seed track first, then a personalized
 * mix, then wave tracks. Every candidate is checked against history and the library's mix keys.
 */
public final class RecommendationsTask extends T3.i_2 implements Function2 {
    public Object scope;
    public final ArrayList history;
    public final PlaybackService service;
    public final Track seedTrack;
    public final int seedIndex;

    public RecommendationsTask(ArrayList history, PlaybackService service, Track seedTrack, int seedIndex, R3.d_2 continuation) {
        super(2, continuation);
        this.history = history;
        this.service = service;
        this.seedTrack = seedTrack;
        this.seedIndex = seedIndex;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object scope) {
        RecommendationsTask recommendationsTask = new RecommendationsTask(this.history, this.service, this.seedTrack, this.seedIndex, continuation);
        // The scope is stored on the copy because invoke runs g on that copy, not on this
        // instance.
        recommendationsTask.scope = scope;
        return recommendationsTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RecommendationsTask) b((R3.d_2) continuation, (k4.v_2) scope)).g(N3.o_2.a);
    }

    @Override
    public final Object g(Object result) {
        X2.a_2.G(result);
        k4.v_2 coroutineScope = (k4.v_2) this.scope;
        ArrayList history = this.history;
        ArrayList historyKeys = new ArrayList(O3.p_2.i0(history));
        for (Track track : (ArrayList<Track>) history) {
            historyKeys.add(track.identityKey());
        }
        Set exclusions = O3.n_2.O0(historyKeys);
        PlaybackService service = this.service;
        AccountRepository accountRepository = service.library;
        if (accountRepository == null) {
            a4.i_2.j("library");
            throw null;
        }
        // Later, candidates whose identity key is in this set are dropped. The set is built from
        // the keys of the whole history and the library's mix keys.
        Set secondaryExclusions = O3.D_2.S(exclusions, (Iterable) accountRepository.getMixKeys());
        Track seedTrack = this.seedTrack;
        Collection extraTracks = O3.w_2.i;
        Collection recommendedTracks;
        if (seedTrack != null) {
            Object radioResult;
            try {
                LibraryLoader libraryLoader = LibraryLoader.instance;
                // Any Throwable from buildRadio is caught. A result of type N3.j_2 is replaced by
                // the initial extraTracks value instead of being cast to List.
                radioResult = LibraryLoader.buildRadio(service, seedTrack, history);
            } catch (Throwable th) {
                radioResult = X2.a_2.p(th);
            }
            recommendedTracks = (List) (radioResult instanceof N3.j_2 ? extraTracks : radioResult);
        } else {
            recommendedTracks = null;
        }
        if (recommendedTracks == null) {
            recommendedTracks = extraTracks;
        }
        // The personalized mix is tried only when the radio step left the list empty.
        if (recommendedTracks.isEmpty()) {
            Object mixResult;
            try {
                LibraryLoader libraryLoader = LibraryLoader.instance;
                AccountRepository accountRepository2 = service.library;
                if (accountRepository2 == null) {
                    a4.i_2.j("library");
                    throw null;
                }
                mixResult = LibraryLoader.buildPersonalizedMix(service, accountRepository2, history);
            } catch (Throwable th) {
                mixResult = X2.a_2.p(th);
            }
            Throwable error = N3.k_2.a(mixResult);
            if (error != null) {
                // Only the exception class name is logged, never its message.
                Log.w("RiffQueue", "Recommendations unavailable: ".concat(error.getClass().getSimpleName()));
            }
            recommendedTracks = (List) (mixResult instanceof N3.j_2 ? extraTracks : mixResult);
        }
        // Without a seed track the wave tracks are appended to the recommendations
        if (seedTrack == null) {
            AccountRepository accountRepository3 = service.library;
            if (accountRepository3 == null) {
                a4.i_2.j("library");
                throw null;
            }
            extraTracks = accountRepository3.getWaveTracks();
        }
        // extraTracks still holds its initial value when a seed track was given, so wave tracks
        // join the candidates only in the no-seed case.
        ArrayList candidates = O3.n_2.D0(recommendedTracks, extraTracks);
        ArrayList filtered = new ArrayList();
        for (Object element : candidates) {
            Track track = (Track) element;
            // Tracks with source "local" and tracks with excluded keys are removed. Candidate
            // order is kept.
            if (!a4.i_2.a(track.source, "local") && !secondaryExclusions.contains(track.identityKey())) {
                filtered.add(element);
            }
        }
        HashSet seenKeys = new HashSet();
        ArrayList unique = new ArrayList();
        List resultTracks = unique;
        for (Object element : filtered) {
            // HashSet.add returns false for a key already seen, so only the first track per
            // identity key survives, in its original position.
            if (seenKeys.add(((Track) element).identityKey())) {
                unique.add(element);
            }
        }
        if (unique.isEmpty()) {
            // Fall back to wave tracks, excluding the last 30 history entries
            int size = history.size();
            Iterable recentHistory;
            // With 30 or fewer entries the whole history is used. Otherwise the loop copies
            // indices size-30 to size-1, so a size of 45 gives indices 15 to 44.
            if (30 >= size) {
                recentHistory = O3.n_2.K0(history);
            } else {
                ArrayList lastEntries = new ArrayList(30);
                for (int index = size - 30; index < size; index++) {
                    lastEntries.add(history.get(index));
                }
                recentHistory = lastEntries;
            }
            ArrayList recentKeys = new ArrayList(O3.p_2.i0(recentHistory));
            for (Track track : (Iterable<Track>) recentHistory) {
                recentKeys.add(track.identityKey());
            }
            Set recentExclusions = O3.n_2.O0(recentKeys);
            AccountRepository accountRepository4 = service.library;
            if (accountRepository4 == null) {
                a4.i_2.j("library");
                throw null;
            }
            // Here only recent history and mix keys are excluded, so tracks played earlier than
            // the last 30 entries can come back.
            Set waveExclusions = O3.D_2.S(recentExclusions, (Iterable) accountRepository4.getMixKeys());
            AccountRepository accountRepository5 = service.library;
            if (accountRepository5 == null) {
                a4.i_2.j("library");
                throw null;
            }
            List waveTracks = accountRepository5.getWaveTracks();
            int seedIndex = this.seedIndex;
            // A negative seedIndex is clamped to 0 before it is passed with history.
            ArrayList waveCandidates = O3.n_2.D0(waveTracks, O3.n_2.H0(history, seedIndex < 0 ? 0 : seedIndex));
            ArrayList waveFiltered = new ArrayList();
            for (Object element : waveCandidates) {
                Track track = (Track) element;
                if (!a4.i_2.a(track.source, "local") && !waveExclusions.contains(track.identityKey())) {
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
            resultTracks = O3.n_2.H0(waveUnique, 16);
        }
        return resultTracks;
    }
}
