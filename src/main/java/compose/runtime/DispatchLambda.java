/*
 * Implements a one-argument function whose behaviour is fixed at construction: invoke switches on
 * the id and runs one of twenty bodies for ids 0 to 19, and every other id falls to the default
 * body. Each body casts the call argument and the two captured values to the types it expects, so
 * a mismatched pairing shows up as a ClassCastException only when the function is invoked. Bodies
 * that only act return the shared N3.o_2.a value. Ids 5, 7, 8, 9, 18 and the default instead
 * return a new A0.j0_2 holding the same pair plus a tag from 5 to 10, and ids 1, 6 and 19 return
 * other newly built objects.
 */
package compose.runtime;

import L.n2_2;
import L.o2_2;

import O.F_2;
import O.u_2;

import android.view.View;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s.s1_2;

/**
 * Single-argument function whose body is chosen by {@link #id}; each body works on the two
 * captured values {@link #first} and {@link #second}.
 */
public final class DispatchLambda extends a4.j_2 implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The fields are final, so one instance always runs the same branch on the same two values;
     * any state it changes lives in those captured objects.
     */
    public DispatchLambda(Object first, Object second, int id) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                {
                    ((u_2) first).y(p1);
                    m.I list = (m.I) second;
                    // In this branch second may be null, and then only the call on first happens.
                    if (list != null) {
                        list.a(p1);
                    }
                    return N3.o_2.a;
                }
            case 1:
                {
                    F_2 coroutineScope = (F_2) p1;
                    Z0.t_2 dContainer = (Z0.t_2) first;
                    // The position provider is set before o() is called on the container, and the
                    // returned Z0.f_2 is built with no arguments.
                    dContainer.setPositionProvider((Z0.w_2) second);
                    dContainer.o();
                    return new Z0.f_2();
                }
            case 2:
                // Ids 2 and 3 make the same call on the argument and first; they differ only in
                // the source of the third value, field w of an h0.k_2 here and field H of an h0.J
                // below.
                x0.V_2.h((x0.V_2) p1, (x0.W_2) first, ((h0.k_2) second).w);
                return N3.o_2.a;
            case 3:
                x0.V_2.h((x0.V_2) p1, (x0.W_2) first, ((h0.J) second).H);
                return N3.o_2.a;
            case 4:
                {
                    x0.V_2 child = (x0.V_2) p1;
                    x0.W_2 dStartCutout = (x0.W_2) first;
                    float l = ((o.u_2) second).c.g();
                    // With offset fixed at 0, the packed value offset & 0xffffffffL | offset << 32
                    // is 0 in both 32-bit halves, so W0.j_2.d always receives 0 together with the
                    // cutout's m_3.
                    long offset = 0;
                    // The child is handed to V_2.a with the cutout before g0 is called on the
                    // cutout with the computed values.
                    x0.V_2.a(child, dStartCutout);
                    dStartCutout.g0(W0.j_2.d(offset & 0xffffffffL | offset << 32, dStartCutout.m_3), l, null);
                    return N3.o_2.a;
                }
            case 5:
                {
                    F_2 dCompositionLocalsAvailable = (F_2) p1;
                    p.J j = (p.J) first;
                    p.G_2 g4 = (p.G_2) second;
                    // Adds g4 to j.a and sets j.b to true before returning an A0.j0_2 tagged 5
                    // that holds the same pair.
                    j.a.c(g4);
                    j.b.setValue(Boolean.TRUE);
                    return new A0.j0_2(j, g4, 5);
                }
            case 6:
                {
                    F_2 continuation = (F_2) p1;
                    k4.v_2 scope = (k4.v_2) first;
                    p.k0_2 block = new p.k0_2((p.m0_2) second, null);
                    // Starts the p.k0_2 block, built around second, in the captured scope with the
                    // UNDISPATCHED start value; the remaining null and 1 arguments are passed as
                    // they stand.
                    k4.x_2.t(scope, null, k4.w_2.UNDISPATCHED, block, 1);
                    return new p.l0_2();
                }
            case 7:
                {
                    F_2 continuation2 = (F_2) p1;
                    p.m0_2 holder = (p.m0_2) first;
                    p.m0_2 child = (p.m0_2) second;
                    // Adds the child to holder.j and returns an A0.j0_2 tagged 6. Id 8 builds its
                    // tagged object without adding anything, and id 9 adds to holder.i instead.
                    holder.j.add(child);
                    return new A0.j0_2(holder, child, 6);
                }
            case 8:
                {
                    F_2 continuation3 = (F_2) p1;
                    p.m0_2 holder = (p.m0_2) first;
                    p.g0_2 anchor = (p.g0_2) second;
                    return new A0.j0_2(holder, anchor, 7);
                }
            case 9:
                {
                    F_2 continuation4 = (F_2) p1;
                    p.m0_2 holder = (p.m0_2) first;
                    p.j0_2 callback = (p.j0_2) second;
                    holder.i.add(callback);
                    return new A0.j0_2(holder, callback, 8);
                }
            case 10:
                {
                    z0.H drawScope = (z0.H) p1;
                    // drawScope.a() runs before drawing. Ids 10 and 11 then pass the same
                    // constants 0.0F, null and 60, and they differ only in that id 10 draws field
                    // e of first while id 11 draws first itself.
                    drawScope.a();
                    j0.d_2.j0(drawScope, ((h0.A_2) first).e, (h0.m_2) second, 0.0F, null, 60);
                    return N3.o_2.a;
                }
            case 11:
                {
                    z0.H drawScope = (z0.H) p1;
                    drawScope.a();
                    j0.d_2.j0(drawScope, (h0.g_2) first, (h0.m_2) second, 0.0F, null, 60);
                    return N3.o_2.a;
                }
            case 12:
                {
                    // The call below does not depend on the cause, so it runs the same for any
                    // throwable, null included; id 14 follows the same pattern.
                    Throwable cause = (Throwable) p1;
                    ((t.k_2) first).c((t.i_2) second);
                    return N3.o_2.a;
                }
            case 13:
                {
                    // Reads the packed long from the event and invokes first before wrapping that
                    // value in a new r.i_2 and storing it in holder.a, so the callback runs before
                    // the position is published.
                    long packedValue = ((g0.b_2) p1).a;
                    ((Function0) first).invoke();
                    r.k_2 holder = (r.k_2) second;
                    r.i_2 position = new r.i_2(packedValue);
                    holder.a.setValue(position);
                    return N3.o_2.a;
                }
            case 14:
                {
                    Throwable cause = (Throwable) p1;
                    ((s.a_2) first).a.k((s.h_2) second);
                    return N3.o_2.a;
                }
            case 15:
                {
                    s.s_2 event = (s.s_2) p1;
                    n2_2 handler = (n2_2) first;
                    s.S_2 state = (s.S_2) second;
                    long offset = event.a;
                    // The factor given with the offset is -1.0F when state.L is set and 1.0F
                    // otherwise.
                    long signed = g0.b_2.h(state.L ? -1.0F : 1.0F, offset);
                    // The vertical orientation reads the low 32 bits of signed as float bits, and
                    // any other orientation reads the high 32 bits. For example, if the high word
                    // holds the bits of 3.0F and the low word holds those of 5.0F, Vertical gives
                    // 5.0F and Horizontal gives 3.0F.
                    s.n0_2 orientation = state.H;
                    s.M_2 ignored = s.N_2.a;
                    // Take the component of the offset along the orientation.
                    float delta = Float.intBitsToFloat((int) (orientation == s.n0_2.Vertical ? signed & 0xffffffffL
                            : signed >> 32));
                    // handler.a picks the receiver: 0 sends delta to the o2_2 held in handler.b.
                    // Any other value passes delta through target.e and gives the result to
                    // M.s_2.a with target.m.
                    switch (handler.a) {
                        case 0:
                            ((o2_2) handler.b).a(delta);
                            break;
                        default:
                            {
                                M.u_2 target = (M.u_2) handler.b;
                                M.s_2.a(target.m, target.e(delta));
                                break;
                            }
                    }
                    return N3.o_2.a;
                }
            case 16:
                {
                    s.s_2 event = (s.s_2) p1;
                    s.N0_2 target = (s.N0_2) first;
                    s.Q0_2 state = (s.Q0_2) second;
                    long offset = event.a;
                    // target.a gets 1 and the offset run through g0.b_2.a with 0.0F and 1 for a
                    // horizontal state, or with 2 for any other orientation.
                    target.a(1, state.d == s.n0_2.Horizontal ? g0.b_2.a(offset, 0.0F, 1) : g0.b_2.a(offset, 0.0F, 2));
                    return N3.o_2.a;
                }
            case 17:
                {
                    ((Number) p1).longValue();
                    s1_2 pending = (s1_2) first;
                    // The pending amount is read and reset to zero before the callback runs, so it
                    // is handed on once, and a call that reaches pending during the callback sees
                    // 0. For example, with e at 2.5F the callback gets 2.5F and e is left at 0.0F.
                    float e = pending.e;
                    pending.e = 0.0F;
                    ((Function1) second).invoke(Float.valueOf(e));
                    return N3.o_2.a;
                }
            case 18:
                {
                    F_2 continuation5 = (F_2) p1;
                    v.j0_2 insetsHolder = (v.j0_2) first;
                    View view = (View) second;
                    // u is the single listener object used for all three registrations below.
                    v.M_2 u = insetsHolder.u;
                    // Only the first user registers the listeners on the view.
                    if (insetsHolder.t == 0) {
                        int ignored = k1.o_2.a;
                        k1.j_2.b(view, u);
                        // requestApplyInsets is called only when the view is already attached to a
                        // window.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(u);
                        k1.o_2.a(view, u);
                    }
                    // The count rises on every call, the first included, so only a call that finds
                    // t at 0 registers; the returned object, tagged 9, holds the holder and the
                    // view.
                    insetsHolder.t++;
                    return new A0.j0_2(insetsHolder, view, 9);
                }
            case 19:
                {
                    Map dTextSession = (Map) p1;
                    // Builds a new y.a0_2 from first, the map argument and second, in that order.
                    return new y.a0_2((X.i_2) first, dTextSession, (X.g_2) second);
                }
            default:
                {
                    F_2 continuation6 = (F_2) p1;
                    // Any id outside 0 to 19 lands here: second is passed to registry.c.i, and a
                    // new A0.j0_2 tagged 10 holds the pair.
                    y.a0_2 registry = (y.a0_2) first;
                    registry.c.i(second);
                    return new A0.j0_2(registry, second, 10);
                }
        }
    }
}
