package app.ui;

import app.filters.SequenceFilter;
import app.mappers.SequenceMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ProviderAvailabilityChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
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
        JSONObject all = musicLibrary.getUserStore().toJson();
        Iterator<String> keys = all.keys();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        h4.j_2 keySequence = h4.l_2.M(keys);
        SequenceFilter keyFilter = new SequenceFilter(6);
        boolean anySucceeded = true;
        h4.i_2 filteredKeys = new h4.i_2(keySequence, true, keyFilter);
        PlaylistJsonParser parser = new PlaylistJsonParser(all, 0);
        h4.c_2 values = new h4.c_2(filteredKeys, parser, 4);
        SequenceFilter valueFilter = new SequenceFilter(7);
        h4.i_2 filteredValues = new h4.i_2(values, true, valueFilter);
        SequenceMapper mapper = new SequenceMapper(10);
        // Keys are filtered, mapped through PlaylistJsonParser over the same JSON, filtered again
        // and mapped by SequenceMapper before the list is cut.
        List relevantIds = O3.n_2.H0(h4.l_2.S(new h4.c_2(filteredValues, mapper, 0)), 3);
        if (!relevantIds.isEmpty()) {
            ArrayList results = new ArrayList<>(O3.p_2.i0(relevantIds));
            for (String item : (List<String>) relevantIds) {
                Object result;
                // Each id is handled on its own. Any Throwable is caught and recorded, so one
                // failing entry never stops the rest.
                try {
                    musicLibrary.applyTrackUpdates(ChartFetcher.parsePlaylistUrl(item).tracks);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    result = X2.a_2.p(e);
                }
                // An entry counts as applied when its result is not an N3.j_2. A caught failure is
                // the only way to get false.
                results.add(Boolean.valueOf(!(result instanceof N3.j_2)));
            }
            // The flag is reset only when ids exist. For example, results [false, true, false]
            // give true, and [false, false] give false.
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
        return ((ProviderAvailabilityChecker) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
