/*
 * Runs one of many deferred session, library and work steps chosen by kind, reading four untyped
 * slots that each branch casts back. The typed constructors fix the kind and decide which argument
 * lands in which slot, and several fill slots in an order that differs from the parameter names,
 * so each branch reads the slots in the order its constructor filled them. The branches cover
 * requests to a LegacyLibraryStub that target.s gates, lists of converted items built once every
 * bitmap future has been counted, notification controller binding, replies to a controller's
 * connection request, guarded callbacks and a WorkDatabase-backed scheduling step.
 */
package app.media.command;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionWorkTask implements Runnable {
    /**
     * Any kind from 13 upward, or below 0, runs the WorkDatabase branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object callback;
    public final Object extra;

    /**
     * source holds the AtomicBoolean that case 0 checks and extra holds the one it sets;
     * ActionTask kind 0 passes its own extra and flag in that order.
     */
    public SessionWorkTask(A2.b_2 target, AtomicBoolean source, QueuedTask callback, AtomicBoolean extra) {
        kind = 0;
        this.target = target;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Stores the command name in source and the controller in extra, the order in which case 3
     * reads them.
     */
    public SessionWorkTask(LegacyLibraryStub target,
            String source,
            ControllerInfo extra,
            G2.k_2 callback,
            Bundle bundle) {
        kind = 3;
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * The counter goes into target, the items into source, the future list into extra and the
     * result into callback, matching the casts in case 1.
     */
    public SessionWorkTask(LegacyLibraryStub target,
            AtomicInteger source,
            C3.U_2 extra,
            ArrayList callback,
            H3.H bundle) {
        kind = 1;
        this.target = source;
        this.source = extra;
        this.extra = callback;
        this.callback = bundle;
    }

    /**
     * The String goes into source, the Bundle into extra and the SessionController into callback.
     * Case 6 passes them to D1.b0_2 as controller, string, bundle.
     */
    public SessionWorkTask(
            FetchLyricsAction target,
            SessionHolder source,
            String extra,
            Bundle callback, SessionController bundle) {
        kind = 6;
        this.target = target;
        this.source = extra;
        this.extra = callback;
        this.callback = bundle;
    }

    /**
     * Used for every kind without a typed constructor. Callers must put an object of the type the
     * chosen branch casts to in each slot.
     */
    public SessionWorkTask(Object target, Object source, Object extra, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                A2.b_2 target = (A2.b_2) this.target;
                AtomicBoolean source = (AtomicBoolean) this.source;
                QueuedTask callback = (QueuedTask) this.callback;
                AtomicBoolean extra = (AtomicBoolean) this.extra;
                // The check and whichever action follows run under target.j, so no change guarded
                // by that lock can fall between reading source and calling target.n or setting
                // extra.
                synchronized (target.j) {
                    if (!source.get()) {
                        target.n(callback);
                    } else {
                        extra.set(true);
                    }
                }
                return;
            }
            case 1: {
                AtomicInteger counter = (AtomicInteger) this.target;
                C3.U_2 items = (C3.U_2) this.source;
                ArrayList futures = (ArrayList) this.extra;
                H3.p_2 callback = (H3.H) this.callback;
                // Every run increments the counter, and only the run that brings it to
                // items.size() builds and delivers the list. With 3 items, the first two runs
                // return and the third does the work.
                if (counter.incrementAndGet() == items.size()) {
                    ArrayList list = new ArrayList<>();
                    // The loop walks futures by index and reads items at the same index, so
                    // futures must not be longer than items.
                    for (int i = 0; i < futures.size(); i++) {
                        H3.B_2 future = (H3.B_2) futures.get(i);
                        Bitmap bitmap = null;
                        // A null future, or one whose read throws, leaves bitmap null. The item is
                        // still converted, so the list keeps one entry per future.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) Y2.F_2.n(future);
                            } catch (CancellationException | ExecutionException e) {
                                y1.a_2.c("MLSLegacyStub", "Failed to get bitmap", e);
                            }
                        }
                        v1.H item = (v1.H) items.get(i);
                        list.add(LegacyConverter.a(item, bitmap));
                    }
                    callback.k(list);
                }
                return;
            }
            case 2: {
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                ControllerInfo source = (ControllerInfo) this.source;
                Bundle extra = (Bundle) this.extra;
                String callback = (String) this.callback;
                SessionDefaults session = target.u;
                // When target.s.B returns false for 50001, the request is dropped with no reply.
                if (!target.s.B(source, 50001)) {
                    return;
                }
                LibraryParams mediaLibraryParams =
                        LegacyConverter.h(session.f, extra);
                session.z(source, callback, mediaLibraryParams);
                return;
            }
            case 3: {
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                String source = (String) this.source;
                ControllerInfo extra = (ControllerInfo) this.extra;
                G2.t_2 callback = (G2.k_2) this.callback;
                // The name from source becomes a SessionCommand with empty extras, and target.s.C
                // decides the path; a false result calls only callback.e().
                SessionCommand subscribeCommand = new SessionCommand(source, Bundle.EMPTY);
                if (!target.s.C(extra, subscribeCommand)) {
                    callback.e();
                    return;
                }
                SessionDefaults session = target.u;

                session.C(extra);
                J1.b_2 library = session.e;
                // getClass() only throws when session.e is null.
                library.getClass();

                // The reply does not depend on session.C's result: a SessionResult with code -6 is
                // wrapped in an H3.x_2 and handed with callback to D1.v_2.
                SessionResult sessionResult = new SessionResult(-6);

                H3.x_2 result = new H3.x_2(sessionResult);
                result.a(new D1.v_2(result, callback, 12), H3.s_2.INSTANCE);
                return;
            }
            case 4: {
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                ControllerInfo source = (ControllerInfo) this.source;
                G2.t_2 extra = (G2.t_2) this.extra;
                String callback = (String) this.callback;
                if (!target.s.B(source, 50004)) {
                    extra.f(null);
                    return;
                }
                SessionDefaults session = target.u;
                // descSubscribed gets two consumers. SubscribeResultTask kind 0 runs on a
                // SessionExecutor, and ResultMapper kind 0 maps the result, which ResultSender
                // then delivers to extra.
                H3.x_2 descSubscribed = session.F.b(session.E, session.C(source), callback);
                descSubscribed.a(new SubscribeResultTask(session, descSubscribed, source, 0), new SessionExecutor(session, 0));
                H3.H listP = y1.F_2.Z(descSubscribed, new ResultMapper(target, 0));
                listP.a(new ResultSender(listP, extra, 0), H3.s_2.INSTANCE);
                return;
            }
            case 5: {
                SessionDefaults target = (SessionDefaults) this.target;
                H3.H source = (H3.H) this.source;
                ControllerInfo extra = (ControllerInfo) this.extra;
                String callback = (String) this.callback;
                LibraryResult result = (LibraryResult) SessionDefaults.E(source);
                // A null result, or one whose code a is non-zero, undoes the subscription. It
                // removes the name from session.G and session.H, the same pair of removals that
                // ControllerTask kind 0 makes.
                if (result == null || result.a != 0) {
                    ControllerCallback subscription = extra.d;
                    subscription.getClass();
                    target.G.remove(callback, extra);
                    target.H.remove(subscription, callback);
                }
                return;
            }
            case 6: {
                FetchLyricsAction target = (FetchLyricsAction) this.target;
                String source = (String) this.source;
                Bundle extra = (Bundle) this.extra;
                SessionController callback = (SessionController) this.callback;

                // D1.b0_2 runs later on executor target.m with the controller, the string and the
                // bundle.
                target.m.execute(new D1.b0_2(target, callback, source, extra));
                return;
            }
            case 7: {
                FetchLyricsAction target = (FetchLyricsAction) this.target;

                Consumer source = (Consumer) this.source;
                ControllerBinding extra = (ControllerBinding) this.extra;

                SessionHolder callback = (SessionHolder) this.callback;

                try {
                    // The wait is zero milliseconds. Any of the four caught exceptions, timeout
                    // included, removes the holder's session from target.i instead of binding
                    // extra.
                    SessionController sessionController = (SessionController) source.get(0L, TimeUnit.MILLISECONDS);

                    // The notification update happens before X registers extra, and only when
                    // target.d returns true for the holder.
                    if (target.d(callback)) {
                        extra.i.onUpdateNotificationInternal(extra.j, false);
                    }
                    sessionController.X(extra);
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    target.i.removeSession(callback);
                }
                return;
            }
            case 8: {
                CheckUpdateAction target = (CheckUpdateAction) this.target;
                AtomicInteger counter = (AtomicInteger) this.source;
                ArrayList items = (ArrayList) this.extra;
                ArrayList futures = (ArrayList) this.callback;
                // Same counting rule as case 1: with 4 items, only the fourth run converts the
                // items and passes the list to LegacySessionStub.C.
                if (counter.incrementAndGet() == items.size()) {
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i < futures.size(); i++) {
                        H3.B_2 future = (H3.B_2) futures.get(i);
                        Bitmap bitmap = null;
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) Y2.F_2.n(future);
                            } catch (CancellationException | ExecutionException e) {
                                y1.a_2.c("MediaSessionLegacyStub",
                                        "Failed to get bitmap", e);
                            }
                        }
                        v1.H item = (v1.H) items.get(i);

                        G2.E_2 rawItem = LegacyConverter.i(item, bitmap);

                        long index =
                                (i == -1)
                                        ? -1L
                                        : i;
                        // Each entry carries its loop position i as its long index.
                        list.add(
                                new G2.N_2(
                                        null, rawItem, index));
                    }
                    LegacySessionStub.C(((LegacySessionStub) target.m).m, list);
                }
                return;
            }
            case 9: {
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                AtomicReference result = (AtomicReference) this.source;
                ControllerInfo extra = (ControllerInfo) this.extra;
                y1.g_2 signal = (y1.g_2) this.callback;
                result.set(target.r.p(extra));
                signal.d();
                return;
            }
            case 10: {
                QueueRefreshTask target = (QueueRefreshTask) this.target;
                ControllerInfo controller = (ControllerInfo) this.source;
                SessionDefaults session = (SessionDefaults) this.extra;
                ControllerStub callback = (ControllerStub) this.callback;
                A2.b_2 stub = target.f;
                boolean connectionRequestCompleted = false;
                try {
                    // The controller leaves target.g first, inside the try, so the finally block
                    // still runs if a later step returns early or throws.
                    target.g.remove(controller);

                    // Every return before connectionRequestCompleted is set, this one and the
                    // unknown-controller case included, ends in J4.g_2.n(callback) from the
                    // finally block.
                    if (session.l()) {
                        return;
                    }

                    BinderHolder binderHolder = (BinderHolder) controller.d;
                    binderHolder.getClass();
                    IBinder callbackBinder = binderHolder.i.asBinder();
                    ConnectionResult connectionResult = session.p(controller);
                    // A repeated request is only logged; stub.f still runs with the new binder and
                    // commands.
                    if (stub.z(controller)) {
                        y1.a_2.m("MediaSessionStub",
                                "Controller " + controller + " has sent connection"
                                        + " request multiple times");
                    }
                    stub.f(callbackBinder,
                            controller,
                            connectionResult.a,
                            connectionResult.b);
                    ConnectedController controllerInfo = stub.x(controller);
                    if (controllerInfo == null) {
                        y1.a_2.m("MediaSessionStub",
                                "Ignoring connection request from unknown controller info");
                        return;
                    }
                    PlayerWrapper player = session.t;

                    PlayerInfo playerInfo = session.s;
                    v1.U_2 mediaItems = connectionResult.b;
                    PlayerInfo playerPolicy = target.p0(playerInfo);
                    MediaSession.Token sessionToken = ((G2.K_2) session.h.m.j).c.j;
                    // When fields c and d of connectionResult are null, session.B and session.C
                    // are used instead.
                    ConnectionState result = new ConnectionState(1009003300,
                            8,
                            target,
                            session.u, connectionResult.c != null ? connectionResult.c : session.B,
                            connectionResult.d != null ? connectionResult.d : session.C,
                            session.r, connectionResult.a,
                            mediaItems,
                            player.d0(), session.j.a.getExtras(),
                            session.D,
                            playerPolicy,
                            sessionToken
                    );

                    // session.l() is checked a second time after the state is built, so nothing is
                    // sent if l() has become true by then.
                    if (session.l()) {
                        return;
                    }
                    try {
                        int infoId = controllerInfo.m();
                        Bundle bundle;
                        // A LocalControllerCallback gets the state object itself, wrapped in a
                        // StateBinder under key ConnectionState.B. Any other callback gets the
                        // bundle from result.b(controller.c).
                        if (callback instanceof LocalControllerCallback) {
                            bundle = new Bundle();
                            bundle.putBinder(ConnectionState.B, new StateBinder(result));
                        } else {
                            bundle = result.b(controller.c);
                        }
                        callback.S(infoId, bundle);

                        connectionRequestCompleted = true;
                    } catch (RemoteException e) {
                        // Left incomplete, so the controller is released below.
                    }
                    if (connectionRequestCompleted) {
                        if (session.A && SessionDefaults.m(controller)) {
                            return;
                        }
                        session.e.getClass();
                    }
                } finally {
                    // This also runs when an unchecked exception escapes the try, such as a failed
                    // cast of controller.d, so n is reached on every path that did not send the
                    // state.
                    if (!connectionRequestCompleted) {
                        J4.g_2.n(callback);
                    }
                }
                return;
            }
            case 11: {
                SessionDefaults target = (SessionDefaults) this.target;
                H3.p_2 result = (H3.H) this.source;
                y1.h_2 action = (y1.h_2) this.extra;
                H3.B_2 item = (H3.B_2) this.callback;

                // When target.l() is true, result gets k(null) and action never runs. Otherwise
                // result gets k(null) after accept returns, or l(e) when accept throws, Errors
                // included.
                if (target.l()) {
                    result.k(null);
                } else {
                    try {
                        action.accept(item);
                        result.k(null);
                    } catch (Throwable e) {
                        result.l(e);
                    }
                }
                return;
            }
            case 12: {
                SessionDefaults target = (SessionDefaults) this.target;
                PlayerTask action = (PlayerTask) this.source;
                ControllerInfo controller = (ControllerInfo) this.extra;
                List callbackIds = (List) this.callback;
                // action.c runs with the session's player t only while target.l() is false;
                // otherwise the task does nothing.
                if (!target.l()) {
                    action.c(target.t, controller, callbackIds);
                }
                break;
            }
            default: {
                WorkDatabase target = (WorkDatabase) this.target;
                g3.k_2 request = (g3.k_2) this.source;
                List schedulers = (List) this.extra;
                Y2.b_2 callback = (Y2.b_2) this.callback;
                g3.s_2 workSpecDao = target.w();
                String id = request.a;
                workSpecDao.getClass();
                a4.i_2.e("id", id);
                boolean isInterrupted =
                        (Boolean) android.support.v4.media.session.b_2.G(workSpecDao.a,
                                true,
                                false,
                                new g3.b_2(id, 12));
                // A true result from G ends the branch before any scheduler is called.
                if (isInterrupted) {
                    return;
                }
                // Each scheduler gets c with the request id before Z2.h_2.b runs with the
                // callback, the database and the same scheduler list.
                for (Z2.f_2 scheduler : (List<Z2.f_2>) schedulers) {
                    scheduler.c(request.a);
                }
                Z2.h_2.b(callback, target, schedulers);
                return;
            }
        }
    }
}
