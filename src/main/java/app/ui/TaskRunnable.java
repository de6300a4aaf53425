package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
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
                        // The boolean flag is true only when track.source is one of the four
                        // listed names.
                        TrackResolver.resolvePlayback(applicationContext, track.uri,
                                SetsKt.setOf(new String[]{"soundcloud", "ytmusic", "youtube", "match"}).contains(track.source),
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
                ((y1.h_2) target).accept(value);
                return;
            }
            case 2: {
                ((N1.W_2) target).E((V1.A_2) value);
                return;
            }
            case 3: {
                ((T1.c_2) ((G2.P_2) target).k).h.a((v1.t0_2) value);
                return;
            }
            case 4: {
                E.q_2 holder = (E.q_2) target;
                D1.b_2 request = (D1.b_2) value;
                D1.E_2 listener = (D1.E_2) holder.k;
                String staticInit = y1.F_2.a_3;
                G2.P_2.J(listener.a.H, request);
                return;
            }
            case 5: {
                E.q_2 holder = (E.q_2) target;
                v1.t0_2 item = (v1.t0_2) value;
                D1.E_2 listener = (D1.E_2) holder.k;
                String staticInit = y1.F_2.a_3;
                D1.J player = listener.a;
                player.i0 = item;
                player.n.f(25, new D1.D_2(item));
                return;
            }
            case 6: {
                E.q_2 holder = (E.q_2) target;
                D1.c_2 pending = (D1.c_2) value;
                // empty block: only takes and releases the monitor
                synchronized (pending) {}
                // At this point any other holder of pending's monitor has left its block, and
                // whatever it wrote before releasing is visible here.
                D1.E_2 listener = (D1.E_2) holder.k;
                String staticInit = y1.F_2.a_3;
                E1.f_2 collector = listener.a.t;
                E1.a_2 eventTime = collector.X((N1.C_2) collector.l.f);
                collector.b0(eventTime, 1020, new C2.F_2(eventTime, pending));
                return;
            }
            case 7: {
                Z2.d_2 tracker = (Z2.d_2) target;
                g3.k_2 request = (g3.k_2) value;
                ArrayList arraylist;
                // The listeners are copied under tracker.k and called outside the lock. A listener
                // can then change tracker.j without a ConcurrentModificationException, and the
                // lock is not held during callbacks.
                synchronized (tracker.k) {
                    arraylist = new ArrayList<>(tracker.j);
                }
                for (Z2.a_2 listener : (ArrayList<Z2.a_2>) arraylist) {
                    listener.a(request, false);
                }
                return;
            }
            case 8: {
                ((E.q_2) ((F2.d1_2) target).j).v((Z2.i_2) value, 3);
                return;
            }
            case 9: {
                B4.d_2.s((c0.d_2) target, (LongSparseArray) value);
                return;
            }
            case 10: {
                MainActivity activity = (MainActivity) target;
                d.p_2 callback = (d.p_2) value;
                int staticInit = d.i_2.z;
                activity.i.a(new d.e_2(callback, activity));
                return;
            }
            case 11: {
                Iterable observers = (List) target;
                e3.e_2 payload = (e3.e_2) value;
                for (d3.a_2 observer : (Iterable<d3.a_2>) observers) {
                    observer.a(payload.e);
                }
                return;
            }
            case 12: {
                Z2.t_2 session = (Z2.t_2) target;
                String id = ((UUID) value).toString();
                h3.g_2.a(session, id);
                return;
            }
            case 13: {
                ((k4.h_2) target).E((l4.d_2) value);
                return;
            }
            case 14: {
                Context context = (Context) target;
                y1.g_2 releaser = (y1.g_2) value;
                // The AudioManager is stored in the static w1.f_2.a before releaser.d() runs.
                w1.f_2.a = (AudioManager) context.getSystemService("audio");
                releaser.d();
                return;
            }
            case 15: {
                x4.n_2 holder = (x4.n_2) target;
                // The new value is written to holder.f before dispatch, so it is kept even when
                // dispatch is skipped.
                Object updated = holder.f = ((D1.x_2) value).apply(holder.f);
                y1.b_2 dispatch = new y1.b_2(holder, updated, 1);
                y1.C_2 handler = (y1.C_2) holder.d;
                // The update is posted only while the handler's looper thread is alive; otherwise
                // it is dropped.
                if (handler.a.getLooper().getThread().isAlive()) {
                    handler.c(dispatch);
                }
                return;
            }
            case 16: {
                y1.r_2 observer = (y1.r_2) value;
                Context context = (Context) target;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The observer is wrapped in F1.f_2 with tag 4, and case 17 reads it back from
                // receiver.b.
                context.registerReceiver(new F1.f_2(4, observer), filter);
                return;
            }
            case 17: {
                F1.f_2 receiver = (F1.f_2) value;
                Context context = (Context) target;
                y1.r_2 observer = (y1.r_2) receiver.b;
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
                // is registered and then removed, and 5 is reported only if that throws a
                // RuntimeException.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        y1.p_2 callback = new y1.p_2(observer);
                        telephonyManager.registerTelephonyCallback(observer.a, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        observer.c(5);
                    }
                } else {
                    observer.c(networkType);
                }
                return;
            }
            case 18: {
                R2.b_2 coordinator = (R2.b_2) target;
                AtomicBoolean active = (AtomicBoolean) value;
                q2.i_2 wakeLockManager = (q2.i_2) coordinator.d;
                // The release thread is started only while active is set, and the thread checks
                // the flag again.
                if (active.get()) {
                    new Thread(new TaskRunnable(wakeLockManager, active, 19), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 19: {
                q2.i_2 wakeLockManager = (q2.i_2) target;
                AtomicBoolean active = (AtomicBoolean) value;
                synchronized (wakeLockManager) {
                    // This is checked again under the manager's monitor because active can change
                    // between starting the thread and reaching this point. A null lock is skipped.
                    if (active.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager.j;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 20: {
                R2.b_2 coordinator = (R2.b_2) target;
                AtomicBoolean active = (AtomicBoolean) value;
                s.m0_2 wifiLockManager = (s.m0_2) coordinator.d;
                // This is the same pattern as case 18, for the Wi-Fi lock.
                if (active.get()) {
                    new Thread(new TaskRunnable(wifiLockManager, active, 21), "ExoPlayer:WifiLockManager").start();
                }
                return;
            }
            // Every selector not matched above lands here, not only 21, and is handled as the
            // Wi-Fi-lock release.
            default: {
                s.m0_2 wifiLockManager = (s.m0_2) target;
                AtomicBoolean active = (AtomicBoolean) value;
                synchronized (wifiLockManager) {
                    if (active.get()) {
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) wifiLockManager.b;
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
