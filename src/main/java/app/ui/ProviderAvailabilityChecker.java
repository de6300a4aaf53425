/*
 * Picks up to three distinct values from the user store's JSON through key and value filters,
 * parses each as a playlist, and applies its tracks to the library. Entries are processed one at a
 * time, and a failure in one does not stop the rest. The returned Boolean follows the rule on
 * invokeSuspend.
 */
package app.ui;

import app.data.MappingLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ProviderAvailabilityChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the object it receives. invokeSuspend reads it as the coroutine scope.
     */
    public Object L$0;
    public final MusicLibrary repository;

    public ProviderAvailabilityChecker(MusicLibrary musicRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = musicRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProviderAvailabilityChecker providerAvailabilityChecker = new ProviderAvailabilityChecker(this.repository, continuation);
        providerAvailabilityChecker.L$0 = obj;
        return providerAvailabilityChecker;
    }

    /**
     * Applies updates for up to three stored entries. Yields true when there are none,
     * or when at least one of them was applied without an error.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        MusicLibrary musicLibrary = this.repository;
        JSONObject all = musicLibrary.getUserStore().getValues();
        Iterator<String> keys = all.keys();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        // The sequence is lazy, so no filtering or parsing happens until toList below.
        kotlin.sequences.Sequence keySequence = kotlin.sequences.SequencesKt.asSequence(keys);
        MappingLambda keyFilter = new MappingLambda(6);
        // Starting at true is what makes an empty selection yield true.
        boolean anySucceeded = true;
        kotlin.sequences.Sequence filteredKeys = kotlin.sequences.SequencesKt.filter(keySequence, keyFilter);
        PlaylistJsonParser parser = new PlaylistJsonParser(all, 0);
        kotlin.sequences.Sequence values = kotlin.sequences.SequencesKt.map(filteredKeys, parser);
        MappingLambda valueFilter = new MappingLambda(7);
        kotlin.sequences.Sequence filteredValues = kotlin.sequences.SequencesKt.filter(values, valueFilter);
        // Keys are filtered, mapped through PlaylistJsonParser over the same JSON, filtered again
        // and made distinct before the list is cut.
        List relevantIds = kotlin.collections.CollectionsKt.take(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.distinct(filteredValues)), 3);
        if (!relevantIds.isEmpty()) {
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(relevantIds, 10));
            // Each selected element is cast to String as the loop reads it. A non-String element
            // would throw ClassCastException outside the try.
            for (String item : (List<String>) relevantIds) {
                Object result;
                // Catching Throwable covers errors from both parsing and applying, and each error
                // is recorded as a failure.
                try {
                    musicLibrary.applyTrackUpdates(ChartFetcher.parsePlaylistUrl(item).tracks);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                // An entry counts as applied when its result is not a Result.Failure. A caught failure is
                // the only way to get false.
                results.add(Boolean.valueOf(!(result instanceof kotlin.Result.Failure)));
            }
            // Reset to false only once the list is known to be non-empty.
            anySucceeded = false;
            for (Object element : results) {
                if ((Boolean) element) {
                    anySucceeded = true;
                    break;
                }
            }
        }
        return anySucceeded;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        // invoke returns the Boolean from invokeSuspend directly.
        return ((ProviderAvailabilityChecker) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
