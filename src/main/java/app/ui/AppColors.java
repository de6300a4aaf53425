package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.defaults.DefaultValueSupplier;
import app.state.InitialStateFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared color constants plus the composable functions of the music screen. Each composable builds
 * a changed bitmask with a 3-bit group per parameter, runs a skip test on those groups, and at the
 * end hands a lambda built from its own arguments to the scope.
 */
public abstract class AppColors {

    public static final int emptyFlags = 0;
    /**
     * These packed colors are compared against the 16L sentinel in StyledSectionTitle; none of
     * them should take that value, or the theme default would replace it.
     */
    public static final long primaryColor = h0.E_2.d(4278716424L);
    public static final long surfaceColor = h0.E_2.d(4279834905L);
    public static final long subtitleColor = h0.E_2.d(4288453788L);
    public static final long highlightColor = h0.E_2.d(4294046193L);
    public static final long dimColor = h0.E_2.d(4290222335L);
    public static final long accentColor = h0.E_2.d(4283272703L);

    /**
     * Returns an image URL for the track, or null when the track is null or neither source yields
     * one. The artwork URL is used whenever q0 rejects it; the video id is tried only otherwise.
     */
    public static final String buildThumbnailUrl(Track track) {
        if (track != null) {
            String artworkUrl = track.artworkUrl;
            if (!i4.i_2.q0(artworkUrl)) {
                // Ask for the larger artwork variants
                String bigger = i4.p_2.b0(artworkUrl, "-large.", "-t500x500.");
                // Rewrites size segments of the form =wN-hN or /wN-hN, where N is 120, 226 or 544,
                // to 1200 by 1200 and keeps the separator. Example: .../w226-h226/... becomes
                // .../w1200-h1200/.... Width and height are matched separately, so w120-h544 is
                // also rewritten, and every match in the URL is replaced.
                Pattern profileSizePattern = Pattern.compile("([=/])w(?:120|226|544)-h(?:120|226|544)");
                String h_heavyProfileUrl = profileSizePattern.matcher(bigger).replaceAll("$1w1200-h1200");
                return h_heavyProfileUrl;
            }
            // Without artwork fall back to the YouTube video thumbnail
            Uri uri = Uri.parse(track.url);
            String videoId;
            // Opaque URIs such as mailto:x are not hierarchical and give no id.
            if (uri.isHierarchical()) {
                // The v query parameter is read whatever the host, so any hierarchical URL
                // carrying ?v= yields a video thumbnail.
                videoId = uri.getQueryParameter("v");
                if (videoId == null) {
                    if (a4.i_2.a(uri.getHost(), "youtu.be")) {
                        videoId = uri.getLastPathSegment();
                    } else {
                        videoId = null;
                    }
                }
            } else {
                videoId = null;
            }
            if (videoId != null) {
                return d1.a_2.j("https://i.ytimg.com/vi/", videoId, "/hqdefault.jpg");
            }
        }
        return null;
    }

    /**
     * Labelled icon button. defaultsFlags bit 8 means tint was omitted and bit 16 means enabled
     * was omitted.
     */
    public static final void IconLabelButton(n0.f_2 icon, String label, Function0 onClick, long tint, boolean enabled, O.o_2 composer, int changed, int defaultsFlags) {
        composer.Y(-2110090479);
        // icon's check always runs, even when the caller's changed already fills its group; label
        // and onClick are checked only when their groups are empty.
        int flags = (composer.g(icon) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.i(onClick) ? 256 : 128;
        }
        // Bit 8 of defaultsFlags means tint was not supplied. Its group is preset to 3072, both
        // bits set, which counts as unchanged, and highlightColor is used below.
        int defaults = defaultsFlags & 8;
        if (defaults != 0) {
            flags |= 3072;
        } else {
            flags |= composer.f(tint) ? 2048 : 1024;
        }
        // Bit 16 of defaultsFlags means enabled was not supplied. 24576 presets its group the same
        // way, and enabled becomes true below.
        int localEnabled = defaultsFlags & 16;
        if (localEnabled != 0) {
            flags |= 24576;
        } else {
            flags |= composer.h(enabled) ? 16384 : 8192;
        }
        // The skip test uses mask 9363, which covers bit 0 and the lowest bit of each of the five
        // 3-bit groups (2, 16, 128, 1024, 8192). It passes only when bit 0 is clear and every
        // group has that low bit set. That happens when every check took its smaller value, or
        // when the group was preset: by the caller's changed, or by 3072 and 24576 for defaulted
        // parameters.
        if ((flags & 9363) == 9362 && composer.B()) {
            composer.R();
        } else {
            // Defaults are applied only on the composing path. On the skip path tint and enabled
            // keep the caller's values, and those values go into the lambda below.
            tint = defaults != 0 ? highlightColor : tint;
            if (localEnabled != 0) {
                enabled = true;
            }
            W.q_2 content = W.w_2.d(1094639342, new IconButtonContent(icon, label, enabled, tint), composer);
            // flags >> 6 moves onClick's group (bits 7–9) to bits 1–3, and enabled's group (bits
            // 13–15) to bits 7–9. These match onClick as the first argument and enabled as the
            // third argument of the call below.
            int shifted = flags >> 6;
            L.C1_2.e(onClick, null, enabled, null, content, composer, shifted & 14 | 196608 | shifted & 896);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            // Carries the caller's changed and defaultsFlags, not the computed flags, so a re-run
            // redoes every check and default.
            scope.d = new IconLabelButtonRecompose(icon, label, onClick, tint, enabled, changed, defaultsFlags);
        }
    }

