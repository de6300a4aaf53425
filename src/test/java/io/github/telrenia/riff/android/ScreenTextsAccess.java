package io.github.telrenia.riff.android;

import android.view.View;

import java.util.List;

/** Public door to ScreenTexts for tests in other packages. */
public final class ScreenTextsAccess {
    private ScreenTextsAccess() {
    }

    public static List<String> of(View view) {
        return ScreenTexts.of(view);
    }
}
