/*
 * Checks for an app update on the IO dispatcher and shows the result as status text. Only an
 * Available result is stored in the version state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkVersion(statusState: MutableState<String>, versionState: MutableState<Available?>) {
    when (val result = withContext(Dispatchers.IO) { UpdateInstaller.checkForUpdate() }) {
        UpToDate -> statusState.value = "Установлена актуальная версия"
        is Available -> {
            versionState.value = result
            statusState.value = "Доступна версия ${result.version}"
        }
        is Unavailable -> statusState.value = result.reason
    }
}
