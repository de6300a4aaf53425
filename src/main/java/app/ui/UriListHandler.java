/*
 * Handles a list of picked URIs. A non-empty list launches an AddFilesTask in the held scope with
 * the library, the list, the activity and three states. An empty list does nothing, and the
 * handler always returns Unit at once without waiting.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Its single argument must be a List; any other type fails the cast in invoke.
 */
public final class UriListHandler implements Function1<Object, kotlin.Unit> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MusicLibrary repository;
    public final androidx.compose.runtime.MutableState selectedUris;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState pickerState;
    public final androidx.compose.runtime.MutableState importState;

    public UriListHandler(kotlinx.coroutines.CoroutineScope scope, MusicLibrary repository, androidx.compose.runtime.MutableState selectedUris, MainActivity activity, androidx.compose.runtime.MutableState pickerState, androidx.compose.runtime.MutableState importState) {
        this.scope = scope;
        this.repository = repository;
        this.selectedUris = selectedUris;
        this.activity = activity;
        this.pickerState = pickerState;
        this.importState = importState;
    }

    @Override
    public final kotlin.Unit invoke(Object o1) {
        List list = (List) o1;
        int maxActions = MainActivity.$stable;
        // A null list throws here, before the empty check, so no task is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
        // An empty list launches no task and leaves every state untouched.
        if (!list.isEmpty()) {
            AddFilesTask task = new AddFilesTask(this.repository, list, this.selectedUris, this.activity, this.pickerState, this.importState);
            // The task runs on the scope's dispatcher, and its failures do not reach this handler.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        }
        return kotlin.Unit.INSTANCE;
    }
}
