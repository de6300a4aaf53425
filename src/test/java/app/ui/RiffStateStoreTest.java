/*
 * Tests RiffStateStore, which keeps two JSON maps per user id. The values map holds the current
 * state, and the pending map holds keys still waiting to be confirmed as uploaded. Every putValue
 * here also marks its key pending. The tests check three rules: removePending drops a key only
 * when its current value equals the one that was sent, importValues never overwrites a key with a
 * pending write, and adoptFrom copies only missing keys, once per user. Each test uses its own
 * user id so their stores stay apart.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The per-user state store: values, pending keys awaiting upload, imports and adoption. */
@RunWith(RobolectricTestRunner.class)
public class RiffStateStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void pendingKeyIsDroppedOnlyWhenUnchangedSinceSent() throws Exception {
        RiffStateStore store = new RiffStateStore(context, "u1");
        store.putValue("favorite:a", new JSONObject().put("selected", true));
        store.putValue("favorite:b", new JSONObject().put("selected", true));
        // Parsing the text form gives an independent copy, so the later putValue cannot change
        // this sent snapshot.
        JSONObject sent = new JSONObject(store.getPending().toString());
        // b changes after the snapshot was sent, so it stays pending.
        store.putValue("favorite:b", new JSONObject().put("selected", false));
        // Only the listed keys are checked against the snapshot: a still matches and is dropped,
        // while b now differs and stays pending.
        store.removePending(sent, Arrays.asList("favorite:a", "favorite:b"));
        assertFalse(store.getPending().has("favorite:a"));
        assertTrue(store.getPending().has("favorite:b"));
        // Confirming an upload clears the key only from pending and leaves its value in place.
        assertTrue(store.getValues().has("favorite:a"));
    }

    @Test
    public void importSkipsKeysWithPendingWrites() throws Exception {
        RiffStateStore store = new RiffStateStore(context, "u2");
        store.putValue("setting:source", new JSONObject().put("value", "local"));
        // This clears the pending mark on setting:source, so the import may overwrite it, while
        // favorite:x keeps its unsent write.
        store.removePending(store.getPending(), Arrays.asList("setting:source"));
        store.putValue("favorite:x", new JSONObject().put("selected", true));
        // Remote entries are objects holding a "key" field and a "value" object, the shape
        // importValues reads.
        JSONArray remote = new JSONArray()
                .put(new JSONObject().put("key", "setting:source").put("value", new JSONObject().put("value", "remote")))
                .put(new JSONObject().put("key", "favorite:x").put("value", new JSONObject().put("selected", false)));
        store.importValues(remote);
        assertEquals("remote", store.getValues().getJSONObject("setting:source").getString("value"));
        // The local selected true survives the remote false because favorite:x was still pending.
        assertTrue(store.getValues().getJSONObject("favorite:x").getBoolean("selected"));
    }

    @Test
    public void adoptionCopiesMissingKeysOnce() throws Exception {
        RiffStateStore guest = new RiffStateStore(context, "guest");
        guest.putValue("favorite:g", new JSONObject().put("selected", true));
        guest.putValue("setting:source", new JSONObject().put("value", "guest"));
        RiffStateStore user = new RiffStateStore(context, "u3");
        user.putValue("setting:source", new JSONObject().put("value", "user"));
        // Keys the user already has are skipped, and each copied key is also marked pending so
        // that it gets uploaded.
        user.adoptFrom(guest);
        assertTrue(user.getValues().has("favorite:g"));
        assertTrue(user.getPending().has("favorite:g"));
        assertEquals("user", user.getValues().getJSONObject("setting:source").getString("value"));
        guest.putValue("favorite:h", new JSONObject().put("selected", true));
        // A second adoption copies nothing, not even a key the guest gained afterwards.
        user.adoptFrom(guest);
        assertFalse(user.getValues().has("favorite:h"));
    }
}
