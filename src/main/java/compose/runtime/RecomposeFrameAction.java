/*
 * Runs one frame for a recomposer with the given frame time, which is used only when the
 * recomposer reports animations. It then moves the recomposer's pending compositions into the
 * invalidated list and loops: each pass recomposes that list, collects compositions that have
 * newly become dirty, and works through the pending callbacks once none are left. When both lists
 * are empty, the loop applies the collected moves, the scope set and the late queue in that order,
 * then resets the queues and clears recomposer.p. The nine captured values come from the caller
 * and are shared with helper methods on x0_2 and v0_2, and recomposer.b is held while the change
 * list recomposer.h is copied or compacted. Any throwable inside the loop is passed to
 * recomposer.A, every buffer goes to v0_2.j, and the loop ends without the finishing steps.
 */
package compose.runtime;

import O.u_2;
import O.v0_2;
import O.x0_2;

import android.os.Trace;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Frame callback of the recomposer. It first advances running animations, then recomposes the
 * invalidated compositions and applies their changes.
 */
public final class RecomposeFrameAction extends a4.j_2 implements Function1 {
    public final x0_2 recomposer;
    /**
     * The buffers below are filled, read and reset by invoke. invalidated holds the compositions
     * to recompose in the current pass, and changeQueue holds those already recomposed this frame,
     * which later passes skip.
     */
    public final m.I applyQueue;
    public final m.I changeQueue;
    public final List invalidated;
    public final List pendingCallbacks;
    /**
     * scopeSet gathers the elements returned by recomposer.z and is walked near the end of the
     * frame, calling f() on each.
     */
    public final m.I scopeSet;
    /**
     * pendingMoves collects the non-null results of x0_2.q; at the end each one is added to
     * lateApplyQueue and d() is called on it.
     */
    public final List pendingMoves;
    public final m.I lateApplyQueue;
    /**
     * knownScopes is only passed to composition.u when deciding which known compositions to
     * recompose again.
     */
    public final Set knownScopes;

