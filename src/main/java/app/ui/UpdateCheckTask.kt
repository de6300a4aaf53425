/*
 * Checks the update server on the IO dispatcher and maps the result to a status line and the
 * stored update info, which is kept only when an update is available. The checking flag stays true
 * for the whole check and is reset in finally. Exceptions are not caught here, so they reach the
 * caller.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckTask(
    val checkingFlag: MutableState<Boolean>,
    val statusText: MutableState<String>,
    val updateInfo: MutableState<UpdateResult?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkingFlag.value = true
        try {
            statusText.value = "Проверяю сервер обновлений…"
            // withContext suspends until the IO work finishes, so the state writes below run back
            // on the caller's dispatcher.
            val result = withContext(Dispatchers.IO) { UpdateInstaller.checkForUpdate() }
            when (result) {
                UpToDate -> {
                    statusText.value = "Установлена актуальная версия Riff 0.7.91"
                    updateInfo.value = null
                }
                is Available -> {
                    statusText.value = "Доступно обновление Riff ${result.version}"
                    updateInfo.value = result
                }
                is Unavailable -> {
                    statusText.value = result.reason
                    updateInfo.value = null
                }
            }
        } finally {
            checkingFlag.value = false
        }
    }
}
