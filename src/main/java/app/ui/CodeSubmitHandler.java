package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Handles a submitted code by handing a LoginTask, built with every state holder, to the scope.
 * Each call starts a separate task, and repeated submissions are not merged.
 */
public final class CodeSubmitHandler implements Function1 {
    public final k4.v_2 scope;
    public final SupabaseAuthClient repository;
    public final MusicLibrary session;
    public final O.Y_2 codeState;
    public final MainActivity activity;
    public final O.Y_2 nameState;
    public final O.Y_2 emailState;
    public final O.e0_2 sortState;
    public final O.e0_2 filterState;
    public final O.Y_2 titleState;
    public final O.Y_2 artistState;
    public final O.Y_2 albumState;
    public final O.Y_2 durationState;
    public final O.Y_2 coverState;
    public final O.Y_2 errorState;

    public CodeSubmitHandler(k4.v_2 scope, SupabaseAuthClient repository, MusicLibrary session, O.Y_2 codeState, MainActivity activity, O.Y_2 nameState, O.Y_2 emailState, O.e0_2 sortState, O.e0_2 filterState, O.Y_2 titleState, O.Y_2 artistState, O.Y_2 albumState, O.Y_2 durationState, O.Y_2 coverState, O.Y_2 errorState) {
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
        int maxActions = MainActivity.MAX_ACTIONS;
        a4.i_2.e("code", code);
        k4.v_2 scope = this.scope;
        // LoginTask's parameter order differs from this constructor's: the scope goes between
        // filterState and titleState. Check every position when adding or moving a field.
        LoginTask task = new LoginTask(this.repository, code, this.session, this.codeState, this.activity, this.nameState, this.emailState, this.sortState, this.filterState, scope, this.titleState, this.artistState, this.albumState, this.durationState, this.coverState, this.errorState, null);
        k4.x_2.t(scope, null, null, task, 3);
        return N3.o_2.a;
    }
}
