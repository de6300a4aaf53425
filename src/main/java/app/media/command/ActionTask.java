/*
 * Runs one of several deferred steps chosen by kind, with five untyped slots that each branch
 * casts back to the types its caller stored. Kind 0 passes a kind-0 SessionWorkTask to the object
 * returned by an AsyncCallable. Kinds 1 to 3 act for a LegacyLibraryStub on a controller's behalf:
 * they store a computed value, start a child load that may be paged, or record a subscription. Any
 * other kind invokes a function, with optional tracing, and reports the outcome to two receivers.
 */
package app.media.command;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Trace;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object extra;
    public final Object callback;
    public final Object flag;

    public ActionTask(A2.b_2 target, AsyncCallable source, AtomicBoolean extra,
            QueuedTask callback, AtomicBoolean flag) {
        kind = 0;
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Here flag comes before callback, unlike the field order; kind 2 relies on this to find its
     * Bundle in flag and its String in callback.
     */
    public ActionTask(Object target, Object source, Object extra, Object flag, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                A2.b_2 target = (A2.b_2) this.target;
                AsyncCallable source = (AsyncCallable) this.source;
                AtomicBoolean extra = (AtomicBoolean) this.extra;
                QueuedTask callback = (QueuedTask) this.callback;
                AtomicBoolean flag = (AtomicBoolean) this.flag;
                // The SessionWorkTask constructor puts this task's extra into its source slot and
                // flag into its extra slot. So in SessionWorkTask kind 0, extra decides whether
                // target.n(callback) runs, and flag is the one set to true otherwise.
                source.run().a(new SessionWorkTask(target, extra, callback, flag), H3.s_2.INSTANCE);
                return;
            }
            case 1: {
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                AtomicReference result = (AtomicReference) this.source;
                ControllerInfo extra = (ControllerInfo) this.extra;
                LibraryParams flag = (LibraryParams) this.flag;
                y1.g_2 signal = (y1.g_2) this.callback;
                // The value is stored in result before signal.d() is called, so the reference
                // already holds it when d runs.
                result.set(target.u.s(extra, flag));
                signal.d();
                return;
            }
            case 2: {
                H3.s_2 executor = H3.s_2.INSTANCE;
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                ControllerInfo source = (ControllerInfo) this.source;
                G2.t_2 extra = (G2.t_2) this.extra;
                Bundle flag = (Bundle) this.flag;
                String callback = (String) this.callback;

                SessionDefaults session = target.u;
                // When target.s.B returns false for 50003, extra receives null and no load starts.
                if (!target.s.B(source, 50003)) {
                    extra.f(null);
                    return;
                }
                LibraryParams mediaLibraryParams = null;
                if (flag != null) {
                    // Setting the class loader first lets the bundle's parcelable contents resolve
                    // against session.f's loader before the first getInt unparcels it.
                    flag.setClassLoader(session.f.getClassLoader());
                    try {
                        // A missing PAGE reads as -1 and a missing PAGE_SIZE as 0, so a bundle
                        // without either fails the check and is loaded unpaged. Page 2 with size 20
                        // is loaded as a page.
                        int page = flag.getInt("android.media.browse.extra.PAGE", -1);
                        int pageSize = flag.getInt("android.media.browse.extra.PAGE_SIZE");
                        // If the paging check below fails, these converted params still go to the
                        // unpaged load. If BadParcelableException is thrown before this assignment
                        // completes, null goes instead.
                        mediaLibraryParams =
                                LegacyConverter.h(session.f, flag);
                        if (page >= 0 && pageSize > 0) {
                            H3.H listP = y1.F_2.Z(session.r(source, callback, page, pageSize, mediaLibraryParams),
                                    new ResultMapper(target, 1));
                            listP.a(new ResultSender(listP, extra, 1), executor);
                            return;
                        }
                    } catch (BadParcelableException e) {
                        // Malformed extras: load without paging.
                    }
                }
                // The unpaged fallback asks for page 0 with Integer.MAX_VALUE as the page size, so
                // the whole list comes back as one page. It is wired through ResultMapper and
                // ResultSender the same way as the paged call.
                H3.H listP = y1.F_2.Z(session.r(source, callback, 0, Integer.MAX_VALUE, mediaLibraryParams),
                        new ResultMapper(target, 1));
                listP.a(new ResultSender(listP, extra, 1), executor);
                return;
            }
            case 3: {
                LegacyLibraryStub target = (LegacyLibraryStub) this.target;
                ControllerInfo source = (ControllerInfo) this.source;
                G2.k_2 extra = (G2.k_2) this.extra;
                String flag = (String) this.flag;
                Bundle callback = (Bundle) this.callback;
                // A false result from target.s.B for 50005 sends null to extra and records
                // nothing.
                if (!target.s.B(source, 50005)) {
                    extra.f(null);
                    return;
                }
                ControllerCallback subscription = source.d;
                // getClass() only forces a NullPointerException when the controller has no
                // callback object, before the cast to BrowserCallback.
                subscription.getClass();
                BrowserCallback browserCallback = (BrowserCallback) subscription;
                // The entry is added under the browserCallback.i lock and before target.u.x runs,
                // so it is already in list k when that call starts.
                synchronized (browserCallback.i) {
                    browserCallback.k.add(new PendingSubscription(source,
                            source.a, flag, callback, extra));
                }
                LibraryParams mediaLibraryParams =
                        LegacyConverter.h(target.u.f, callback);
                target.u.x(source, flag, mediaLibraryParams);
                return;
            }
            default: {
                String source = (String) this.source;
                Function0 extra = (Function0) this.extra;
                androidx.lifecycle.x_2 flag = (androidx.lifecycle.x_2) this.flag;
                a1.h_2 callback = (a1.h_2) this.callback;

                // The flag is read once, so the finally block ends a section only when one was
                // begun.
                boolean tracingEnable = Y2.F_2.w();
                try {
                    if (tracingEnable) {
                        a4.i_2.e("label", source);
                        Trace.beginSection(Y2.F_2.I(source));
                    }
                    try {
                        kotlin.jvm.functions.Function0 function0 = extra;
                        // On success, the same Y2.j_2.c value goes to both receivers. Any
                        // Throwable from the function, Errors included, goes to flag wrapped in
                        // Y2.z_2 and to callback.b as it is, so such a throw does not leave run.
                        function0.invoke();
                        Y2.A_2 success = Y2.j_2.c;
                        flag.a(success);
                        callback.a(success);
                    } catch (Throwable e) {
                        flag.a(new Y2.z_2(e));
                        callback.b(e);
                    }
                } finally {
                    if (tracingEnable) {
                        Trace.endSection();
                    }
                }
            }
        }
    }
}
