package io.github.telrenia.riff.android

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.ui.WeeklyChartWorkerJob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WorkManager worker for the Spotify weekly chart; its work runs on [Dispatchers.IO].
 */
class SpotifyWeeklyChartWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Refreshes the chart through [WeeklyChartWorkerJob]: success when a chart comes back, failure
     * when none does or the refresh throws.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result = withContext(Dispatchers.IO, WeeklyChartWorkerJob(this, null) as suspend CoroutineScope.() -> Result)
}
