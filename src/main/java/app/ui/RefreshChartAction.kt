package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.telrenia.riff.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The update dialog's install button: downloads the offered APK with its progress and hands it to
 * the installer (UpdateInstallJob).
 */
class RefreshChartAction(
    private val available: Available,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val downloaded: MutableLongState,
    private val total: MutableLongState,
    private val activity: MainActivity,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { UpdateInstallJob(activity, loading, error, downloaded, total, available, scope).run() }
    }
}
