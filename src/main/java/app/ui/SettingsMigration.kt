package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Start-up migration of the saved settings: the retired source "vk" is stored as "balanced",
 * the value that the screen already reads for it.
 */
class SettingsMigration(private val settings: MusicLibrary) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (settings.getSetting("source", "soundcloud") == "vk") {
            settings.putSetting("source", "balanced")
        }
    }
}
