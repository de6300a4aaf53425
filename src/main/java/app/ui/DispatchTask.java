package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.media3.session.MediaController;
import io.github.telrenia.riff.android.MainActivity;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.runtime.Clock;
import compose.runtime.ColorSet;
import compose.runtime.MutableState;
import constraints.NetworkCallbackRegistry;
import constraints.NetworkConstraints;
import controllers.ConstraintController;
import controllers.ConstraintListener;
import logging.Logger;
import match.MatchResults;
import ranges.RangeUtils;
import room.TaskDatabase;
import strings.CompiledRegex;
import trackers.ConstraintTracker;
import work.SchedulerHelper;
import work.WorkRuntime;

public final class DispatchTask implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MediaController mediaPlayer = (MediaController) this.target;
                // With isLiked true the player pauses, otherwise it plays. A null player does
                // nothing either way.
                if (MainActivity.isLiked((MutableState) this.argument)) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } else if (mediaPlayer != null) {
                    // prepare() runs only when getPlaybackState() reports 1, before play().
                    if (mediaPlayer.getPlaybackState() == 1) {
                        mediaPlayer.prepare();
                    }
                    mediaPlayer.play();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Clock clock = (Clock) this.target;
                Clock clock2 = (Clock) this.argument;
                int launchState = MainActivity.$stable;
                // Clamped to [0, 1]: 30 of 120 gives 0.25, and 150 of 120 is held at 1.
                return RangeUtils.clamp((float) clock.getCurrent() / clock2.getCurrent(), 0.0f, 1.0f);
            }
            case 2: {
                int settingsVersion = LyricsSettings.version;
                ((Function1) this.target).invoke(((ColorSet) this.argument).getCurrent());
                return Unit.INSTANCE;
            }
            case 3: {
                int settingsVersion2 = LyricsSettings.version;
                ((Function2) this.target).invoke("lyricsOffset", String.valueOf(((ColorSet) this.argument).getCurrent()));
                return Unit.INSTANCE;
            }
            case 4: {
                // listFiles returns null when the directory is absent, so there is nothing to
                // delete. Only top-level entries are removed and failures are ignored. The
                // callback runs in every case.
                File[] listFiles = new File(((Context) this.target).getCacheDir(), "lyrics").listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                MultiActionCallback callback = (MultiActionCallback) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                // The shared callback is unregistered only when the last registered entry leaves.
                // The cached network fields are cleared under the same lock, so the next
                // registration starts empty.
                synchronized (NetworkCallbackRegistry.lock) {
                    Map callbacks = NetworkCallbackRegistry.callbacks;
                    callbacks.remove(callback);
                    if (callbacks.isEmpty()) {
                        Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback);
                        NetworkCallbackRegistry.activeNetwork = null;
                        NetworkCallbackRegistry.activeCapabilities = null;
                        NetworkCallbackRegistry.isAvailable = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ConstraintController controller = (ConstraintController) this.target;
                ConstraintListener listener = (ConstraintListener) this.argument;
                ConstraintTracker tracker = controller.tracker;
                synchronized (tracker.lock) {
                    // Tracking stops only when this call actually removed the listener and no
                    // listeners remain. Removing an absent listener never stops tracking.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                WorkRuntime runtime = (WorkRuntime) this.target;
                UUID id = (UUID) this.argument;
                TaskDatabase database = runtime.database;
                // Scheduling runs only after the transaction call returns.
                database.runInTransaction(new WorkTask(runtime, id, 12));
                SchedulerHelper.schedule(runtime.configuration, runtime.database, runtime.schedulers);
                return Unit.INSTANCE;
            }
            default: {
                CompiledRegex regex = (CompiledRegex) this.target;
                CharSequence input = (CharSequence) this.argument;
                Matcher matcher = regex.pattern.matcher(input);
                // The search starts at index 0 of the input.
                return MatchResults.findNext(matcher, 0, input);
            }
        }
    }
}
