package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the card content class that ItemLambda (kinds 1 and 3) and LazyItemContent (kind 2)
 * construct but that no file of the first commit defines, and no other class matches. Its drawing
 * code is lost, so it keeps the calling shape (three captured values and a kind) and draws nothing:
 * the cards that hold it stay empty.
 */
public final class MusicScreenContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MusicScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
