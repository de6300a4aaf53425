package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders activity.Content directly. Other modes build a mode-0 instance as their inner
 * content, which must stay mode 0 or rendering recurses without end.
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
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int maxActions = MainActivity.MAX_ACTIONS;
                        activity.Content(0, composer);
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
                        L.H2_2 textStyle = new L.H2_2(new K0.M_2(0L, TextUnitKt.getSp(14), null, 0L, 0, 0L, 16777213), 32255);
                        // color1 fills two palette slots, the first and the twentieth. color2 and
                        // color3 come from the same constant but occupy separate slots.
                        long color1 = ColorKt.Color(4294046193L);
                        long color2 = ColorKt.Color(4278716424L);
                        long color3 = ColorKt.Color(4278716424L);
                        long color4 = ColorKt.Color(4279703319L);
                        long color5 = ColorKt.Color(4294046196L);
                        O.Q0_2 typography = L.L_2.a;
                        // The L.J constructor takes these values by position, not by name. For
                        // example, paletteA2 sits between paletteU and paletteV, so reorder only
                        // together with the constructor.
                        long paletteQ = N.a_2.q;
                        long paletteI = N.a_2.i;
                        long paletteD = N.a_2.d;
                        long paletteS = N.a_2.s;
                        long paletteJ = N.a_2.j;
                        long paletteT = N.a_2.t;
                        long paletteK = N.a_2.k;
                        long paletteC2 = N.a_2.C;
                        long paletteM = N.a_2.m;
                        long paletteD2 = N.a_2.D;
                        long paletteN = N.a_2.n;
                        long paletteF = N.a_2.f;
                        long paletteB = N.a_2.B;
                        long paletteL = N.a_2.l;
                        long paletteE = N.a_2.e;
                        long paletteC = N.a_2.c;
                        long paletteA = N.a_2.a;
                        long paletteG = N.a_2.g;
                        long paletteBb = N.a_2.b;
                        long paletteH = N.a_2.h;
                        long paletteO = N.a_2.o;
                        long paletteP = N.a_2.p;
                        long paletteR = N.a_2.r;
                        long paletteU = N.a_2.u;
                        long paletteV = N.a_2.v;
                        long paletteW = N.a_2.w;
                        long paletteX = N.a_2.x;
                        long paletteY = N.a_2.y;
                        long paletteZ = N.a_2.z;
                        long paletteA2 = N.a_2.A;
                        // A new mode-0 ComposeScreen is created on every pass through this branch.
                        L.i0_2.a(new L.J(color1, color2, paletteQ, paletteI, paletteD, paletteS, paletteJ, paletteT, paletteK, paletteC2, paletteM, paletteD2, paletteN, color3, paletteF, color4, color5, paletteB, paletteL, color1, paletteE, paletteC, paletteA, paletteG, paletteBb, paletteH, paletteO, paletteP, paletteR, paletteU, paletteA2, paletteV, paletteW, paletteX, paletteY, paletteZ), null, textStyle, ComposableLambdaKt.rememberComposableLambda(-1605758797, true, new ComposeScreen(activity, 0), composer, 54), composer, 3456);
                    }
                    return unit;
                }
        }
    }
}