    /**
     * Rounded cover card with a gradient background, a note placeholder and the track image. track
     * may be null; its id, URLs and description are then null.
     */
    public static final void TrackCoverCard(Track track, a0.r_2 modifier, O.o_2 composer, int changed) {
        composer.Y(966435238);
        int flags;
        // track's group is checked only when the caller left it empty.
        if ((changed & 6) == 0) {
            flags = (composer.g(track) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.g(modifier) ? 32 : 16;
        }
        if ((flags & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(A0.n0_2.b);
            String artworkId = track != null ? track.id : null;
            String imageSource = track != null ? track.artworkUrl : null;
            String fallbackSource = track != null ? track.url : null;
            composer.W(-1746271574);
            // | rather than || runs all three checks on every pass. artworkUrl and url are the
            // only fields buildThumbnailUrl reads, so while these checks stay false the cached
            // request's URL still matches the track.
            boolean keysChanged = composer.g(artworkId) | composer.g(imageSource) | composer.g(fallbackSource);
            Object cached = composer.L();
            O.T_2 empty = O.k_2.a;
            if (keysChanged || cached == empty) {
                v3.h_2 requestBuilder = new v3.h_2(context);
                // buildThumbnailUrl gives null for a null track, and for a track with no usable
                // artwork and no video id. The request is built in that case too.
                requestBuilder.c = buildThumbnailUrl(track);
                requestBuilder.g = new y3.a_2(320);
                cached = requestBuilder.a();
                composer.h0(cached);
            }
            v3.i_2 artworkRequest = (v3.i_2) cached;
            composer.p(false);
            a0.r_2 clipped = android.support.v4.media.session.b_2.q(modifier, B.e_2.a(8));
            h0.q_2[] gradientColors = new h0.q_2[2];
            long topColor = h0.E_2.d(4282006851L);
            gradientColors[0] = new h0.q_2(topColor);
            long bottomColor = h0.E_2.d(4279572512L);
            gradientColors[1] = new h0.q_2(bottomColor);
            List gradientList = O3.o_2.d0(gradientColors);
            a0.r_2 background = androidx.compose.foundation.a_2.a(clipped, new h0.y_2(0L, 9187343241974906880L, gradientList));
            x0.J measurePolicy = v.o_2.d(a0.c_2.m, false);
            int compositeKey = composer.P_3;
            O.j0_2 locals = composer.m();
            a0.r_2 composedModifier = a0.a_2.c(composer, background);
            z0.h_2 constructor = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, measurePolicy, z0.i_2.f);
            O.b_2.x(composer, locals, z0.i_2.e);
            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), compositeKey)) {
                d1.a_2.p(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            O.b_2.x(composer, composedModifier, z0.i_2.d);
            // The outlined note is built once and stored in the static X2.a_2.c. Every later card
            // reuses that instance. The path coordinates are in the 24 by 24 viewport given to the
            // builder.
            n0.f_2 musicOutlined = X2.a_2.c;
            if (musicOutlined == null) {
                n0.e_2 iconBuilder = new n0.e_2("Outlined.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultStyleType = n0.G_2.a;
                h0.K_2 solidColor = new h0.K_2(h0.q_2.b);
                N4.F_2 path = new N4.F_2(3);
                path.r(12.0F, 3.0F);
                path.q(0.01F, 10.55F);
                path.k(-0.59F, -0.34F, -1.27F, -0.55F, -2.0F, -0.55F);
                path.j(7.79F, 13.0F, 6.0F, 14.79F, 6.0F, 17.0F);
                path.t(1.79F, 4.0F, 4.01F, 4.0F);
                path.s(14.0F, 19.21F, 14.0F, 17.0F);
                path.p(14.0F, 7.0F);
                path.o(4.0F);
                path.p(18.0F, 3.0F);
                path.o(-6.0F);
                path.i();
                path.r(10.01F, 19.0F);
                path.k(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.t(0.9F, -2.0F, 2.0F, -2.0F);
                path.t(2.0F, 0.9F, 2.0F, 2.0F);
                path.t(-0.9F, 2.0F, -2.0F, 2.0F);
                path.i();
                n0.e_2.a(iconBuilder, path.b, solidColor);
                musicOutlined = iconBuilder.b();
                X2.a_2.c = musicOutlined;
            }
            float iconSize = 30;
            // The placeholder note is emitted before the artwork image, which fills the card, so a
            // loaded image is drawn over it.
            L.f0_2.b(musicOutlined, null, androidx.compose.foundation.layout.c_2.j(a0.o_2.a, iconSize), subtitleColor, composer, 3504, 0);
            // With a null track the content description is null.
            String imageDescription = track != null ? d1.a_2.i("Обложка ", track.title) : null;
            FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
            composer.W(1849434622);
            Object action = composer.L();
            // The layer block is cached once with no keys and stays the same for the life of this
            // card.
            if (action == empty) {
                action = new IndexedClickAction(2);
                composer.h0(action);
            }
            Function1 layerBlock = (Function1) action;
            composer.p(false);
            l3.r_2.b(artworkRequest, imageDescription, androidx.compose.ui.graphics.a_2.a(fillMax, layerBlock), composer, 1573248, 3512);
            composer.p(true);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TrackCoverCardRecompose(track, modifier, changed);
        }
    }

    /**
     * Draws one lyric line. When upcoming is true, each word is colored by how far time has moved
     * through it; otherwise the line is plain text. endTime bounds the last word and may be null.
     */
    public static final void LyricsView(LyricLine lyrics, boolean upcoming, long time, Long endTime, Function0 onClick, O.o_2 composer, int changed) {
        composer.Y(1664105516);
        if (((changed | (composer.i(lyrics) ? 4 : 2) | (composer.h(upcoming) ? 32 : 16) | (composer.f(time) ? 256 : 128) | (composer.g(endTime) ? 2048 : 1024)
                | (composer.i(onClick) ? 16384 : 8192)) & 9363) == 9362 && composer.B()) {
            composer.R();
        } else {
            // emphasis moves toward 1 for the upcoming line and toward 0 otherwise. It drives the
            // whole line's paint color below.
            O.P0_2 emphasis = p.h_2.a(upcoming ? 1.0F : 0.0F, p.e_2.o(380, 0, p.A_2.a, 2), "lyric-emphasis", composer, 3072, 20);
            composer.W(1477575805);
            List words = lyrics.words;
            // colors gets exactly one entry per word, in list order. The styling loop below reads
            // it by the same index, so both loops must walk the same words list.
            ArrayList colors = new ArrayList<>(O3.p_2.i0(words));
            Iterator iterator = words.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and that path ends in a throw.
                if (index < 0) {
                    O3.o_2.h0();
                    throw null;
                }
                LyricWord word = (LyricWord) item;
                LyricWord nextWord = (LyricWord) O3.n_2.w0(nextIndex, words);
                // A word lasts until the next one starts, else until the line ends
                long nextWordStartTime = nextWord != null ? nextWord.startMs : endTime != null ? endTime.longValue() : word.startMs + 700;
                // With no next word and a null endTime, the last word is taken to run 700 ms from
                // its own start.
                float wordProgress;
                if (upcoming) {
                    long wordStartTime = word.startMs;
                    float elapsed = time - wordStartTime;
                    long span = nextWordStartTime - wordStartTime;
                    // Equal or out-of-order start times give a span under 1, which is raised to 1
                    // so the division never divides by zero. The ratio then equals elapsed itself.
                    if (span < 1L) {
                        span = 1L;
                    }
                    // Example: a word starting at 1000, the next word at 1500 and time 1250 give
                    // 250 / 500 = 0.5. Before the word starts the ratio is negative, and 0 is
                    // passed as the lower bound.
                    wordProgress = B4.d_2.l(elapsed / span, 0.0F, 1.0F);
                } else {
                    wordProgress = 0.0F;
                }
                // One animation per word, labelled by its index, so labels follow position in the
                // list, not word identity. These run even when the line is not upcoming; their
                // targets are then 0.
                O.P0_2 animatedProgress = p.h_2.a(wordProgress, p.e_2.o(160, 0, null, 6), A0.K_2.j("lyric-word-", index), composer, 48, 20);
                long dimWordColor = h0.q_2.b(0.42F, h0.q_2.c);
                long activeColor = h0.E_2.d(4292923647L);
                long lyricColor = h0.E_2.p(((Number) animatedProgress.getValue()).floatValue(), dimWordColor, activeColor);
                colors.add(new h0.q_2(lyricColor));
                index = nextIndex;
            }
            composer.p(false);
            K0.g_2 annotatedString;
            // Styling needs at least one word. An empty word list falls back to the plain text
            // even for the upcoming line.
            if (upcoming && !words.isEmpty()) {
                K0.d_2 builder = new K0.d_2();
                Iterator wordIterator = words.iterator();
                int wordIndex = 0;
                while (wordIterator.hasNext()) {
                    Object item = wordIterator.next();
                    int nextIndex = wordIndex + 1;
                    if (wordIndex < 0) {
                        O3.o_2.h0();
                        throw null;
                    }
                    LyricWord word = (LyricWord) item;
                    StringBuilder text = builder.i;
                    // Words are joined by single spaces. Each color span starts at text.length()
                    // after the space is appended, so spaces stay unstyled. For the words a and b,
                    // the span of a starts at 0 and the span of b starts at 2.
                    if (wordIndex > 0) {
                        text.append(" ");
                    }
                    K0.E_2 spanStyle = new K0.E_2(((h0.q_2) colors.get(wordIndex)).a, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534);
                    K0.c_2 range = new K0.c_2(spanStyle, text.length(), 0, 12);
                    ArrayList styleStack = builder.j;
                    styleStack.add(range);
                    builder.k.add(range);
                    int styleIndex = styleStack.size() - 1;
                    // The finally passes styleIndex to builder.b even if append throws, pairing
                    // with the adds to builder.j and builder.k just above.
                    try {
                        text.append(word.text);
                    } finally {
                        builder.b(styleIndex);
                    }
                    wordIndex = nextIndex;
                }
                annotatedString = builder.c();
            } else {
                String source = lyrics.text;
                // ♪ stands in for the line's text whenever q0 accepts it.
                String shown = i4.i_2.q0(source) ? "♪" : source;
                annotatedString = new K0.g_2(shown);
            }
            long fontSize = B4.l_2.A(27);
            long lineHeight = B4.l_2.A(38);
            O0.k_2 fontWeight = O0.k_2.n;
            long white = h0.q_2.c;
            long inactiveColor = h0.q_2.b(0.28F, white);
            long lyricPaintColor = h0.E_2.p(((Number) emphasis.getValue()).floatValue(), inactiveColor, white);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            composer.W(5004770);
            // The rebuild check looks at the emphasis object itself, not at its current value, so
            // the action survives every step of the animation.
            boolean emphasisChanged = composer.g(emphasis);
            Object action = composer.L();
            if (emphasisChanged || action == O.k_2.a) {
                action = new ScrollAction(emphasis, 0);
                composer.h0(action);
            }
            Function1 layerBlock = (Function1) action;
            composer.p(false);
            L.C2_2.c(annotatedString,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.ui.graphics.a_2.a(fillMax,
                    layerBlock), null, onClick, 7), 0.0F, 4, 1), lyricPaintColor, fontSize, fontWeight, 0L, lineHeight, 0, false, 0, 0, null, null, null,
                    composer, 199680);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LyricsViewRecompose(lyrics, upcoming, time, endTime, onClick, changed);
        }
    }

    /**
     * Surface whose glow mix moves to 0.22 while glowing is true and to 0 otherwise. glowing
     * starts false and is handed to GlowPulseEffect and to the content.
     */
    public static final void GlowingIndicator(boolean enabled, boolean selected, boolean playing, Function0 onClick, O.o_2 composer, int changed) {
        composer.Y(-1927182720);
        if (((changed | (composer.h(enabled) ? 4 : 2) | (composer.h(selected) ? 32 : 16) | (composer.h(playing) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024))
                & 1171) == 1170 && composer.B()) {
            composer.R();
        } else {
            composer.W(1849434622);
            Object cached = composer.L();
            O.T_2 empty = O.k_2.a;
            if (cached == empty) {
                cached = O.b_2.t(Boolean.FALSE);
                composer.h0(cached);
            }
            O.Y_2 glowing = (O.Y_2) cached;
            composer.p(false);
            float fraction = ((Boolean) glowing.getValue()).booleanValue() ? 0.22F : 0.0F;
            p.v_2 linearOutSlow = p.A_2.a;
            O.P0_2 mixAlpha = p.h_2.a(fraction, p.e_2.o(420, 0, linearOutSlow, 2), "mix-glow", composer, 3072, 20);
            Boolean glowValue = (Boolean) glowing.getValue();
            composer.W(5004770);
            Object action = composer.L();
            if (action == empty) {
                // GlowPulseEffect is cached once with no keys. It goes to O.b_2.e together with
                // the glow value read above on every pass.
                action = new GlowPulseEffect(glowing, null);
                composer.h0(action);
            }
            Function2 effect = (Function2) action;
            composer.p(false);
            O.b_2.e(composer, glowValue, effect);
            B.d_2 surfaceShape = B.e_2.a(22);
            a0.r_2 animatedModifier = androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.a,
                    p.e_2.o(360, 0, linearOutSlow, 2));
            W.q_2 indicatorContent = W.w_2.d(360820485, new GlowingIndicatorContent(mixAlpha, selected, enabled, onClick, playing, glowing), composer);
            L.t2_2.a(animatedModifier, surfaceShape, primaryColor, 0L, 0.0F, 0.0F, indicatorContent, composer, 12583296, 120);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new GlowingIndicatorRecompose(enabled, selected, playing, onClick, changed);
        }
    }

    public static final void StyledSectionTitle(String title, boolean selected, Function0 onClick, O.o_2 composer, int changed) {
        composer.Y(-1088985847);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.i(onClick) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            W.q_2 content = W.w_2.d(-895776580, new TitleTextContent(title, 0), composer);
            float minHeight = L.Z_2.a;
            long unspecified = h0.q_2.g;
            L.J colorScheme = (L.J) composer.k(L.L_2.a);
            L.L1_2 chipDefaults = colorScheme.N;
            // The default chip colors are built on first use and stored in colorScheme.N, so later
            // titles under the same scheme reuse them.
            if (chipDefaults == null) {
                long transparent = h0.q_2.f;
                long defaultLabel = L.L_2.c(colorScheme, N.i_2.r);
                int iconRole = N.i_2.u;
                long defaultLeadingIcon = L.L_2.c(colorScheme, iconRole);
                long defaultTrailingIcon = L.L_2.c(colorScheme, iconRole);
                long defaultDisabledLabel = h0.q_2.b(0.38F, L.L_2.c(colorScheme, 18));
                int disabledIconRole = N.i_2.s;
                long disabledIconBase = L.L_2.c(colorScheme, disabledIconRole);
                float disabledIconAlpha = N.i_2.k;
                long defaultDisabledLeadingIcon = h0.q_2.b(disabledIconAlpha, disabledIconBase);
                long defaultDisabledTrailingIcon = h0.q_2.b(disabledIconAlpha, L.L_2.c(colorScheme, disabledIconRole));
                long defaultSelectedContainer = L.L_2.c(colorScheme, N.i_2.n);
                long disabledSelectedBase = L.L_2.c(colorScheme, N.i_2.l);
                long defaultDisabledSelectedContainer = h0.q_2.b(N.i_2.d, disabledSelectedBase);
                long defaultSelectedLabel = L.L_2.c(colorScheme, N.i_2.q);
                int selectedIconRole = N.i_2.t;
                long defaultSelectedLeadingIcon = L.L_2.c(colorScheme, selectedIconRole);
                long defaultSelectedTrailingIcon = L.L_2.c(colorScheme, selectedIconRole);
                chipDefaults = colorScheme.N = new L.L1_2(transparent, defaultLabel, defaultLeadingIcon, defaultTrailingIcon, transparent,
                        defaultDisabledLabel, defaultDisabledLeadingIcon, defaultDisabledTrailingIcon, defaultSelectedContainer,
                        defaultDisabledSelectedContainer, defaultSelectedLabel, defaultSelectedLeadingIcon, defaultSelectedTrailingIcon);
            }
            // 16L is the unspecified color, which falls back to the theme default
            long surface = surfaceColor;
            long containerColor = surface == 16L ? chipDefaults.a : surface;
            long highlight = highlightColor;
            // highlightColor is used as the label color here and, further down, as the selected
            // container color.
            long labelColor = highlight != 16L ? highlight : chipDefaults.b;
            // unspecified comes from h0.q_2.g. Every color fed from it follows chipDefaults
            // whenever it equals 16L.
            long leadingIconColor = unspecified != 16L ? unspecified : chipDefaults.c;
            long trailingIconColor = unspecified != 16L ? unspecified : chipDefaults.d;
            long disabledContainerColor = unspecified != 16L ? unspecified : chipDefaults.e;
            long disabledLabelColor = unspecified != 16L ? unspecified : chipDefaults.f;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : chipDefaults.g;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : chipDefaults.h;
            // The same highlight value becomes the selected container color, taking chipDefaults.i
            // only when highlightColor equals the 16L sentinel.
            if (highlight == 16L) {
                highlight = chipDefaults.i;
            }
            long disabledSelectedContainerColor = unspecified != 16L ? unspecified : chipDefaults.j;
            long primary = primaryColor;
            // primaryColor becomes the selected label color, with chipDefaults.k only for the
            // sentinel.
            long selectedLabelColor = primary == 16L ? chipDefaults.k : primary;
            long selectedLeadingIconColor = unspecified != 16L ? unspecified : chipDefaults.l;
            long selectedTrailingIconColor = unspecified == 16L ? chipDefaults.m : unspecified;
            L.L1_2 chipColors = new L.L1_2(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor,
                    disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor, highlight, disabledSelectedContainerColor,
                    selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
            // flags >> 3 moves selected's group (bits 4–6) to bits 1–3, and onClick's group (bits
            // 7–9) to bits 4–6. These match selected as the first argument and onClick as the
            // second argument of the call below.
            int shifted = flags >> 3;
            L.I.a(selected, onClick, content, null, false, null, chipColors, null, null, composer, shifted & 14 | 384 | shifted & 112);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StyledSectionTitleRecompose(changed, title, onClick, selected);
        }
    }

    public static final void PlayingIndicator(a0.r_2 modifier, O.o_2 composer, int changed) {
        composer.Y(983117966);
        // modifier is the only parameter and is never checked, so skipping depends on the caller's
        // changed: bit 1 set and bit 0 clear.
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            p.J transition = p.e_2.m(0, composer);
            p.v_2 linearOutSlow = p.A_2.a;
            // The three bars get different value ranges (5–17, 8–20, 4–14) and different first
            // arguments to p.e_2.o (360, 470, 310), so they move out of step.
            p.G_2 barA = p.e_2.e(transition, 5.0F, 17.0F, p.e_2.l(p.e_2.o(360, 0, linearOutSlow, 2), 4), "playing-bar-1", composer, 29112, 0);
            p.G_2 barB = p.e_2.e(transition, 8.0F, 20.0F, p.e_2.l(p.e_2.o(470, 0, linearOutSlow, 2), 4), "playing-bar-2", composer, 29112, 0);
            p.G_2 barC = p.e_2.e(transition, 4.0F, 14.0F, p.e_2.l(p.e_2.o(310, 0, linearOutSlow, 2), 4), "playing-bar-3", composer, 29112, 0);
            a0.r_2 barModifier = androidx.compose.foundation.layout.c_2.k(modifier, 20, 22);
            composer.W(-1746271574);
            // The draw block receives the three state objects, not their values, and is rebuilt
            // only when one of those objects is replaced.
            boolean barsChanged = composer.g(barA) | composer.g(barB) | composer.g(barC);
            Object cached = composer.L();
            if (barsChanged || cached == O.k_2.a) {
                cached = new BarsDrawAction(barA, barB, barC, 2);
                composer.h0(cached);
            }
            Function1 drawBars = (Function1) cached;
            composer.p(false);
            B4.d_2.a(barModifier, drawBars, composer, 0);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ModifierContentRecompose(changed, 1, modifier);
        }
    }

    /**
     * Top-level music screen. Tabs, dialogs, sheets, the player popup and chart loading all keep
     * their state in local holders created below. The parameters feed the dialogs, sheets and
     * content lambdas.
     */
    public static final void MusicScreen(String sharedText, Function0 onShareConsumed, List onlineResults, boolean importing,
            List playlists, List homeTracks, List trendingTracks, List mixRecommendations, List queueTracks,
            List recentTracks, Function2 onSearch, Function1 onImportUrl, Function0 onImportPlaylistFile, List tracks,
            Set favorites, Set artists, Set genres, float volume, String userName, AccountInfo account,
            boolean loginRequired, String versionStatus, boolean authBusy, String syncStatus, Float syncProgress,
            boolean playlistShareLoading, String homeStatus, String lastFmUser, boolean lastFmEnabled,
            Function0 onLastFmConnect, Function0 onLastFmDisconnect, Function1 onLastFmToggle, String currentTitle,
            String currentArtist, boolean isPlaying, boolean playerAvailable, boolean hasNext, Track currentTrack,
            long position, long duration, LyricsResult lyricsResult, String lyricsStatus, Set dislikes,
            String mixSource, String karaokeProvider, float karaokeOffsetMs, boolean karaokePlaying, float speed,
            Function2 onSetting, Function1 onSeek, Function0 onPrevious, Function2 onRate, Function2 onAddQueue,
            Function1 onQueueSelect, Function0 onLyricsRetry, Function1 onSpeed, Function1 onPlayChartTrack,
            Function0 onImport, Function0 onMix, Function0 onMoreMix, Function2 onPlay, Function1 onSearchRadio,
            Function1 onFavorite, Function1 onArtist, Function1 onGenre, Function1 onDiscovery, Function0 onLogin,
            Function1 onTelegramLogin, Function0 onOpenTelegramBot, Function0 onLinkGithub, Function0 onCheckUpdates,
            Function0 onLogout, Function0 onSync, Function0 onPause, Function0 onNext, Function2 onRemoteControl,
            String remoteControlStatus, List remoteDevices, String selectedRemoteDeviceId,
            Function1 onSelectRemoteDevice, String localDeviceId, O.o_2 composer, int changed) {
        composer.Y(-1983290945);
        // Each argument owns a 3-bit group in one of the dirty words, ten groups per word. The
        // first group is bits 1–3 (value 2 or 4), the next is bits 4–6 (16 or 32), and so on up to
        // bits 28–30. Only dirty0 starts from the caller's changed, so a caller can preset only
        // these first ten groups. dirty1 onward are built from the checks alone, plus fixed
        // constants.
        int dirty0 = changed | (composer.g(sharedText) ? 4 : 2);
        dirty0 |= composer.i(onShareConsumed) ? 32 : 16;
        dirty0 |= composer.i(onlineResults) ? 256 : 128;
        dirty0 |= composer.h(importing) ? 2048 : 1024;
        dirty0 |= composer.i(playlists) ? 16384 : 8192;
        dirty0 |= composer.i(homeTracks) ? 131072 : 65536;
        dirty0 |= composer.i(trendingTracks) ? 1048576 : 524288;
        dirty0 |= composer.i(mixRecommendations) ? 8388608 : 4194304;
        dirty0 |= composer.i(queueTracks) ? 67108864 : 33554432;
        dirty0 |= composer.i(recentTracks) ? 536870912 : 268435456;
        int dirty1 = 0x40000000 | (composer.i(onSearch) ? 4 : 2) | (composer.i(onImportUrl) ? 32 : 16)
                | (composer.i(onImportPlaylistFile) ? 256 : 128) | (composer.i(tracks) ? 2048 : 1024)
                | (composer.i(favorites) ? 16384 : 8192) | (composer.i(artists) ? 131072 : 65536)
                | (composer.i(genres) ? 1048576 : 524288) | (composer.d(volume) ? 8388608 : 4194304)
                | (composer.g(userName) ? 67108864 : 33554432) | (composer.i(account) ? 536870912 : 268435456);
        int dirty2 = (composer.h(loginRequired) ? 4 : 2) | (composer.g(versionStatus) ? 32 : 16) | (composer.h(authBusy) ? 256 : 128)
                | (composer.g(syncStatus) ? 2048 : 1024) | (composer.g(syncProgress) ? 16384 : 8192)
                | (composer.g(homeStatus) ? 1048576 : 524288) | (composer.g(lastFmUser) ? 8388608 : 4194304)
                | (composer.h(lastFmEnabled) ? 67108864 : 33554432) | (composer.i(onLastFmConnect) ? 536870912 : 268435456);
        int dirty3 = (composer.i(onLastFmDisconnect) ? 4 : 2) | (composer.i(onLastFmToggle) ? 32 : 16) | (composer.g(currentTitle) ? 256 : 128)
                | (composer.g(currentArtist) ? 2048 : 1024) | (composer.h(isPlaying) ? 16384 : 8192)
                | (composer.h(playerAvailable) ? 131072 : 65536) | (composer.h(hasNext) ? 1048576 : 524288)
                | (composer.g(currentTrack) ? 8388608 : 4194304) | (composer.f(position) ? 67108864 : 33554432)
                | (composer.f(duration) ? 536870912 : 268435456);
        int dirty4 = 8 | (composer.i(lyricsResult) ? 4 : 2) | (composer.g(lyricsStatus) ? 32 : 16) | (composer.i(dislikes) ? 256 : 128)
                | (composer.g(mixSource) ? 2048 : 1024) | (composer.g(karaokeProvider) ? 16384 : 8192)
                | (composer.d(karaokeOffsetMs) ? 131072 : 65536) | (composer.h(karaokePlaying) ? 1048576 : 524288)
                | (composer.d(speed) ? 8388608 : 4194304) | (composer.i(onSetting) ? 67108864 : 33554432)
                | (composer.i(onSeek) ? 536870912 : 268435456);
        int dirty5 = 0x6000 | (composer.i(onPrevious) ? 4 : 2) | (composer.i(onRate) ? 32 : 16) | (composer.i(onAddQueue) ? 256 : 128)
                | (composer.i(onQueueSelect) ? 2048 : 1024) | (composer.i(onSpeed) ? 131072 : 65536)
                | (composer.i(onPlayChartTrack) ? 1048576 : 524288) | (composer.i(onImport) ? 8388608 : 4194304)
                | (composer.i(onMix) ? 67108864 : 33554432) | (composer.i(onMoreMix) ? 536870912 : 268435456);
        int dirty6 = (composer.i(onPlay) ? 4 : 2) | (composer.i(onSearchRadio) ? 32 : 16) | (composer.i(onArtist) ? 2048 : 1024)
                | (composer.i(onGenre) ? 16384 : 8192) | (composer.i(onDiscovery) ? 131072 : 65536)
                | (composer.i(onLogin) ? 1048576 : 524288) | (composer.i(onTelegramLogin) ? 8388608 : 4194304)
                | (composer.i(onOpenTelegramBot) ? 67108864 : 33554432) | (composer.i(onLinkGithub) ? 536870912 : 268435456);
        int dirty7 = (composer.i(onCheckUpdates) ? 4 : 2) | (composer.i(onLogout) ? 32 : 16) | (composer.i(onSync) ? 256 : 128)
                | (composer.i(onPause) ? 2048 : 1024) | (composer.i(onNext) ? 16384 : 8192)
                | (composer.i(onRemoteControl) ? 131072 : 65536) | (composer.g(remoteControlStatus) ? 1048576 : 524288)
                | (composer.i(remoteDevices) ? 8388608 : 4194304) | (composer.g(selectedRemoteDeviceId) ? 67108864 : 33554432)
                | (composer.i(onSelectRemoteDevice) ? 536870912 : 268435456);
        int dirty8 = composer.g(localDeviceId) ? 4 : 2;
        // Skip when no argument changed since the last composition
        if ((dirty0 & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x12482493) == 306717842
                && (dirty3 & 0x12492493) == 306783378 && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378
                && (dirty6 & 0x12492413) == 306783250 && (dirty7 & 0x12492493) == 306783378 && (dirty8 & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(A0.n0_2.c());
            // None of these saveable states is given an input: every inputs array is empty, so no
            // argument of MusicScreen reaches X2.a_2.D here.
            Object[] tabInputs = new Object[0];
            composer.W(1849434622);
            Object tabSlot = composer.L();
            O.T_2 empty = O.k_2.a;
            if (tabSlot == empty) {
                tabSlot = new InitialStateFactory(5);
                composer.h0(tabSlot);
            }
            Function0 tabInit = (Function0) tabSlot;
            composer.s();
            O.d0_2 selectedTab = (O.d0_2) X2.a_2.D(tabInputs, null, tabInit, composer, 3072, 6);
            Object[] playerOpenInputs = new Object[0];
            composer.W(1849434622);
            Object playerOpenSlot = composer.L();
            if (playerOpenSlot == empty) {
                playerOpenSlot = new InitialStateFactory(6);
                composer.h0(playerOpenSlot);
            }
            Function0 playerOpenInit = (Function0) playerOpenSlot;
            composer.s();
            O.Y_2 playerOpen = (O.Y_2) X2.a_2.D(playerOpenInputs, null, playerOpenInit, composer, 3072, 6);
            Object[] playerVisibleInputs = new Object[0];
            composer.W(1849434622);
            Object playerVisibleSlot = composer.L();
            if (playerVisibleSlot == empty) {
                playerVisibleSlot = new InitialStateFactory(7);
                composer.h0(playerVisibleSlot);
            }
            Function0 playerVisibleInit = (Function0) playerVisibleSlot;
            composer.s();
            O.Y_2 playerVisible = (O.Y_2) X2.a_2.D(playerVisibleInputs, null, playerVisibleInit, composer, 3072, 6);
            Object[] queueVisibleInputs = new Object[0];
            composer.W(1849434622);
            Object queueVisibleSlot = composer.L();
            if (queueVisibleSlot == empty) {
                queueVisibleSlot = new InitialStateFactory(8);
                composer.h0(queueVisibleSlot);
            }
            Function0 queueVisibleInit = (Function0) queueVisibleSlot;
            composer.s();
            O.Y_2 queueVisible = (O.Y_2) X2.a_2.D(queueVisibleInputs, null, queueVisibleInit, composer, 3072, 6);
            composer.W(1849434622);
            Object librarySheetSlot = composer.L();
            if (librarySheetSlot == empty) {
                librarySheetSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(librarySheetSlot);
            }
            O.Y_2 librarySheetVisible = (O.Y_2) librarySheetSlot;
            Object sheetMenuSlot = A0.K_2.f(1849434622, composer);
            if (sheetMenuSlot == empty) {
                sheetMenuSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(sheetMenuSlot);
            }
            O.Y_2 sheetMenuOpen = (O.Y_2) sheetMenuSlot;
            Object importDialogSlot = A0.K_2.f(1849434622, composer);
            if (importDialogSlot == empty) {
                importDialogSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(importDialogSlot);
            }
            O.Y_2 importDialogVisible = (O.Y_2) importDialogSlot;
            composer.s();
            Object[] importUrlInputs = new Object[0];
            composer.W(1849434622);
            Object importUrlSlot = composer.L();
            if (importUrlSlot == empty) {
                importUrlSlot = new InitialStateFactory(9);
                composer.h0(importUrlSlot);
            }
            Function0 importUrlInit = (Function0) importUrlSlot;
            composer.s();
            O.Y_2 importUrlInput = (O.Y_2) X2.a_2.D(importUrlInputs, null, importUrlInit, composer, 3072, 6);
            Object[] searchInputs = new Object[0];
            composer.W(1849434622);
            Object searchSlot = composer.L();
            if (searchSlot == empty) {
                searchSlot = new InitialStateFactory(10);
                composer.h0(searchSlot);
            }
            Function0 searchInit = (Function0) searchSlot;
            composer.s();
            O.Y_2 searchInput = (O.Y_2) X2.a_2.D(searchInputs, null, searchInit, composer, 3072, 6);
            Object[] playlistTabInputs = new Object[0];
            composer.W(1849434622);
            Object playlistTabSlot = composer.L();
            if (playlistTabSlot == empty) {
                playlistTabSlot = new InitialStateFactory(11);
                composer.h0(playlistTabSlot);
            }
            Function0 playlistTabInit = (Function0) playlistTabSlot;
            composer.s();
            O.Y_2 playlistTab = (O.Y_2) X2.a_2.D(playlistTabInputs, null, playlistTabInit, composer, 3072, 6);
            Object[] mixSourceInputs = new Object[0];
            composer.W(5004770);
            // True when mixSource's check took its true branch, which leaves 2048 in bits 10–12 of
            // dirty4. Only then is a new supplier built from the current mixSource; otherwise the
            // old supplier, holding the earlier value, is kept.
            boolean mixSourceChanged = (dirty4 & 0x1c00) == 2048;
            Object mixSourceSlot = composer.L();
            if (mixSourceChanged || mixSourceSlot == empty) {
                mixSourceSlot = new DefaultValueSupplier(3, mixSource);
                composer.h0(mixSourceSlot);
            }
            Function0 mixSourceInit = (Function0) mixSourceSlot;
            composer.s();
            O.Y_2 selectedMixSource = (O.Y_2) X2.a_2.D(mixSourceInputs, null, mixSourceInit, composer, 0, 6);
            Object[] mixExpandedInputs = new Object[0];
            composer.W(1849434622);
            Object mixExpandedSlot = composer.L();
            if (mixExpandedSlot == empty) {
                mixExpandedSlot = new InitialStateFactory(13);
                composer.h0(mixExpandedSlot);
            }
            Function0 mixExpandedInit = (Function0) mixExpandedSlot;
            composer.s();
            O.Y_2 mixExpanded = (O.Y_2) X2.a_2.D(mixExpandedInputs, null, mixExpandedInit, composer, 3072, 6);
            composer.W(1849434622);
            Object pendingTrackSlot = composer.L();
            if (pendingTrackSlot == empty) {
                pendingTrackSlot = O.b_2.t(null);
                composer.h0(pendingTrackSlot);
            }
            O.Y_2 pendingTrack = (O.Y_2) pendingTrackSlot;
            composer.s();
            Object[] playerPageInputs = new Object[0];
            composer.W(1849434622);
            Object playerPageSlot = composer.L();
            if (playerPageSlot == empty) {
                playerPageSlot = new InitialStateFactory(14);
                composer.h0(playerPageSlot);
            }
            Function0 playerPageInit = (Function0) playerPageSlot;
            composer.s();
            O.Y_2 playerPage = (O.Y_2) X2.a_2.D(playerPageInputs, null, playerPageInit, composer, 3072, 6);
            composer.W(1849434622);
            Object settingsOpenSlot = composer.L();
            if (settingsOpenSlot == empty) {
                settingsOpenSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(settingsOpenSlot);
            }
            O.Y_2 settingsOpen = (O.Y_2) settingsOpenSlot;
            Object loginDialogSlot = A0.K_2.f(1849434622, composer);
            if (loginDialogSlot == empty) {
                loginDialogSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(loginDialogSlot);
            }
            O.Y_2 loginDialogVisible = (O.Y_2) loginDialogSlot;
            Object lyricsFullscreenSlot = A0.K_2.f(1849434622, composer);
            if (lyricsFullscreenSlot == empty) {
                lyricsFullscreenSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(lyricsFullscreenSlot);
            }
            O.Y_2 lyricsFullscreen = (O.Y_2) lyricsFullscreenSlot;
            composer.s();
            Object[] loginCodeInputs = new Object[0];
            composer.W(1849434622);
            Object loginCodeSlot = composer.L();
            if (loginCodeSlot == empty) {
                loginCodeSlot = new InitialStateFactory(12);
                composer.h0(loginCodeSlot);
            }
            Function0 loginCodeInit = (Function0) loginCodeSlot;
            composer.s();
            O.Y_2 loginCodeInput = (O.Y_2) X2.a_2.D(loginCodeInputs, null, loginCodeInit, composer, 3072, 6);
            composer.W(1849434622);
            Object telegramDialogSlot = composer.L();
            if (telegramDialogSlot == empty) {
                telegramDialogSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(telegramDialogSlot);
            }
            O.Y_2 telegramDialogVisible = (O.Y_2) telegramDialogSlot;
            Object infoDialogSlot = A0.K_2.f(1849434622, composer);
            if (infoDialogSlot == empty) {
                infoDialogSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(infoDialogSlot);
            }
            O.Y_2 infoDialogVisible = (O.Y_2) infoDialogSlot;
            Object contextDialogSlot = A0.K_2.f(1849434622, composer);
            if (contextDialogSlot == empty) {
                contextDialogSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(contextDialogSlot);
            }
            O.Y_2 contextDialogVisible = (O.Y_2) contextDialogSlot;
            composer.s();
            Object[] chartSelectionInputs = new Object[0];
            composer.W(1849434622);
            Object chartSelectionSlot = composer.L();
            if (chartSelectionSlot == empty) {
                chartSelectionSlot = new InitialStateFactory(16);
                composer.h0(chartSelectionSlot);
            }
            Function0 chartSelectionInit = (Function0) chartSelectionSlot;
            composer.s();
            O.Y_2 chartSelection = (O.Y_2) X2.a_2.D(chartSelectionInputs, null, chartSelectionInit, composer, 3072, 6);
            composer.W(1849434622);
            Object chartRefreshSlot = composer.L();
            if (chartRefreshSlot == empty) {
                chartRefreshSlot = O.b_2.r();
                composer.h0(chartRefreshSlot);
            }
            O.d0_2 chartRefreshCount = (O.d0_2) chartRefreshSlot;
            Object chartPageSlot = A0.K_2.f(1849434622, composer);
            if (chartPageSlot == empty) {
                chartPageSlot = O.b_2.r();
                composer.h0(chartPageSlot);
            }
            O.d0_2 chartPage = (O.d0_2) chartPageSlot;
            Object chartSheetSlot = A0.K_2.f(1849434622, composer);
            if (chartSheetSlot == empty) {
                chartSheetSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(chartSheetSlot);
            }
            O.Y_2 chartSheetVisible = (O.Y_2) chartSheetSlot;
            Object chartTracksSlot = A0.K_2.f(1849434622, composer);
            if (chartTracksSlot == empty) {
                chartTracksSlot = O.b_2.t(O3.w_2.i);
                composer.h0(chartTracksSlot);
            }
            O.Y_2 chartTracks = (O.Y_2) chartTracksSlot;
            Object chartErrorSlot = A0.K_2.f(1849434622, composer);
            if (chartErrorSlot == empty) {
                chartErrorSlot = O.b_2.t(null);
                composer.h0(chartErrorSlot);
            }
            O.Y_2 chartError = (O.Y_2) chartErrorSlot;
            Object chartLoadingSlot = A0.K_2.f(1849434622, composer);
            if (chartLoadingSlot == empty) {
                chartLoadingSlot = O.b_2.t(Boolean.FALSE);
                composer.h0(chartLoadingSlot);
            }
            O.Y_2 chartLoading = (O.Y_2) chartLoadingSlot;
            Object chartTitleSlot = A0.K_2.f(1849434622, composer);
            if (chartTitleSlot == empty) {
                chartTitleSlot = O.b_2.t(null);
                composer.h0(chartTitleSlot);
            }
            O.Y_2 chartTitle = (O.Y_2) chartTitleSlot;
            composer.s();
            Object[] genreFilterInputs = new Object[0];
            composer.W(1849434622);
            Object genreFilterSlot = composer.L();
            if (genreFilterSlot == empty) {
                genreFilterSlot = new InitialStateFactory(17);
                composer.h0(genreFilterSlot);
            }
            Function0 genreFilterInit = (Function0) genreFilterSlot;
            composer.s();
            O.Y_2 genreFilter = (O.Y_2) X2.a_2.D(genreFilterInputs, null, genreFilterInit, composer, 3072, 6);
            composer.W(5004770);
            // True when volume's check took its true branch, which leaves 8388608 in bits 22–24 of
            // dirty1. A new holder is then created from volume, and the old holder, with anything
            // written to it, is dropped.
            boolean volumeChanged = (dirty1 & 0x1c00000) == 8388608;
            Object volumeSlot = composer.L();
            if (volumeChanged || volumeSlot == empty) {
                volumeSlot = new O.c0_2(volume);
                composer.h0(volumeSlot);
            }
            O.c0_2 volumeState = (O.c0_2) volumeSlot;
            composer.s();
            composer.W(5004770);
            // Same rule for karaokeOffsetMs: its true branch leaves 131072 in bits 16–18 of
            // dirty4, and a fresh holder replaces the old one.
            boolean karaokeOffsetChanged = (dirty4 & 0x70000) == 131072;
            Object karaokeOffsetSlot = composer.L();
            if (karaokeOffsetChanged || karaokeOffsetSlot == empty) {
                karaokeOffsetSlot = new O.c0_2(karaokeOffsetMs);
                composer.h0(karaokeOffsetSlot);
            }
            O.c0_2 karaokeOffsetState = (O.c0_2) karaokeOffsetSlot;
            composer.s();
            composer.W(5004770);
            boolean contextChanged = composer.g(context);
            Object contextSlot = composer.L();
            if (contextChanged || contextSlot == empty) {
                // A new ContextHolder is made whenever the check on context fires, so the holder
                // is rebuilt for each new context.
                contextSlot = new ContextHolder(context);
                composer.h0(contextSlot);
            }
            ContextHolder contextHolder = (ContextHolder) contextSlot;
            composer.s();
            String chartKey = (String) chartSelection.getValue();
            Integer refreshCount = chartRefreshCount.g();
            composer.W(-1224400529);
            boolean chartChanged = composer.g(chartSelection) | composer.i(context);
            Object chartEffectSlot = composer.L();
            if (chartChanged || chartEffectSlot == empty) {
                chartEffectSlot = new SelectionLoadEffect(chartLoading, chartTitle, chartSelection, chartTracks, chartRefreshCount, chartPage, context,
                        chartError, null);
                composer.h0(chartEffectSlot);
            }
            Function2 chartEffect = (Function2) chartEffectSlot;
            composer.s();
            // Both the selected chart key and the refresh counter go in alongside the effect.
            // Bumping chartRefreshCount with an unchanged selection still changes the pair.
            O.b_2.f(chartKey, refreshCount, chartEffect, composer);
            Boolean playerOpenValue = (Boolean) playerOpen.getValue();
            composer.W(-1633490746);
            boolean playerStatesChanged = composer.g(playerOpen) | composer.g(playerVisible);
            Object playerEffectSlot = composer.L();
            if (playerStatesChanged || playerEffectSlot == empty) {
                playerEffectSlot = new ToggleSyncEffect(playerOpen, playerVisible, null);
                composer.h0(playerEffectSlot);
            }
            Function2 playerEffect = (Function2) playerEffectSlot;
            composer.s();
            O.b_2.e(composer, playerOpenValue, playerEffect);
            composer.W(1023064321);
            // Dismiss actions built with no keys capture only a state holder and an int, never a
            // current value, so caching them once keeps them correct.
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.W(5004770);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(infoDialogVisible, 4);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                L.C1_2.a(onDismiss, W.w_2.d(-170627252, new DismissButtonContent(infoDialogVisible, 3), composer), null, null,
                        ComposableSingletons.infoDialogTitle, ComposableSingletons.infoDialogText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1769526, 16284);
            }
            composer.s();
            composer.W(1023116881);
            if ((Boolean) contextDialogVisible.getValue()) {
                composer.W(5004770);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(contextDialogVisible, 5);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                L.C1_2.a(onDismiss, W.w_2.d(1103499253, new DismissButtonContent(contextDialogVisible, 4), composer), null, null,
                        ComposableSingletons.contextDialogTitle,
                        W.w_2.d(-1347692614, new ContextContent(4, context), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526,
                        16284);
            }
            composer.s();
            composer.W(-1224400529);
            // == binds tighter than |, so this ORs three booleans. The first is true when
            // sharedText's group reads 4 (bits 1–3), the second is the check on importUrlInput,
            // and the third is true when onShareConsumed's group reads 32 (bits 4–6). Since dirty0
            // starts from changed, the caller's bits can also satisfy the first and third. |
            // evaluates all three on every pass.
            boolean sharedTextChanged = (dirty0 & 14) == 4 | composer.g(importUrlInput) | (dirty0 & 112) == 32;
            Object shareEffectSlot = composer.L();
            if (sharedTextChanged || shareEffectSlot == empty) {
                shareEffectSlot = new SharedTextEffect(sharedText, onShareConsumed, importUrlInput, importDialogVisible, null);
                composer.h0(shareEffectSlot);
            }
            Function2 shareEffect = (Function2) shareEffectSlot;
            composer.s();
            O.b_2.e(composer, sharedText, shareEffect);
            composer.W(1023333739);
            if ((Boolean) importDialogVisible.getValue()) {
                composer.W(5004770);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(importDialogVisible, 6);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                L.C1_2.a(onDismiss, W.w_2.d(2055836564, new ConfirmButtonContent(onImportUrl, importUrlInput, importing, importDialogVisible, 0), composer), null,
                        W.w_2.d(216366358, new DismissButtonContent(importDialogVisible, 0), composer), ComposableSingletons.importDialogTitle,
                        W.w_2.d(-395355303, new ImportDialogText(importUrlInput, onImportPlaylistFile, importDialogVisible), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 16276);
            }
            composer.s();
            composer.W(1023357280);
            // The dialog shows while either the local flag or loginRequired is true, so while a
            // login is required it stays on screen whatever the flag holds.
            if ((Boolean) loginDialogVisible.getValue() || loginRequired) {
                composer.W(-1633490746);
                // True when loginRequired's check took its true branch (4 in bits 1–3 of dirty2).
                // The dismiss action captured the previous loginRequired, so it is rebuilt then.
                boolean loginRequiredChanged = (dirty2 & 14) == 4;
                Object dismissSlot = composer.L();
                if (loginRequiredChanged || dismissSlot == empty) {
                    dismissSlot = new LoginDismissAction(loginDialogVisible, loginRequired);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                W.q_2 confirmButton = ComposableSingletons.loginConfirmButton;
                W.q_2 dismissButton = W.w_2.d(1168703669, new LoginDismissButton(loginDialogVisible, loginRequired), composer);
                W.q_2 dialogTitle = W.w_2.d(-670766537, new LoginTitleContent(1, loginRequired), composer);
                LoginDialogText dialogText = new LoginDialogText(loginRequired, authBusy, syncStatus, syncProgress, onLogin, loginCodeInput,
                        loginDialogVisible, telegramDialogVisible);
                L.C1_2.a(onDismiss, confirmButton, null, dismissButton, dialogTitle, W.w_2.d(556982008, dialogText, composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772592, 16276);
            }
            composer.s();
            composer.W(1023395092);
            if ((Boolean) telegramDialogVisible.getValue()) {
                composer.W(5004770);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(telegramDialogVisible, 7);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                L.C1_2.a(onDismiss, W.w_2.d(-334456110, new ConfirmButtonContent(onTelegramLogin, loginCodeInput, authBusy, telegramDialogVisible, 1), composer), null,
                        W.w_2.d(2121040980, new DismissButtonContent(telegramDialogVisible, 1), composer), ComposableSingletons.telegramDialogTitle,
                        W.w_2.d(1509319319, new TelegramDialogText(onOpenTelegramBot, authBusy, loginCodeInput), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 16276);
            }
            composer.s();
            composer.W(1023424314);
            if ((Boolean) librarySheetVisible.getValue()) {
                composer.W(5004770);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(librarySheetVisible, 8);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                W.q_2 sheetContent = W.w_2.d(-578929620,
                        new LibrarySheetContent(currentTrack, playerOpen, playerPage, queueVisible, searchInput, selectedMixSource, sheetMenuOpen,
                        librarySheetVisible, selectedTab, context, queueTracks, recentTracks, tracks, onlineResults, favorites, dislikes,
                        onQueueSelect, onSearchRadio, onPlay, onAddQueue, onRate, onSearch, isPlaying), composer);
                L.T0.a(onDismiss, null, null, 0.0F, null, surfaceColor, 0L, 0.0F, 0L, null, null, null, sheetContent, composer, 196614);
            }
            composer.s();
            composer.W(1023446275);
            if ((Boolean) chartSheetVisible.getValue()) {
                composer.W(5004770);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(chartSheetVisible, 0);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                ChartSheetContent chartContent = new ChartSheetContent(chartSelection, onPlayChartTrack, chartError, chartTracks, chartSheetVisible);
                W.q_2 sheetContent = W.w_2.d(373407691, chartContent, composer);
                L.T0.a(onDismiss, null, null, 0.0F, null, surfaceColor, 0L, 0.0F, 0L, null, null, null, sheetContent, composer, 196614);
            }
            composer.s();
            composer.W(1023522274);
            // The popup needs both the local flag and playerAvailable. When the player becomes
            // unavailable the popup leaves composition while playerVisible keeps its value.
            if ((Boolean) playerVisible.getValue() && playerAvailable) {
                composer.W(5004770);
                // Unlike the other dismiss actions, this one is rebuilt when the check on
                // playerOpen fires. It acts on playerOpen rather than on the playerVisible flag
                // that gates the popup.
                boolean playerOpenChanged = composer.g(playerOpen);
                Object dismissSlot = composer.L();
                if (playerOpenChanged || dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(playerOpen, 1);
                    composer.h0(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.s();
                Z0.q_2 popupProperties = new Z0.q_2(false, false);
                PlayerPopupContent popupContent = new PlayerPopupContent(isPlaying, playerOpen, context, currentTrack, position, duration, onSeek,
                        queueVisible, librarySheetVisible, lyricsResult, karaokeOffsetMs, lyricsStatus, onLyricsRetry, currentTitle, currentArtist,
                        playerPage, selectedTab, searchInput, onSearch, selectedMixSource, favorites, tracks, onRate, onPrevious, onPause, onNext,
                        hasNext, onMix, importing, dislikes, userName, lyricsFullscreen, remoteDevices, selectedRemoteDeviceId, onRemoteControl,
                        localDeviceId, onSelectRemoteDevice, remoteControlStatus, 1);
                X2.a_2.a(onDismiss, popupProperties, W.w_2.d(1859152496, popupContent, composer), composer, 432);
            }
            composer.s();
            W.q_2 topBar = W.w_2.d(-604335142, new TopBarContent(playerAvailable, playerOpen, duration, position, currentTrack, isPlaying,
                    onPause, currentTitle, currentArtist, librarySheetVisible, selectedTab, playerPage), composer);
            W.q_2 mainContent = W.w_2.d(-1845091120,
                    new MainScaffoldContent(selectedTab, playerPage, importing, homeStatus, mixRecommendations, homeTracks, isPlaying, onMix,
                    mixExpanded, onMoreMix, onPlay, playerOpen, queueVisible, recentTracks, currentTrack, favorites, tracks, onQueueSelect,
                    onlineResults, onSearchRadio, onAddQueue, onRate, dislikes, searchInput, onSearch, selectedMixSource, context,
                    chartSelection, onPlayChartTrack, trendingTracks, mixSource, playlists, onImport, playlistTab, onArtist, artists,
                    genreFilter, genres, onGenre, volumeState, onDiscovery, account, userName, onLinkGithub, authBusy, syncStatus, onSync,
                    onLogout, versionStatus, onCheckUpdates, lastFmUser, lastFmEnabled, onLastFmToggle, onLastFmConnect,
                    onLastFmDisconnect, onSetting, karaokePlaying, speed, onSpeed, karaokeProvider, karaokeOffsetState, onLyricsRetry,
                    importDialogVisible, settingsOpen, librarySheetVisible, sheetMenuOpen, chartRefreshCount, chartLoading, chartError,
                    chartTitle, chartTracks, chartSheetVisible, pendingTrack, loginDialogVisible, infoDialogVisible,
                    contextDialogVisible), composer);
            L.J1_2.a(null, null, topBar, null, null, 0, primaryColor, 0L, null, mainContent, composer, 806879616);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.f(new MusicScreenRecompose(sharedText, onShareConsumed, onlineResults, importing, playlists, homeTracks, trendingTracks,
                    mixRecommendations, queueTracks, recentTracks, onSearch, onImportUrl, onImportPlaylistFile, tracks, favorites, artists,
                    genres, volume, userName, account, loginRequired, versionStatus, authBusy, syncStatus, syncProgress,
                    playlistShareLoading, homeStatus, lastFmUser, lastFmEnabled, onLastFmConnect, onLastFmDisconnect, onLastFmToggle,
                    currentTitle, currentArtist, isPlaying, playerAvailable, hasNext, currentTrack, position, duration, lyricsResult,
                    lyricsStatus, dislikes, mixSource, karaokeProvider, karaokeOffsetMs, karaokePlaying, speed, onSetting, onSeek,
                    onPrevious, onRate, onAddQueue, onQueueSelect, onLyricsRetry, onSpeed, onPlayChartTrack, onImport, onMix, onMoreMix,
                    onPlay, onSearchRadio, onFavorite, onArtist, onGenre, onDiscovery, onLogin, onTelegramLogin, onOpenTelegramBot,
                    onLinkGithub, onCheckUpdates, onLogout, onSync, onPause, onNext, onRemoteControl, remoteControlStatus, remoteDevices,
                    selectedRemoteDeviceId, onSelectRemoteDevice, localDeviceId, changed));
        }
    }

    public static final void setDialogVisible(O.Y_2 dialogVisible, boolean isVisible) {
        dialogVisible.setValue(isVisible);
    }

    public static final void setMenuVisible(O.Y_2 menuVisible, boolean isVisible) {
        menuVisible.setValue(isVisible);
    }

    public static final void setSelectedIndex(O.d0_2 state, int index) {
        state.h(index);
    }

    public static final void setPanelVisible(O.Y_2 panelVisible, boolean isVisible) {
        panelVisible.setValue(isVisible);
    }

    public static final void setSheetVisible(O.Y_2 sheetVisible, boolean isVisible) {
        sheetVisible.setValue(isVisible);
    }

    public static final void setDrawerVisible(O.Y_2 drawerVisible, boolean isVisible) {
        drawerVisible.setValue(isVisible);
    }

    public static final void setExpanded(O.Y_2 expanded, boolean isExpanded) {
        expanded.setValue(isExpanded);
    }

    /**
     * Closes the drawer, hands tracks and index to onPlayQueue, then shows the panel and hides the
     * sheet. If onPlayQueue throws, the drawer is already closed and the panel and sheet keep
     * their state.
     */
    public static final void playFromIndex(int index, O.Y_2 drawerVisible, O.Y_2 panelVisible, O.Y_2 sheetVisible, List tracks, Function2 onPlayQueue) {
        setDrawerVisible(drawerVisible, false);
        onPlayQueue.invoke(tracks, index);
        setPanelVisible(panelVisible, true);
        setSheetVisible(sheetVisible, false);
    }

    /**
     * Settings row with a title and an optional description button. defaultsFlags bit 2 means
     * description was not supplied, and bit 4 means onClick was not supplied.
     */
    public static final void SettingItem(String title, String description, Function0 onClick, O.o_2 composer, int changed, int defaultsFlags) {
        composer.Y(-332924938);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int defaultDescription = defaultsFlags & 2;
        if (defaultDescription != 0) {
            // 48 and 384 preset the groups of defaulted parameters with their low bit set, so they
            // never block skipping.
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.g(description) ? 32 : 16;
        }
        int defaultOnClick = defaultsFlags & 4;
        if (defaultOnClick != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.i(onClick) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            // A defaulted description becomes null, which hides the button below.
            description = defaultDescription != 0 ? null : description;
            if (defaultOnClick != 0) {
                composer.W(1849434622);
                Object cached = composer.L();
                if (cached == O.k_2.a) {
                    cached = new InitialStateFactory(15);
                    composer.h0(cached);
                }
                onClick = (Function0) cached;
                composer.p(false);
            }
            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            a0.i_2 centerVertically = a0.c_2.s;
            v.b0_2 rowMeasurePolicy = v.a0_2.a(v.i_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P_3;
            O.j0_2 locals = composer.m();
            a0.r_2 composedModifier = a0.a_2.c(composer, fillMax);
            z0.h_2 constructor = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, rowMeasurePolicy, z0.i_2.f);
            O.b_2.x(composer, locals, z0.i_2.e);
            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), compositeKey)) {
                d1.a_2.p(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            O.b_2.x(composer, composedModifier, z0.i_2.d);
            v.o_2.a(androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.k(a0.o_2.a,
                    0.0F, 0.0F, 9, 0.0F, 11), 6), B.e_2.a), dimColor, h0.E_2.a), composer, 0);
            long fontSize = B4.l_2.A(21);
            O0.k_2 fontWeight = O0.k_2.n;
            // The constant weight 1.0 always passes this check.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // flags & 14 forwards title's group as the callee's first argument, the title itself.
            L.C2_2.b(title, new LayoutWeightElement(1.0F, true), 0L, fontSize, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer,
                    flags & 14 | 199680, 0, 131028);
            composer.W(231111086);
            // onClick is attached only to the description button, so a row without a description
            // has no click target.
            if (description != null) {
                // >> binds tighter than &, so flags >> 6 & 14 moves onClick's group (bits 7–9)
                // down to bits 1–3. That is the slot of the callee's first argument, onClick.
                L.C1_2.h(onClick, null, false, null, null, null, W.w_2.d(-1546358606, new LabelTextContent(description, 5), composer), composer,
                        flags >> 6 & 14 | 805306368, 510);
            }
            composer.p(false);
            composer.p(true);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingItemRecompose(title, description, onClick, changed, defaultsFlags);
        }
    }

    public static final void SeekBar(long position, long duration, Function1 onSeek, O.o_2 composer, int changed) {
        composer.Y(1404541357);
        int flags = changed | (composer.f(position) ? 4 : 2) | (composer.f(duration) ? 32 : 16) | (composer.i(onSeek) ? 256 : 128);
        if ((flags & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            composer.W(1849434622);
            Object cached = composer.L();
            O.T_2 empty = O.k_2.a;
            if (cached == empty) {
                // dragFraction starts as null and one holder serves the bar for its whole life.
                cached = O.b_2.t(null);
                composer.h0(cached);
            }
            O.Y_2 dragFraction = (O.Y_2) cached;
            composer.p(false);
            O.Y_2 currentOnSeek = O.b_2.w(onSeek, composer);
            // progress is position / duration in float, passed with bounds 0 and 1. A zero or
            // negative duration gives 0 instead of dividing. Example: position 90000 and duration
            // 180000 give 0.5.
            float progress = B4.d_2.l(duration > 0L ? (float) position / duration : 0.0F, 0.0F, 1.0F);
            a0.r_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 30);
            composer.W(-1746271574);
            boolean progressChanged = composer.d(progress) | composer.g(currentOnSeek);
            // (flags & 112) == 32 holds when duration's check took its true branch. The semantics,
            // tap and drag blocks each captured the old duration, so all three are rebuilt on it.
            int durationFlags = flags & 112;
            boolean semanticsChanged = progressChanged | durationFlags == 32;
            Object semanticsSlot = composer.L();
            if (semanticsChanged || semanticsSlot == empty) {
                semanticsSlot = new SeekSemantics(progress, duration, currentOnSeek);
                composer.h0(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            composer.p(false);
            a0.r_2 withSemantics = H0.j_2.a(barModifier, false, semantics);
            Long tapKey = duration;
            composer.W(-1633490746);
            boolean tapChanged = composer.g(currentOnSeek) | durationFlags == 32;
            Object tapSlot = composer.L();
            if (tapChanged || tapSlot == empty) {
                tapSlot = new SeekTapHandler(duration, currentOnSeek);
                composer.h0(tapSlot);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapSlot;
            composer.p(false);
            a0.r_2 withTap = t0.z_2.a(withSemantics, tapKey, tapHandler);
            Long dragKey = duration;
            composer.W(-1746271574);
            boolean dragChanged = composer.g(currentOnSeek) | durationFlags == 32;
            Object dragSlot = composer.L();
            if (dragChanged || dragSlot == empty) {
                dragSlot = new SeekDragHandler(dragFraction, duration, currentOnSeek);
                composer.h0(dragSlot);
            }
            PointerInputEventHandler dragHandler = (PointerInputEventHandler) dragSlot;
            composer.p(false);
            a0.r_2 withDrag = t0.z_2.a(withTap, dragKey, dragHandler);
            composer.W(-1633490746);
            // The draw block takes progress and the same dragFraction holder that the drag handler
            // receives, so only a new progress rebuilds it.
            boolean drawChanged = composer.d(progress);
            Object drawSlot = composer.L();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new SeekBarDraw(progress, dragFraction);
                composer.h0(drawSlot);
            }
            Function1 drawBar = (Function1) drawSlot;
            composer.p(false);
            B4.d_2.a(withDrag, drawBar, composer, 0);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SeekBarRecompose(position, duration, onSeek, changed);
        }
    }

    public static final void InfoCard(n0.f_2 icon, String label, String value, O.o_2 composer, int changed) {
        composer.Y(1432289984);
        // Only icon is checked here; the label and value groups come from the caller's changed
        // alone. Mask 147 needs bits 4 and 7 set. With changed 0, (flags & 147) is 2 or 0, never
        // 146, so InfoCard always takes the composing branch. It can skip only if the caller
        // presets both groups.
        int flags = changed | (composer.g(icon) ? 4 : 2);
        if ((flags & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            a0.r_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F,
                    0.0F, 2, 7);
            a0.i_2 centerVertically = a0.c_2.s;
            v.b0_2 rowMeasurePolicy = v.a0_2.a(v.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            O.j0_2 rowLocals = composer.m();
            a0.r_2 rowModifier = a0.a_2.c(composer, padded);
            z0.h_2 constructor = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.g_2 setMeasurePolicy = z0.i_2.f;
            O.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy);
            z0.g_2 setLocals = z0.i_2.e;
            O.b_2.x(composer, rowLocals, setLocals);
            z0.g_2 setCompositeKeyHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), rowKey)) {
                d1.a_2.p(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            z0.g_2 setModifier = z0.i_2.d;
            O.b_2.x(composer, rowModifier, setModifier);
            a0.o_2 modifierCompanion = a0.o_2.a;
            a0.r_2 clipped = android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 34),
                    B.e_2.a(12));
            long iconTint = dimColor;
            a0.r_2 iconBackground = androidx.compose.foundation.a_2.b(clipped, h0.q_2.b(0.15F, iconTint), h0.E_2.a);
            x0.J boxMeasurePolicy = v.o_2.d(a0.c_2.m, false);
            int boxKey = composer.P_3;
            O.j0_2 boxLocals = composer.m();
            a0.r_2 boxModifier = a0.a_2.c(composer, iconBackground);
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, boxMeasurePolicy, setMeasurePolicy);
            O.b_2.x(composer, boxLocals, setLocals);
            if (composer.O_3 || !a4.i_2.a(composer.L(), boxKey)) {
                d1.a_2.p(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            O.b_2.x(composer, boxModifier, setModifier);
            L.f0_2.b(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 19), iconTint, composer, flags & 14 | 3504, 0);
            composer.p(true);
            a0.r_2 textPadding = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 10, 0.0F, 0.0F, 0.0F, 14);
            v.s_2 columnMeasurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
            int columnKey = composer.P_3;
            O.j0_2 columnLocals = composer.m();
            a0.r_2 columnModifier = a0.a_2.c(composer, textPadding);
            composer.a0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy);
            O.b_2.x(composer, columnLocals, setLocals);
            if (composer.O_3 || !a4.i_2.a(composer.L(), columnKey)) {
                d1.a_2.p(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            O.b_2.x(composer, columnModifier, setModifier);
            L.C2_2.b(label, null, 0L, B4.l_2.A(15), O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            long valueSize = B4.l_2.A(11);
            L.C2_2.b(value, null, subtitleColor, valueSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            composer.p(true);
            composer.p(true);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new InfoCardRecompose(icon, label, value, changed);
        }
    }

    /**
     * Bar whose alpha is driven by LoadingAlphaEffect. The animated value starts at 0.35 and one
     * holder is kept for the bar's life.
     */
    public static final void LoadingBar(boolean visible, a0.r_2 modifier, O.o_2 composer, int changed) {
        composer.Y(1290885797);
        int flags = (composer.h(visible) ? 4 : 2) | changed;
        if ((flags & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.W(1849434622);
            Object cached = composer.L();
            O.T_2 empty = O.k_2.a;
            if (cached == empty) {
                cached = p.e_2.a(0.35F);
                composer.h0(cached);
            }
            p.d_2 alpha = (p.d_2) cached;
            composer.p(false);
            Boolean visibleKey = visible;
            composer.W(-1633490746);
            // True when visible's check took its true branch (4 in bits 1–3). The effect captured
            // the previous visible value and must be rebuilt then.
            boolean effectChanged = (flags & 14) == 4 | composer.i(alpha);
            Object effectSlot = composer.L();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new LoadingAlphaEffect(visible, alpha, null);
                composer.h0(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.p(false);
            O.b_2.e(composer, visibleKey, effect);
            // The alpha is read during composition, and the draw block is rebuilt each time the
            // check reports a new alpha value.
            float alphaValue = ((Number) alpha.d()).floatValue();
            composer.W(5004770);
            boolean alphaChanged = composer.d(alphaValue);
            Object drawSlot = composer.L();
            if (alphaChanged || drawSlot == empty) {
                drawSlot = new LoadingBarDraw(alphaValue);
                composer.h0(drawSlot);
            }
            Function1 drawBar = (Function1) drawSlot;
            composer.p(false);
            B4.d_2.a(modifier, drawBar, composer, 6);
        }
        O.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LoadingBarRecompose(visible, modifier, changed);
        }
    }

    public static final void IconLabelButtonSimple(n0.f_2 icon, String label, Function0 onClick, long tint, boolean enabled, O.o_2 composer, int defaultsFlags) {
        // changed 48 presets label's group (bits 4–5) with its low bit set. label's check is then
        // never run and label never blocks skipping. Only icon, onClick and any tint or enabled
        // that was not defaulted are compared.
        IconLabelButton(icon, label, onClick, tint, enabled, composer, 48, defaultsFlags);
    }

    public static final void TrackCoverCardSimple(Track track, a0.r_2 modifier, O.o_2 composer) {
        // Same preset as above, for modifier: only track is checked, so a new modifier alone never
        // blocks skipping.
        TrackCoverCard(track, modifier, composer, 48);
    }

    /**
     * List with fixed content padding. The item content is cached and rebuilt when the checks on
     * tracks, onPlayQueue, drawerVisible or panelVisible fire.
     */
    public static final void LazyTrackList(Function2 onPlayQueue, O.Y_2 drawerVisible, O.Y_2 panelVisible, O.Y_2 sheetVisible, List tracks, O.o_2 composer) {
        composer.W(-851130521);
        v.J arrangement = v.i_2.a;
        v.f_2 contentPadding = new v.f_2(13);
        composer.W(-1224400529);
        boolean keysChanged = composer.i(tracks) | composer.g(onPlayQueue) | composer.g(drawerVisible) | composer.g(panelVisible);
        Object cached = composer.L();
        if (keysChanged || cached == O.k_2.a) {
            QueueListContent listContent = new QueueListContent(0, drawerVisible, panelVisible, sheetVisible, tracks, onPlayQueue);
            composer.h0(listContent);
            cached = listContent;
        }
        Function1 content = (Function1) cached;
        composer.p(false);
        r0.c_2.c(null, null, null, contentPadding, null, null, false, null, content, composer, 24576);
        composer.p(false);
    }

    /**
     * Track row: cover, title and artist, a playing indicator, a favorite mark and a menu.
     * defaultsFlags bit 4 means index was not supplied, and rowIndex is then null.
     */
    public static final void TrackRow(Track currentTrack, Set favorites, List allTracks, boolean isPlaying, Function1 onSelect, O.Y_2 playerOpen, List queue,
            O.d0_2 selectedTab, O.Y_2 panelVisible, Function1 onQueueSelect, O.Y_2 sheetVisible, Function2 onPlay, O.Y_2 searchInput, Function2 onAddQueue,
            Function2 onRate, Set dislikes, O.Y_2 menuTarget, Function2 onTrackAction, O.Y_2 sheetMenuOpen, Context context, Track track,
            List rowTracks, Integer index, a0.r_2 modifier, O.o_2 composer, int defaultsFlags) {
        composer.W(1736765181);
        Integer rowIndex;
        if ((defaultsFlags & 4) != 0) {
            rowIndex = null;
        } else {
            rowIndex = index;
        }
        String trackId = track.id;
        composer.W(5004770);
        boolean idChanged = composer.g(trackId);
        Object menuSlot = composer.L();
        O.T_2 empty = O.k_2.a;
        // The menu flag is recreated whenever the track id's check fires. A row shown for a
        // different track therefore starts with a fresh flag set to false.
        if (idChanged || menuSlot == empty) {
            menuSlot = O.b_2.t(Boolean.FALSE);
            composer.h0(menuSlot);
        }
        O.Y_2 menuExpanded = (O.Y_2) menuSlot;
        composer.p(false);
        boolean isCurrent = a4.i_2.a(trackId, currentTrack != null ? currentTrack.id : null);
        // A track counts as favorite when it or a matching favorite copy is in the set
        boolean isFavorite;
        favoriteCheck: {
            if (!favorites.contains(trackId)) {
                duplicateCheck: {
                    // This scan runs only when the track's own id is not in favorites. It stops at
                    // the first other track whose id is a favorite and whose matchKey passes the
                    // check against this track's. Otherwise it walks all of allTracks, once per
                    // such row.
                    if (allTracks == null || !allTracks.isEmpty()) {
                        Iterator iterator = allTracks.iterator();
                        Track other;
                        do {
                            if (!iterator.hasNext()) {
                                break duplicateCheck;
                            }
                            other = (Track) iterator.next();
                        } while (!favorites.contains(other.id) || !a4.i_2.a(other.matchKey(), track.matchKey()));
                        isFavorite = true;
                        break favoriteCheck;
                    }
                }
                isFavorite = false;
            } else {
                isFavorite = true;
            }
        }
        long highlight = dimColor;
        // Row tint: a current and playing row gets dimColor at 0.17, a current paused row dimColor
        // at 0.09, and any other row surfaceColor at 0.56.
        O.P0_2 rowColor = o.M_2.a(isCurrent ? h0.q_2.b(isPlaying ? 0.17F : 0.09F, highlight) : h0.q_2.b(0.56F, surfaceColor), p.e_2.o(240, 0, null, 6),
                "active-track-row", composer, 432, 8);
        a0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.q(androidx.compose.foundation.layout.c_2.e(modifier.f(androidx.compose.foundation.layout.c_2.a),
                66), B.e_2.a(16)), ((h0.q_2) rowColor.getValue()).a, h0.E_2.a), 7, 0.0F, 2);
        a0.i_2 centerVertically = a0.c_2.s;
        v.J start = v.i_2.a;
        v.b0_2 rowMeasurePolicy = v.a0_2.a(start, centerVertically, composer, 48);
        int rowKey = composer.P_3;
        O.j0_2 rowLocals = composer.m();
        a0.r_2 rowComposed = a0.a_2.c(composer, rowModifier);
        z0.h_2 constructor = z0.i_2.b;
        composer.a0();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        z0.g_2 setMeasurePolicy = z0.i_2.f;
        O.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy);
        z0.g_2 setLocals = z0.i_2.e;
        O.b_2.x(composer, rowLocals, setLocals);
        z0.g_2 setCompositeKeyHash = z0.i_2.g;
        if (composer.O_3 || !a4.i_2.a(composer.L(), rowKey)) {
            d1.a_2.p(rowKey, composer, rowKey, setCompositeKeyHash);
        }
        z0.g_2 setModifier = z0.i_2.d;
        O.b_2.x(composer, rowComposed, setModifier);
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
        composer.W(-1224400529);
        // | runs all eleven checks on every pass; the action is rebuilt if any of them fires.
        boolean clickChanged = composer.g(rowIndex) | composer.g(onSelect) | composer.g(playerOpen) | composer.i(rowTracks) | composer.i(queue)
                | composer.g(selectedTab) | composer.g(panelVisible) | composer.g(onQueueSelect) | composer.g(track) | composer.g(sheetVisible)
                | composer.g(onPlay);
        Object clickSlot = composer.L();
        if (clickChanged || clickSlot == empty) {
            clickSlot = new TrackClickAction(rowIndex, onSelect, rowTracks, queue, onQueueSelect, track, searchInput, playerOpen, selectedTab,
                    panelVisible, sheetVisible, onPlay);
            composer.h0(clickSlot);
        }
        Function0 onRowClick = (Function0) clickSlot;
        composer.p(false);
        a0.r_2 clickable = androidx.compose.foundation.a_2.e(element, null, onRowClick, 7);
        float padding = 5;
        a0.r_2 clickPadded = androidx.compose.foundation.layout.a_2.j(clickable, 0.0F, padding, 1);
        v.b0_2 innerMeasurePolicy = v.a0_2.a(start, centerVertically, composer, 48);
        int innerKey = composer.P_3;
        O.j0_2 innerLocals = composer.m();
        a0.r_2 innerComposed = a0.a_2.c(composer, clickPadded);
        composer.a0();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, innerMeasurePolicy, setMeasurePolicy);
        O.b_2.x(composer, innerLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), innerKey)) {
            d1.a_2.p(innerKey, composer, innerKey, setCompositeKeyHash);
        }
        O.b_2.x(composer, innerComposed, setModifier);
        a0.o_2 modifierCompanion = a0.o_2.a;
        // Passing 48 presets the modifier group, so only the track's check decides whether the
        // cover is skipped.
        TrackCoverCard(track, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 50), composer, 48);
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        a0.r_2 textModifier = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0F, true), 12, 0.0F, 2);
        v.s_2 columnMeasurePolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
        int columnKey = composer.P_3;
        O.j0_2 columnLocals = composer.m();
        a0.r_2 columnComposed = a0.a_2.c(composer, textModifier);
        composer.a0();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy);
        O.b_2.x(composer, columnLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), columnKey)) {
            d1.a_2.p(columnKey, composer, columnKey, setCompositeKeyHash);
        }
        O.b_2.x(composer, columnComposed, setModifier);
        // Ordinary rows get highlightColor for the title; the current row gets dimColor, the same
        // color as its tint.
        O.P0_2 titleColor = o.M_2.a(!isCurrent ? highlightColor : highlight, p.e_2.o(240, 0, null, 6), "track-highlight", composer, 432, 8);
        String title = track.title;
        long titleSize = B4.l_2.A(14);
        O0.k_2 titleWeight = O0.k_2.m;
        L.C2_2.b(title, null, ((h0.q_2) titleColor.getValue()).a, titleSize, titleWeight, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
        String artist = track.artist;
        long artistSize = B4.l_2.A(12);
        L.C2_2.b(artist, null, subtitleColor, artistSize, null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
        composer.p(true);
        composer.p(true);
        composer.W(-483724998);
        // The bars show only for the current track while playing; a paused current track gets only
        // the tint.
        if (isCurrent && isPlaying) {
            // changed 6 presets the modifier group with bit 1 set and bit 0 clear.
            // PlayingIndicator's skip test then depends only on composer.B().
            PlayingIndicator(androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 0.0F, 2), composer, 6);
        }
        composer.p(false);
        composer.W(-483722478);
        if (isFavorite) {
            L.f0_2.b(B4.l_2.u(), null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 15), accentColor, composer, 3504, 0);
        }
        composer.p(false);
        x0.J menuMeasurePolicy = v.o_2.d(a0.c_2.i, false);
        int menuKey = composer.P_3;
        O.j0_2 menuLocals = composer.m();
        a0.r_2 menuComposed = a0.a_2.c(composer, modifierCompanion);
        composer.a0();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, menuMeasurePolicy, setMeasurePolicy);
        O.b_2.x(composer, menuLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), menuKey)) {
            d1.a_2.p(menuKey, composer, menuKey, setCompositeKeyHash);
        }
        O.b_2.x(composer, menuComposed, setModifier);
        n0.f_2 moreIcon = Z2.v_2.H();
        String menuLabel = "Меню " + track.title;
        composer.W(5004770);
        boolean openChanged = composer.g(menuExpanded);
        Object openSlot = composer.L();
        if (openChanged || openSlot == empty) {
            // Opening and closing use separate actions, StateToggleAction 2 and 3. Both are
            // rebuilt with the menu holder, which is replaced when the track id changes.
            openSlot = new StateToggleAction(menuExpanded, 2);
            composer.h0(openSlot);
        }
        Function0 openMenu = (Function0) openSlot;
        composer.p(false);
        // defaultsFlags 24 sets both bit 8 and bit 16. So the 0L tint and the false enabled passed
        // here are replaced inside IconLabelButton by highlightColor and true. changed 0 leaves
        // every other group to its own check.
        IconLabelButton(moreIcon, menuLabel, openMenu, 0L, false, composer, 0, 24);
        boolean expanded = (Boolean) menuExpanded.getValue();
        composer.W(5004770);
        boolean closeChanged = composer.g(menuExpanded);
        Object closeSlot = composer.L();
        if (closeChanged || closeSlot == empty) {
            closeSlot = new StateToggleAction(menuExpanded, 3);
            composer.h0(closeSlot);
        }
        Function0 closeMenu = (Function0) closeSlot;
        composer.p(false);
        L.o_2.a(expanded, closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                W.w_2.d(1678504782,
                new TrackMenuContent(menuExpanded, rowTracks, queue, selectedTab, panelVisible, onQueueSelect, track, playerOpen, sheetVisible,
                onPlay, onAddQueue, onRate, isFavorite, dislikes, menuTarget, onTrackAction, sheetMenuOpen, context, searchInput), composer),
                composer, 0);
        composer.p(true);
        composer.p(true);
        composer.p(false);
    }

    public static final void setSelected(O.Y_2 selected, boolean isSelected) {
        selected.setValue(isSelected);
    }

    /**
     * Maps a source key to its display label; any other key gets the fallback label. A null source
     * throws NullPointerException, as a switch on a null String does in Java.
     */
    public static final String sourceLabel(String source) {
        switch (source) {
            case "youtube":
                return "YouTube";
            case "ytmusic":
                return "YouTube Music";
            case "soundcloud":
                return "SoundCloud";
            case "match":
                return "\u0418\u043c\u043f\u043e\u0440\u0442";
            default:
                break;
        }
        return "\u041d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435";
    }

    /**
     * Formats milliseconds as minutes:seconds with two-digit seconds. Negative input shows as
     * 0:00. Minutes are not wrapped into hours: 3725000 gives 62:05, and 59999 truncates to 0:59.
     */
    public static final String formatDuration(long millis) {
        long clamped = millis < 0L ? 0L : millis;
        Object[] parts = new Object[2];
        long seconds = clamped / 1000;
        long secondsPerMinute = 60;
        parts[0] = seconds / secondsPerMinute;
        parts[1] = seconds % secondsPerMinute;
        return String.format("%d:%02d", Arrays.copyOf(parts, 2));
    }

}
