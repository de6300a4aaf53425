/*
 * Gets an update file from LoadSearchJob on the IO dispatcher and hands it to UpdateInstaller.
 * Loading, error and progress counters are kept in caller-owned state.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateInstallJob(
    private val activity: MainActivity,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val progressCounter: MutableLongState,
    private val totalCounter: MutableLongState,
    private val session: Available,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // Reset first, so a retry starts from zero progress with no leftover error.
        loadingState.value = true
        errorState.value = null
        progressCounter.longValue = 0L
        totalCounter.longValue = 0L
        try {
            val apk = withContext(
                Dispatchers.IO,
                LoadSearchJob(
                    activity,
                    session,
                    scope,
                    progressCounter,
                    totalCounter,
                    null
                ) as suspend CoroutineScope.() -> java.io.File
            )
            UpdateInstaller.install(activity, apk)
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the caller's scope still sees it. Other exceptions
            // become the error text, with a fixed message when the exception has none.
            throw cancelled
        } catch (error: Exception) {
            errorState.value =
                error.message ?: "Не удалось скачать обновление. Попробуй ещё раз."
        } finally {
            // Cleared on success, failure and cancellation alike.
            loadingState.value = false
        }
    }
}
