/*
 * Starts one of two playlist coroutines on the stored scope and returns Unit at once, without
 * waiting for them. Variant 0 receives a nullable Uri and starts ImportPlaylistCoroutine. Variant
 * 1 receives a URL string and starts LoadPlaylistCoroutine, which also gets the scope. Both pass
 * on the same activity, MusicLibrary, four MutableState fields and the MutableIntState.
 */
package app.ui;

import android.net.Uri;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Each constructor fixes the variant. The one taking the activity third gives variant 1, which
 * loads by URL. The other gives variant 0, which imports from a Uri. The two parameter orders
 * differ, and swapped androidx.compose.runtime.MutableState arguments still compile.
 */
public final class UriActionCallback implements Function1<Object, kotlin.Unit> {

    /**
     * Handed to both coroutines. It is never read or written in this class.
     */
    public final androidx.compose.runtime.MutableIntState flag;

    public final androidx.compose.runtime.MutableState errorState;

    public final int variant;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * The library instance passed to whichever coroutine is launched.
     */
    public final MusicLibrary session;

    /**
     * Variant 1 mapping: the fourth argument becomes progressState, the fifth messageState, the
     * sixth errorState, the seventh statusState and the eighth flag.
     */
    public UriActionCallback(kotlinx.coroutines.CoroutineScope coroutineScope, MusicLibrary accountRepository, MainActivity activity, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState actionSink) {
        variant = 1;
        scope = coroutineScope;
        session = accountRepository;
        this.activity = activity;
        this.progressState = mutableState;
        messageState = mutableState2;
        errorState = mutableState3;
        statusState = mutableState4;
        this.flag = actionSink;
    }

    public final MainActivity activity;

    public final androidx.compose.runtime.MutableState progressState;

    public final androidx.compose.runtime.MutableState messageState;

    public final androidx.compose.runtime.MutableState statusState;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                Uri uri = (Uri) obj;
                int i = MainActivity.$stable;
                // A null Uri launches nothing, and the call still returns Unit.
                if (uri != null) {
                    // The launch uses the scope's own context with default start. The states reach
                    // the coroutine in its own argument order, with progressState last.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportPlaylistCoroutine(activity, uri, session, messageState, errorState, flag, statusState, progressState));
                    break;
                }
                break;
            default:
                String str = (String) obj;
                int i3 = MainActivity.$stable;
                // A null string throws before any coroutine is launched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
                kotlinx.coroutines.CoroutineScope scope2 = scope;
                // The load coroutine receives the same scope it is launched on, along with the URL
                // between messageState and errorState.
                kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPlaylistCoroutine(activity, session, scope2, progressState, messageState, str, errorState, statusState, flag));
                break;
        }
        return unit;
    }

    /**
     * Variant 0 mapping: the third argument becomes progressState, the fifth messageState, the
     * sixth errorState, the seventh flag and the eighth statusState. The activity sits fourth.
     */
    public UriActionCallback(kotlinx.coroutines.CoroutineScope coroutineScope, MusicLibrary accountRepository, androidx.compose.runtime.MutableState mutableState, MainActivity activity, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState actionSink, androidx.compose.runtime.MutableState mutableState4) {
        variant = 0;
        scope = coroutineScope;
        session = accountRepository;
        this.progressState = mutableState;
        this.activity = activity;
        this.messageState = mutableState2;
        this.errorState = mutableState3;
        this.flag = actionSink;
        this.statusState = mutableState4;
    }
}
