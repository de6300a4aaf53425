package app.flow

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import q.f0_2

/**
 * Runs [block] under the mutex after taking over from the running mutation,
 * which is cancelled unless it has a higher priority.
 */
suspend fun <T> PriorityMutex.PriorityMutationRunner(
    priority: f0_2,
    block: suspend () -> T,
): T = coroutineScope {
    val job = coroutineContext[Job]!!
    val ticket = Ticket(priority, job)

    while (true) {
        val previous = current.get()

        // An equal or higher priority takes over. Only a strictly lower one gives up.
        if (previous != null && priority < previous.priority) {
            throw CancellationException(
                "Current mutation had a higher priority",
            )
        }

        // The loop retries if another ticket was swapped in. The previous job is cancelled only
        // once this ticket is installed.
        if (current.compareAndSet(previous, ticket)) {
            previous?.job?.cancel()
            break
        }
    }

    mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only while it still holds this ticket, so a later caller's ticket is
            // left in place.
            while (!current.compareAndSet(ticket, null)) {
                if (current.get() != ticket) break
            }
        }
    }
}
