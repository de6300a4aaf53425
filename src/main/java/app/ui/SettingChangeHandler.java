/*
 * Handles one settings change. It stores the key and value in the library, mirrors the four
 * recognized keys into their Compose state holders, and bumps a shared change counter on every
 * call, whether or not the key is recognized.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

public final class SettingChangeHandler implements Function2 {
    public final MusicLibrary library;
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableFloatState lyricsOffsetState;
    public final androidx.compose.runtime.MutableState autoSkipState;
    public final androidx.compose.runtime.MutableState karaokeState;
    public final androidx.compose.runtime.MutableIntState karaokeCounter;
    public final androidx.compose.runtime.MutableIntState changeCounter;

    public SettingChangeHandler(MusicLibrary library, androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableFloatState lyricsOffsetState, androidx.compose.runtime.MutableState autoSkipState, androidx.compose.runtime.MutableState karaokeState, androidx.compose.runtime.MutableIntState karaokeCounter, androidx.compose.runtime.MutableIntState changeCounter) {
        this.library = library;
        this.sourceState = sourceState;
        this.lyricsOffsetState = lyricsOffsetState;
        this.autoSkipState = autoSkipState;
        this.karaokeState = karaokeState;
        this.karaokeCounter = karaokeCounter;
        this.changeCounter = changeCounter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawKey, Object rawValue) {
        String key = (String) rawKey;
        String value = (String) rawValue;
        int i = MainActivity.$stable;
        // Both casts above accept null, so these checks are where a null key or value throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The raw string is saved before any parsing, so an unparsable offset is still stored
        // exactly as given.
        this.library.putSetting(key, value);
        switch (key) {
            case "source":
                this.sourceState.setValue(value);
                break;
            case "lyricsOffset":
                androidx.compose.runtime.MutableFloatState offsetState = this.lyricsOffsetState;
                // Example: "1.5" sets 1.5, while "abc" or an empty string parses to null and sets
                // 0.0.
                Float newVal = kotlin.text.StringsKt.toFloatOrNull(value);
                offsetState.setFloatValue(newVal != null ? newVal.floatValue() : 0.0f);
                break;
            case "autoSkip":
                // The match is case-sensitive: only the exact string true sets it, and "True" or
                // "1" set false.
                this.autoSkipState.setValue(value.equals("true"));
                break;
            case "karaokeProvider":
                this.karaokeState.setValue(value);
                // This counter rises only for provider calls, while the shared counter below rises
                // for every call.
                this.karaokeCounter.setIntValue(this.karaokeCounter.getIntValue() + 1);
                break;
        }
        // Runs for every key, including unknown ones whose only other effect is the library write.
        this.changeCounter.setIntValue(this.changeCounter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
