package app.ui

import android.net.Uri
import org.json.JSONObject

/** Fetches the remote commands queued for this device. */
object CommandFetcher {
    /**
     * Blocking; returns the oldest command not yet acknowledged ({id, action, senderId, issuedAt}),
     * or null when none waits.
     */
    @JvmStatic
    fun fetch(api: AccountSession): JSONObject? =
        api.callSyncApi("/devices/" + Uri.encode(api.getRedirectUrl()) + "/commands", "GET", null)
            .optJSONArray("commands")
            ?.optJSONObject(0)
}
