// Stand-ins written from their callers in AppColors.MusicScreen (no older form of them is in the
// tree): the dismiss buttons, the import dialog's body, the sign-in dialog's title, and the effect
// that opens the import dialog for a link shared into the app.
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a composable body as the (Composer, changed) lambda that Java's content slots receive. */
@Suppress("UNCHECKED_CAST")
private fun run(body: @Composable () -> Unit, composer: Composer, changed: Int) =
    (body as (Composer, Int) -> Unit)(composer, changed)

/** "Закрыть"/"Отмена" button that hides the dialog whose flag it holds (kinds 3, 4: guides; 0, 1: forms). */
class DismissButtonContent(private val visible: MutableState<Boolean>, private val kind: Int) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        TextButton(onClick = { visible.value = false }) { Text(if (kind >= 3) "Закрыть" else "Отмена") }
    }

    override fun invoke(composer: Composer, changed: Int) = run(body, composer, changed)
}

/** Body of the "Импорт плейлиста" dialog: the link field and the choice of a playlist file. */
class ImportDialogText(
    private val url: MutableState<String>,
    private val onImportPlaylistFile: () -> Unit,
    private val visible: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Column {
            OutlinedTextField(
                value = url.value,
                onValueChange = { url.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text("Ссылка на плейлист") },
            )
            TextButton(onClick = {
                visible.value = false
                onImportPlaylistFile()
            }) { Text("Выбрать файл плейлиста") }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = run(body, composer, changed)
}

/** Title of the sign-in dialog; it says that signing in is needed while loginRequired holds. */
class LoginTitleContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val loginRequired: Boolean) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Text(if (loginRequired) "Нужно войти в аккаунт" else "Вход в аккаунт")
    }

    override fun invoke(composer: Composer, changed: Int) = run(body, composer, changed)
}

/** Puts a shared link into the import dialog, opens it, and marks the share as handled. */
class SharedTextEffect(
    private val sharedText: String?,
    private val onShareConsumed: () -> Unit,
    private val url: MutableState<String>,
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!sharedText.isNullOrBlank()) {
            url.value = sharedText
            visible.value = true
            onShareConsumed()
        }
    }
}
