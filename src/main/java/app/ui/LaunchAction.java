/*
 * A no-argument action with three modes that share one set of fields, whose meaning depends on the
 * mode. Modes 0 and 1 read the fields as a scope, activity, account session, three states and two
 * long states, launch GitHubOpenTask or GithubLinkTask respectively, and return at once. Any other
 * mode, set by the string constructor, clears two boolean flags, stores the string in two states,
 * passes index 4 to AppColors.setSelectedIndex, and then calls the callback.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Several fields are typed Object because what they hold differs by mode; the casts in invoke
 * depend on the matching constructor.
 */
public final class LaunchAction implements Function0 {
    public final int mode;
    public final Object value;
    public final androidx.compose.runtime.MutableState loading;
    public final Object callback;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableState text;
    public final Object state;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState result;

    /**
     * This constructor always sets mode 2, so invoke takes the default branch. loading and busy
     * must accept Booleans, and text and pending must accept the string.
     */
    public LaunchAction(String value, androidx.compose.runtime.MutableState loading, Function2 callback, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState text,
            androidx.compose.runtime.MutableIntState state, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState result) {
        this.mode = 2;
        this.value = value;
        this.loading = loading;
        this.callback = callback;
        this.busy = busy;
        this.text = text;
        this.state = state;
        this.pending = pending;
        this.result = result;
    }

    /**
     * With mode 0 or 1, invoke launches a task. With any other value it takes the string branch,
     * and the casts there fail because value holds a scope.
     */
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, MainActivity activity, AccountSession auth,
            androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableLongState clock, androidx.compose.runtime.MutableLongState clock2, int mode) {
        this.mode = mode;
        this.value = scope;
        this.callback = activity;
        this.state = auth;
        this.loading = loading;
        this.busy = busy;
        this.text = text;
        this.pending = clock;
        this.result = clock2;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.State result = this.result;
        androidx.compose.runtime.MutableState pending = this.pending;
        Object state = this.state;
        Object callback = this.callback;
        Object value = this.value;
        // Modes 0 and 1 launch a task in the scope; any other mode applies the submitted value.
        switch (mode) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
                    MainActivity activity = (MainActivity) callback;
                    AccountSession auth = (AccountSession) state;
                    androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) pending;
                    androidx.compose.runtime.MutableLongState clock2 = (androidx.compose.runtime.MutableLongState) result;
                    int maxActions = MainActivity.$stable;
                    // The scope both launches the task and is handed to it as its last argument.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GitHubOpenTask(activity, auth, loading, busy, text, clock, clock2, scope));
                    return unit;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
                    MainActivity activity = (MainActivity) callback;
                    AccountSession auth = (AccountSession) state;
                    androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) pending;
                    androidx.compose.runtime.MutableLongState clock2 = (androidx.compose.runtime.MutableLongState) result;
                    int maxActions = MainActivity.$stable;
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GithubLinkTask(activity, auth, loading, busy, text, clock, clock2, scope));
                    return unit;
                }
            default:
                {
                    String s = (String) value;
                    Function2 function = (Function2) callback;
                    androidx.compose.runtime.MutableIntState sink = (androidx.compose.runtime.MutableIntState) state;
                    Boolean falseValue = Boolean.FALSE;
                    // Both flags are cleared before the callback runs, so the callback already
                    // sees them as false.
                    loading.setValue(falseValue);
                    busy.setValue(falseValue);
                    text.setValue(s);
                    AppColors.setSelectedIndex(sink, 4);
                    pending.setValue(s);
                    // result is read at call time, so the callback gets its current value, not the
                    // value from when the action was built. That value must be a String or null.
                    function.invoke(s, (String) result.getValue());
                    return unit;
                }
        }
    }
}
