package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Receives the picked URI list and hands an AddFilesTask for it to the scope.
 */
public final class UriListHandler implements Function1 {
    public final k4.v_2 scope;
    public final MusicLibrary repository;
    public final O.Y_2 selectedUris;
    public final MainActivity activity;
    public final O.Y_2 pickerState;
    public final O.Y_2 importState;

    public UriListHandler(k4.v_2 scope, MusicLibrary repository, O.Y_2 selectedUris, MainActivity activity, O.Y_2 pickerState, O.Y_2 importState) {
        this.scope = scope;
        this.repository = repository;
        this.selectedUris = selectedUris;
        this.activity = activity;
        this.pickerState = pickerState;
        this.importState = importState;
    }

    @Override
    public final Object invoke(Object o1) {
        List list = (List) o1;
        int maxActions = MainActivity.MAX_ACTIONS;
        a4.i_2.e("uris", list);
        // An empty selection starts no task and leaves the repository and all states untouched.
        if (!list.isEmpty()) {
            AddFilesTask task = new AddFilesTask(this.repository, list, this.selectedUris, this.activity, this.pickerState, this.importState, null);
            k4.x_2.t(this.scope, null, null, task, 3);
        }
        return N3.o_2.a;
    }
}
