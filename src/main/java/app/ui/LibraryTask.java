/*
 * Runs one of two UI actions, chosen by the constructor that fixes mode. Mode 0 either shows a
 * status message or launches a RecommendationRefresh on the given scope. Mode 1 starts playback of
 * a track, either through the onPlay callback or through AppColors.playFromIndex. The untyped
 * fields hold different objects per mode, and invoke casts them back by mode, so each field's
 * meaning depends on which constructor filled it.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LibraryTask implements Function0 {
    public final int mode;
    public final Object scope;
    public final Object queue;
    public final Object onPlay;
    public final Object track;
    public final MutableState isLoading;
    public final Object queueState;
    public final MutableState errorMessage;
    public final MutableState isQueued;
    public final MutableState hasQueue;
    public final Object onDone;
    public final MutableState isBusy;

    public LibraryTask(CoroutineScope coroutineScope, MutableState observableValue, MutableState observableValue2, MusicLibrary musicLibrary, MutableState observableValue3, MutableState observableValue4, MutableState observableValue5, MutableState observableValue6, MutableState observableValue7, MainActivity mainActivity, MutableState observableValue8) {
        // Mode 0 maps arguments to fields by position only: queueState holds the MusicLibrary,
        // onDone holds the MainActivity, and queue, onPlay and track hold further MutableStates.
        this.mode = 0;
        this.scope = coroutineScope;
        this.isLoading = observableValue;
        this.errorMessage = observableValue2;
        this.queueState = musicLibrary;
        this.isQueued = observableValue3;
        this.hasQueue = observableValue4;
        this.isBusy = observableValue5;
        this.queue = observableValue6;
        this.onPlay = observableValue7;
        this.onDone = mainActivity;
        this.track = observableValue8;
    }

    public LibraryTask(List list, List queueList, Function1 function1, Track track, MutableState observableValue, IntState intState, MutableState observableValue2, MutableState observableValue3, MutableState observableValue4, Function2 function2, MutableState observableValue5) {
        // In mode 1, scope holds the list being played and queue holds the current queue list.
        // queueState holds an IntState, and onDone holds the callback passed to playFromIndex.
        this.mode = 1;
        this.scope = list;
        this.queue = queueList;
        this.onPlay = function1;
        this.track = track;
        this.isLoading = observableValue;
        this.queueState = intState;
        this.errorMessage = observableValue2;
        this.isQueued = observableValue3;
        this.hasQueue = observableValue4;
        this.onDone = function2;
        this.isBusy = observableValue5;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState observableValue = this.isLoading;
        Object trackValue = this.track;
        Object onPlayValue = this.onPlay;
        Object queueValue = this.queue;
        Object scopeValue = this.scope;
        Object queueStateValue = this.queueState;
        Object onDoneValue = this.onDone;
        switch (i) {
            case 0:
                int maxActions = MainActivity.$stable;
                // When this state is false, only the message state is set and nothing is launched.
                // When it is true, the refresh coroutine starts with the default context and start
                // mode.
                if (!((Boolean) observableValue.getValue()).booleanValue()) {
                    this.errorMessage.setValue("Подготавливаю библиотеку…");
                } else {
                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecommendationRefresh((MusicLibrary) queueStateValue, this.isQueued, this.hasQueue, this.isBusy, (MutableState) queueValue, (MutableState) onPlayValue, (MainActivity) onDoneValue, (MutableState) trackValue, this.errorMessage));
                }
                break;
            default:
                List list = (List) scopeValue;
                List queueList = (List) queueValue;
                int flags = AppColors.emptyFlags;
                // The loading state is cleared before either branch runs.
                observableValue.setValue(Boolean.FALSE);
                // The direct path needs three things: the same list instance (reference ==, so an
                // equal copy fails), an IntState value of 4 and no error message. Then onPlay gets
                // the track, isQueued becomes true and the sheet state is hidden.
                if (list == queueList && ((IntState) queueStateValue).getIntValue() == 4 && this.errorMessage.getValue() == null) {
                    ((Function1) onPlayValue).invoke(trackValue);
                    this.isQueued.setValue(Boolean.TRUE);
                    AppColors.setSheetVisible(this.hasQueue, false);
                } else {
                    // indexOf compares with equals and gives -1 when the track is not in the list;
                    // that value is passed on unchanged.
                    AppColors.playFromIndex(list.indexOf((Track) trackValue), this.isBusy, this.isQueued, this.hasQueue, list, (Function2) onDoneValue);
                }
                break;
        }
        return unit;
    }
}
