/*
 * Adapts an Owner to ScopeProvider and Runner by passing state checks, entries and the connection
 * through to the host. runAll drives the host's session around a caller's block: it opens a mode
 * chosen by the scope, runs the block, commits on success and ends the session on every exit.
 */
package app.scope

import app.data.Scope
import app.data.ScopeProvider

class ScopedRunner(
    private val host: Owner,
) : ScopeProvider, Runner {
    override suspend fun currentState(): Boolean = host.session.isOpen()

    override suspend fun runAll(scope: Scope, function: suspend (ReceiverScope) -> Any?): Any? =
        runSuspending(scope, function)

    override suspend fun withEntry(entry: String, function: (Any?) -> Any?): Any? =
        host.beginEntry(entry).use { function(it) }

    override val connection: DbConnection
        get() = host

    suspend fun runSuspending(scope: Scope, function: suspend (ReceiverScope) -> Any?): Any? {
        val sessionImpl = host.session
        sessionImpl.isOpen()
        // Each scope picks one opening call: Transaction begins, Savepoint pauses, and Read exits.
        when (scope) {
            Scope.Transaction -> sessionImpl.begin()
            Scope.Savepoint -> sessionImpl.pause()
            Scope.Read -> sessionImpl.exit()
        }
        try {
            val result = function(ReceiverScope(1, this))
            // Commit is reached only when the function returns normally, so a thrown exception
            // skips it and propagates after the finally block.
            sessionImpl.commit()
            return result
        } finally {
            // The session is ended on success and on failure alike.
            sessionImpl.end()
            sessionImpl.isOpen()
        }
    }
}
