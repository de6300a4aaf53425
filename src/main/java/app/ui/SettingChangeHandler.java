package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Every key is first saved through putSetting. Only the four known keys also update UI state, and
 * any other key is just stored.
 */
public final class SettingChangeHandler implements Function2 {
    public final AccountRepository library;
    public final O.Y_2 sourceState;
    public final O.c0_2 lyricsOffsetState;
    public final O.Y_2 autoSkipState;
    public final O.Y_2 karaokeState;
    public final O.d0_2 karaokeCounter;
    public final O.d0_2 changeCounter;

    public SettingChangeHandler(AccountRepository library, O.Y_2 sourceState, O.c0_2 lyricsOffsetState, O.Y_2 autoSkipState, O.Y_2 karaokeState, O.d0_2 karaokeCounter, O.d0_2 changeCounter) {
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
        int i = MainActivity.MAX_ACTIONS;
        a4.i_2.e("key", key);
        a4.i_2.e("value", value);
        this.library.putSetting(key, value);
        switch (key) {
            case "source":
                this.sourceState.setValue(value);
                break;
            case "lyricsOffset":
                O.c0_2 offsetState = this.lyricsOffsetState;
                // An unparsable offset sets the state to 0.0, while the raw string has already
                // been saved unchanged.
                Float newVal = i4.o_2.W(value);
                offsetState.h(newVal != null ? newVal.floatValue() : 0.0f);
                break;
            case "autoSkip":
                // Only the exact string "true" turns auto-skip on. "True" or "1" count as false.
                this.autoSkipState.setValue(value.equals("true"));
                break;
            case "karaokeProvider":
                this.karaokeState.setValue(value);
                // karaokeCounter grows on every karaokeProvider write, even when the value is
                // unchanged.
                this.karaokeCounter.h(this.karaokeCounter.g() + 1);
                break;
        }
        // changeCounter grows for every key, known or not.
        MainActivity.setIntState(this.changeCounter, this.changeCounter.g() + 1);
        return N3.o_2.a;
    }
}