    public RecomposeFrameAction(x0_2 recomposer, m.I applyQueue, m.I changeQueue, List invalidated, List pendingCallbacks, m.I scopeSet, List pendingMoves, m.I lateApplyQueue, Set knownScopes) {
        super(1);
        this.recomposer = recomposer;
        this.applyQueue = applyQueue;
        this.changeQueue = changeQueue;
        this.invalidated = invalidated;
        this.pendingCallbacks = pendingCallbacks;
        this.scopeSet = scopeSet;
        this.pendingMoves = pendingMoves;
        this.lateApplyQueue = lateApplyQueue;
        this.knownScopes = knownScopes;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        long frameTime = ((Number) frameTimeNanos).longValue();
        x0_2 recomposer = this.recomposer;
        boolean haveAnimations;
        // recomposer.v() is read under the lock, but the animation step below runs outside it.
        synchronized (recomposer.b) {
            haveAnimations = recomposer.v();
        }
        if (haveAnimations) {
            Trace.beginSection("Recomposer:animation");
            try {
                // The frame time reaches the recomposer only through this call.
                recomposer.a.a(frameTime);
                boolean hasPendingChanges;
                // Y.o_2.i.h is checked under the Y.o_2.b lock, and Y.o_2.a() is called after the
                // lock is released; a null set counts as having no pending changes.
                synchronized (Y.o_2.b) {
                    m.I changed = Y.o_2.i.h;
                    hasPendingChanges = changed != null && changed.h();
                }
                if (hasPendingChanges) {
                    Y.o_2.a();
                }
            } finally {
                // endSection runs in finally, so the trace section closes even if the animation
                // step throws. That throw is not caught here and ends the frame before
                // recomposition.
                Trace.endSection();
            }
        }
        m.I applyQueue = this.applyQueue;
        m.I changeQueue = this.changeQueue;
        List invalidated = this.invalidated;
        List pendingCallbacks = this.pendingCallbacks;
        m.I scopeSet = this.scopeSet;
        List pendingMoves = this.pendingMoves;
        m.I lateApplyQueue = this.lateApplyQueue;
        Set knownScopes = this.knownScopes;
        Trace.beginSection("Recomposer:recompose");
        try {
            // x0_2.r runs before the change list is drained.
            x0_2.r(recomposer);
            synchronized (recomposer.b) {
                Q.e_2 changes = recomposer.h;
                // Only the first k slots of the backing array i are live, and each is copied into
                // invalidated before h() is called on the list.
                Object[] content = changes.i;
                int size = changes.k;
                for (int index = 0; index < size; index++) {
                    invalidated.add(content[index]);
                }
                recomposer.h.h();
            }
            // Both queues get b() before the first pass and again when the loop finishes normally.
            applyQueue.b();
            changeQueue.b();
            while (true) {
                // This branch is the only normal exit: it runs once nothing is left to recompose
                // and no callbacks wait, then ends the loop with break.
                if (invalidated.isEmpty() && pendingCallbacks.isEmpty()) {
                    if (!pendingMoves.isEmpty()) {
                        try {
                            // Two passes: every move is added to lateApplyQueue first, and only
                            // then is d() called on each one.
                            int size = pendingMoves.size();
                            for (int index = 0; index < size; index++) {
                                lateApplyQueue.a((u_2) pendingMoves.get(index));
                            }
                            int size1 = pendingMoves.size();
                            for (int index = 0; index < size1; index++) {
                                ((u_2) pendingMoves.get(index)).d();
                            }
                        } catch (Throwable e) {
                            // On failure the error goes to recomposer.A and v0_2.j receives every
                            // buffer, while pendingMoves is cleared even if that handling throws.
                            // The break skips the remaining finishing steps, so recomposer.p is
                            // left as it was.
                            try {
                                recomposer.A(e, null);
                                v0_2.j(recomposer, invalidated, pendingCallbacks, pendingMoves, scopeSet, lateApplyQueue, applyQueue, changeQueue);
                            } finally {
                                pendingMoves.clear();
                            }
                            break;
                        }
                        pendingMoves.clear();
                    }
                    if (scopeSet.h()) {
                        try {
                            // lateApplyQueue.k receives the whole scope set before f() is called
                            // on each of its elements.
                            lateApplyQueue.k(scopeSet);
                            // Walk the occupied slots of the set, one metadata group of 8 at a time.
                            Object[] elements = scopeSet.b;
                            long[] metadata = scopeSet.a;
                            int lastIndex = metadata.length - 2;
                            // lastIndex is negative when metadata has fewer than two longs, and
                            // then the walk is skipped.
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slot = metadata[groupIndex];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // bitCount is 8 for every group before lastIndex and 7 for
                                        // the last one. Below lastIndex the difference is
                                        // negative, its complement is non-negative, and >>> 31
                                        // gives 0; at lastIndex, ~0 is -1 and >>> 31 gives 1. With
                                        // metadata of length 3, lastIndex is 1, so group 0 scans 8
                                        // slots and group 1 scans 7.
                                        int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int bit = 0; bit < bitCount; bit++) {
                                            // A control byte below 128 marks a slot that holds an
                                            // element, whose index is groupIndex * 8 + bit; group
                                            // 2, bit 3 reads elements[19]. Shifting by 8 moves on
                                            // to the next slot's byte.
                                            if ((slot & 0xffL) < 128L) {
                                                ((u_2) elements[(groupIndex << 3) + bit]).f();
                                            }
                                            slot >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // break ends the walk after it.
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                recomposer.A(e, null);
                                v0_2.j(recomposer, invalidated, pendingCallbacks, pendingMoves, scopeSet, lateApplyQueue, applyQueue, changeQueue);
                            } finally {
                                scopeSet.b();
                            }
                            break;
                        }
                        scopeSet.b();
                    }
                    // The same walk runs over lateApplyQueue and calls g() on each element. It
                    // comes after the two earlier steps have passed the moves and the scope set to
                    // this queue.
                    if (lateApplyQueue.h()) {
                        try {
                            Object[] elements = lateApplyQueue.b;
                            long[] metadata = lateApplyQueue.a;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slot = metadata[groupIndex];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int bit = 0; bit < bitCount; bit++) {
                                            if ((slot & 0xffL) < 128L) {
                                                ((u_2) elements[(groupIndex << 3) + bit]).g();
                                            }
                                            slot >>= 8;
                                        }
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                recomposer.A(e, null);
                                v0_2.j(recomposer, invalidated, pendingCallbacks, pendingMoves, scopeSet, lateApplyQueue, applyQueue, changeQueue);
                            } finally {
                                lateApplyQueue.b();
                            }
                            break;
                        }
                        lateApplyQueue.b();
                    }
                    // recomposer.u() runs under the lock and Y.o_2.k().m() runs outside it, both
                    // before the queues are reset and recomposer.p is set to null.
                    synchronized (recomposer.b) {
                        recomposer.u();
                    }
                    Y.o_2.k().m();
                    changeQueue.b();
                    applyQueue.b();
                    recomposer.p = null;
                    break;
                }
                try {
                    // size is taken once, and each composition is recomposed through x0_2.q with
                    // applyQueue. It is recorded in changeQueue whether or not q returns a move.
                    int size = invalidated.size();
                    for (int index = 0; index < size; index++) {
                        u_2 composition = (u_2) invalidated.get(index);
                        u_2 recomposed = x0_2.q(recomposer, composition, applyQueue);
                        if (recomposed != null) {
                            pendingMoves.add(recomposed);
                        }
                        changeQueue.a(composition);
                    }
                } catch (Throwable e) {
                    try {
                        recomposer.A(e, null);
                        v0_2.j(recomposer, invalidated, pendingCallbacks, pendingMoves, scopeSet, lateApplyQueue, applyQueue, changeQueue);
                    } finally {
                        invalidated.clear();
                    }
                    break;
                }
                // Clearing after a full pass lets the re-scan below refill the list with only new
                // work.
                invalidated.clear();
                // A new scan runs only when applyQueue reports content or the change list still
                // has entries.
                if (applyQueue.h() || recomposer.h.k != 0) {
                    synchronized (recomposer.b) {
                        List known = recomposer.x();
                        int size = known.size();
                        for (int index = 0; index < size; index++) {
                            u_2 composition = (u_2) known.get(index);
                            // A known composition is queued again only if it was not yet
                            // recomposed this frame and u(knownScopes) returns true.
                            if (!changeQueue.c(composition) && composition.u(knownScopes)) {
                                invalidated.add(composition);
                            }
                        }
                        Q.e_2 changes = recomposer.h;
                        int changeCount = changes.k;
                        int removedValues = 0;
                        // Entries that are neither recomposed nor already queued move into
                        // invalidated and are dropped from the change list, while kept entries
                        // shift left by the number dropped so far. For [A, B, C] with A and C
                        // moved and B kept, B moves to slot 0, slots 1 and 2 are nulled, and k
                        // becomes 1.
                        for (int index = 0; index < changeCount; index++) {
                            u_2 composition = (u_2) changes.i[index];
                            if (!changeQueue.c(composition) && !invalidated.contains(composition)) {
                                invalidated.add(composition);
                                removedValues++;
                            } else if (removedValues > 0) {
                                Object[] content = changes.i;
                                content[index - removedValues] = content[index];
                            }
                        }
                        Object[] content = changes.i;
                        int newSize = changeCount - removedValues;
                        Arrays.fill(content, newSize, changeCount, null);
                        changes.k = newSize;
                    }
                }
                // Callbacks are handled only once no composition is left to recompose. v0_2.k runs
                // before the loop and after each round of recomposer.z, and all elements that z
                // returns go into scopeSet.
                if (invalidated.isEmpty()) {
                    try {
                        v0_2.k(pendingCallbacks, recomposer);
                        while (!pendingCallbacks.isEmpty()) {
                            Iterable inserted = recomposer.z(pendingCallbacks, applyQueue);
                            for (Object element : inserted) {
                                scopeSet.j(element);
                            }
                            v0_2.k(pendingCallbacks, recomposer);
                        }
                    } catch (Throwable e) {
                        // Unlike the other handlers, this one clears no buffer directly before the
                        // loop ends.
                        recomposer.A(e, null);
                        v0_2.j(recomposer, invalidated, pendingCallbacks, pendingMoves, scopeSet, lateApplyQueue, applyQueue, changeQueue);
                        break;
                    }
                }
            }
        } finally {
            // Closes the recompose section on every exit, including a throw from the finishing
            // steps that lie outside the catch blocks.
            Trace.endSection();
        }
        return N3.o_2.a;
    }
}
