package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Zero-argument action whose fields change meaning with mode. Modes 0 and 1 hold a scope, an
 * activity and an auth client. Mode 2 holds a submitted string, a callback and a sink.
 */
public final class LaunchAction implements Function0 {
    public final int mode;
    public final Object value;
    public final O.Y_2 loading;
    public final Object callback;
    public final O.Y_2 busy;
    public final O.Y_2 text;
    public final Object state;
    public final O.Y_2 pending;
    public final O.Y_2 result;

    /**
     * Builds the mode-2 variant. The mode is fixed at 2, so invoke always takes the default
     * branch.
     */
    public LaunchAction(String value, O.Y_2 loading, Function2 callback, O.Y_2 busy, O.Y_2 text,
            O.d0_2 state, O.Y_2 pending, O.Y_2 result) {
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
     * Builds a task-launching variant. Pass mode 0 or 1 here, because the default branch expects
     * value to be a String.
     */
    public LaunchAction(k4.v_2 scope, MainActivity activity, SupabaseAuthClient auth,
            O.Y_2 loading, O.Y_2 busy, O.Y_2 text, O.e0_2 clock, O.e0_2 clock2, int mode) {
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
        N3.o_2 unit = N3.o_2.a;
        O.P0_2 result = this.result;
        O.Y_2 pending = this.pending;
        Object state = this.state;
        Object callback = this.callback;
        Object value = this.value;
        // Modes 0 and 1 launch a task in the scope; any other mode applies the submitted value.
        switch (mode) {
            case 0:
                {
                    k4.v_2 scope = (k4.v_2) value;
                    MainActivity activity = (MainActivity) callback;
                    SupabaseAuthClient auth = (SupabaseAuthClient) state;
                    O.e0_2 clock = (O.e0_2) pending;
                    O.e0_2 clock2 = (O.e0_2) result;
                    int maxActions = MainActivity.MAX_ACTIONS;
                    k4.x_2.t(scope, null, null, new GitHubOpenTask(activity, auth, loading, busy, text, clock, clock2, scope, null), 3);
                    return unit;
                }
            case 1:
                {
                    k4.v_2 scope = (k4.v_2) value;
                    MainActivity activity = (MainActivity) callback;
                    SupabaseAuthClient auth = (SupabaseAuthClient) state;
                    O.e0_2 clock = (O.e0_2) pending;
                    O.e0_2 clock2 = (O.e0_2) result;
                    int maxActions = MainActivity.MAX_ACTIONS;
                    k4.x_2.t(scope, null, null, new GithubLinkTask(activity, auth, loading, busy, text, clock, clock2, scope, null), 3);
                    return unit;
                }
            default:
                {
                    String s = (String) value;
                    Function2 function = (Function2) callback;
                    O.d0_2 sink = (O.d0_2) state;
                    int flags = AppColors.flags;
                    Boolean falseValue = Boolean.FALSE;
                    // All state writes finish before the callback runs, so it is called after
                    // loading, busy, text and pending are updated.
                    loading.setValue(falseValue);
                    busy.setValue(falseValue);
                    text.setValue(s);
                    AppColors.resetState(sink, 4);
                    pending.setValue(s);
                    // The callback gets the submitted string and the value of result as read at
                    // this moment.
                    function.invoke(s, (String) result.getValue());
                    return unit;
                }
        }
    }
}
