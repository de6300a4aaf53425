package io.github.telrenia.riff.android

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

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
     * Always reports success, so WorkManager never retries this work.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) { Result.success() }
}
