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

/**
 * Five zero-argument actions share this class; kind picks the branch, and each branch casts the
 * four slots back to the types it expects, so a slot of the wrong type fails only when invoked.
 */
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
     * Kind 2 puts the callback in fourth and the two states in second and third, which is not the
     * parameter order; case 2 reads them back the same way.
     */
    public MultiTask(String str, Function2 function2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 2;
        this.first = str;
        this.fourth = function2;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Kind 3 stores onAction in first, the dialog state in second, the track in third and the key
     * set in fourth.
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
                k4.x_2.t(coroutineScope, null, null, new UpdateCheckTask(mutableState, mutableState2, mutableState3, null), 3);
                return Unit.INSTANCE;
            case 1:
                LastFmClient model = (LastFmClient) this.first;
                androidx.compose.runtime.MutableState data = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.fourth;
                int i2 = MainActivity.$stable;
                // clear() then apply() removes every key in these preferences and writes in the
                // background; the states below are reset without waiting for that write.
                SharedPreferences.Editor edit = model.prefs.edit();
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
                int i3 = AppColors.emptyFlags;
                error.setValue(str);
                // The error is always set, but the callback runs only when the query passes this
                // check.
                if (!i4.i_2.q0((String) query.getValue())) {
                    function2.invoke(query.getValue(), str);
                }
                return Unit.INSTANCE;
            case 3:
                Function2 onAction = (Function2) this.first;
                Track selectedTrack = (Track) this.third;
                Set<String> activeKeys = (Set) this.fourth;
                AppColors.setDialogVisible((androidx.compose.runtime.MutableState) this.second, false);
                // Passes 0 when the track's identity key is in the active set, otherwise -1.
                onAction.invoke(selectedTrack, Integer.valueOf(activeKeys.contains(selectedTrack.identityKey()) ? 0 : -1));
                return Unit.INSTANCE;
            default:
                // Moves the running work to the foreground and posts its notification.
                h3.r_2 updater = (h3.r_2) this.first;
                UUID id = (UUID) this.second;
                Y2.m_2 foregroundInfo = (Y2.m_2) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                g3.q_2 workSpec = updater.c.c(workSpecId);
                // Throws when the spec is missing or its state check reports true, so work that
                // has already signalled completion cannot be promoted.
                if (workSpec == null || workSpec.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                Z2.d_2 processor = (Z2.d_2) updater.b;
                // Taking the wrapper out of g and putting it into f happens under one lock, so the
                // move is atomic for anyone else holding that lock.
                synchronized (processor.k) {
                    Y2.v_2.e().f(Z2.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    Z2.I workerWrapper = (Z2.I) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        // The wake lock is acquired only on the first promotion, while none is
                        // held yet.
                        if (processor.a == null) {
                            (processor.a = h3.n_2.a(processor.b)).acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent startIntent = f3.b_2.c(processor.b, B4.d_2.u(workerWrapper.a), foregroundInfo);
                        processor.b.startForegroundService(startIntent);
                    }
                }
                // The notify intent is sent whether or not a wrapper was found above. It carries
                // the notification id, service type, notification and the work id with its
                // generation.
                g3.k_2 workId = B4.d_2.u(workSpec);
                String tag = f3.b_2.r;
                Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                notifyIntent.setAction("ACTION_NOTIFY");
                notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                notifyIntent.putExtra("KEY_WORKSPEC_ID", workId.a);
                notifyIntent.putExtra("KEY_GENERATION", workId.b);
                context.startService(notifyIntent);
                // This branch returns null, not Unit.
                return null;
        }
    }
}
