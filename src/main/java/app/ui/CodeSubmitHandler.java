/*
 * Turns a submitted code string into a background login. Each call checks that the code is
 * non-null, bundles it into a LoginTask with the account session, the library, the activity and
 * the screen's Compose state holders, and launches that task in the held coroutine scope. The
 * handler returns Unit at once without waiting. All reading and writing of the shared states
 * happens inside the launched task, so those states must outlive the call.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 whose single argument must be a String; any other type fails the cast in invoke.
 */
public final class CodeSubmitHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AccountSession repository;
    public final MusicLibrary session;
    public final androidx.compose.runtime.MutableState codeState;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState emailState;
    public final androidx.compose.runtime.MutableLongState sortState;
    public final androidx.compose.runtime.MutableLongState filterState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState artistState;
    public final androidx.compose.runtime.MutableState albumState;
    public final androidx.compose.runtime.MutableState durationState;
    public final androidx.compose.runtime.MutableState coverState;
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Stores each collaborator exactly as given, with no null checks. The same state objects are
     * passed to every task this handler launches, so writes made by one login are visible to the
     * screen and to later logins.
     */
    public CodeSubmitHandler(kotlinx.coroutines.CoroutineScope scope, AccountSession repository, MusicLibrary session, androidx.compose.runtime.MutableState codeState, MainActivity activity, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableLongState sortState, androidx.compose.runtime.MutableLongState filterState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState artistState, androidx.compose.runtime.MutableState albumState, androidx.compose.runtime.MutableState durationState, androidx.compose.runtime.MutableState coverState, androidx.compose.runtime.MutableState errorState) {
        this.scope = scope;
        this.repository = repository;
        this.session = session;
        this.codeState = codeState;
        this.activity = activity;
        this.nameState = nameState;
        this.emailState = emailState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.titleState = titleState;
        this.artistState = artistState;
        this.albumState = albumState;
        this.durationState = durationState;
        this.coverState = coverState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object o1) {
        String code = (String) o1;
        int maxActions = MainActivity.$stable;
        // A null code throws here, before any task is created, so nothing is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // LoginTask takes its arguments in its own order: the code sits between the repository and
        // the session, and the scope sits between filterState and titleState. Any change to the
        // fields must keep that order.
        LoginTask task = new LoginTask(this.repository, code, this.session, this.codeState, this.activity, this.nameState, this.emailState, this.sortState, this.filterState, scope, this.titleState, this.artistState, this.albumState, this.durationState, this.coverState, this.errorState);
        // The task is launched with the default start and no extra context, so it runs on the
        // scope's own dispatcher. invoke neither waits for it nor sees its failures.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        return kotlin.Unit.INSTANCE;
    }
}
