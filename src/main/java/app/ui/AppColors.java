/*
 * Provides a color palette, a thumbnail-URL builder, text formatters and the Compose UI of a music
 * player: the root MusicScreen, track rows, cover art, lyric lines, a seek bar, setting rows and
 * animated indicators. Each composable works on Composer directly. It packs one 3-bit change slot
 * per parameter into int flags and caches lambdas, requests and state holders in remembered slots
 * that are rebuilt only when their keys change. MusicScreen owns the screen's UI state as
 * remembered and saveable holders and shows dialogs and sheets from boolean flags. It hands those
 * holders, its data and its callbacks to content lambdas that share them.
 */
package app.ui;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.outlined.MusicNoteKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;
import coil.request.ImageRequest;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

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
import kotlin.jvm.functions.Function3;

/**
 * Declared abstract and holding only static members, so it is never instantiated; callers reach
 * the palette, helpers and composables through the class name.
 */
public abstract class AppColors {

    public static final int emptyFlags = 0;
    /**
     * Each color is a packed Compose Color value kept as a long. primaryColor is the MusicScreen
     * scaffold container, the GlowingIndicator surface and the label color of a selected
     * StyledSectionTitle chip.
     */
    public static final long primaryColor = ColorKt.Color(4278716424L);
    /**
     * surfaceColor is the StyledSectionTitle chip container, the container of both bottom sheets
     * in MusicScreen, and, at 0.56 alpha, the tint of TrackRow rows that are not current.
     */
    public static final long surfaceColor = ColorKt.Color(4279834905L);
    /**
     * subtitleColor is used for secondary text: artist names in TrackRow, the value line of
     * InfoCard, and the placeholder music-note icon in TrackCoverCard.
     */
    public static final long subtitleColor = ColorKt.Color(4288453788L);
    /**
     * highlightColor is the default tint of IconLabelButton when defaultsFlags bit 8 is set, the
     * chip label and selected container in StyledSectionTitle, and the title color of rows that
     * are not current.
     */
    public static final long highlightColor = ColorKt.Color(4294046193L);
    /**
     * violetColor marks emphasis: the dot in SettingItem, the InfoCard icon and its 0.15-alpha
     * backdrop, and the tint and title color of the current TrackRow.
     */
    public static final long violetColor = ColorKt.Color(4290222335L);
    /**
     * accentColor tints only the filled heart that TrackRow shows for favorite tracks.
     */
    public static final long accentColor = ColorKt.Color(4283272703L);

    /**
     * Returns an image URL for the track, or null when the track is null or neither source yields
     * one. The artwork URL is used whenever it is not blank; the video id is tried only otherwise.
     */
    public static final String buildThumbnailUrl(Track track) {
        if (track != null) {
            String artworkUrl = track.artwork;
            // isBlank treats whitespace-only artwork like an empty one, so such a track goes on to
            // the video-id fallback instead of returning a useless string.
            if (!StringsKt.isBlank(artworkUrl)) {
                // Ask for the larger artwork variants
                String bigger = StringsKt.replace(artworkUrl, "-large.", "-t500x500.", false);
                // Matches a size token of the form wN-hM, where N and M are each one of 120, 226
                // or 544, preceded by = or /; group 1 keeps that separator. For example a URL
                // ending in cover-large.jpg first becomes cover-t500x500.jpg (every occurrence,
                // case-sensitive), and a segment =w226-h544 becomes =w1200-h1200. A token such as
                // w300-h300 is left unchanged because 300 is not in either set.
                Pattern profileSizePattern = Pattern.compile("([=/])w(?:120|226|544)-h(?:120|226|544)");
                String h_heavyProfileUrl = profileSizePattern.matcher(bigger).replaceAll("$1w1200-h1200");
                // The rewritten string is returned even if neither replacement matched, so any
                // non-blank artwork wins over the video-id path.
                return h_heavyProfileUrl;
            }
            // Without artwork fall back to the YouTube video thumbnail
            Uri uri = Uri.parse(track.uri);
            String videoId;
            // Only hierarchical URIs can carry query parameters or path segments; an opaque URI
            // such as mailto:x is not hierarchical and yields no id.
            if (uri.isHierarchical()) {
                videoId = uri.getQueryParameter("v");
                if (videoId == null) {
                    if (Intrinsics.areEqual(uri.getHost(), "youtu.be")) {
                        videoId = uri.getLastPathSegment();
                    } else {
                        videoId = null;
                    }
                }
            } else {
                videoId = null;
            }
            if (videoId != null) {
                // The thumbnail address is assembled by OutlinedNodeHelpers.concat from the fixed
                // i.ytimg.com prefix, the extracted id and the hqdefault.jpg suffix.
                return OutlinedNodeHelpers.concat("https://i.ytimg.com/vi/", videoId, "/hqdefault.jpg");
            }
        }
        // Reached for a null track and for a track with blank artwork whose uri produced no video
        // id; TrackCoverCard then passes null as the image data.
        return null;
    }

