/*
 * Loads the chart for the currently selected provider into shared Compose state, and is run as a
 * suspend function that takes a coroutine scope. The "spotify" branch clears the track list and
 * fills the weekly-chart state. Any other provider clears the weekly chart and fills the track
 * list. The loading flag stays set for the whole run, and any earlier error is cleared first.
 */
package app.ui

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectionLoadEffect(
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val providerState: MutableState<String>,
    val chartState: MutableState<List<Track>>,
    val currentFlag: MutableIntState,
    val lastFlag: MutableIntState,
    val context: Context,
    val topChartState: MutableState<SpotifyWeeklyChart?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    loadingState.value = true
    errorState.value = null
    try {
        if (providerState.value == "spotify") {
            chartState.value = emptyList()
            // A refresh is forced only when the two flags differ, and copying current into last
            // makes it one-shot. For example, current 3 and last 2 force a refresh, and the next
            // run with unchanged flags does not.
            val forceRefresh = currentFlag.intValue != lastFlag.intValue
            lastFlag.intValue = currentFlag.intValue
            topChartState.value = withContext(Dispatchers.IO, ContextCheckCoroutine(context, forceRefresh, null) as suspend CoroutineScope.() -> SpotifyWeeklyChart?)
            errorState.value = topChartState.value?.refreshError ?: if (topChartState.value == null) "Чарт пока не сохранён и сейчас недоступен." else null
        } else {
            topChartState.value = null
            chartState.value = withContext(Dispatchers.IO, DeezerChartsFetcher(2, null) as suspend CoroutineScope.() -> List<Track>)
            if (chartState.value.isEmpty()) errorState.value = "Deezer не вернул мировой чарт треков."
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, and the finally block still
        // clears the loading flag.
        if (e is CancellationException) throw e
        Log.w("RiffCharts", "Chart request failed", e)
        errorState.value = if (providerState.value == "deezer") "Не удалось загрузить чарт Deezer. Проверь соединение и попробуй ещё раз." else "Не удалось получить настоящий чарт Kworb. Проверь соединение; старый чарт останется в кеше."
    } finally {
        loadingState.value = false
    }
}
}
