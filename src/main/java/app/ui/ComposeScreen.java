/*
 * A composable lambda with two modes that nest. The non-zero mode builds a dark Material 3 theme
 * with fixed colors and a 14sp base text style, and uses a remembered mode-0 instance as the
 * theme's content. Mode 0 draws the activity's Content. Both modes skip their work when the change
 * flags show nothing changed and the composer allows skipping.
 */
package app.ui;

import app.compose.Material3Jvm;
import app.compose.UiJvm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Invoked as (Composer, changed-flags Int). Any mode other than 0 takes the themed branch.
 */
public final class ComposeScreen implements Function2 {
    public final int mode;
    public final MainActivity activity;

    public ComposeScreen(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    // When the low two bits equal 2, no input has changed. Together with
                    // getSkipping, this lets the group be reused without calling Content again.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int maxActions = MainActivity.$stable;
                        activity.Content(composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wrap the mode-0 content in the app theme with custom colors and text style.
                        androidx.compose.material3.Typography textStyle = Material3Jvm.Typography(UiJvm.TextStyle(TextUnitKt.getSp(14)));
                        // color1 is the primary color, which the dark scheme also uses as surface tint. color2 and
                        // color3 come from the same constant but occupy separate slots.
                        long color1 = ColorKt.Color(4294046193L);
                        long color2 = ColorKt.Color(4278716424L);
                        long color3 = ColorKt.Color(4278716424L);
                        long color4 = ColorKt.Color(4279703319L);
                        long color5 = ColorKt.Color(4294046196L);
                        androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        // rememberComposableLambda with a fixed key keeps one stable content
                        // lambda across recompositions, so the theme does not see a new content
                        // value each time. The null passed for shapes leaves that theme parameter
                        // at its default.
                        androidx.compose.material3.MaterialThemeKt.MaterialTheme(Material3Jvm.darkColorScheme(color1, color2, color3, color4, color5), null, textStyle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1605758797, true, new ComposeScreen(activity, 0), composer, 54), composer, 3456, 2);
                    }
                    return unit;
                }
        }
    }
}