    /**
     * Icon button whose content, BodyTextContent, is built from icon, label, enabled and tint;
     * label reaches only that content. In defaultsFlags, bit 8 swaps the tint argument for
     * highlightColor and bit 16 swaps enabled for true. TrackRow passes 24, which is 8 plus 16, so
     * its menu button always gets both defaults whatever it passes in.
     */
    public static final void IconLabelButton(ImageVector icon, String label, Function0 onClick, long tint, boolean enabled, Composer composer, int changed, int defaultsFlags) {
        composer.startRestartGroup(-2110090479);
        // Slots use paired bits: icon 2 or 4, label 16 or 32, onClick 128 or 256, tint 1024 or
        // 2048, enabled 8192 or 16384, the higher bit meaning changed. icon is compared on every
        // call, while label and onClick are compared only when the caller left their slot at zero;
        // otherwise the caller's bits stand.
        int flags = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int defaults = defaultsFlags & 8;
        // A defaulted parameter fills its slot with both bits (3072 for tint, 24576 for enabled)
        // instead of comparing the argument, because the argument is replaced by the default
        // further down anyway.
        if (defaults != 0) {
            flags |= 3072;
        } else {
            flags |= composer.changed(tint) ? 2048 : 1024;
        }
        int localEnabled = defaultsFlags & 16;
        if (localEnabled != 0) {
            flags |= 24576;
        } else {
            flags |= composer.changed(enabled) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the low bit of all five slots, 1+2+16+128+1024+8192. The result
        // equals 9362 only when bit 0 is clear and every slot reports its low bit. A changed slot
        // sets its high bit instead, the sum falls short and the body runs.
        if ((flags & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied after the skip test, so a skipped pass never touches them, and
            // the updateScope block below is built from whatever tint and enabled hold at that
            // point.
            tint = defaults != 0 ? highlightColor : tint;
            if (localEnabled != 0) {
                enabled = true;
            }
            // rememberComposableLambda keeps one lambda instance under this key and swaps in the
            // new BodyTextContent each pass, so IconButton receives the same content object and
            // can compare it cheaply.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1094639342, true, new BodyTextContent(icon, label, enabled, tint), composer, 54);
            // Shifting by 6 moves slot k to slot k minus 2: onClick's bits 128/256 land on 2/4,
            // IconButton's first slot, kept by mask 14. Enabled's bits 8192/16384 land on 128/256,
            // IconButton's third slot, kept by mask 896.
            int shifted = flags >> 6;
            IconButtonKt.IconButton(onClick, null, enabled, null, null, (Function2) content, composer, shifted & 14 | 196608 | shifted & 896, 26);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise Compose runs the block given to updateScope to recompose this call, and
        // SourceChip is built from the same arguments, changed and defaultsFlags.
        if (scope != null) {
            scope.updateScope(new SourceChip(icon, label, onClick, tint, enabled, changed, defaultsFlags));
        }
    }

    /**
     * Cover square with a two-color gradient backdrop and a centered outlined music note, overlaid
     * by the track's image loaded through a Coil ImageRequest. A null track still draws backdrop
     * and note, and its request carries null data because buildThumbnailUrl returns null.
     */
    public static final void TrackCoverCard(Track track, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(966435238);
        int flags;
        // When the caller already filled the track slot (either bit of 6), the comparison is
        // skipped and the caller's bits are trusted; callers such as TrackRow pass 48, which fills
        // the modifier slot instead.
        if ((changed & 6) == 0) {
            flags = (composer.changed(track) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // 19 is 16+2+1: the body is skipped only when bit 0 is clear and both the track slot (2)
        // and the modifier slot (16) read unchanged.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String artworkId = track != null ? track.id : null;
            String imageSource = track != null ? track.artwork : null;
            String fallbackSource = track != null ? track.uri : null;
            composer.startReplaceGroup(-1746271574);
            // The request is keyed on the three fields rather than on the Track object, so a new
            // Track instance with equal id, artwork and uri keeps the same request and AsyncImage
            // sees no new data.
            boolean keysChanged = composer.changed(artworkId) | composer.changed(imageSource) | composer.changed(fallbackSource);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || cached == empty) {
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                requestBuilder.data(buildThumbnailUrl(track));
                // Coil is asked for a 320 by 320 pixel decode whatever size the card is laid out
                // at, which keeps the bitmap size the same for small and large cards.
                requestBuilder.size(320);
                cached = requestBuilder.build();
                composer.updateRememberedValue(cached);
            }
            ImageRequest artworkRequest = (ImageRequest) cached;
            composer.endReplaceGroup();
            // The clip comes before the background, so the gradient and every child, including the
            // image, are cut to the rounded corner of 8.
            Modifier clipped = ClipKt.clip(modifier, FoundationJvm.RoundedCornerShape(8));
            Object[] gradientColors = new Object[2];
            long topColor = ColorKt.Color(4282006851L);
            gradientColors[0] = UiJvm.box(topColor);
            long bottomColor = ColorKt.Color(4279572512L);
            gradientColors[1] = UiJvm.box(bottomColor);
            List gradientList = CollectionsKt.listOf(gradientColors);
            Modifier background = BackgroundKt.background(clipped, UiJvm.linearGradient(gradientList), RectangleShapeKt.getRectangleShape(), 1.0F);
            // A center-aligned Box policy that does not pass minimum constraints to its children,
            // so the 30-unit icon keeps its size while the image fills the box through its own
            // fillMaxSize.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The inline layout node is created only on first insertion and reused on later
            // passes. Its measure policy, composition locals, key hash and modifier are then
            // applied through UiJvm.set, and endNode further down closes the node after its
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is reapplied only when the node is new or the remembered value
            // no longer equals the current key, which avoids rewriting it on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            // The library builds the outlined note once and caches it, so every card reuses it.
            ImageVector musicOutlined = MusicNoteKt.getMusicNote(Icons.Outlined.INSTANCE);
            float iconSize = 30;
            // The note is emitted before the image, and Box stacks later children above earlier
            // ones. The image therefore covers the note once it paints, and the note shows through
            // while loading or when there is no data.
            Material3Jvm.Icon(musicOutlined, null, FoundationJvm.size(Modifier.Companion, iconSize), subtitleColor, composer, 3504, 0);
            // The content description joins a fixed prefix to the title; for a null track it is
            // null and the image is treated as decorative.
            String imageDescription = track != null ? OutlinedNodeHelpers.concat("Обложка ", track.title) : null;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object action = composer.rememberedValue();
            // SwitchLambda(2) captures nothing from this pass, so it is created once when the slot
            // is empty and reused for the card's whole life.
            if (action == empty) {
                action = new SwitchLambda(2);
                composer.updateRememberedValue(action);
            }
            Function1 layerBlock = (Function1) action;
            composer.endReplaceGroup();
            // Crop scaling fills the card and trims whatever overflows its aspect ratio, so covers
            // of any shape show as a full square.
            UiJvm.AsyncImage(artworkRequest, imageDescription, GraphicsLayerModifierKt.graphicsLayer(fillMax, layerBlock), null, null, null, ContentScale.Companion.getCrop(), 0.0F, null,
                    3 /* FilterQuality.High */, composer, 1573248, 440);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRecomposer(track, modifier, changed));
        }
    }

    /**
     * Draws one lyric line as bold text, clickable through onClick. When upcoming is true,
     * emphasis animates toward 1 and each word is colored by how far time has moved through that
     * word's span. When upcoming is false, every word target drops to 0 and the line shows as
     * plain text in the dimmer base color.
     */
    public static final void LyricsView(LyricLine lyrics, boolean upcoming, long time, Long endTime, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1664105516);
        // All five arguments are compared on every call and the caller's changed is only OR'd in;
        // the 9363 test works as in IconLabelButton, with onClick in the 8192/16384 slot.
        if (((changed | (composer.changedInstance(lyrics) ? 4 : 2) | (composer.changed(upcoming) ? 32 : 16) | (composer.changed(time) ? 256 : 128) | (composer.changed(endTime) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192)) & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // emphasis moves between 0 and 1 over 380 ms. It blends the whole line's base color
            // further down and is also handed, as a State, to the graphicsLayer block.
            State emphasis = AnimateAsStateKt.animateFloatAsState(upcoming ? 1.0F : 0.0F, AnimationSpecKt.tween(380, 0, EasingKt.getLinearOutSlowInEasing()), 0.0F, "lyric-emphasis", null, composer, 3072, 20);
            composer.startReplaceGroup(1477575805);
            List words = (List) lyrics.words;
            // colors gets one boxed color per word in word order; the styling loop indexes it by
            // word position, so both loops must walk words in the same order.
            ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
            Iterator iterator = words.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after wrapping past Integer.MAX_VALUE, and then
                // throwIndexOverflow throws rather than letting the loop continue with a wrong
                // index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LyricWord word = (LyricWord) item;
                LyricWord nextWord = (LyricWord) CollectionsKt.getOrNull(words, nextIndex);
                // A word lasts until the next one starts, else until the line ends
                long nextWordStartTime = nextWord != null ? nextWord.timeMs : endTime != null ? endTime.longValue() : word.timeMs + 700;
                float wordProgress;
                if (upcoming) {
                    long wordStartTime = word.timeMs;
                    // Worked case: a word at 1000 with the next at 1500 and time 1250 gives
                    // elapsed 250 over span 500, so progress is 0.5. Time 900 gives a negative
                    // ratio clamped to 0, and time 1600 gives 1.2 clamped to 1.
                    float elapsed = time - wordStartTime;
                    long span = nextWordStartTime - wordStartTime;
                    // A next word starting at or before this one would give a span of 0 or less;
                    // forcing 1 keeps the division finite and makes the word jump from 0 to 1
                    // within a millisecond of its start.
                    if (span < 1L) {
                        span = 1L;
                    }
                    wordProgress = RangesKt.coerceIn(elapsed / span, 0.0F, 1.0F);
                } else {
                    // Outside the upcoming state every word targets 0, so the per-word animations
                    // ease their words back to the dim color instead of snapping.
                    wordProgress = 0.0F;
                }
                // One 160 ms animation per word, labeled with its index. It runs for every word on
                // every pass, whatever upcoming is, so each word keeps its own remembered
                // animation in the same position of the group.
                State animatedProgress = AnimateAsStateKt.animateFloatAsState(wordProgress, AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, OutlinedHelpers.concat("lyric-word-", index), null, composer, 48, 20);
                // A word's color blends from white at 0.42 alpha at progress 0 to a fixed light
                // color at progress 1. At 0.5 it sits halfway, and the animated value rather than
                // the raw progress drives the blend.
                long dimWordColor = UiJvm.copy(UiJvm.white(), 0.42F);
                long activeColor = ColorKt.Color(4292923647L);
                long lyricColor = UiJvm.lerp(dimWordColor, activeColor, ((Number) animatedProgress.getValue()).floatValue());
                colors.add(UiJvm.box(lyricColor));
                index = nextIndex;
            }
            composer.endReplaceGroup();
            AnnotatedString annotatedString;
            // Per-word spans are built only when upcoming and there are words; an empty word list
            // falls to the plain-text branch even while upcoming.
            if (upcoming && !words.isEmpty()) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                Iterator wordIterator = words.iterator();
                int wordIndex = 0;
                while (wordIterator.hasNext()) {
                    Object item = wordIterator.next();
                    int nextIndex = wordIndex + 1;
                    if (wordIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LyricWord word = (LyricWord) item;
                    // Words are joined by single spaces. Each color span starts at the builder's length
                    // after the space is appended, so spaces stay unstyled. For the words a and b,
                    // the span of a starts at 0 and the span of b starts at 2.
                    if (wordIndex > 0) {
                        builder.append(" ");
                    }
                    // colors.get(wordIndex) lines up with this word because both loops start at 0
                    // and advance once per word of the same list.
                    SpanStyle spanStyle = UiJvm.SpanStyle(UiJvm.unbox(colors.get(wordIndex)));
                    int styleIndex = builder.pushStyle(spanStyle);
                    // The finally pops styleIndex even if append throws, pairing with the push
                    // just above.
                    try {
                        builder.append(word.text);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    wordIndex = nextIndex;
                }
                annotatedString = builder.toAnnotatedString();
            } else {
                String source = lyrics.text;
                // ♪ stands in for the line's text whenever that text is blank.
                String shown = StringsKt.isBlank(source) ? "♪" : source;
                // The plain line carries no span or paragraph styles, so the whole line takes the
                // color passed to Text further down.
                annotatedString = new AnnotatedString(shown, CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
            long fontSize = TextUnitKt.getSp(27);
            long lineHeight = TextUnitKt.getSp(38);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long white = UiJvm.white();
            // The base color starts as white at 0.28 alpha and is blended toward opaque white by
            // emphasis; emphasis 0.5 gives alpha 0.64. In the span branch each word's span
            // overrides it, so only the joining spaces keep this color.
            long inactiveColor = UiJvm.copy(white, 0.28F);
            long lyricPaintColor = UiJvm.lerp(inactiveColor, white, ((Number) emphasis.getValue()).floatValue());
            Modifier fillMax = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(5004770);
            boolean emphasisChanged = composer.changed(emphasis);
            Object action = composer.rememberedValue();
            // The block is rebuilt only when a different emphasis State object arrives. It is
            // given the State itself, not a number, so new animation values need no new block.
            if (emphasisChanged || action == Composer.Companion.getEmpty()) {
                action = new ScrollAction(emphasis, 0);
                composer.updateRememberedValue(action);
            }
            Function1 layerBlock = (Function1) action;
            composer.endReplaceGroup();
            // The chain runs graphicsLayer, then clickable, then padding. Because padding comes
            // after clickable, the padded area lies inside the click target.
            Material3Jvm.Text(annotatedString, FoundationJvm.padding(FoundationJvm.clickable(GraphicsLayerModifierKt.graphicsLayer(fillMax,
                    layerBlock), true, null, null, onClick), 0.0F, 4), lyricPaintColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 199680, 0, 261072);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartSheetAction(lyrics, upcoming, time, endTime, onClick, changed));
        }
    }

    /**
     * Full-width Surface rounded at 22 in primaryColor, with SelectorContent as its content.
     * SelectorContent receives the glow animation, selected, enabled, onClick, playing and the
     * glowing flag itself, and animateContentSize smooths size changes over 360 ms.
     */
    public static final void GlowingIndicator(boolean enabled, boolean selected, boolean playing, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1927182720);
        // 1171 is 1024+128+16+2+1, the low bits of the four slots plus bit 0; it equals 1170 only
        // when none of the four arguments changed.
        if (((changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(playing) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024))
                & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // glowing is a plain remembered flag starting false; it is lost when the indicator
                // leaves composition.
                cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState glowing = (MutableState) cached;
            composer.endReplaceGroup();
            // The glow target is 0.22 while glowing and 0 otherwise, eased over 420 ms;
            // SelectorContent gets the animated State, not this target.
            float fraction = ((Boolean) glowing.getValue()).booleanValue() ? 0.22F : 0.0F;
            Easing linearOutSlow = EasingKt.getLinearOutSlowInEasing();
            State mixAlpha = AnimateAsStateKt.animateFloatAsState(fraction, AnimationSpecKt.tween(420, 0, linearOutSlow), 0.0F, "mix-glow", null, composer, 3072, 20);
            Boolean glowValue = (Boolean) glowing.getValue();
            composer.startReplaceGroup(5004770);
            Object action = composer.rememberedValue();
            if (action == empty) {
                // GlowPulseEffect is cached once with no keys. It goes to LaunchedEffect together with
                // the glow value read above on every pass.
                action = new ResetFlagDelay(glowing, null);
                composer.updateRememberedValue(action);
            }
            Function2 effect = (Function2) action;
            composer.endReplaceGroup();
            // LaunchedEffect cancels any running coroutine and starts the block again each time
            // glowValue differs from the previous pass. Each flip of glowing therefore runs
            // ResetFlagDelay afresh with the captured state.
            EffectsKt.LaunchedEffect(glowValue, effect, composer, 0);
            RoundedCornerShape surfaceShape = FoundationJvm.RoundedCornerShape(22);
            Modifier animatedModifier = AnimationModifierKt.animateContentSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AnimationSpecKt.tween(360, 0, linearOutSlow), null);
            ComposableLambda indicatorContent = ComposableLambdaKt.rememberComposableLambda(360820485, true, new SelectorContent(mixAlpha, selected, enabled, onClick, playing, glowing), composer, 54);
            Material3Jvm.Surface(animatedModifier, surfaceShape, primaryColor, 0L, 0.0F, 0.0F, null, (Function2) indicatorContent, composer, 12583296, 120);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleOptionsContent(enabled, selected, playing, onClick, changed));
        }
    }

