package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Per-index item content chosen by kind. Kind 0 draws one chart row for the given index, and any
 * other kind draws one mix card. invoke ignores its first argument. It reads the index, the
 * composer and the change flags from the other three.
 */
public final class TrackItemsContent implements Function4 {
    public final List tracks;
    public final O.Y_2 sourceState;
    public final N3.c_2 onAction;
    public final O.Y_2 providerState;
    public final O.Y_2 chartsState;
    public final int kind;

    public TrackItemsContent(List list, N3.c_2 onAction, O.Y_2 sourceState, O.Y_2 providerState, O.Y_2 chartsState, int kind) {
        this.kind = kind;
        this.tracks = list;
        this.onAction = onAction;
        this.sourceState = sourceState;
        this.providerState = providerState;
        this.chartsState = chartsState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        N3.o_2 unit = N3.o_2.a;
        O.Y_2 providerState = this.providerState;
        List tracks = this.tracks;
        O.T_2 empty = O.k_2.a;
        N3.c_2 onAction = this.onAction;
        switch (kind) {
            case 0: {
                int index = ((Number) obj2).intValue();
                O.o_2 composer = (O.o_2) obj3;
                int changed = ((Number) obj4).intValue();
                a0.h_2 columnAlignment = a0.c_2.u;
                a0.i_2 rowAlignment = a0.c_2.s;
                Function1 onTrackClick = (Function1) onAction;
                // Skip recomposition when the index is unchanged
                if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.B()) {
                    composer.R();
                } else {
                    // The source picks the list that the index reads. "spotify" reads the
                    // constructor's tracks as SpotifyWeeklyTrack, and any other value reads the
                    // current chartsState list as Track. The index must lie within the chosen
                    // list, or List.get throws.
                    boolean isSpotify = a4.i_2.a((String) this.sourceState.getValue(), "spotify");
                    a0.o_2 modifier = a0.o_2.a;
                    if (isSpotify) {
                        // Calls stay balanced in every branch. Each composer.W(...) is closed by a
                        // later composer.p(false), and each composer.a0() by a later
                        // composer.p(true). Adding or removing a layout or a cached value needs
                        // the matching closing call.
                        composer.W(-2003836172);
                        SpotifyWeeklyTrack spotifyWeeklyTrack = (SpotifyWeeklyTrack) tracks.get(index);
                        a0.r_2 clippedModifier = android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.a,
                                B.e_2.a(14));
                        composer.W(-1746271574);
                        // The click handler is rebuilt when the callback or the track at this
                        // index changes, so a different track at the same index gets its own
                        // handler. Otherwise the stored handler is reused.
                        boolean invalid = composer.g(onTrackClick) | composer.g(spotifyWeeklyTrack);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new TrackClickAction(onTrackClick, spotifyWeeklyTrack, providerState, 1);
                            composer.h0(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.p(false);
                        a0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(clippedModifier,
                                null, onClick, 7), 5, 9);
                        v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, rowAlignment, composer, 48);
                        int rowHash = composer.P_3;
                        O.j0_2 rowLocals = composer.m();
                        a0.r_2 rowMaterialized = a0.a_2.c(composer, rowModifier);
                        z0.h_2 nodeConstructor = z0.i_2.b;
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        z0.g_2 setMeasurePolicy = z0.i_2.f;
                        O.b_2.x(composer, rowPolicy, setMeasurePolicy);
                        z0.g_2 setLocals = z0.i_2.e;
                        O.b_2.x(composer, rowLocals, setLocals);
                        z0.g_2 setHash = z0.i_2.g;
                        if (composer.O_3 || !a4.i_2.a(composer.L(), rowHash)) {
                            d1.a_2.p(rowHash, composer, rowHash, setHash);
                        }
                        z0.g_2 setModifier = z0.i_2.d;
                        O.b_2.x(composer, rowMaterialized, setModifier);
                        // The rank is the track's own position, not the list index. Positions up
                        // to 3 use dimColor and later ones use subtitleColor, so position 3 gets
                        // dimColor and position 4 gets subtitleColor.
                        TextComposableCall.text(String.valueOf(spotifyWeeklyTrack.position), androidx.compose.foundation.layout.c_2.n(modifier, 34),
                                spotifyWeeklyTrack.position <= 3 ? MusicScreenUi.dimColor : MusicScreenUi.subtitleColor, B4.l_2.A(13), O0.k_2.n,
                                0L, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        a0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0F, true),
                                0.0F, 0.0F, 8, 0.0F, 11);
                        v.s_2 columnPolicy = v.r_2.a(v.i_2.c, columnAlignment, composer, 0);
                        int columnHash = composer.P_3;
                        O.j0_2 columnLocals = composer.m();
                        a0.r_2 columnMaterialized = a0.a_2.c(composer, columnModifier);
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, columnPolicy, setMeasurePolicy);
                        O.b_2.x(composer, columnLocals, setLocals);
                        if (composer.O_3 || !a4.i_2.a(composer.L(), columnHash)) {
                            d1.a_2.p(columnHash, composer, columnHash, setHash);
                        }
                        O.b_2.x(composer, columnMaterialized, setModifier);
                        TextComposableCall.text(spotifyWeeklyTrack.title, null, 0L, 0L, O0.k_2.m, 0L, 0L, 2, false, 1, 0, null, composer, 196608, 3120,
                                120798);
                        String artist = spotifyWeeklyTrack.artist;
                        long artistSize = B4.l_2.A(12);
                        long subtitleColor = MusicScreenUi.subtitleColor;
                        TextComposableCall.text(artist, null, subtitleColor, artistSize, null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
                        composer.p(true);
                        long weeklyStreams = spotifyWeeklyTrack.weeklyStreams;
                        // The count uses a fixed ru-RU locale rather than the device locale, so
                        // grouping is the same on every device. For example, 1234567 prints in
                        // groups of three as "1 234 567", with the locale's space-like separator
                        // instead of commas.
                        String strFormat = NumberFormat.getIntegerInstance(new Locale("ru", "RU")).format(weeklyStreams);
                        TextComposableCall.text(strFormat, null, subtitleColor, B4.l_2.A(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                                131058);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-2003026638);
                        // This branch reads chartsState at call time instead of the tracks field.
                        // The list it indexes can therefore change between calls while this object
                        // stays the same.
                        Track track = (Track) ((List) this.chartsState.getValue()).get(index);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.W(-1746271574);
                        // Same caching rule as the Spotify branch, keyed on the callback and this
                        // Track.
                        boolean invalid = composer.g(onTrackClick) | composer.g(track);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new TrackClickAction(onTrackClick, track, providerState, 2);
                            composer.h0(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.p(false);
                        a0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(fillElement,
                                null, onClick, 7), 0.0F, 7, 1);
                        v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, rowAlignment, composer, 48);
                        int rowHash = composer.P_3;
                        O.j0_2 rowLocals = composer.m();
                        a0.r_2 rowMaterialized = a0.a_2.c(composer, rowModifier);
                        z0.h_2 nodeConstructor = z0.i_2.b;
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        z0.g_2 setMeasurePolicy = z0.i_2.f;
                        O.b_2.x(composer, rowPolicy, setMeasurePolicy);
                        z0.g_2 setLocals = z0.i_2.e;
                        O.b_2.x(composer, rowLocals, setLocals);
                        z0.g_2 setHash = z0.i_2.g;
                        if (composer.O_3 || !a4.i_2.a(composer.L(), rowHash)) {
                            d1.a_2.p(rowHash, composer, rowHash, setHash);
                        }
                        z0.g_2 setModifier = z0.i_2.d;
                        O.b_2.x(composer, rowMaterialized, setModifier);
                        // The increment comes only after the lookup. The list is read zero-based
                        // while the label counts from one, so index 0 shows "1". The Spotify
                        // branch shows the stored position instead.
                        index++;
                        String position = String.valueOf(index);
                        a0.r_2 positionModifier = androidx.compose.foundation.layout.c_2.n(modifier, 34);
                        long subtitleColor = MusicScreenUi.subtitleColor;
                        TextComposableCall.text(position, positionModifier, subtitleColor, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                        MusicScreenUi.TrackCoverCardSimple(track, androidx.compose.foundation.layout.c_2.j(modifier, 48), composer);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        a0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0F, true),
                                12, 0.0F, 0.0F, 0.0F, 14);
                        v.s_2 columnPolicy = v.r_2.a(v.i_2.c, columnAlignment, composer, 0);
                        int columnHash = composer.P_3;
                        O.j0_2 columnLocals = composer.m();
                        a0.r_2 columnMaterialized = a0.a_2.c(composer, columnModifier);
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, columnPolicy, setMeasurePolicy);
                        O.b_2.x(composer, columnLocals, setLocals);
                        if (composer.O_3 || !a4.i_2.a(composer.L(), columnHash)) {
                            d1.a_2.p(columnHash, composer, columnHash, setHash);
                        }
                        O.b_2.x(composer, columnMaterialized, setModifier);
                        TextComposableCall.text(track.title, null, 0L, 0L, O0.k_2.m, 0L, 0L, 2, false, 1, 0, null, composer, 196608, 3120,
                                120798);
                        TextComposableCall.text(track.artist, null, subtitleColor, B4.l_2.A(12), null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120,
                                120818);
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            }
            default: {
                int index = ((Number) obj2).intValue();
                O.o_2 composer = (O.o_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Skip recomposition when the index is unchanged
                if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.B()) {
                    composer.R();
                } else {
                    // Each card reads the entry at this index from the result of O3.n_2.o0(tracks,
                    // 6), and that entry is cast to a List. The index must lie within that result.
                    List list = (List) O3.n_2.o0(tracks, 6).get(index);
                    a0.o_2 modifier = a0.o_2.a;
                    a0.r_2 cardModifier = androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.n(modifier,
                            142), B.e_2.a(16)), h0.E_2.d(3039700029L), h0.E_2.a);
                    composer.W(-1224400529);
                    boolean actionChanged = composer.g((Function2) onAction);
                    O.Y_2 sourceState = this.sourceState;
                    // The click handler is rebuilt when the callback, the source or provider
                    // holder, or this card's list changes.
                    boolean invalid = actionChanged | composer.g(sourceState) | composer.g(providerState) | composer.i(list);
                    Function2 onMixClick = (Function2) onAction;
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        cached = new MixClickAction(list, onMixClick, this.chartsState, sourceState, this.providerState);
                        composer.h0(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.p(false);
                    a0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(cardModifier,
                            null, onClick, 7), 10);
                    v.s_2 columnPolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
                    int columnHash = composer.P_3;
                    O.j0_2 columnLocals = composer.m();
                    a0.r_2 columnMaterialized = a0.a_2.c(composer, columnModifier);
                    z0.h_2 nodeConstructor = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, columnPolicy, z0.i_2.f);
                    O.b_2.x(composer, columnLocals, z0.i_2.e);
                    z0.g_2 setHash = z0.i_2.g;
                    if (composer.O_3 || !a4.i_2.a(composer.L(), columnHash)) {
                        d1.a_2.p(columnHash, composer, columnHash, setHash);
                    }
                    O.b_2.x(composer, columnMaterialized, z0.i_2.d);
                    MusicScreenUi.TrackCoverCardSimple((Track) O3.n_2.v0(list),
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 122),
                            composer);
                    // As in kind 0, the increment follows the lookup, so the title number is
                    // one-based: index 0 yields 1.
                    index++;
                    String strJ = A0.K_2.j("Микс дня ", index);
                    a0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 9, 0.0F, 0.0F, 13);
                    O0.k_2 fontWeight = O0.k_2.n;
                    TextComposableCall.text(strJ, titleModifier, 0L, B4.l_2.A(14), fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131028);
                    List preview = O3.n_2.H0(list, 2);
                    composer.W(1849434622);
                    Object cachedTransform = composer.L();
                    // This is cached once with no keys, because SwitchLambda(25) is built from a
                    // constant and captures nothing from this card.
                    if (cachedTransform == empty) {
                        cachedTransform = new SwitchLambda(25);
                        composer.h0(cachedTransform);
                    }
                    Function1 transform = (Function1) cachedTransform;
                    composer.p(false);
                    // The subtitle joins the mapped entries of preview with " · ". preview comes
                    // from list alone, so it follows the same card index.
                    String subtitle = O3.n_2.A0(preview, " · ", null, null, transform, 30);
                    long subtitleSize = B4.l_2.A(11);
                    TextComposableCall.text(subtitle, null, MusicScreenUi.subtitleColor, subtitleSize, null, 0L, 0L, 2, false, 2, 0, null, composer, 3456, 3120, 120818);
                    composer.p(true);
                }
                return unit;
            }
        }
    }

    /** Emits a text element through the shared text composable. */
    private static final class TextComposableCall {
        private TextComposableCall() {
        }

        /**
         * Every argument goes to L.C2_2.b in the same order and unchanged, including the three
         * trailing ints. Reordering these parameters would shift the values of every call site.
         */
        static void text(String text, a0.r_2 modifier, long color, long fontSize, O0.k_2 fontWeight, long letterSpacing,
                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                O.o_2 composer, int changed, int changed1, int defaults) {
            L.C2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                    minLines, style, composer, changed, changed1, defaults);
        }
    }
}
