/*
 * Attaches or detaches a notification controller for one SessionHolder. FetchLyricsAction.o, a map
 * from holder to HandlerHolder, records which holders have one. Kind 0 removes the holder's entry
 * and clears the session's w field. Every other kind builds a SessionController on the main looper
 * when no entry exists, then sets w from the owner.
 */
package app.media.command;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class NotificationTask implements Runnable {
    public final int kind;
    public final LibraryCallback owner;
    public final SessionHolder controller;

    public NotificationTask(LibraryCallback owner, SessionHolder controller, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FetchLyricsAction action = owner.b(null);
                HandlerHolder removed = (HandlerHolder) action.o.remove(controller);
                // A holder with no entry skips b0, but w is cleared either way.
                if (removed != null) {
                    SessionController.b0(removed.a);
                }
                controller.a.w = null;
                return;
            }
            default: {
                SessionHolder controller = this.controller;
                SessionDefaults session = controller.a;

                LibraryCallback library = this.owner;
                FetchLyricsAction action = library.b(null);
                LibraryCallback service = action.i;
                HashMap map = action.o;
                // The entry is put into the map as soon as the controller is built, so a later run
                // for the same holder finds it and builds no second controller.
                if (!map.containsKey(controller)) {
                    ControllerBinding listener =
                            new ControllerBinding(action, service, controller);
                    Bundle notificationExtras = new Bundle();
                    // This key set to true is copied into the bundle handed to the new
                    // SessionController.
                    notificationExtras.putBoolean(
                            "androidx.media3.session.MediaNotificationManager", true);
                    SessionToken token = session.j;
                    token.getClass();
                    y1.F_2.v();
                    Bundle bundle = new Bundle(notificationExtras);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    Consumer handler = new Consumer(mainLooper);
                    G2.P_2 lambda = null;
                    // lambda stays null unless token.a.c() returns true.
                    if (token.a.c()) {
                        A1.k_2 serviceRef = new A1.k_2(service);
                        A1.l_2 wrapper = new A1.l_2(serviceRef);
                        lambda = new G2.P_2(9, wrapper);
                    }
                    SessionController holder = new SessionController(service, token, bundle,
                            listener, mainLooper, handler, lambda);
                    Handler handler2 = new Handler(mainLooper);
                    y1.F_2.R(handler2, new ControllerInitTask(handler, holder, 0));
                    map.put(controller, new HandlerHolder(handler));

                    // SessionWorkTask kind 7 receives action, handler, listener and holder in its
                    // target, source, extra and callback slots, and runs on executor action.m.
                    handler.a(new SessionWorkTask(action, handler, listener, controller, 7),
                            action.m);
                }
                session.w = new B1.a_2(library);
                return;
            }
        }
    }
}
