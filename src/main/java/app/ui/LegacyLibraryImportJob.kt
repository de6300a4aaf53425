/*
 * Brings an account's synced state together with its local store while holding a lock shared by
 * every instance. It first pages the remote state into the user's RiffStateStore. If the server
 * reports no legacy import yet, it fetches legacy rows. It then adopts the guest store and pushes
 * pending changes in chunks of 500, importing each merged reply.
 */
package app.ui

import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

internal class LegacyLibraryImportJob(
    private val activeAccount: AccountSession,
    private val library: MusicLibrary
) {
    /**
     * Comes from AccountSession rather than from the instance, so two imports never interleave
     * their requests or store writes.
     */
    private val mutex = AccountSession.json

    suspend fun run(): Int = mutex.withLock {
        val accessToken = activeAccount.getAccessToken()
        val appContext = activeAccount.context
        val userId = activeAccount.getUserId() ?: error("Сначала войдите в аккаунт")
        val accountStore = RiffStateStore(appContext, userId)
        var offset = 0
        var legacyImported: Boolean
        // Pull the remote state page by page until a short page arrives.
        do {
            // With 1,200 remote rows the offsets are 0, 500 and 1,000, and the 200-row page ends
            // the loop. Only the last page's legacyImported flag is kept.
            val page = JSONObject(
                activeAccount.sendSyncRequest(
                    path = "?limit=500&offset=$offset",
                    accessToken = accessToken
                )
            )
            val rows = page.optJSONArray("rows") ?: JSONArray()
            legacyImported = page.optBoolean("legacyImported")
            accountStore.importValues(rows)
            offset += rows.length()
        } while (rows.length() == 500)

        val legacyRows = if (legacyImported) {
            JSONArray()
        } else {
            JSONArray(
                activeAccount.sendRestRequest(
                    path = "/rest/v1/rpc/riff_sync",
                    method = "POST",
                    body = JSONObject().put("changes", JSONArray()),
                    accessToken = accessToken
                )
            )
        }

        // Runs before pending is read, so the pending keys below reflect the adoption.
        accountStore.adoptFrom(RiffStateStore(appContext, "guest"))
        val values = accountStore.pending
        val pendingKeys = values.keys().asSequence().toList()
        // If legacyImported is true but nothing is pending, the chunk loop has no work and no
        // merge request is sent.
        if (legacyImported || pendingKeys.isNotEmpty()) {
            pendingKeys.chunked(500).forEach { changedKeys ->
                val changes = JSONArray()
                changedKeys.forEach { key ->
                    changes.put(JSONObject().put("key", key).put("value", values.get(key)))
                }
                // Legacy rows go only with the first chunk. legacyImported becomes true after it,
                // so later chunks send an empty array and legacyImportAttempted false.
                val legacy = if (legacyImported) JSONArray() else legacyRows
                val merged = JSONArray(
                    activeAccount.sendSyncRequest(
                        path = "",
                        body = JSONObject()
                            .put("legacyRows", legacy)
                            .put("legacyImportAttempted", !legacyImported)
                            .put("changes", changes),
                        accessToken = accessToken
                    )
                )
                // Keys are cleared only after the merge request returns, so a request that throws
                // leaves them pending.
                accountStore.removePending(values, changedKeys)
                accountStore.importValues(merged)
                legacyImported = true
            }
        } else {
            // With nothing pending and no earlier import, one request still delivers the legacy
            // rows.
            val merged = JSONArray(
                activeAccount.sendSyncRequest(
                    path = "",
                    body = JSONObject()
                        .put("legacyRows", legacyRows)
                        .put("legacyImportAttempted", true)
                        .put("changes", JSONArray()),
                    accessToken = accessToken
                )
            )
            accountStore.importValues(merged)
        }
        library.removeStaleLocalTracks()
        library.getTracks().size + library.removeStaleLocalTracks().size
    }
}
