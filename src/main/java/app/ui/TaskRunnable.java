package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * One Runnable for many unrelated tasks. ignoredNativeParameter picks the branch in run(), and
 * target and value are cast to that branch's types, so a mismatched pair fails with
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int ignoredNativeParameter;
    public final Object target;
    public final Object value;

    /**
     * Here the context is stored as target, and the int picks the task.
     */
    public TaskRunnable(Object value, Context context, int container) {
        this.ignoredNativeParameter = container;
        this.value = value;
        this.target = context;
    }

    public TaskRunnable(Object target, Object value, int container) {
        this.ignoredNativeParameter = container;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // This is the connectivity result when nothing changes it. Subtypes 1 and 2 break out of
        // the subtype switch and keep this 3.
        int networkType = 3;
        switch (ignoredNativeParameter) {
            case 0: {
                Context context = (Context) target;
                Track track = (Track) value;
                String id = track.id;
                // The id is removed from queuedIds in finally, so it goes away even when
                // resolution fails.
                ConcurrentHashMap.KeySetView queuedIds = TrackResolver.queuedIds;
                try {
                    TrackResolver resolver = TrackResolver.instance;
                    // The application context is used, so this task does not keep the caller's
                    // context alive.
                    Context applicationContext = context.getApplicationContext();
                    try {
                        // The HLS flag is the one that playback asks for (Track.toMediaItem):
                        // false for ytmusic and youtube, true for the other sources.
                        TrackResolver.resolvePlayback(applicationContext, track.uri,
                                !SetsKt.setOf(new String[]{"ytmusic", "youtube"}).contains(track.source),
                                track.title, track.artist, track.source);
                    } catch (Throwable e) {
                        // Any Throwable from resolution is wrapped as a failure instead of escaping
                        // the runnable.
                        ResultKt.createFailure(e);
                    }
                } finally {
                    queuedIds.remove(id);
                }
                return;
            }
            case 1: {
                ((Consumer) target).accept(value);
                return;
            }
            case 2: {
                // The media period is package-private in media3: its public ExtractorOutput.seekMap
                // posts the same seek map update.
                ((ExtractorOutput) target).seekMap((SeekMap) value);
                return;
            }
            case 3: {
                // The video renderer keeps its event dispatcher private: the case captures it.
                ((VideoRendererEventListener.EventDispatcher) target).videoSizeChanged((VideoSize) value);
                return;
            }
            case 4: {
                // The event dispatcher keeps its listener private: the case captures the listener.
                AudioRendererEventListener listener = (AudioRendererEventListener) target;
                AudioSink.AudioTrackConfig request = (AudioSink.AudioTrackConfig) value;
                String staticInit = Util.DEVICE_DEBUG_INFO;
                listener.onAudioTrackInitialized(request);
                return;
            }
            case 5: {
                // The listener, which stores the size in the player and tells the player's
                // listeners, is captured as in case 4.
                VideoRendererEventListener listener = (VideoRendererEventListener) target;
                VideoSize item = (VideoSize) value;
                String staticInit = Util.DEVICE_DEBUG_INFO;
                listener.onVideoSizeChanged(item);
                return;
            }
            case 6: {
                // The player keeps its listener private: the case captures the player's analytics
                // collector (ExoPlayer.getAnalyticsCollector()).
                AnalyticsCollector collector = (AnalyticsCollector) target;
                DecoderCounters pending = (DecoderCounters) value;
                // empty block: only takes and releases the monitor
                synchronized (pending) {}
                // At this point any other holder of pending's monitor has left its block, and
                // whatever it wrote before releasing is visible here.
                String staticInit = Util.DEVICE_DEBUG_INFO;
                // Reports the video decoder as disabled for the reading media period.
                collector.onVideoDisabled(pending);
                return;
            }
            case 7: {
                // The processor keeps its listeners and lock private: the case captures the
                // listener list and locks that.
                List<ExecutionListener> tracker = (List<ExecutionListener>) target;
                WorkGenerationalId request = (WorkGenerationalId) value;
                ArrayList arraylist;
                // The listeners are copied under the lock and called outside it. A listener can
                // then change the list without a ConcurrentModificationException, and the lock is
                // not held during callbacks.
                synchronized (tracker) {
                    arraylist = new ArrayList<>(tracker);
                }
                for (ExecutionListener listener : (ArrayList<ExecutionListener>) arraylist) {
                    listener.onExecuted(request, false);
                }
                return;
            }
            case 8: {
                // The time limiter keeps its launcher private: the case captures the launcher, and
                // stops the work with reason 3 (timeout).
                ((WorkLauncher) target).stopWork((StartStopToken) value, 3);
                return;
            }
            case 9: {
                AndroidContentCaptureManager manager = (AndroidContentCaptureManager) target;
                // Applies the translation responses; the call runs them at once on the main thread.
                manager.onVirtualViewTranslationResponses$ui_release(manager, (LongSparseArray) value);
                return;
            }
            case 10: {
                MainActivity activity = (MainActivity) target;
                OnBackPressedDispatcher callback = (OnBackPressedDispatcher) value;
                // The activity's own observer is private: this one hands the dispatcher the
                // activity's back-invoked dispatcher once the activity is created.
                activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        callback.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
                    }
                });
                return;
            }
            case 11: {
                Iterable observers = (List) target;
                ConstraintTracker payload = (ConstraintTracker) value;
                for (ConstraintListener observer : (Iterable<ConstraintListener>) observers) {
                    observer.onConstraintChanged(payload.getState());
                }
                return;
            }
            case 12: {
                WorkManagerImpl session = (WorkManagerImpl) target;
                // The cancel helper is private: WorkManager's public cancel marks the work and its
                // dependents cancelled in a transaction and stops it.
                session.cancelWorkById((UUID) value);
                return;
            }
            case 13: {
                ((CancellableContinuation) target).resumeUndispatched((CoroutineDispatcher) value, Unit.INSTANCE);
                return;
            }
            case 14: {
                Context context = (Context) target;
                androidx.media3.common.util.ConditionVariable releaser = (androidx.media3.common.util.ConditionVariable) value;
                // media3 1.5 keeps no shared AudioManager: the context looks the service up (and
                // keeps it) before releaser.open() runs.
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                releaser.open();
                return;
            }
            case 15: {
                // media3 1.5 has no background state handler: the case captures its state, its
                // foreground handler and its foreground update (a Consumer) in three slots.
                Object[] holder = (Object[]) target;
                // The new value is written to holder[0] before dispatch, so it is kept even when
                // dispatch is skipped.
                Object updated = holder[0] = ((com.google.common.base.Function) value).apply(holder[0]);
                Runnable dispatch = () -> ((Consumer) holder[2]).accept(updated);
                HandlerWrapper handler = (HandlerWrapper) holder[1];
                // The update is posted only while the handler's looper thread is alive; otherwise
                // it is dropped.
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(dispatch);
                }
                return;
            }
            case 16: {
                // NetworkTypeObserver keeps its receiver class private: the case captures the
                // receiver.
                BroadcastReceiver observer = (BroadcastReceiver) value;
                Context context = (Context) target;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(observer, filter);
                return;
            }
            case 17: {
                // NetworkTypeObserver keeps its update private: the case captures a listener and
                // tells it the network type.
                NetworkTypeObserver.Listener observer = (NetworkTypeObserver.Listener) value;
                Context context = (Context) target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // The result is 0 when there is no ConnectivityManager or the query throws
                // SecurityException, and 1 when no network is connected. Otherwise it comes from
                // the network type and subtype.
                resolved: {
                    unknownType: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unknownType;
                            }
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            // ConnectivityManager type 1 is Wi-Fi and gives 2. Mobile types 0, 4
                            // and 5 go on to the subtype switch. Type 6 gives 5, type 9 gives 7,
                            // and any other type gives 8.
                            int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Subtypes 1 and 2 keep 3, 13 gives 5 and 18 gives 2. Subtype 20 gives
                            // 9 on API 29 and up, and any unlisted subtype gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    // Below API 29 this leaves the switch with no result and falls
                                    // through to networkType = 0.
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // On API 31 and up, a result of 5 is not reported directly. A telephony callback
                // is registered and then removed, and 5 is reported after that, or when that
                // throws a RuntimeException.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        TelephonyCallback callback = new TelephonyCallback();
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        observer.onNetworkTypeChanged(5);
                    } catch (RuntimeException e) {
                        observer.onNetworkTypeChanged(5);
                    }
                } else {
                    observer.onNetworkTypeChanged(networkType);
                }
                return;
            }
            case 18: {
                // media3's wake lock manager is package-private: the case captures its wake lock.
                PowerManager.WakeLock wakeLockManager = (PowerManager.WakeLock) target;
                AtomicBoolean active = (AtomicBoolean) value;
                // The release thread is started only while active is set, and the thread checks
                // the flag again.
                if (active.get()) {
                    new Thread(new TaskRunnable(wakeLockManager, active, 19), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 19: {
                PowerManager.WakeLock wakeLockManager = (PowerManager.WakeLock) target;
                AtomicBoolean active = (AtomicBoolean) value;
                synchronized (wakeLockManager) {
                    // This is checked again under the manager's monitor because active can change
                    // between starting the thread and reaching this point. A null lock is skipped.
                    if (active.get()) {
                        PowerManager.WakeLock wakeLock = wakeLockManager;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 20: {
                // The Wi-Fi lock manager is package-private too: the case captures its Wi-Fi lock.
                WifiManager.WifiLock wifiLockManager = (WifiManager.WifiLock) target;
                AtomicBoolean active = (AtomicBoolean) value;
                // This is the same pattern as case 18, for the Wi-Fi lock.
                if (active.get()) {
                    new Thread(new TaskRunnable(wifiLockManager, active, 21), "ExoPlayer:WifiLockManager").start();
                }
                return;
            }
            // Every selector not matched above lands here, not only 21, and is handled as the
            // Wi-Fi-lock release.
            default: {
                WifiManager.WifiLock wifiLockManager = (WifiManager.WifiLock) target;
                AtomicBoolean active = (AtomicBoolean) value;
                synchronized (wifiLockManager) {
                    if (active.get()) {
                        WifiManager.WifiLock wifiLock = wifiLockManager;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;
            }
        }
    }
}