    /**
     * FilterChip labeled with title whose selected look follows the selected argument. It keeps no
     * state of its own, so the chip changes only when the caller passes a new selected value, for
     * example from onClick.
     */
    public static final void StyledSectionTitle(String title, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1088985847);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is 128+16+2+1: the body is skipped only when title, selected and onClick all read
        // unchanged and bit 0 is clear.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-895776580, true, new TextComposable(title, 0), composer, 54);
            // The theme's filter-chip colors with surfaceColor as container, highlightColor as label
            // and selected container, and primaryColor as selected label.
            SelectableChipColors chipColors = Material3Jvm.filterChipColors(surfaceColor, highlightColor, highlightColor, primaryColor, composer, 0);
            // Shifting by 3 moves selected's bits 16/32 to 2/4, FilterChip's first slot, and
            // onClick's 128/256 to 16/32, its second slot; masks 14 and 112 keep just those slots.
            int shifted = flags >> 3;
            ChipKt.FilterChip(selected, onClick, (Function2) content, null, false, null, null, null, chipColors, null, null, null, composer, shifted & 14 | 384 | shifted & 112, 0, 3832);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledButton(changed, title, onClick, selected));
        }
    }

    /**
     * Three bars animated by one infinite transition and drawn on a Canvas of fixed size 20 by 22
     * added to the caller's modifier. Each bar bounces between its two bounds with
     * RepeatMode.Reverse for as long as the indicator stays composed.
     */
    public static final void PlayingIndicator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(983117966);
        // Only the modifier slot is consulted, and only through the caller's bits; the modifier
        // itself is never compared here.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            Easing linearOutSlow = EasingKt.getLinearOutSlowInEasing();
            // The three bars get different value ranges (5–17, 8–20, 4–14) and different first
            // arguments to tween (360, 470, 310), so they move out of step.
            State barA = InfiniteTransitionKt.animateFloat(transition, 5.0F, 17.0F, UiJvm.infiniteRepeatable(AnimationSpecKt.tween(360, 0, linearOutSlow), RepeatMode.Reverse), "playing-bar-1", composer, 29112, 0);
            State barB = InfiniteTransitionKt.animateFloat(transition, 8.0F, 20.0F, UiJvm.infiniteRepeatable(AnimationSpecKt.tween(470, 0, linearOutSlow), RepeatMode.Reverse), "playing-bar-2", composer, 29112, 0);
            State barC = InfiniteTransitionKt.animateFloat(transition, 4.0F, 14.0F, UiJvm.infiniteRepeatable(AnimationSpecKt.tween(310, 0, linearOutSlow), RepeatMode.Reverse), "playing-bar-3", composer, 29112, 0);
            Modifier barModifier = FoundationJvm.size(modifier, 20, 22);
            composer.startReplaceGroup(-1746271574);
            // The draw block is rebuilt only when one of the three State objects is replaced; new
            // bar heights flow through the same States, so the block stays put while the bars
            // move.
            boolean barsChanged = composer.changed(barA) | composer.changed(barB) | composer.changed(barC);
            Object cached = composer.rememberedValue();
            if (barsChanged || cached == Composer.Companion.getEmpty()) {
                cached = new DispatchLambda(barA, barB, barC, 2);
                composer.updateRememberedValue(cached);
            }
            Function1 drawBars = (Function1) cached;
            composer.endReplaceGroup();
            CanvasKt.Canvas(barModifier, drawBars, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RangeSearchLambda(changed, 1, modifier));
        }
    }

    /**
     * Root screen. It turns its arguments (data lists, status strings, player position and one
     * callback per user action) into a Scaffold with a top bar and main content, plus dialogs, two
     * bottom sheets and a full-screen player dialog. It owns only UI state: selected tab and page,
     * open panels and dialogs, text inputs and chart browsing, all passed by holder into the
     * content lambdas.
     */
    public static final void MusicScreen(String sharedText, Function0 onShareConsumed, List onlineResults, boolean importing,
            List playlists, List homeTracks, List trendingTracks, List mixRecommendations, List queueTracks,
            List recentTracks, Function2 onSearch, Function1 onImportUrl, Function0 onImportPlaylistFile, List tracks,
            Set favorites, Set artists, Set genres, float volume, String userName, AccountProfile account,
            boolean loginRequired, String versionStatus, boolean authBusy, String syncStatus, Float syncProgress,
            boolean playlistShareLoading, String homeStatus, String lastFmUser, boolean lastFmEnabled,
            Function0 onLastFmConnect, Function0 onLastFmDisconnect, Function1 onLastFmToggle, String currentTitle,
            String currentArtist, boolean isPlaying, boolean playerAvailable, boolean hasNext, Track currentTrack,
            long position, long duration, Lyrics lyricsResult, String lyricsStatus, Set dislikes,
            String mixSource, String karaokeProvider, float karaokeOffsetMs, boolean karaokePlaying, float speed,
            Function2 onSetting, Function1 onSeek, Function0 onPrevious, Function2 onRate, Function2 onAddQueue,
            Function1 onQueueSelect, Function0 onLyricsRetry, Function1 onSpeed, Function1 onPlayChartTrack,
            Function0 onImport, Function0 onMix, Function0 onMoreMix, Function2 onPlay, Function1 onSearchRadio,
            Function1 onFavorite, Function1 onArtist, Function1 onGenre, Function1 onDiscovery, Function0 onLogin,
            Function1 onTelegramLogin, Function0 onOpenTelegramBot, Function0 onLinkGithub, Function0 onCheckUpdates,
            Function0 onLogout, Function0 onSync, Function0 onPause, Function0 onNext, Function2 onRemoteControl,
            String remoteControlStatus, List remoteDevices, String selectedRemoteDeviceId,
            Function1 onSelectRemoteDevice, String localDeviceId, Composer composer, int changed) {
        composer.startRestartGroup(-1983290945);
        // Change bits span nine ints of ten 3-bit slots each, running from 2/4 up to
        // 268435456/536870912; dirty8 holds only localDeviceId. Here every argument is compared on
        // every call, and the caller's changed is merged only into dirty0.
        int dirty0 = changed | (composer.changed(sharedText) ? 4 : 2);
        dirty0 |= composer.changedInstance(onShareConsumed) ? 32 : 16;
        dirty0 |= composer.changedInstance(onlineResults) ? 256 : 128;
        dirty0 |= composer.changed(importing) ? 2048 : 1024;
        dirty0 |= composer.changedInstance(playlists) ? 16384 : 8192;
        dirty0 |= composer.changedInstance(homeTracks) ? 131072 : 65536;
        dirty0 |= composer.changedInstance(trendingTracks) ? 1048576 : 524288;
        dirty0 |= composer.changedInstance(mixRecommendations) ? 8388608 : 4194304;
        dirty0 |= composer.changedInstance(queueTracks) ? 67108864 : 33554432;
        dirty0 |= composer.changedInstance(recentTracks) ? 536870912 : 268435456;
        // Constants OR'd in fill bits without comparing an argument: 0x40000000 here lies above
        // the ten slots and outside the skip mask. Likewise 0x6000 in dirty5 marks that int's
        // fifth slot as unchanged outright.
        int dirty1 = 0x40000000 | (composer.changedInstance(onSearch) ? 4 : 2) | (composer.changedInstance(onImportUrl) ? 32 : 16)
                | (composer.changedInstance(onImportPlaylistFile) ? 256 : 128) | (composer.changedInstance(tracks) ? 2048 : 1024)
                | (composer.changedInstance(favorites) ? 16384 : 8192) | (composer.changedInstance(artists) ? 131072 : 65536)
                | (composer.changedInstance(genres) ? 1048576 : 524288) | (composer.changed(volume) ? 8388608 : 4194304)
                | (composer.changed(userName) ? 67108864 : 33554432) | (composer.changedInstance(account) ? 536870912 : 268435456);
        int dirty2 = (composer.changed(loginRequired) ? 4 : 2) | (composer.changed(versionStatus) ? 32 : 16) | (composer.changed(authBusy) ? 256 : 128)
                | (composer.changed(syncStatus) ? 2048 : 1024) | (composer.changed(syncProgress) ? 16384 : 8192)
                | (composer.changed(homeStatus) ? 1048576 : 524288) | (composer.changed(lastFmUser) ? 8388608 : 4194304)
                | (composer.changed(lastFmEnabled) ? 67108864 : 33554432) | (composer.changedInstance(onLastFmConnect) ? 536870912 : 268435456);
        int dirty3 = (composer.changedInstance(onLastFmDisconnect) ? 4 : 2) | (composer.changedInstance(onLastFmToggle) ? 32 : 16) | (composer.changed(currentTitle) ? 256 : 128)
                | (composer.changed(currentArtist) ? 2048 : 1024) | (composer.changed(isPlaying) ? 16384 : 8192)
                | (composer.changed(playerAvailable) ? 131072 : 65536) | (composer.changed(hasNext) ? 1048576 : 524288)
                | (composer.changed(currentTrack) ? 8388608 : 4194304) | (composer.changed(position) ? 67108864 : 33554432)
                | (composer.changed(duration) ? 536870912 : 268435456);
        int dirty4 = 8 | (composer.changedInstance(lyricsResult) ? 4 : 2) | (composer.changed(lyricsStatus) ? 32 : 16) | (composer.changedInstance(dislikes) ? 256 : 128)
                | (composer.changed(mixSource) ? 2048 : 1024) | (composer.changed(karaokeProvider) ? 16384 : 8192)
                | (composer.changed(karaokeOffsetMs) ? 131072 : 65536) | (composer.changed(karaokePlaying) ? 1048576 : 524288)
                | (composer.changed(speed) ? 8388608 : 4194304) | (composer.changedInstance(onSetting) ? 67108864 : 33554432)
                | (composer.changedInstance(onSeek) ? 536870912 : 268435456);
        int dirty5 = 0x6000 | (composer.changedInstance(onPrevious) ? 4 : 2) | (composer.changedInstance(onRate) ? 32 : 16) | (composer.changedInstance(onAddQueue) ? 256 : 128)
                | (composer.changedInstance(onQueueSelect) ? 2048 : 1024) | (composer.changedInstance(onSpeed) ? 131072 : 65536)
                | (composer.changedInstance(onPlayChartTrack) ? 1048576 : 524288) | (composer.changedInstance(onImport) ? 8388608 : 4194304)
                | (composer.changedInstance(onMix) ? 67108864 : 33554432) | (composer.changedInstance(onMoreMix) ? 536870912 : 268435456);
        int dirty6 = (composer.changedInstance(onPlay) ? 4 : 2) | (composer.changedInstance(onSearchRadio) ? 32 : 16) | (composer.changedInstance(onArtist) ? 2048 : 1024)
                | (composer.changedInstance(onGenre) ? 16384 : 8192) | (composer.changedInstance(onDiscovery) ? 131072 : 65536)
                | (composer.changedInstance(onLogin) ? 1048576 : 524288) | (composer.changedInstance(onTelegramLogin) ? 8388608 : 4194304)
                | (composer.changedInstance(onOpenTelegramBot) ? 67108864 : 33554432) | (composer.changedInstance(onLinkGithub) ? 536870912 : 268435456);
        int dirty7 = (composer.changedInstance(onCheckUpdates) ? 4 : 2) | (composer.changedInstance(onLogout) ? 32 : 16) | (composer.changedInstance(onSync) ? 256 : 128)
                | (composer.changedInstance(onPause) ? 2048 : 1024) | (composer.changedInstance(onNext) ? 16384 : 8192)
                | (composer.changedInstance(onRemoteControl) ? 131072 : 65536) | (composer.changed(remoteControlStatus) ? 1048576 : 524288)
                | (composer.changedInstance(remoteDevices) ? 8388608 : 4194304) | (composer.changed(selectedRemoteDeviceId) ? 67108864 : 33554432)
                | (composer.changedInstance(onSelectRemoteDevice) ? 536870912 : 268435456);
        int dirty8 = composer.changed(localDeviceId) ? 4 : 2;
        // Skip when no argument changed since the last composition
        if ((dirty0 & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x12482493) == 306717842
                && (dirty3 & 0x12492493) == 306783378 && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378
                && (dirty6 & 0x12492413) == 306783250 && (dirty7 & 0x12492493) == 306783378 && (dirty8 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // None of these saveable states is given an input: every inputs array is empty, so no
            // argument of MusicScreen reaches rememberSaveable here.
            Object[] tabInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object tabSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabSlot == empty) {
                tabSlot = new InitialStateFactory(5);
                composer.updateRememberedValue(tabSlot);
            }
            Function0 tabInit = (Function0) tabSlot;
            composer.endReplaceGroup();
            // selectedTab is an int holder shared by the top bar, the history sheet, the player
            // dialog and the main content, so any of them can switch tabs.
            MutableIntState selectedTab = (MutableIntState) UiJvm.rememberSaveable(tabInputs, null, null, tabInit, composer, 3072, 6);
            Object[] playerOpenInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object playerOpenSlot = composer.rememberedValue();
            if (playerOpenSlot == empty) {
                playerOpenSlot = new InitialStateFactory(6);
                composer.updateRememberedValue(playerOpenSlot);
            }
            Function0 playerOpenInit = (Function0) playerOpenSlot;
            composer.endReplaceGroup();
            // playerOpen keys the LaunchedEffect further down and feeds the player dialog's
            // dismiss action; playerVisible, together with playerAvailable, decides whether that
            // dialog is composed at all.
            MutableState playerOpen = (MutableState) UiJvm.rememberSaveable(playerOpenInputs, null, null, playerOpenInit, composer, 3072, 6);
            Object[] playerVisibleInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object playerVisibleSlot = composer.rememberedValue();
            if (playerVisibleSlot == empty) {
                playerVisibleSlot = new InitialStateFactory(7);
                composer.updateRememberedValue(playerVisibleSlot);
            }
            Function0 playerVisibleInit = (Function0) playerVisibleSlot;
            composer.endReplaceGroup();
            MutableState playerVisible = (MutableState) UiJvm.rememberSaveable(playerVisibleInputs, null, null, playerVisibleInit, composer, 3072, 6);
            Object[] queueVisibleInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object queueVisibleSlot = composer.rememberedValue();
            if (queueVisibleSlot == empty) {
                queueVisibleSlot = new InitialStateFactory(8);
                composer.updateRememberedValue(queueVisibleSlot);
            }
            Function0 queueVisibleInit = (Function0) queueVisibleSlot;
            composer.endReplaceGroup();
            MutableState queueVisible = (MutableState) UiJvm.rememberSaveable(queueVisibleInputs, null, null, queueVisibleInit, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object librarySheetSlot = composer.rememberedValue();
            if (librarySheetSlot == empty) {
                // librarySheetVisible, sheetMenuOpen and importDialogVisible are plain remembered
                // flags starting false, unlike the holders obtained through UiJvm.rememberSaveable
                // above.
                librarySheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(librarySheetSlot);
            }
            MutableState librarySheetVisible = (MutableState) librarySheetSlot;
            Object sheetMenuSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (sheetMenuSlot == empty) {
                sheetMenuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sheetMenuSlot);
            }
            MutableState sheetMenuOpen = (MutableState) sheetMenuSlot;
            Object importDialogSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (importDialogSlot == empty) {
                importDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importDialogSlot);
            }
            MutableState importDialogVisible = (MutableState) importDialogSlot;
            composer.endReplaceGroup();
            Object[] importUrlInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object importUrlSlot = composer.rememberedValue();
            if (importUrlSlot == empty) {
                importUrlSlot = new InitialStateFactory(9);
                composer.updateRememberedValue(importUrlSlot);
            }
            Function0 importUrlInit = (Function0) importUrlSlot;
            composer.endReplaceGroup();
            MutableState importUrlInput = (MutableState) UiJvm.rememberSaveable(importUrlInputs, null, null, importUrlInit, composer, 3072, 6);
            Object[] searchInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object searchSlot = composer.rememberedValue();
            if (searchSlot == empty) {
                searchSlot = new InitialStateFactory(10);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 searchInit = (Function0) searchSlot;
            composer.endReplaceGroup();
            MutableState searchInput = (MutableState) UiJvm.rememberSaveable(searchInputs, null, null, searchInit, composer, 3072, 6);
            Object[] playlistTabInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object playlistTabSlot = composer.rememberedValue();
            if (playlistTabSlot == empty) {
                playlistTabSlot = new InitialStateFactory(11);
                composer.updateRememberedValue(playlistTabSlot);
            }
            Function0 playlistTabInit = (Function0) playlistTabSlot;
            composer.endReplaceGroup();
            MutableState playlistTab = (MutableState) UiJvm.rememberSaveable(playlistTabInputs, null, null, playlistTabInit, composer, 3072, 6);
            Object[] mixSourceInputs = new Object[0];
            composer.startReplaceGroup(5004770);
            // 0x1c00 covers mixSource's slot in dirty4, 1024+2048+4096, and equals 2048 only when
            // composer.changed reported a new mixSource. Only then is DefaultValueSupplier rebuilt
            // around the new value.
            boolean mixSourceChanged = (dirty4 & 0x1c00) == 2048;
            Object mixSourceSlot = composer.rememberedValue();
            if (mixSourceChanged || mixSourceSlot == empty) {
                mixSourceSlot = new DefaultValueSupplier(3, mixSource);
                composer.updateRememberedValue(mixSourceSlot);
            }
            Function0 mixSourceInit = (Function0) mixSourceSlot;
            composer.endReplaceGroup();
            MutableState selectedMixSource = (MutableState) UiJvm.rememberSaveable(mixSourceInputs, null, null, mixSourceInit, composer, 0, 6);
            Object[] mixExpandedInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object mixExpandedSlot = composer.rememberedValue();
            if (mixExpandedSlot == empty) {
                mixExpandedSlot = new InitialStateFactory(13);
                composer.updateRememberedValue(mixExpandedSlot);
            }
            Function0 mixExpandedInit = (Function0) mixExpandedSlot;
            composer.endReplaceGroup();
            MutableState mixExpanded = (MutableState) UiJvm.rememberSaveable(mixExpandedInputs, null, null, mixExpandedInit, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object pendingTrackSlot = composer.rememberedValue();
            if (pendingTrackSlot == empty) {
                // pendingTrack starts null, is not saveable, and is passed only to the main
                // content lambda.
                pendingTrackSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingTrackSlot);
            }
            MutableState pendingTrack = (MutableState) pendingTrackSlot;
            composer.endReplaceGroup();
            Object[] playerPageInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object playerPageSlot = composer.rememberedValue();
            if (playerPageSlot == empty) {
                playerPageSlot = new InitialStateFactory(14);
                composer.updateRememberedValue(playerPageSlot);
            }
            Function0 playerPageInit = (Function0) playerPageSlot;
            composer.endReplaceGroup();
            MutableState playerPage = (MutableState) UiJvm.rememberSaveable(playerPageInputs, null, null, playerPageInit, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object settingsOpenSlot = composer.rememberedValue();
            if (settingsOpenSlot == empty) {
                settingsOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(settingsOpenSlot);
            }
            MutableState settingsOpen = (MutableState) settingsOpenSlot;
            Object loginDialogSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (loginDialogSlot == empty) {
                loginDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loginDialogSlot);
            }
            MutableState loginDialogVisible = (MutableState) loginDialogSlot;
            Object lyricsFullscreenSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (lyricsFullscreenSlot == empty) {
                lyricsFullscreenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lyricsFullscreenSlot);
            }
            MutableState lyricsFullscreen = (MutableState) lyricsFullscreenSlot;
            composer.endReplaceGroup();
            Object[] loginCodeInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object loginCodeSlot = composer.rememberedValue();
            if (loginCodeSlot == empty) {
                loginCodeSlot = new InitialStateFactory(12);
                composer.updateRememberedValue(loginCodeSlot);
            }
            Function0 loginCodeInit = (Function0) loginCodeSlot;
            composer.endReplaceGroup();
            MutableState loginCodeInput = (MutableState) UiJvm.rememberSaveable(loginCodeInputs, null, null, loginCodeInit, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object telegramDialogSlot = composer.rememberedValue();
            if (telegramDialogSlot == empty) {
                telegramDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(telegramDialogSlot);
            }
            MutableState telegramDialogVisible = (MutableState) telegramDialogSlot;
            Object infoDialogSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (infoDialogSlot == empty) {
                infoDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(infoDialogSlot);
            }
            MutableState infoDialogVisible = (MutableState) infoDialogSlot;
            Object contextDialogSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (contextDialogSlot == empty) {
                contextDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(contextDialogSlot);
            }
            MutableState contextDialogVisible = (MutableState) contextDialogSlot;
            composer.endReplaceGroup();
            Object[] chartSelectionInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object chartSelectionSlot = composer.rememberedValue();
            if (chartSelectionSlot == empty) {
                chartSelectionSlot = new InitialStateFactory(16);
                composer.updateRememberedValue(chartSelectionSlot);
            }
            Function0 chartSelectionInit = (Function0) chartSelectionSlot;
            composer.endReplaceGroup();
            MutableState chartSelection = (MutableState) UiJvm.rememberSaveable(chartSelectionInputs, null, null, chartSelectionInit, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object chartRefreshSlot = composer.rememberedValue();
            if (chartRefreshSlot == empty) {
                // chartRefreshCount and chartPage are int holders starting at 0; the refresh count
                // is one of the two keys of the chart LaunchedEffect.
                chartRefreshSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(chartRefreshSlot);
            }
            MutableIntState chartRefreshCount = (MutableIntState) chartRefreshSlot;
            Object chartPageSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (chartPageSlot == empty) {
                chartPageSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(chartPageSlot);
            }
            MutableIntState chartPage = (MutableIntState) chartPageSlot;
            Object chartSheetSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (chartSheetSlot == empty) {
                chartSheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chartSheetSlot);
            }
            MutableState chartSheetVisible = (MutableState) chartSheetSlot;
            Object chartTracksSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (chartTracksSlot == empty) {
                // Chart results start as an empty list with no error, no title and loading false;
                // all of them are handed to SelectionLoadEffect and to the chart views.
                chartTracksSlot = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chartTracksSlot);
            }
            MutableState chartTracks = (MutableState) chartTracksSlot;
            Object chartErrorSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (chartErrorSlot == empty) {
                chartErrorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chartErrorSlot);
            }
            MutableState chartError = (MutableState) chartErrorSlot;
            Object chartLoadingSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (chartLoadingSlot == empty) {
                chartLoadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chartLoadingSlot);
            }
            MutableState chartLoading = (MutableState) chartLoadingSlot;
            Object chartTitleSlot = OutlinedHelpers.nextRememberGroup(1849434622, composer);
            if (chartTitleSlot == empty) {
                chartTitleSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chartTitleSlot);
            }
            MutableState chartTitle = (MutableState) chartTitleSlot;
            composer.endReplaceGroup();
            Object[] genreFilterInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object genreFilterSlot = composer.rememberedValue();
            if (genreFilterSlot == empty) {
                genreFilterSlot = new InitialStateFactory(17);
                composer.updateRememberedValue(genreFilterSlot);
            }
            Function0 genreFilterInit = (Function0) genreFilterSlot;
            composer.endReplaceGroup();
            MutableState genreFilter = (MutableState) UiJvm.rememberSaveable(genreFilterInputs, null, null, genreFilterInit, composer, 3072, 6);
            composer.startReplaceGroup(5004770);
            // 0x1c00000 is volume's slot in dirty1. When it reads changed, a new float holder
            // seeded with the incoming volume replaces the old one, so values set locally through
            // volumeState give way to the new argument.
            boolean volumeChanged = (dirty1 & 0x1c00000) == 8388608;
            Object volumeSlot = composer.rememberedValue();
            if (volumeChanged || volumeSlot == empty) {
                volumeSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(volume);
                composer.updateRememberedValue(volumeSlot);
            }
            MutableFloatState volumeState = (MutableFloatState) volumeSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // 0x70000 is karaokeOffsetMs's slot in dirty4; as with volume, a changed offset
            // replaces karaokeOffsetState with a fresh holder seeded from the argument.
            boolean karaokeOffsetChanged = (dirty4 & 0x70000) == 131072;
            Object karaokeOffsetSlot = composer.rememberedValue();
            if (karaokeOffsetChanged || karaokeOffsetSlot == empty) {
                karaokeOffsetSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(karaokeOffsetMs);
                composer.updateRememberedValue(karaokeOffsetSlot);
            }
            MutableFloatState karaokeOffsetState = (MutableFloatState) karaokeOffsetSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean contextChanged = composer.changed(context);
            Object contextSlot = composer.rememberedValue();
            // ContextHolder is rebuilt only when LocalContext yields a different Context, so work
            // kept in it stays tied to one context at a time.
            if (contextChanged || contextSlot == empty) {
                contextSlot = new ContextHolder(context);
                composer.updateRememberedValue(contextSlot);
            }
            ContextHolder contextHolder = (ContextHolder) contextSlot;
            composer.endReplaceGroup();
            String chartKey = (String) chartSelection.getValue();
            Integer refreshCount = chartRefreshCount.getIntValue();
            composer.startReplaceGroup(-1224400529);
            // The block is rebuilt when the chartSelection holder or context changes.
            // LaunchedEffect, however, restarts only when chartKey or refreshCount differ from the
            // previous pass, so a rebuilt block alone does not cancel a running load.
            boolean chartChanged = composer.changed(chartSelection) | composer.changedInstance(context);
            Object chartEffectSlot = composer.rememberedValue();
            if (chartChanged || chartEffectSlot == empty) {
                chartEffectSlot = new SelectionLoadEffect(chartLoading, chartTitle, chartSelection, chartTracks, chartRefreshCount, chartPage, context,
                        chartError);
                composer.updateRememberedValue(chartEffectSlot);
            }
            Function2 chartEffect = (Function2) chartEffectSlot;
            composer.endReplaceGroup();
            // Raising chartRefreshCount with the same chart key still restarts the effect, because
            // refreshCount is the second key.
            EffectsKt.LaunchedEffect(chartKey, refreshCount, chartEffect, composer, 0);
            Boolean playerOpenValue = (Boolean) playerOpen.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean playerStatesChanged = composer.changed(playerOpen) | composer.changed(playerVisible);
            Object playerEffectSlot = composer.rememberedValue();
            if (playerStatesChanged || playerEffectSlot == empty) {
                playerEffectSlot = new FlagResetTask(playerOpen, playerVisible, null);
                composer.updateRememberedValue(playerEffectSlot);
            }
            Function2 playerEffect = (Function2) playerEffectSlot;
            composer.endReplaceGroup();
            // The effect restarts on every change of the playerOpen value, and FlagResetTask is
            // given both playerOpen and playerVisible.
            EffectsKt.LaunchedEffect(playerOpenValue, playerEffect, composer, 0);
            composer.startReplaceGroup(1023064321);
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(infoDialogVisible, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                // Fixed dialog parts come from ComposableSingletons lambdas because they capture
                // nothing; only the confirm button here needs the infoDialogVisible holder.
                Material3Jvm.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-170627252, true, new DismissButtonContent(infoDialogVisible, 3), composer, 54), null, null, null, (Function2) ComposableSingletons.lambda9, (Function2) ComposableSingletons.lambda16, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1023116881);
            if ((Boolean) contextDialogVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(contextDialogVisible, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                Material3Jvm.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1103499253, true, new DismissButtonContent(contextDialogVisible, 4), composer, 54), null, null, null, (Function2) ComposableSingletons.lambda44, (Function2) ComposableLambdaKt.rememberComposableLambda(-1347692614, true, new SetupScreenContent(4, context), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // (dirty0 & 14) == 4 is sharedText's slot reading changed and (dirty0 & 112) == 32 is
            // onShareConsumed's. Either one, or a new importUrlInput holder, rebuilds
            // SharedTextEffect.
            boolean sharedTextChanged = (dirty0 & 14) == 4 | composer.changed(importUrlInput) | (dirty0 & 112) == 32;
            Object shareEffectSlot = composer.rememberedValue();
            if (sharedTextChanged || shareEffectSlot == empty) {
                shareEffectSlot = new SharedTextEffect(sharedText, onShareConsumed, importUrlInput, importDialogVisible, null);
                composer.updateRememberedValue(shareEffectSlot);
            }
            Function2 shareEffect = (Function2) shareEffectSlot;
            composer.endReplaceGroup();
            // Keyed on sharedText only: a new text starts SharedTextEffect afresh. A rebuilt block
            // for the same text replaces the cached lambda without restarting the running one.
            EffectsKt.LaunchedEffect(sharedText, shareEffect, composer, 0);
            composer.startReplaceGroup(1023333739);
            if ((Boolean) importDialogVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(importDialogVisible, 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                Material3Jvm.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(2055836564, true, new ButtonLambda(onImportUrl, importUrlInput, importing, importDialogVisible, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(216366358, true, new DismissButtonContent(importDialogVisible, 0), composer, 54), null, (Function2) ComposableSingletons.lambda3, (Function2) ComposableLambdaKt.rememberComposableLambda(-395355303, true, new ImportDialogText(importUrlInput, onImportPlaylistFile, importDialogVisible), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1023357280);
            // The login dialog opens either from the local flag or from loginRequired; while
            // loginRequired is true it stays composed whatever the flag holds.
            if ((Boolean) loginDialogVisible.getValue() || loginRequired) {
                composer.startReplaceGroup(-1633490746);
                // (dirty2 & 14) == 4 is loginRequired's slot reading changed, so
                // ToggleDismissAction is rebuilt with the new flag value it was constructed with.
                boolean loginRequiredChanged = (dirty2 & 14) == 4;
                Object dismissSlot = composer.rememberedValue();
                if (loginRequiredChanged || dismissSlot == empty) {
                    dismissSlot = new ToggleDismissAction(loginDialogVisible, loginRequired);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                ComposableLambda confirmButton = ComposableSingletons.lambda6;
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(1168703669, true, new VisibleSectionContent(loginDialogVisible, loginRequired), composer, 54);
                ComposableLambda dialogTitle = ComposableLambdaKt.rememberComposableLambda(-670766537, true, new LoginTitleContent(1, loginRequired), composer, 54);
                AccountSectionComposable dialogText = new AccountSectionComposable(loginRequired, authBusy, syncStatus, syncProgress, onLogin, loginCodeInput,
                        loginDialogVisible, telegramDialogVisible);
                // Confirm, dismiss, title and text are four separate lambdas; only the confirm
                // button is a singleton, while the others capture loginRequired and the login
                // holders.
                Material3Jvm.AlertDialog(onDismiss, (Function2) confirmButton, null, (Function2) dismissButton, null, (Function2) dialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(556982008, true, dialogText, composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1023395092);
            if ((Boolean) telegramDialogVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(telegramDialogVisible, 7);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                Material3Jvm.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-334456110, true, new ButtonLambda(onTelegramLogin, loginCodeInput, authBusy, telegramDialogVisible, 1), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(2121040980, true, new DismissButtonContent(telegramDialogVisible, 1), composer, 54), null, (Function2) ComposableSingletons.lambda56, (Function2) ComposableLambdaKt.rememberComposableLambda(1509319319, true, new ScreenContent(onOpenTelegramBot, authBusy, loginCodeInput), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1023424314);
            if ((Boolean) librarySheetVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(librarySheetVisible, 8);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-578929620, true, new HistorySheet(currentTrack, playerOpen, playerPage, queueVisible, searchInput, selectedMixSource, sheetMenuOpen,
                        librarySheetVisible, selectedTab, context, queueTracks, recentTracks, tracks, onlineResults, favorites, dislikes,
                        onQueueSelect, onSearchRadio, onPlay, onAddQueue, onRate, onSearch, isPlaying), composer, 54);
                // Both sheets use surfaceColor as their container. Their content lambdas receive
                // the state holders directly, so changes made inside a sheet show up in the rest
                // of the screen.
                Material3Jvm.ModalBottomSheet(onDismiss, null, null, 0.0F, null, surfaceColor, 0L, 0.0F, 0L, null, null, null, (Function3) sheetContent, composer, 196614, 384, 4062);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1023446275);
            if ((Boolean) chartSheetVisible.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(chartSheetVisible, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                ModalSheetContent chartContent = new ModalSheetContent(chartSelection, onPlayChartTrack, chartError, chartTracks, chartSheetVisible);
                ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(373407691, true, chartContent, composer, 54);
                Material3Jvm.ModalBottomSheet(onDismiss, null, null, 0.0F, null, surfaceColor, 0L, 0.0F, 0L, null, null, null, (Function3) sheetContent, composer, 196614, 384, 4062);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1023522274);
            // The player dialog needs both the saveable playerVisible flag and playerAvailable
            // from the caller; either turning false removes it from composition.
            if ((Boolean) playerVisible.getValue() && playerAvailable) {
                composer.startReplaceGroup(5004770);
                boolean playerOpenChanged = composer.changed(playerOpen);
                Object dismissSlot = composer.rememberedValue();
                if (playerOpenChanged || dismissSlot == empty) {
                    // The dismiss action is rebuilt when the playerOpen holder changes;
                    // StateSetterAction(playerOpen, 1) is the only link from the dialog's
                    // dismissal back to screen state.
                    dismissSlot = new StateSetterAction(playerOpen, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                // The properties dismiss on back press and on outside click, inherit the secure
                // flag, and turn off both platform default width and decorFitsSystemWindows, so
                // the content can span the full window.
                DialogProperties popupProperties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false);
                PlayerContentLambda popupContent = new PlayerContentLambda(isPlaying, playerOpen, context, currentTrack, position, duration, onSeek,
                        queueVisible, librarySheetVisible, lyricsResult, karaokeOffsetMs, lyricsStatus, onLyricsRetry, currentTitle, currentArtist,
                        playerPage, selectedTab, searchInput, onSearch, selectedMixSource, favorites, tracks, onRate, onPrevious, onPause, onNext,
                        hasNext, onMix, importing, dislikes, userName, lyricsFullscreen, remoteDevices, selectedRemoteDeviceId, onRemoteControl,
                        localDeviceId, onSelectRemoteDevice, remoteControlStatus, 1);
                AndroidDialog_androidKt.Dialog(onDismiss, popupProperties, (Function2) ComposableLambdaKt.rememberComposableLambda(1859152496, true, popupContent, composer, 54), composer, 432, 0);
            }
            composer.endReplaceGroup();
            // The top bar receives playback values and the holders it may open, including
            // librarySheetVisible, selectedTab and playerPage, so tapping it can reshape the
            // screen without a callback.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-604335142, true, new PlaylistScreen(playerAvailable, playerOpen, duration, position, currentTrack, isPlaying,
                    onPause, currentTitle, currentArtist, librarySheetVisible, selectedTab, playerPage), composer, 54);
            ComposableLambda mainContent = ComposableLambdaKt.rememberComposableLambda(-1845091120, true, new ScreenTransitionContent(selectedTab, playerPage, importing, homeStatus, mixRecommendations, homeTracks, isPlaying, onMix,
                    mixExpanded, onMoreMix, onPlay, playerOpen, queueVisible, recentTracks, currentTrack, favorites, tracks, onQueueSelect,
                    onlineResults, onSearchRadio, onAddQueue, onRate, dislikes, searchInput, onSearch, selectedMixSource, context,
                    chartSelection, onPlayChartTrack, trendingTracks, mixSource, playlists, onImport, playlistTab, onArtist, artists,
                    genreFilter, genres, onGenre, volumeState, onDiscovery, account, userName, onLinkGithub, authBusy, syncStatus, onSync,
                    onLogout, versionStatus, onCheckUpdates, lastFmUser, lastFmEnabled, onLastFmToggle, onLastFmConnect,
                    onLastFmDisconnect, onSetting, karaokePlaying, speed, onSpeed, karaokeProvider, karaokeOffsetState, onLyricsRetry,
                    importDialogVisible, settingsOpen, librarySheetVisible, sheetMenuOpen, chartRefreshCount, chartLoading, chartError,
                    chartTitle, chartTracks, chartSheetVisible, pendingTrack, loginDialogVisible, infoDialogVisible,
                    contextDialogVisible), composer, 54);
            // Scaffold with primaryColor as its container, taking the top bar and the main content
            // built above.
            Material3Jvm.Scaffold(null, null, (Function2) topBar, null, null, 0, primaryColor, 0L, null, (Function3) mainContent, composer, 806879616, 443);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block is built from every argument and the caller's changed, so a
            // rerun repeats the whole comparison from those values.
            scope.updateScope(new PlayerControlsContent(sharedText, onShareConsumed, onlineResults, importing, playlists, homeTracks, trendingTracks,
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

    /**
     * The setters from here on each write a single value into the given holder. Callers can then
     * pass holders around and change them without touching value types.
     */
    public static final void setDialogVisible(MutableState dialogVisible, boolean isVisible) {
        dialogVisible.setValue(isVisible);
    }

    public static final void setMenuVisible(MutableState menuVisible, boolean isVisible) {
        menuVisible.setValue(isVisible);
    }

    public static final void setSelectedIndex(MutableIntState state, int index) {
        state.setIntValue(index);
    }

    public static final void setPanelVisible(MutableState panelVisible, boolean isVisible) {
        panelVisible.setValue(isVisible);
    }

    public static final void setSheetVisible(MutableState sheetVisible, boolean isVisible) {
        sheetVisible.setValue(isVisible);
    }

    public static final void setDrawerVisible(MutableState drawerVisible, boolean isVisible) {
        drawerVisible.setValue(isVisible);
    }

    public static final void setExpanded(MutableState expanded, boolean isExpanded) {
        expanded.setValue(isExpanded);
    }

    /**
     * Closes the drawer before onPlayQueue starts tracks at index, then shows the panel and hides
     * the sheet. index goes to onPlayQueue unchecked, so its range is the caller's concern.
     */
    public static final void playFromIndex(int index, MutableState drawerVisible, MutableState panelVisible, MutableState sheetVisible, List tracks, Function2 onPlayQueue) {
        setDrawerVisible(drawerVisible, false);
        onPlayQueue.invoke(tracks, index);
        setPanelVisible(panelVisible, true);
        setSheetVisible(sheetVisible, false);
    }

    /**
     * One settings row: a small violet dot and the bold title taking the remaining width. When
     * description is non-null, a TextButton built from description follows and calls onClick.
     */
    public static final void SettingItem(String title, String description, Function0 onClick, Composer composer, int changed, int defaultsFlags) {
        composer.startRestartGroup(-332924938);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // defaultsFlags bit 2 defaults description to null and bit 4 defaults onClick; a defaulted
        // slot is filled with both bits (48 or 384) instead of being compared.
        int defaultDescription = defaultsFlags & 2;
        if (defaultDescription != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.changed(description) ? 32 : 16;
        }
        int defaultOnClick = defaultsFlags & 4;
        if (defaultOnClick != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied after the skip test; with bit 4 set, onClick becomes a
            // remembered InitialStateFactory(15), created once, instead of the argument.
            description = defaultDescription != 0 ? null : description;
            if (defaultOnClick != 0) {
                composer.startReplaceGroup(1849434622);
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = new InitialStateFactory(15);
                    composer.updateRememberedValue(cached);
                }
                onClick = (Function0) cached;
                composer.endReplaceGroup();
            }
            Modifier fillMax = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiJvm.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            // The circle clip and violet background come after padding and size, so only the
            // 6-unit dot is painted and the padding stays clear between dot and title.
            BoxKt.Box(FoundationJvm.background(ClipKt.clip(FoundationJvm.size(FoundationJvm.padding(Modifier.Companion, 0.0F, 0.0F, 9, 0.0F), 6), RoundedCornerShapeKt.getCircleShape()), violetColor, RectangleShapeKt.getRectangleShape()), composer, 0);
            long fontSize = TextUnitKt.getSp(21);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // With the constant weight 1.0 this check passes on every call; the weight makes the
            // title fill the width left by the dot and the optional button.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // flags & 14 passes title's slot bits through, so Text can skip comparing a title this
            // row already found unchanged.
            Material3Jvm.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags & 14 | 199680, 0, 131028);
            composer.startReplaceGroup(231111086);
            if (description != null) {
                // flags >> 6 & 14 moves onClick's bits 128/256 into TextButton's first slot; no
                // button is composed when description is null, so onClick goes unused.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1546358606, true, new SourceRowContent(description, 5), composer, 54), composer, flags >> 6 & 14 | 805306368, 510);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonContent(title, description, onClick, changed, defaultsFlags));
        }
    }

    /**
     * A 30-unit-high full-width bar drawn on a Canvas, with accessibility semantics and two
     * pointer handlers that report seeks through onSeek. dragFraction starts null and is shared
     * between the drag handler and the drawing.
     */
    public static final void SeekBar(long position, long duration, Function1 onSeek, Composer composer, int changed) {
        composer.startRestartGroup(1404541357);
        int flags = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16) | (composer.changedInstance(onSeek) ? 256 : 128);
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState dragFraction = (MutableState) cached;
            composer.endReplaceGroup();
            // rememberUpdatedState keeps one State across passes and writes each new onSeek into
            // it. The handlers therefore call the latest callback without being rebuilt.
            State currentOnSeek = SnapshotStateKt.rememberUpdatedState(onSeek, composer, 0);
            // Worked case: position 30000 with duration 120000 gives 0.25. Duration 0 or negative
            // gives 0, and a position past the end is clamped to 1.
            float progress = RangesKt.coerceIn(duration > 0L ? (float) position / duration : 0.0F, 0.0F, 1.0F);
            Modifier barModifier = FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 30);
            composer.startReplaceGroup(-1746271574);
            boolean progressChanged = composer.changed(progress) | composer.changed(currentOnSeek);
            int durationFlags = flags & 112;
            // durationFlags == 32 is duration's slot reading changed; the semantics block is also
            // rebuilt when progress or the updated-state holder changes.
            boolean semanticsChanged = progressChanged | durationFlags == 32;
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == empty) {
                semanticsSlot = new SeekBarSemantics(progress, duration, currentOnSeek);
                composer.updateRememberedValue(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(barModifier, false, semantics);
            Long tapKey = duration;
            composer.startReplaceGroup(-1633490746);
            boolean tapChanged = composer.changed(currentOnSeek) | durationFlags == 32;
            Object tapSlot = composer.rememberedValue();
            if (tapChanged || tapSlot == empty) {
                tapSlot = new DragPointerHandler(duration, (MutableState) currentOnSeek);
                composer.updateRememberedValue(tapSlot);
            }
            Function2 tapHandler = (Function2) tapSlot;
            composer.endReplaceGroup();
            // Both pointer handlers are keyed on duration, so a new duration restarts them.
            // DragPointerHandler sits on the semantics layer, and SeekDragHandler, which also gets
            // dragFraction, is stacked after it.
            Modifier withTap = SuspendingPointerInputFilterKt.pointerInput(withSemantics, tapKey, tapHandler);
            Long dragKey = duration;
            composer.startReplaceGroup(-1746271574);
            boolean dragChanged = composer.changed(currentOnSeek) | durationFlags == 32;
            Object dragSlot = composer.rememberedValue();
            if (dragChanged || dragSlot == empty) {
                dragSlot = new SeekDragHandler(dragFraction, duration, currentOnSeek);
                composer.updateRememberedValue(dragSlot);
            }
            Function2 dragHandler = (Function2) dragSlot;
            composer.endReplaceGroup();
            Modifier withDrag = SuspendingPointerInputFilterKt.pointerInput(withTap, dragKey, dragHandler);
            composer.startReplaceGroup(-1633490746);
            boolean drawChanged = composer.changed(progress);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                // The draw block is rebuilt when progress changes; it is given the dragFraction
                // holder itself, not a value.
                drawSlot = new ProgressBarCanvas(progress, dragFraction);
                composer.updateRememberedValue(drawSlot);
            }
            Function1 drawBar = (Function1) drawSlot;
            composer.endReplaceGroup();
            CanvasKt.Canvas(withDrag, drawBar, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleSettingAction(position, duration, onSeek, changed));
        }
    }

    /**
     * Row with a 34-unit rounded icon box in violet on a 0.15-alpha violet backdrop, then a column
     * holding the label in bold 15sp and the value in 11sp subtitleColor.
     */
    public static final void InfoCard(ImageVector icon, String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(1432289984);
        // Only icon is compared; label and value take their slot bits solely from the caller's
        // changed. With changed 0 and an unchanged icon, flags & 147 is 2, not 146, so the body
        // runs.
        int flags = changed | (composer.changed(icon) ? 4 : 2);
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiJvm.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiJvm.set(composer, rowLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiJvm.set(composer, rowModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(FoundationJvm.size(modifierCompanion, 34),
                    FoundationJvm.RoundedCornerShape(12));
            long iconTint = violetColor;
            Modifier iconBackground = FoundationJvm.background(clipped, UiJvm.copy(iconTint, 0.15F), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBackground);
            // The Box node reuses the constructor and setters fetched for the row; the same
            // Updater sequence is repeated once per nested node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, boxMeasurePolicy, setMeasurePolicy);
            UiJvm.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            UiJvm.set(composer, boxModifier, setModifier);
            Material3Jvm.Icon(icon, null, FoundationJvm.size(modifierCompanion, 19), iconTint, composer, flags & 14 | 3504, 0);
            composer.endNode();
            Modifier textPadding = FoundationJvm.padding(modifierCompanion, 10, 0.0F, 0.0F, 0.0F);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiJvm.set(composer, columnMeasurePolicy, setMeasurePolicy);
            UiJvm.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                OutlinedNodeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            UiJvm.set(composer, columnModifier, setModifier);
            Material3Jvm.Text(label, null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            long valueSize = TextUnitKt.getSp(11);
            Material3Jvm.Text(value, null, subtitleColor, valueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Two endNode calls close the column, then the row, in the reverse order of their
            // start calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoCardRecompose(icon, label, value, changed));
        }
    }

    /**
     * Draws a Canvas on the caller's modifier using an alpha held in an Animatable. SpinnerLoop is
     * started for each value of visible and receives the Animatable.
     */
    public static final void LoadingBar(boolean visible, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1290885797);
        int flags = (composer.changed(visible) ? 4 : 2) | changed;
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // The Animatable starts at 0.35 with a visibility threshold of 0.01 and is created
                // once, so it keeps its value across visible changes.
                cached = AnimatableKt.Animatable(0.35F, 0.01F);
                composer.updateRememberedValue(cached);
            }
            Animatable alpha = (Animatable) cached;
            composer.endReplaceGroup();
            Boolean visibleKey = visible;
            composer.startReplaceGroup(-1633490746);
            // (flags & 14) == 4 is visible's slot reading changed. The effect block is rebuilt
            // then, but only the visible key restarts the LaunchedEffect.
            boolean effectChanged = (flags & 14) == 4 | composer.changedInstance(alpha);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new SpinnerLoop(visible, alpha, null);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(visibleKey, effect, composer, 0);
            // Reading the Animatable's value during composition subscribes this scope. Each
            // animation frame therefore recomposes LoadingBar and, through the alphaValue key,
            // builds a new WaveCanvasDrawer.
            float alphaValue = ((Number) alpha.getValue()).floatValue();
            composer.startReplaceGroup(5004770);
            boolean alphaChanged = composer.changed(alphaValue);
            Object drawSlot = composer.rememberedValue();
            if (alphaChanged || drawSlot == empty) {
                drawSlot = new WaveCanvasDrawer(alphaValue);
                composer.updateRememberedValue(drawSlot);
            }
            Function1 drawBar = (Function1) drawSlot;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, drawBar, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRowContent(visible, modifier, changed));
        }
    }

    /**
     * Passes changed 48, which fills label's slot with both bits so label is taken as unchanged.
     * Only icon, onClick, tint and enabled then affect skipping.
     */
    public static final void IconLabelButtonSimple(ImageVector icon, String label, Function0 onClick, long tint, boolean enabled, Composer composer, int defaultsFlags) {
        IconLabelButton(icon, label, onClick, tint, enabled, composer, 48, defaultsFlags);
    }

    /**
     * Passes changed 48, filling the modifier slot, so TrackCoverCard compares only the track
     * before deciding to skip.
     */
    public static final void TrackCoverCardSimple(Track track, Modifier modifier, Composer composer) {
        TrackCoverCard(track, modifier, composer, 48);
    }

    /**
     * Horizontal LazyRow with content padding 13 whose item block is TrackRowBuilder. It opens
     * only a replace group, so it never skips and reruns whenever its caller does.
     */
    public static final void LazyTrackList(Function2 onPlayQueue, MutableState drawerVisible, MutableState panelVisible, MutableState sheetVisible, List tracks, Composer composer) {
        composer.startReplaceGroup(-851130521);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        PaddingValues contentPadding = FoundationJvm.PaddingValues(13);
        composer.startReplaceGroup(-1224400529);
        // The item block is rebuilt when tracks, onPlayQueue, drawerVisible or panelVisible
        // change. sheetVisible is captured at build time but is not among these keys.
        boolean keysChanged = composer.changedInstance(tracks) | composer.changed(onPlayQueue) | composer.changed(drawerVisible) | composer.changed(panelVisible);
        Object cached = composer.rememberedValue();
        if (keysChanged || cached == Composer.Companion.getEmpty()) {
            TrackRowBuilder listContent = new TrackRowBuilder(0, drawerVisible, panelVisible, sheetVisible, tracks, onPlayQueue);
            composer.updateRememberedValue(listContent);
            cached = listContent;
        }
        Function1 content = (Function1) cached;
        composer.endReplaceGroup();
        LazyDslKt.LazyRow(null, null, contentPadding, false, null, null, null, false, content, composer, 24576, 251);
        composer.endReplaceGroup();
    }

    /**
     * One track row: cover, title and artist in a clickable area, then a playing indicator for the
     * current playing track, a heart for favorites, and a menu button with a DropdownMenu. It
     * opens a replace group, so it never skips.
     */
    public static final void TrackRow(Track currentTrack, Set favorites, List allTracks, boolean isPlaying, Function1 onSelect, MutableState playerOpen, List queue,
            MutableIntState selectedTab, MutableState panelVisible, Function1 onQueueSelect, MutableState sheetVisible, Function2 onPlay, MutableState searchInput, Function2 onAddQueue,
            Function2 onRate, Set dislikes, MutableState menuTarget, Function2 onTrackAction, MutableState sheetMenuOpen, Context context, Track track,
            List rowTracks, Integer index, Modifier modifier, Composer composer, int defaultsFlags) {
        composer.startReplaceGroup(1736765181);
        Integer rowIndex;
        // defaultsFlags bit 4 drops the index argument, leaving rowIndex null for SelectionAction.
        if ((defaultsFlags & 4) != 0) {
            rowIndex = null;
        } else {
            rowIndex = index;
        }
        String trackId = track.id;
        composer.startReplaceGroup(5004770);
        // The menu flag is keyed on the track id. When a reused row shows a different track, its
        // menu starts closed instead of inheriting the previous track's state.
        boolean idChanged = composer.changed(trackId);
        Object menuSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (idChanged || menuSlot == empty) {
            menuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(menuSlot);
        }
        MutableState menuExpanded = (MutableState) menuSlot;
        composer.endReplaceGroup();
        // isCurrent compares ids only. With no current track it holds only when this track's id is
        // itself null.
        boolean isCurrent = Intrinsics.areEqual(trackId, currentTrack != null ? currentTrack.id : null);
        // A track counts as favorite when it or a matching favorite copy is in the set
        boolean isFavorite;
        favoriteCheck: {
            // A track is favorite when its own id is in favorites, or when some track in allTracks
            // has a favorite id and the same identityKey. For example, a copy of a song from
            // another source counts if the two share an identity key.
            if (!favorites.contains(trackId)) {
                duplicateCheck: {
                    if (allTracks == null || !allTracks.isEmpty()) {
                        Iterator iterator = allTracks.iterator();
                        Track other;
                        do {
                            if (!iterator.hasNext()) {
                                break duplicateCheck;
                            }
                            other = (Track) iterator.next();
                        } while (!favorites.contains(other.id) || !Intrinsics.areEqual(other.identityKey(), track.identityKey()));
                        isFavorite = true;
                        break favoriteCheck;
                    }
                }
                isFavorite = false;
            } else {
                isFavorite = true;
            }
        }
        long highlight = violetColor;
        // Row tint: a current and playing row gets violetColor at 0.17, a current paused row violetColor
        // at 0.09, and any other row surfaceColor at 0.56.
        State rowColor = UiJvm.animateColorAsState(isCurrent ? UiJvm.copy(highlight, isPlaying ? 0.17F : 0.09F) : UiJvm.copy(surfaceColor, 0.56F), AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), "active-track-row", null, composer, 432, 8);
        // The caller's modifier comes first, then full width, height 66, a clip rounded at 16, the
        // animated background, and padding. Putting the clip before the background keeps the tint
        // inside the rounded shape.
        Modifier rowModifier = FoundationJvm.padding(FoundationJvm.background(ClipKt.clip(FoundationJvm.height(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
                66), FoundationJvm.RoundedCornerShape(16)), UiJvm.unbox(rowColor.getValue()), RectangleShapeKt.getRectangleShape()), 7, 0.0F);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int rowKey = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, rowModifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        UiJvm.set(composer, rowMeasurePolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        UiJvm.set(composer, rowLocals, setLocals);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        UiJvm.set(composer, rowComposed, setModifier);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        composer.startReplaceGroup(-1224400529);
        // SelectionAction is rebuilt when any keyed input changes; it is constructed with
        // rowIndex, the row and queue lists, the selection and play callbacks, and the tab, panel,
        // sheet, player and search holders.
        boolean clickChanged = composer.changed(rowIndex) | composer.changed(onSelect) | composer.changed(playerOpen) | composer.changedInstance(rowTracks) | composer.changedInstance(queue)
                | composer.changed(selectedTab) | composer.changed(panelVisible) | composer.changed(onQueueSelect) | composer.changed(track) | composer.changed(sheetVisible)
                | composer.changed(onPlay);
        Object clickSlot = composer.rememberedValue();
        if (clickChanged || clickSlot == empty) {
            clickSlot = new SelectionAction(rowIndex, onSelect, rowTracks, queue, onQueueSelect, track, searchInput, playerOpen, selectedTab,
                    panelVisible, sheetVisible, onPlay);
            composer.updateRememberedValue(clickSlot);
        }
        Function0 onRowClick = (Function0) clickSlot;
        composer.endReplaceGroup();
        // Only the weighted inner row is clickable, so the indicator, heart and menu button beside
        // it are outside the row's tap area.
        Modifier clickable = FoundationJvm.clickable(element, true, null, null, onRowClick);
        float padding = 5;
        Modifier clickPadded = FoundationJvm.padding(clickable, 0.0F, padding);
        MeasurePolicy innerMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int innerKey = composer.getCompoundKeyHash();
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
        Modifier innerComposed = ComposedModifierKt.materializeModifier(composer, clickPadded);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, innerMeasurePolicy, setMeasurePolicy);
        UiJvm.set(composer, innerLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(innerKey, composer, innerKey, setCompositeKeyHash);
        }
        UiJvm.set(composer, innerComposed, setModifier);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The cover is passed changed 48, so only the track decides whether TrackCoverCard can
        // skip.
        TrackCoverCard(track, FoundationJvm.size(modifierCompanion, 50), composer, 48);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        Modifier textModifier = FoundationJvm.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12, 0.0F);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int columnKey = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnComposed = ComposedModifierKt.materializeModifier(composer, textModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, columnMeasurePolicy, setMeasurePolicy);
        UiJvm.set(composer, columnLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKeyHash);
        }
        UiJvm.set(composer, columnComposed, setModifier);
        // Ordinary rows get highlightColor for the title; the current row gets violetColor, the same
        // color as its tint.
        State titleColor = UiJvm.animateColorAsState(!isCurrent ? highlightColor : highlight, AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), "track-highlight", null, composer, 432, 8);
        String title = track.title;
        long titleSize = TextUnitKt.getSp(14);
        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
        Material3Jvm.Text(title, null, UiJvm.unbox(titleColor.getValue()), titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
        String artist = track.artist;
        long artistSize = TextUnitKt.getSp(12);
        Material3Jvm.Text(artist, null, subtitleColor, artistSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
        composer.endNode();
        composer.endNode();
        composer.startReplaceGroup(-483724998);
        if (isCurrent && isPlaying) {
            // changed 6 presets the modifier group with bit 1 set and bit 0 clear.
            // PlayingIndicator's skip test then depends only on composer.getSkipping().
            PlayingIndicator(FoundationJvm.padding(modifierCompanion, padding, 0.0F), composer, 6);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-483722478);
        // Only favorites get the 15-unit heart in accentColor; other rows leave that space empty.
        if (isFavorite) {
            Material3Jvm.Icon(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), null, FoundationJvm.size(modifierCompanion, 15), accentColor, composer, 3504, 0);
        }
        composer.endReplaceGroup();
        // This Box wraps the menu button and the DropdownMenu, so the menu is positioned relative
        // to the button's box.
        MeasurePolicy menuMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int menuKey = composer.getCompoundKeyHash();
        CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
        Modifier menuComposed = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, menuMeasurePolicy, setMeasurePolicy);
        UiJvm.set(composer, menuLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(menuKey, composer, menuKey, setCompositeKeyHash);
        }
        UiJvm.set(composer, menuComposed, setModifier);
        ImageVector moreIcon = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
        // The button's label is a fixed prefix joined with the track title, so each row's menu
        // button carries its own label.
        String menuLabel = "Меню " + track.title;
        composer.startReplaceGroup(5004770);
        boolean openChanged = composer.changed(menuExpanded);
        Object openSlot = composer.rememberedValue();
        if (openChanged || openSlot == empty) {
            // Opening and closing use separate actions, StateSetterAction 2 and 3. Both are
            // rebuilt with the menu holder, which is replaced when the track id changes.
            openSlot = new StateSetterAction(menuExpanded, 2);
            composer.updateRememberedValue(openSlot);
        }
        Function0 openMenu = (Function0) openSlot;
        composer.endReplaceGroup();
        // changed 0 makes IconLabelButton compare icon, label and onClick itself; defaultsFlags 24
        // makes the tint 0L and enabled false arguments irrelevant.
        IconLabelButton(moreIcon, menuLabel, openMenu, 0L, false, composer, 0, 24);
        boolean expanded = (Boolean) menuExpanded.getValue();
        composer.startReplaceGroup(5004770);
        boolean closeChanged = composer.changed(menuExpanded);
        Object closeSlot = composer.rememberedValue();
        if (closeChanged || closeSlot == empty) {
            closeSlot = new StateSetterAction(menuExpanded, 3);
            composer.updateRememberedValue(closeSlot);
        }
        Function0 closeMenu = (Function0) closeSlot;
        composer.endReplaceGroup();
        // The menu content receives the row's lists, holders and callbacks together with
        // isFavorite. Its actions work on the same state the row click uses, and menuExpanded lets
        // them close the menu.
        Material3Jvm.DropdownMenu(expanded, closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1678504782, true, new DropdownMenuContent(menuExpanded, rowTracks, queue, selectedTab, panelVisible, onQueueSelect, track, playerOpen, sheetVisible,
                onPlay, onAddQueue, onRate, isFavorite, dislikes, menuTarget, onTrackAction, sheetMenuOpen, context, searchInput), composer, 54), composer, 0, 48, 2044);
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static final void setSelected(MutableState selected, boolean isSelected) {
        selected.setValue(isSelected);
    }

    /**
     * Maps a source key to a display label, matching case-sensitively on the four listed keys. Any
     * other key gets the fallback label at the end, and a null source throws NullPointerException,
     * as a Java switch on a String does.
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
     * Negative input is clamped to zero and minutes are not split into hours. For example, 125000
     * ms gives 125 s and the text 2:05, 3600000 ms gives 60:00, and -5 gives 0:00.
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
