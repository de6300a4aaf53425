/*
 * Runs one of three connection steps for a LegacyControllerImpl on whichever thread executes it,
 * chosen by kind. Kind 0 finishes connecting once the compat controller has no state yet, kind 1
 * creates a service browser from the session token's component and starts connecting it, and any
 * other kind, on the owner's handler looper, resets PlayerController state and updates the
 * controller.
 */
package app.media.command;

import android.content.ComponentName;
import android.os.Looper;

import app.browser.BrowserHolder;
import app.browser.CompatController;
import app.browser.ServiceBrowser;
import app.connection.BrowserConnectionCallback;
import app.log.Log2;
import app.request.Request;
import app.util.Checks;

public final class BrowserTask implements Runnable {

    public final LegacyControllerImpl owner;
    public final int kind;

    public BrowserTask(LegacyControllerImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The request is not stored or read; this constructor only fixes kind at 2, so run() takes the
     * default branch.
     */
    public BrowserTask(LegacyControllerImpl owner, Request request) {
        kind = 2;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LegacyControllerImpl mediaBrowserImpl = owner;
                // A released owner must not be completed after the fact, so the task does nothing.
                if (mediaBrowserImpl.released)
                    return;
                // Only finishes connecting while the compat controller's state is still null; once
                // state exists, this step is skipped.
                if (((CompatController) mediaBrowserImpl.controllerHolder.controller).impl.currentState() != null)
                    return;
                mediaBrowserImpl.finishConnecting();
                return;
            }
            case 1: {
                LegacyControllerImpl browserImpl = this.owner;
                ComponentName componentName = browserImpl.sessionToken.impl.getComponentName();
                // The holder is filled and published on the owner before connect() is called, so
                // the connection callback can reach the browser through the owner.
                BrowserHolder browserHolder = new BrowserHolder();
                ServiceBrowser serviceBrowser = new ServiceBrowser(browserImpl.context, componentName,
                      new BrowserConnectionCallback(browserImpl), browserImpl.handlerHolder.connectionHints.getBundle());
                browserHolder.impl = serviceBrowser;
                browserImpl.browser = browserHolder;
                Log2.log("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
                serviceBrowser.mediaBrowser.connect();
                return;
            }
            // Every kind other than 0 and 1 lands here, including the 2 set by the Request
            // constructor.
            default: {
                HandlerHolder handlerWrapper = this.owner.handlerHolder;
                // This branch must run on the handler's own looper thread; running it from any
                // other thread fails this state check.
                Checks.checkState(Looper.myLooper() == handlerWrapper.handler.getLooper());
                PlayerController mediaController = handlerWrapper.controller;
                PlayerController.resetState();
                mediaController.update();
                return;
            }
        }
    }
}
