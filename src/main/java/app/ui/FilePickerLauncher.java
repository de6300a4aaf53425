/*
 * Wraps an ActivityResultLauncher as a no-argument callback that launches it with a MIME type
 * array picked by variant, then returns Unit.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FilePickerLauncher implements Function0 {

    // 0 picks audio files, anything else picks playlist/text files.
    public final int variant;
    public final ActivityResultLauncher launcher;

    public FilePickerLauncher(ActivityResultLauncher disposable, int i) {
        this.variant = i;
        this.launcher = disposable;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = MainActivity.$stable;
                launcher.launch(new String[]{"audio/*"});
                return Unit.INSTANCE;
            default:
                int iQueueLoading = MainActivity.$stable;
                // The non-audio array lists text, JSON, generic binary and the Excel MIME type,
                // and the launcher receives all four as one request.
                launcher.launch(new String[]{"text/*", "application/json", "application/octet-stream", "application/vnd.ms-excel"});
                return Unit.INSTANCE;
        }
    }
}
