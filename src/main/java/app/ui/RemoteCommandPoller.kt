/*
 * Runs the remote-control loop for this device whenever a target device id is set. Each pass may
 * send a heartbeat, may refresh availableDevices, and fetches at most one command. That command is
 * applied to activity.controller and then acknowledged. Handled command ids are remembered in the
 * "riff-cloud" preferences, and outcomes and failures are written to statusMessage. The loop has
 * no exit condition: ordinary failures are absorbed, while CancellationException from the
 * heartbeat, device list and command fetches, and from delay, ends it.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import io.github.telrenia.riff.android.MainActivity
import io.github.telrenia.riff.android.PlaybackService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RemoteCommandPoller(
    private val activity: MainActivity,
    private val targetDeviceId: MutableState<String?>,
    private val availableDevices: MutableState<List<RemoteDevice>>,
    private val supabaseSession: AccountSession,
    private val statusMessage: MutableState<String>,
    private val selectedSyncDevice: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a target, the device list is cleared and no polling starts.
        if (targetDeviceId.value == null) {
            availableDevices.value = emptyList()
            return
        }
        val prefs = activity.getSharedPreferences("riff-cloud", Context.MODE_PRIVATE)
        // Both timestamps start at 0, so on the first pass now minus 0 exceeds both thresholds and
        // the heartbeat and device list run at once.
        var lastHeartbeat = 0L
        var lastDeviceList = 0L
        // Heartbeat every 15 s, device list every 8 s, command poll on every pass
        while (true) {
            val now = System.currentTimeMillis()
            if (now - lastHeartbeat >= 15_000) {
                val heartbeat = runCatching { withContext(Dispatchers.IO) { DeviceRegistration.register(supabaseSession) } }
                // runCatching also catches CancellationException, so it is rethrown here to let
                // cancellation stop the loop.
                heartbeat.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                // A failed heartbeat replaces the status only while it shows the connected
                // message, so other messages stay visible.
                if (heartbeat.isFailure && statusMessage.value.contains("Управление подключено")) {
                    statusMessage.value = "Нет связи с облаком устройств."
                }
                // The timestamp advances even on failure, so a failed heartbeat is retried after
                // the full interval rather than on the next pass.
                lastHeartbeat = now
            }
            if (now - lastDeviceList >= 8_000) {
                val devicesResult = runCatching {
                    withContext(Dispatchers.IO) { DeviceListFetcher.fetch(supabaseSession) }
                }
                devicesResult.getOrNull()?.let { devices ->
                    availableDevices.value = devices
                    // The selection is kept if it is listed and is either online or equals
                    // getRedirectUrl(). Example: selected "B" is offline and "A" is online, so A
                    // is chosen; with no other online device, getRedirectUrl() is used.
                    if (devices.none { it.id == selectedSyncDevice.value && (it.online || it.id == supabaseSession.getRedirectUrl()) }) {
                        val fallback = devices.firstOrNull { it.online && it.id != supabaseSession.getRedirectUrl() }
                        selectedSyncDevice.value = fallback?.id ?: supabaseSession.getRedirectUrl()
                        val target = selectedSyncDevice.value
                        // The new choice is stored under "remote_target" in the session's
                        // preferences, not the "riff-cloud" ones read above.
                        supabaseSession.prefs.edit().putString("remote_target", target).apply()
                    }
                }
                devicesResult.exceptionOrNull()?.let {
                    if (it is CancellationException) throw it
                    // A device-list error is shown only when no devices are known, so a previously
                    // fetched list stays on screen.
                    if (availableDevices.value.isEmpty()) {
                        statusMessage.value = it.message ?: "Не удалось найти устройства."
                    }
                }
                lastDeviceList = now
            }
            val commandResult = runCatching {
                // Commands are fetched only while a controller exists; otherwise command is null
                // and this pass only waits.
                if (activity.controller.value != null) {
                    withContext(Dispatchers.IO) { CommandFetcher.fetch(supabaseSession) }
                } else {
                    null
                }
            }
            val command = commandResult.getOrNull()
            commandResult.onFailure {
                if (it is CancellationException) throw it
                val message = it.message ?: "Нет связи с облаком устройств."
                if (statusMessage.value.contains("Управление подключено")) statusMessage.value = message
            }
            if (command != null) {
                val id = command.optString("id")
                // The id is stored before the action runs, so a second delivery of the same id on
                // later passes is skipped.
                if (id.isNotBlank() && prefs.getString("last_remote_command", null) != id) {
                    prefs.edit().putString("last_remote_command", id).apply()
                    val controller = activity.controller.value
                    when (command.optString("action")) {
                        "play-pause" -> if (controller != null) if (controller.isPlaying) controller.pause() else { if (controller.repeatMode == 1) controller.repeatMode = Player.REPEAT_MODE_OFF; controller.play() }
                        "next" -> if (controller != null) {
                            // At the end of the queue, the current PlaybackService, if any, is
                            // asked to extendQueue instead of seeking.
                            if (controller.hasNextMediaItem()) controller.seekToNextMediaItem() else PlaybackService.current.get()?.extendQueue(true)
                            if (controller.repeatMode == 1) controller.repeatMode = Player.REPEAT_MODE_OFF
                            controller.play()
                        }
                        "prev" -> if (controller != null) {
                            // With no previous item, "prev" restarts the current one from position
                            // 0.
                            if (controller.hasPreviousMediaItem()) controller.seekToPreviousMediaItem() else controller.seekTo(0)
                            if (controller.repeatMode == 1) controller.repeatMode = Player.REPEAT_MODE_OFF
                            controller.play()
                        }
                        "stop" -> controller?.stop()
                    }
                    // The sender's name is looked up in the latest known device list, with generic
                    // text used when it isn't there.
                    val sender = availableDevices.value.firstOrNull { it.id == command.optString("senderId") }
                    statusMessage.value = "Управление подключено · команда с ${sender?.name ?: "другого устройства"}"
                }
                // Even an already handled id is acknowledged again, and any failure of the
                // acknowledgement is discarded.
                if (id.isNotBlank()) {
                    runCatching { withContext(Dispatchers.IO) { DeviceAckCommand.send(id, supabaseSession) } }
                }
            }
            // Intervals are checked against timestamps only between these pauses. Example: after a
            // device-list fetch at t=0, with passes about 1.7 s apart, the next fetch waits for
            // the first pass at or after 8 s, around 8.5 s plus fetch time.
            delay(1_700)
        }
    }
}
