package app.flow

import C.l0_2
import K2.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import n4.C_2
import n4.I

/**
 * Flow over [upstream] whose collection depends on [kind]: kind 1 collects again while the
 * predicate held in [extra] accepts the failure and its attempt number (starting at 0);
 * the other kinds collect [upstream] into a collector built from [extra].
 */
class RetryFlow(
    val upstream: Flow<Any?>,
    val extra: Any?,
    val kind: Int,
) : Flow<Any?> {
    /**
     * Takes the else branch, because kind is 3.
     */
    constructor(upstream: Flow<Any?>, action: suspend (Any?) -> Unit) : this(upstream, action, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(l0_2(collector, extra as ForwardTarget, 5))
            1 -> {
                val predicate = extra as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                var attempt = 0L
                var retry: Boolean
                do {
                    retry = false
                    // A null result ends the loop. A non-null one goes to the predicate.
                    val cause = C_2.e(upstream, collector)
                    if (cause != null) {
                        // attempt starts at 0 and grows only on retry. A rejected cause is
                        // rethrown unchanged.
                        if (predicate(collector, cause, attempt)) {
                            retry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (retry)
            }
            2 -> upstream.collect(l_2(a4.p_2(), collector, extra as I))
            else -> upstream.collect(l0_2(collector, extra as suspend (Any?) -> Unit))
        }
    }
}
