/*
 * Performs one controller-related step on a SessionDefaults, chosen by kind. Kind 0 removes every
 * action name the store lists for the controller from both subscription maps. The other kinds
 * forward to the session's QueueRefreshTask, passing Integer.MIN_VALUE, a command number and, for
 * most kinds, a function that QueueRefreshTask.w0 builds from a factory.
 */
package app.media.command;

import java.util.Iterator;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final SessionDefaults session;
    public final ControllerInfo controller;

    public ControllerTask(SessionDefaults session, ControllerInfo controller, int kind) {
        this.kind = kind;
        this.session = session;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Drop every subscription held by the controller.
                SessionDefaults session = this.session;
                // Nothing is removed once session.l() returns true.
                if (session.l()) {
                    return;
                }
                C3.J store = session.H;
                // Each listed action name gets two removals: one from session.G keyed by the name,
                // and one from the store keyed by the controller's callback object d.
                Iterator iterator = C3.f0_2.k(store.l(this.controller.d)).h_3();
                while (iterator.hasNext()) {
                    String action = (String) iterator.next();
                    session.G.remove(action, this.controller);
                    store.remove(this.controller.d, action);
                }
                // session.A becomes false only when it is already true, SessionDefaults.m returns
                // false for the controller and session.k returns true.
                if (!session.A) {
                    return;
                }
                ControllerInfo controller = this.controller;
                if (!SessionDefaults.m(controller) && session.k(controller)) {
                    session.A = false;
                }
                return;
            }
            case 1: {
                QueueRefreshTask queue = this.session.g;
                ConstantFunctionFactory supplier = new ConstantFunctionFactory(4);
                C2.F_2 function = QueueRefreshTask.w0(supplier);
                // Each forwarding kind pairs a factory argument with a command number, here 4 with
                // 12. Kinds 2, 3, 8 and default use 1 with 11, 10 with 3, 5 with 9 and 2 with 7.
                queue.u0(this.controller, Integer.MIN_VALUE, 12, function);
                return;
            }
            case 2: {
                QueueRefreshTask queue = this.session.g;
                ConstantFunctionFactory supplier = new ConstantFunctionFactory(1);
                C2.F_2 function = QueueRefreshTask.w0(supplier);
                queue.u0(this.controller, Integer.MIN_VALUE, 11, function);
                return;
            }
            case 3: {
                QueueRefreshTask queue = this.session.g;
                ConstantFunctionFactory supplier = new ConstantFunctionFactory(10);
                C2.F_2 function = QueueRefreshTask.w0(supplier);
                queue.u0(this.controller, Integer.MIN_VALUE, 3, function);
                return;
            }
            case 4: {
                QueueRefreshTask queue = this.session.g;
                // Kinds 4 and 7 make the identical call: command 1, with an E1.d_2 built from 27
                // in place of a ConstantFunctionFactory.
                C2.F_2 function = QueueRefreshTask.w0(new E1.d_2(27));
                queue.u0(this.controller, Integer.MIN_VALUE, 1, function);
                return;
            }
            // Kinds 5 and 6 both call s0 with Integer.MIN_VALUE and no function.
            case 5:
                this.session.g.s0(this.controller, Integer.MIN_VALUE);
                return;
            case 6:
                this.session.g.s0(this.controller, Integer.MIN_VALUE);
                return;
            case 7: {
                QueueRefreshTask queue = this.session.g;
                C2.F_2 function = QueueRefreshTask.w0(new E1.d_2(27));
                queue.u0(this.controller, Integer.MIN_VALUE, 1, function);
                return;
            }
            case 8: {
                QueueRefreshTask queue = this.session.g;
                ConstantFunctionFactory supplier = new ConstantFunctionFactory(5);
                C2.F_2 function = QueueRefreshTask.w0(supplier);
                queue.u0(this.controller, Integer.MIN_VALUE, 9, function);
                return;
            }
            // Every kind above 8, and any negative kind, lands here.
            default: {
                QueueRefreshTask queue = this.session.g;
                ConstantFunctionFactory supplier = new ConstantFunctionFactory(2);
                C2.F_2 function = QueueRefreshTask.w0(supplier);
                queue.u0(this.controller, Integer.MIN_VALUE, 7, function);
                return;
            }
        }
    }
}
