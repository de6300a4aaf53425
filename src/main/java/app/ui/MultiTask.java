/*
 * Packs several unrelated actions into one no-argument callable, chosen by kind and fed four
 * untyped slots whose meaning depends on that kind. Kind 0 launches an update check and kind 1
 * wipes a LastFmClient's preferences and resets three states. Kinds 2 and 3 report a user choice
 * to a callback, and any other kind moves a WorkManager job to the foreground. The general
 * constructor lets callers set kind and slots directly, so they must pass objects of the types the
 * matching case casts to, or invoke fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.impl.foreground.SystemForegroundService;

import io.github.telrenia.riff.android.MainActivity;

import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MultiTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 2: the message goes in first, the callback in fourth, and the two states in second and
     * third, matching the casts in case 2.
     */
    public MultiTask(String str, Function2 function2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 2;
        this.first = str;
        this.fourth = function2;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Kind 3: the callback goes in first, the dialog state in second, the track in third and the
     * key set in fourth.
     */
    public MultiTask(Function2 function2, Track track, Set set, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 3;
        this.first = function2;
        this.third = track;
        this.fourth = set;
        this.second = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.fourth;
                int i = MainActivity.$stable;
                // The launched job is not kept, so each call starts its own independent update
                // check.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCheckTask(mutableState, mutableState2, mutableState3));
                return Unit.INSTANCE;
            case 1:
                LastFmClient model = (LastFmClient) this.first;
                androidx.compose.runtime.MutableState data = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.fourth;
                int i2 = MainActivity.$stable;
                SharedPreferences.Editor edit = model.prefs.edit();
                // clear followed by apply removes every key in the client's preferences. apply
                // writes to disk in the background, so the in-memory values are empty at once
                // while the file may catch up later.
                edit.clear();
                edit.apply();
                data.setValue(null);
                mutableState4.setValue(true);
                mutableState5.setValue(null);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                Function2 function2 = (Function2) this.fourth;
                androidx.compose.runtime.MutableState error = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) this.third;
                // The message is stored even when nothing is sent, so a blank query still records
                // it.
                error.setValue(str);
                // Only a non-blank query triggers the callback. For example, "  " stores the
                // message and stops, while "jazz" invokes the callback with ("jazz", message).
                if (!kotlin.text.StringsKt.isBlank((String) query.getValue())) {
                    function2.invoke(query.getValue(), str);
                }
                return Unit.INSTANCE;
            case 3:
                Function2 onAction = (Function2) this.first;
                Track selectedTrack = (Track) this.third;
                Set<String> activeKeys = (Set) this.fourth;
                // The dialog is hidden before the callback runs, so a callback that reopens it is
                // not undone afterwards.
                AppColors.setDialogVisible((androidx.compose.runtime.MutableState) this.second, false);
                // The second argument is 0 when the track's identity key is in the active set and
                // -1 otherwise.
                onAction.invoke(selectedTrack, Integer.valueOf(activeKeys.contains(selectedTrack.identityKey()) ? 0 : -1));
                return Unit.INSTANCE;
            default:
                // Moves the running work to the foreground and posts its notification.
                androidx.work.impl.utils.WorkForegroundUpdater updater = (androidx.work.impl.utils.WorkForegroundUpdater) this.first;
                UUID id = (UUID) this.second;
                androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                // The updater keeps its DAO and processor private; WorkManager's own are the same.
                androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(context);
                androidx.work.impl.model.WorkSpec workSpec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(workSpecId);
                // A missing or finished work spec means the worker has already completed, so the
                // request is rejected with an exception.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The processor moves the running work to the foreground service under its lock.
                workManager.getProcessor().startForeground(workSpecId, foregroundInfo);
                // The generational id supplies the work spec id and generation that travel with
                // the notification intent.
                androidx.work.impl.model.WorkGenerationalId workId = androidx.work.impl.model.WorkSpecKt.generationalId(workSpec);
                Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                notifyIntent.setAction("ACTION_NOTIFY");
                notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                notifyIntent.putExtra("KEY_WORKSPEC_ID", workId.getWorkSpecId());
                notifyIntent.putExtra("KEY_GENERATION", workId.getGeneration());
                context.startService(notifyIntent);
                // Unlike the other kinds, this branch returns null rather than Unit.
                return null;
        }
    }
}
