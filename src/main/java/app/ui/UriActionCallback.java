package app.ui;

import android.net.Uri;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Each constructor fixes the variant. The one taking the activity third gives variant 1, which
 * loads by URL. The other gives variant 0, which imports from a Uri. The two parameter orders
 * differ, and swapped O.Y_2 arguments still compile.
 */
public final class UriActionCallback implements Function1 {

    public final O.d0_2 flag;

    public final O.Y_2 errorState;

    public final int variant;

    public final k4.v_2 scope;

    public final AccountRepository session;

    public UriActionCallback(k4.v_2 coroutineScope, AccountRepository accountRepository, MainActivity activity, O.Y_2 mutableState, O.Y_2 mutableState2, O.Y_2 mutableState3, O.Y_2 mutableState4, O.d0_2 actionSink) {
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

    public final O.Y_2 progressState;

    public final O.Y_2 messageState;

    public final O.Y_2 statusState;

    @Override
    public final Object invoke(Object obj) {
        N3.o_2 unit = N3.o_2.a;
        switch (variant) {
            case 0:
                Uri uri = (Uri) obj;
                int i = MainActivity.MAX_ACTIONS;
                // A null Uri launches nothing, and the shared result is still returned.
                if (uri != null) {
                    // The import runs in the given scope. invoke returns at once without waiting
                    // for it.
                    k4.x_2.t(scope, null, null, new ImportPlaylistCoroutine(session, progressState, activity, uri, messageState, errorState, flag, statusState, null), 3);
                    break;
                }
                break;
            default:
                String str = (String) obj;
                int i3 = MainActivity.MAX_ACTIONS;
                a4.i_2.e("url", str);
                k4.v_2 scope2 = scope;
                // The scope is also passed into the coroutine itself, and the url goes in
                // unchanged.
                k4.x_2.t(scope2, null, null, new LoadPlaylistCoroutine(session, activity, scope2, progressState, messageState, str, errorState, statusState, flag, null), 3);
                break;
        }
        return unit;
    }

    public UriActionCallback(k4.v_2 coroutineScope, AccountRepository accountRepository, O.Y_2 mutableState, MainActivity activity, O.Y_2 mutableState2, O.Y_2 mutableState3, O.d0_2 actionSink, O.Y_2 mutableState4) {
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
