package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * First item of every list mode of TabListContent. No file of the first commit holds this class
 * or a counterpart under another name, and nothing in its call says what it draws, so this
 * stand-in keeps the item (and the values it is built from) and draws nothing.
 */
public final class HeaderContent implements Function3 {
    public final int listMode;
    public final MutableIntState trackActions;
    public final MutableState isPlayingState;
    public final MutableState currentTrackState;
    public final MutableState queueState;
    public final MutableState shuffleState;

    public HeaderContent(int listMode, MutableIntState trackActions, MutableState isPlayingState, MutableState currentTrackState,
            MutableState queueState, MutableState shuffleState) {
        this.listMode = listMode;
        this.trackActions = trackActions;
        this.isPlayingState = isPlayingState;
        this.currentTrackState = currentTrackState;
        this.queueState = queueState;
        this.shuffleState = shuffleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeArg, "$this$item");
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
