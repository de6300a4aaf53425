package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Content for one state of the player area: the lyrics list when the state is true, the cover
 * transition otherwise.
 */
public final class LyricsContent implements Function4 {
    public final Lyrics lyrics;
    public final long positionMs;
    public final float offsetSeconds;
    public final Function1 onSeek;
    public final String songId;
    public final Function0 onClose;
    public final Track scope;

    public LyricsContent(Lyrics lyrics, long positionMs, float offsetSeconds, Function1 onSeek, String songId, Function0 onClose, Track scope) {
        this.lyrics = lyrics;
        this.positionMs = positionMs;
        this.offsetSeconds = offsetSeconds;
        this.onSeek = onSeek;
        this.songId = songId;
        this.onClose = onClose;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object animatedScope, Object state, Object composerObject, Object changed) {
        boolean showLyrics = (Boolean) state;
        O.o_2 composer = (O.o_2) composerObject;
        O.T_2 empty = O.k_2.a;
        if (showLyrics) {
            composer.W(-1740576841);
            Lyrics lyrics = this.lyrics;
            List lines;
            if (lyrics != null) {
                lines = lyrics.lines;
            } else {
                lines = null;
            }

            // Missing lyrics are treated as an empty list, which gives index -1.
            if (lines == null) {
                lines = O3.w_2.i;
            }

            // Last line whose start time, shifted by the offset, has been reached.
            ListIterator iterator = lines.listIterator(lines.size());
            int currentIndex;
            while (true) {
                if (!iterator.hasPrevious()) {
                    currentIndex = -1;
                    break;
                }
                long lineTime = ((LyricLine) iterator.previous()).timeMs;
                // An offset of 1.5 s becomes 1500 ms, so a positive offset highlights lines
                // earlier.
                long offsetMs = (long) (this.offsetSeconds * 1000);
                if (lineTime <= this.positionMs + offsetMs) {
                    currentIndex = iterator.nextIndex();
                    break;
                }
            }

            x.s_2 listState = x.v_2.a(composer);
            Integer scrollKey = currentIndex;
            composer.W(-1633490746);
            // The scroll task is rebuilt only when the current index or the list state changes.
            boolean scrollChanged = composer.e(currentIndex) | composer.g(listState);
            Object scrollEffect = composer.L();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new CountdownTask(currentIndex, null, listState);
                composer.h0(scrollEffect);
            }

            Function2 scrollBlock = (Function2) scrollEffect;
            composer.p(false);
            // Keyed on the current index, so the scroll effect reruns each time the line changes.
            O.b_2.e(composer, scrollKey, scrollBlock);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            v.s_2 columnPolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
            int compositeKeyHash = composer.P_3;
            O.j0_2 localMap = composer.m();
            a0.r_2 columnModifier = a0.a_2.c(composer, fillMaxSize);
            z0.h_2 nodeFactory = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }

            O.b_2.x(composer, columnPolicy, z0.i_2.f);
            O.b_2.x(composer, localMap, z0.i_2.e);
            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), compositeKeyHash)) {
                d1.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            O.b_2.x(composer, columnModifier, z0.i_2.d);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }

            a0.r_2 listModifier = new LayoutWeightElement(1.0F, true).f(androidx.compose.foundation.layout.c_2.a);
            v.W_2 contentPadding = androidx.compose.foundation.layout.a_2.a(0.0F, 42, 1);
            v.f_2 verticalArrangement = new v.f_2(25);
            composer.W(-1224400529);
            // The item content is rebuilt when any value it captures changes.
            boolean itemsChanged = composer.i(lines) | composer.e(currentIndex) | composer.f(this.positionMs)
                    | composer.d(this.offsetSeconds) | composer.g(this.onSeek) | composer.i(lyrics)
                    | composer.g(this.songId) | composer.g(this.onClose);
            Object itemsContent = composer.L();
            if (itemsChanged || itemsContent == empty) {
                itemsContent = new LyricsListLambda(lines, currentIndex, this.positionMs, this.offsetSeconds, this.onSeek, lyrics, this.songId, this.onClose);
                composer.h0(itemsContent);
            }

            Function1 itemsBlock = (Function1) itemsContent;
            composer.p(false);
            r0.c_2.b(listModifier, listState, contentPadding, verticalArrangement, null, null, false, null, itemsBlock, composer, 24960, 488);
            // Without lyrics, a fixed title is shown in place of the provider.
            String title = lyrics != null ? lyrics.provider : "Караоке";

            String syncLabel;
            // No lines gives the plain-text label, and any line with word timings gives the
            // word-sync label; otherwise lines are synced.
            if (lines.isEmpty()) {
                syncLabel = "текст песни";
            } else {
                syncLabel = "синхронизация строк";
                Iterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    if (!((Collection) ((LyricLine) lineIterator.next()).words).isEmpty()) {
                        syncLabel = "синхронизация слов";
                        break;
                    }
                }
            }

            L.C2_2.b(A0.K_2.m(title, " · ", syncLabel), null, MusicScreenUi.secondaryTextColor, B4.l_2.A(10), null, 0L, 0L, 0, false, 0, 0, null, composer,
                    3456, 0, 131058);
            composer.p(true);
            composer.p(false);
        } else {
            composer.W(-1025929114);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            x0.J boxPolicy = v.o_2.d(a0.c_2.m, false);
            int compositeKeyHash = composer.P_3;
            O.j0_2 localMap = composer.m();
            a0.r_2 boxModifier = a0.a_2.c(composer, fillMaxSize);
            z0.h_2 nodeFactory = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }

            O.b_2.x(composer, boxPolicy, z0.i_2.f);
            O.b_2.x(composer, localMap, z0.i_2.e);
            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), compositeKeyHash)) {
                d1.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            O.b_2.x(composer, boxModifier, z0.i_2.d);
            composer.W(1849434622);
            Object transitionSpec = composer.L();
            // Created once and reused, since it takes no inputs.
            if (transitionSpec == empty) {
                transitionSpec = new IndexedClickAction(16);
                composer.h0(transitionSpec);
            }

            Function1 transitionBlock = (Function1) transitionSpec;
            composer.p(false);
            W.q_2 coverContent = ComposableSingletons.composableLambda28;
            androidx.compose.animation.a_2.a(this.scope, null, transitionBlock, null, "player-cover-transition", null, coverContent, composer, 1597824,
                    42);
            composer.p(true);
            composer.p(false);
        }

        return N3.o_2.a;
    }
}
