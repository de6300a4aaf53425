/*
 * Draws the full-screen music player as the content of an AnimatedVisibility block, emitting every
 * layout node by hand into the Composer it is given. A root box stacks a blurred cover image, a
 * gradient scrim and a content column. In the column, top to bottom, come a header row, a pair of
 * track/lyrics tabs, a weighted area that animates between two views, the title row with the like
 * button, the seek bar, the time labels, the playback controls and a footer row with a source
 * menu. The MutableState fields are shared with the caller, and remembered actions write the
 * user's choices back into them. Each startReusableNode is matched by an endNode in strict nesting
 * order, and each replace group is closed before the next sibling is emitted.
 */
package app.ui;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.layout.ContentScale;
import coil.request.ImageRequest;

import kotlin.jvm.functions.Function4;

import androidx.compose.material3.IconButtonColors;

import androidx.compose.material.icons.Icons;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.material3.ButtonKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.material3.IconButtonKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every value and callback the screen needs, fixed at construction. Each call to invoke
 * composes the whole tree from these fields, so a caller must build a new instance to show new
 * plain values such as position, isPlaying or title. Changes to the MutableState fields are seen
 * on the next composition without rebuilding.
 */
public final class PlayerScreen implements Function3 {
    /**
     * Used only to build the Coil ImageRequest for the background cover.
     */
    public final Context context;
    /**
     * May be null. When it is null the like and dislike buttons are not emitted and the source
     * label receives an empty string.
     */
    public final Track track;
    /**
     * Playback position, passed to the lyrics content, the SeekBar and the elapsed-time label.
     */
    public final long position;
    /**
     * Passed to the SeekBar and formatted into the total-time label.
     */
    public final long duration;
    /**
     * One seek callback shared by the SeekBar and the lyrics content, so both move playback the
     * same way.
     */
    public final Function1 onSeek;
    /**
     * Captured by the collapse, queue, artist and footer actions. Each of those remembered actions
     * is rebuilt when this state instance changes.
     */
    public final MutableState playerVisible;
    /**
     * Boolean state that selects the header text, the selected tab and the AnimatedContent target.
     * It is unboxed several times, so it must never hold null.
     */
    public final MutableState showLyrics;
    /**
     * Chooses whether the playing indicator is shown and which play/pause icon the play button
     * content receives.
     */
    public final boolean isPlaying;
    /**
     * Captured by the queue action and by the artist content lambda.
     */
    public final MutableState queueVisible;
    /**
     * Lyrics data, forwarded unchanged to LyricsContent together with lyricsScale, lyricsStatus
     * and onLyricsAction.
     */
    public final Lyrics lyrics;
    public final float lyricsScale;
    public final String lyricsStatus;
    public final Function0 onLyricsAction;
    public final String title;
    public final String artist;
    /**
     * The artist menu, selection, dialog and loading states, together with onArtistAction, are
     * forwarded only to TitleContent for the artist line.
     */
    public final MutableState artistMenuState;
    /**
     * Also a key for the footer action, which is rebuilt when this state instance changes.
     */
    public final MutableIntState artistSelection;
    public final MutableState artistDialogState;
    public final Function2 onArtistAction;
    public final MutableState artistLoadingState;
    /**
     * Checked by getId, both for the current track and for queue entries that share the current
     * track's identityKey.
     */
    public final Set likedIds;
    /**
     * Elements are cast to Track while the liked status is computed, so the list must contain only
     * Track objects.
     */
    public final List queue;
    /**
     * Reaction callback shared by the like and dislike actions.
     */
    public final Function2 onReaction;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    /**
     * Passed through a remembered graphicsLayer block to scale the play button.
     */
    public final State playButtonScale;
    public final Function0 onNext;
    public final boolean nextEnabled;
    public final Function0 onNewWave;
    /**
     * While true, the new-wave button is disabled.
     */
    public final boolean waveLoading;
    /**
     * Checked by identityKey, unlike likedIds, which is checked by getId.
     */
    public final Set dislikedIds;
    /**
     * A null value disables the source menu button. The value is also passed to the dropdown
     * content.
     */
    public final String menuSource;
    /**
     * Boolean state that opens the dropdown. It is written by the open and dismiss actions.
     */
    public final MutableState menuExpanded;
    /**
     * The options, the selected value, the callbacks, the label and the hint are forwarded to the
     * menu button content and to SourceDropdown.
     */
    public final List menuOptions;
    public final String selectedOption;
    public final Function2 onOptionSelected;
    public final String menuLabel;
    public final Function1 onMenuValueChanged;
    public final String menuHint;

    /**
     * Stores each argument as given, without checks or copies. The sets and lists are read later
     * during composition.
     */
    public PlayerScreen(Context context, Track track, long position, long duration, Function1 onSeek,
            MutableState playerVisible, MutableState showLyrics, boolean isPlaying, MutableState queueVisible, Lyrics lyrics,
            float lyricsScale, String lyricsStatus, Function0 onLyricsAction, String title, String artist,
            MutableState artistMenuState, MutableIntState artistSelection, MutableState artistDialogState, Function2 onArtistAction,
            MutableState artistLoadingState, Set likedIds, List queue, Function2 onReaction, Function0 onPrevious,
            Function0 onPlayPause, State playButtonScale, Function0 onNext, boolean nextEnabled,
            Function0 onNewWave, boolean waveLoading, Set dislikedIds, String menuSource, MutableState menuExpanded,
            List menuOptions, String selectedOption, Function2 onOptionSelected, String menuLabel,
            Function1 onMenuValueChanged, String menuHint) {
        this.context = context;
        this.track = track;
        this.position = position;
        this.duration = duration;
        this.onSeek = onSeek;
        this.playerVisible = playerVisible;
        this.showLyrics = showLyrics;
        this.isPlaying = isPlaying;
        this.queueVisible = queueVisible;
        this.lyrics = lyrics;
        this.lyricsScale = lyricsScale;
        this.lyricsStatus = lyricsStatus;
        this.onLyricsAction = onLyricsAction;
        this.title = title;
        this.artist = artist;
        this.artistMenuState = artistMenuState;
        this.artistSelection = artistSelection;
        this.artistDialogState = artistDialogState;
        this.onArtistAction = onArtistAction;
        this.artistLoadingState = artistLoadingState;
        this.likedIds = likedIds;
        this.queue = queue;
        this.onReaction = onReaction;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.playButtonScale = playButtonScale;
        this.onNext = onNext;
        this.nextEnabled = nextEnabled;
        this.onNewWave = onNewWave;
        this.waveLoading = waveLoading;
        this.dislikedIds = dislikedIds;
        this.menuSource = menuSource;
        this.menuExpanded = menuExpanded;
        this.menuOptions = menuOptions;
        this.selectedOption = selectedOption;
        this.onOptionSelected = onOptionSelected;
        this.menuLabel = menuLabel;
        this.onMenuValueChanged = onMenuValueChanged;
        this.menuHint = menuHint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // AnimatedVisibility calls this block with its scope as the receiver and the Composer as
        // the second argument.
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Alignment.Vertical top = Alignment.Companion.getTop();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Throws if the scope is null, matching the non-null receiver contract of the Kotlin
        // lambda.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // This fill-max-size modifier is the base for the root background, the blurred image, the
        // scrim and the content column.
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The screen background color. It is reused as the bottom stop of the scrim gradient, so
        // the scrim blends into the background.
        long background = AppColors.primaryColor;
        Modifier backgroundModifier = FoundationJvm.background(fillMaxSize, background, RectangleShapeKt.getRectangleShape());
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        // A top-start box that does not propagate minimum constraints. Its children are stacked in
        // emission order, so the image is drawn first, then the scrim over it, then the content
        // column on top.
        MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
        // The compound key hash and the local map are read before the node starts, so they
        // describe this position in the composition.
        int rootKey = composer.getCompoundKeyHash();
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
        // This constructor is reused for each node up to the tab row. Later nodes fetch their own,
        // which is the same factory.
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // Every layout node below follows this same sequence. Open the node, build it from the
        // constructor only when the flag is set, otherwise call useNode, then set the measure policy,
        // locals, composite key and modifier. Keep this order when adding a layout.
        composer.startReusableNode();
        // getInserting is true the first time this position is composed, so a new layout node is
        // created. Later compositions reuse the existing node through useNode.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        UiJvm.set(composer, rootPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        UiJvm.set(composer, rootLocals, setLocals);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key is written only on insertion or when the remembered value differs,
        // which avoids a redundant write on every recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(rootKey, composer, rootKey, setCompositeKey);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        UiJvm.set(composer, rootModifier, setModifier);

        // Blurred cover art behind a dark gradient scrim
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        // The local copy is used for the thumbnail, the source label, the like and dislike buttons
        // and the lyrics content. It can be null.
        Track currentTrack = track;
        requestBuilder.data(AppColors.buildThumbnailUrl(currentTrack));
        // The bitmap is requested at 360 by 360 pixels and then stretched by Crop to fill the
        // whole screen under the blur.
        requestBuilder.size(360, 360);
        // Coil fades a newly loaded image in over 450 milliseconds, so a track change does not
        // flash the background.
        requestBuilder.crossfade(450);
        ImageRequest request = requestBuilder.build();
        // 24 serves as both the blur radius and the horizontal padding of the content column.
        float largeSpacing = 24;
        float zero = 0;
        if (Float.compare(largeSpacing, zero) > 0) {
            Float.compare(largeSpacing, zero);
        }
        // The blur uses 24 in both directions.
        Modifier blurredModifier = UiJvm.blur(fillMaxSize, largeSpacing, largeSpacing);
        // Stays null until the source row reads the track's source.
        String subtitle = null;
        // There is no content description, because the image is decorative. Crop scales the image
        // to cover the full-size box and clips any overflow.
        UiJvm.AsyncImage(request, null, blurredModifier, null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, composer, 1573296, 4024);
        // The scrim runs top to bottom from black at 0.55 alpha to the background color at 0.98
        // alpha. The top keeps some cover detail, while the bottom becomes almost solid behind the
        // controls.
        Color[] scrimColors = new Color[2];
        long black = UiJvm.black();
        long scrimTop = UiJvm.copy(black, 0.55F);
        scrimColors[0] = ((Color) UiJvm.box(scrimTop));
        long scrimBottom = UiJvm.copy(background, 0.98F);
        scrimColors[1] = ((Color) UiJvm.box(scrimBottom));
        // Emitted after the image inside the same box, so the gradient is drawn over it.
        BoxKt.Box(BackgroundKt.background(fillMaxSize, UiJvm.verticalGradient(CollectionsKt.listOf(scrimColors)), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);

        // systemBarsPadding keeps the content clear of the status and navigation bars. Then 24 of
        // horizontal padding and none vertically is added.
        Modifier contentColumnModifier = FoundationJvm.padding(WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize), largeSpacing, 0.0F);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        // The column is top-arranged and start-aligned, and its children are stacked in the order
        // they are emitted below.
        MeasurePolicy contentColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
        int contentColumnKey = composer.getCompoundKeyHash();
        CompositionLocalMap contentColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier contentColumnMaterialized = ComposedModifierKt.materializeModifier(composer, contentColumnModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, contentColumnPolicy, setMeasurePolicy);
        UiJvm.set(composer, contentColumnLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentColumnKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(contentColumnKey, composer, contentColumnKey, setCompositeKey);
        }
        UiJvm.set(composer, contentColumnMaterialized, setModifier);

        // Shared by the header row and the tab row.
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        // The header row holds the collapse button, a weighted center column and the queue button.
        // Because the center column has weight 1, the two buttons are pushed to the edges.
        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
        int headerRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, headerRowPolicy, setMeasurePolicy);
        UiJvm.set(composer, headerRowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(headerRowKey, composer, headerRowKey, setCompositeKey);
        }
        UiJvm.set(composer, headerRowMaterialized, setModifier);
        ImageVector collapseIcon = androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
        // The replace group keeps this remember slot in a fixed position. The collapse action is
        // rebuilt only when the playerVisible instance changes or nothing has been remembered yet,
        // so the button sees the same lambda across recompositions.
        composer.startReplaceGroup(5004770);
        MutableState visibleState = this.playerVisible;
        boolean visibleChanged = composer.changed(visibleState);
        Object collapseAction = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (visibleChanged || collapseAction == empty) {
            collapseAction = new StateSetterAction(visibleState, 14);
            composer.updateRememberedValue(collapseAction);
        }
        Function0 onCollapse = (Function0) collapseAction;
        composer.endReplaceGroup();
        // The collapse button, whose visible label is the Russian string given here.
        AppColors.IconLabelButtonSimple(collapseIcon, "Свернуть", onCollapse, 0L, false, composer, 24);
        // LayoutWeightElement requires a positive weight, and the constant 1.0 passes this check.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        // With fill set to true, the center column takes all width that the two buttons leave
        // free.
        LayoutWeightElement headerWeight = new LayoutWeightElement(1.0F, true);
        // Centers the heading and the source row horizontally inside the weighted column.
        MeasurePolicy headerColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
        int headerColumnKey = composer.getCompoundKeyHash();
        CompositionLocalMap headerColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier headerColumnMaterialized = ComposedModifierKt.materializeModifier(composer, headerWeight);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, headerColumnPolicy, setMeasurePolicy);
        UiJvm.set(composer, headerColumnLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerColumnKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(headerColumnKey, composer, headerColumnKey, setCompositeKey);
        }
        UiJvm.set(composer, headerColumnMaterialized, setModifier);
        MutableState lyricsState = showLyrics;
        // When showLyrics is true the lyrics heading is shown, otherwise the now-playing heading.
        String header = ((Boolean) lyricsState.getValue()).booleanValue()
                ? "ТЕКСТ ПЕСНИ"
                : "СЕЙЧАС ИГРАЕТ";
        // 10 sp text with 2 sp letter spacing, in the subtitle color.
        long headerSize = TextUnitKt.getSp(10);
        long headerSpacing = TextUnitKt.getSp(2);
        Material3Jvm.Text(header, null, AppColors.subtitleColor, headerSize, null, null, null, headerSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12586368, 0, 130930);
        // Places the source label and the optional playing indicator side by side, vertically
        // centered.
        MeasurePolicy subtitleRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
        int subtitleRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap subtitleRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier.Companion modifier = Modifier.Companion;
        Modifier subtitleRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, subtitleRowPolicy, setMeasurePolicy);
        UiJvm.set(composer, subtitleRowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), subtitleRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(subtitleRowKey, composer, subtitleRowKey, setCompositeKey);
        }
        UiJvm.set(composer, subtitleRowMaterialized, setModifier);
        // With no current track, subtitle stays null and sourceLabel receives an empty string.
        if (currentTrack != null) {
            subtitle = currentTrack.source;
        }
        // 11 sp, using the default text color, because 0L is passed as the color.
        Material3Jvm.Text(AppColors.sourceLabel(subtitle == null ? "" : subtitle), null, 0L, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        // The group wraps the conditional indicator, so showing or hiding it does not shift the
        // slots of the calls that follow.
        composer.startReplaceGroup(-196684878);
        boolean playing = this.isPlaying;
        if (playing) {
            // The indicator gets 6 of start padding to separate it from the source label.
            AppColors.PlayingIndicator(
                    FoundationJvm.padding(modifier, 6, 0.0F, 0.0F, 0.0F), composer, 6);
        }
        composer.endReplaceGroup();
        // The first endNode closes the source row and the second closes the centered header
        // column.
        composer.endNode();
        composer.endNode();
        ImageVector queueIcon = androidx.compose.material.icons.filled.QueueMusicKt.getQueueMusic(Icons.Filled.INSTANCE);
        // Rebuilt when the playerVisible instance changes. The action captures both playerVisible
        // and queueVisible.
        composer.startReplaceGroup(-1633490746);
        boolean queueKeyChanged = composer.changed(visibleState);
        Object queueAction = composer.rememberedValue();
        MutableState queueState = queueVisible;
        if (queueKeyChanged || queueAction == empty) {
            queueAction = new FlagSetter(visibleState, queueState, 0);
            composer.updateRememberedValue(queueAction);
        }
        Function0 onQueue = (Function0) queueAction;
        composer.endReplaceGroup();
        AppColors.IconLabelButtonSimple(queueIcon, "Очередь", onQueue, 0L, false, composer, 24);
        // Closes the header row.
        composer.endNode();

        // The two tab titles are centered horizontally and top-aligned.
        MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), top, composer, 6);
        int tabRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap tabRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier tabRowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, tabRowPolicy, setMeasurePolicy);
        UiJvm.set(composer, tabRowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(tabRowKey, composer, tabRowKey, setCompositeKey);
        }
        UiJvm.set(composer, tabRowMaterialized, setModifier);
        // The track tab is selected when showLyrics is false and the lyrics tab when it is true,
        // so exactly one tab is marked.
        boolean trackTabSelected = !(Boolean) lyricsState.getValue();
        // This uses the same group key as other remember groups in this method, but the composer
        // tells them apart by position, so each tab keeps its own remembered action.
        composer.startReplaceGroup(5004770);
        boolean trackTabKeyChanged = composer.changed(lyricsState);
        Object showTrackAction = composer.rememberedValue();
        if (trackTabKeyChanged || showTrackAction == empty) {
            showTrackAction = new StateSetterAction(lyricsState, 18);
            composer.updateRememberedValue(showTrackAction);
        }
        Function0 onShowTrack = (Function0) showTrackAction;
        composer.endReplaceGroup();
        AppColors.StyledSectionTitle("Трек", trackTabSelected, onShowTrack, composer, 6);
        // An 8-wide gap between the two tab titles.
        SpacerKt.Spacer(FoundationJvm.width(modifier, 8), composer, 0);
        boolean lyricsTabSelected = (Boolean) lyricsState.getValue();
        composer.startReplaceGroup(5004770);
        boolean lyricsTabKeyChanged = composer.changed(lyricsState);
        Object showLyricsAction = composer.rememberedValue();
        if (lyricsTabKeyChanged || showLyricsAction == empty) {
            showLyricsAction = new StateSetterAction(lyricsState, 19);
            composer.updateRememberedValue(showLyricsAction);
        }
        Function0 onShowLyrics = (Function0) showLyricsAction;
        composer.endReplaceGroup();
        AppColors.StyledSectionTitle("Текст", lyricsTabSelected, onShowLyrics, composer, 6);
        // Closes the tab row.
        composer.endNode();

        // The boxed Boolean is the AnimatedContent target, so toggling showLyrics animates from
        // one view to the other.
        Boolean lyricsShown = (Boolean) lyricsState.getValue();
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill makes this area take all vertical space the other rows leave. That
        // pushes the title, seek bar and controls to the bottom of the column.
        Modifier contentModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
        composer.startReplaceGroup(1849434622);
        Object contentTransition = composer.rememberedValue();
        // Remembered once, with only the empty check and no change keys, so the same transition
        // spec is used for the life of this position.
        if (contentTransition == empty) {
            contentTransition = new SwitchLambda(14);
            composer.updateRememberedValue(contentTransition);
        }
        Function1 contentTransitionSpec = (Function1) contentTransition;
        composer.endReplaceGroup();
        long currentPosition = this.position;
        Function1 seek = this.onSeek;
        // rememberComposableLambda keeps one lambda for this key and updates it with the current
        // LyricsContent instance on each call. As a result the content sees the latest lyrics,
        // position and track without losing its identity.
        AnimatedContentKt.AnimatedContent(lyricsShown, contentModifier, contentTransitionSpec, null, "player-content", null, (Function4) ComposableLambdaKt.rememberComposableLambda(115133369, true, new LyricsContent(this.lyrics, currentPosition, this.lyricsScale, seek,
                        lyricsStatus, this.onLyricsAction, currentTrack), composer, 54), composer, 1597824, 40);

        // The title row spans the full width and has 12 of padding from its own padding call.
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
        float mediumSpacing = 12;
        Modifier titleRowModifier = FoundationJvm.padding(fillWidth, 0.0F, mediumSpacing, 0.0F, 0.0F);
        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
        int titleRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
        // Fetches the constructor again. It is the same layout node factory used for the nodes
        // above.
        Function0 titleRowConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(titleRowConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, titleRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, titleRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 titleRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(titleRowKey, composer, titleRowKey, titleRowSetKey);
        }
        UiJvm.set(composer, titleRowMaterialized, ComposeUiNode.Companion.getSetModifier());
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        // The title column takes all leftover width in the row, which keeps the like button at the
        // end.
        LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
        MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, start, composer, 0);
        int titleColumnKey = composer.getCompoundKeyHash();
        CompositionLocalMap titleColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(composer, titleWeight);
        Function0 titleColumnConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(titleColumnConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, titleColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, titleColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 titleColumnSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleColumnKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(titleColumnKey, composer, titleColumnKey, titleColumnSetKey);
        }
        UiJvm.set(composer, titleColumnMaterialized, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(1849434622);
        Object titleTransition = composer.rememberedValue();
        // The title transition spec is remembered once, in the same way as the content transition.
        if (titleTransition == empty) {
            titleTransition = new SwitchLambda(15);
            composer.updateRememberedValue(titleTransition);
        }
        Function1 titleTransitionSpec = (Function1) titleTransition;
        composer.endReplaceGroup();
        ComposableLambda titleContent = ComposableSingletons.lambda29;
        // The title string is the target, so a change of title animates from the old text to the
        // new one through the shared singleton content.
        AnimatedContentKt.AnimatedContent(title, null, titleTransitionSpec, null, "player-title-transition", null, (Function4) titleContent, composer, 1597824, 42);
        composer.startReplaceGroup(1849434622);
        Object artistTransition = composer.rememberedValue();
        if (artistTransition == empty) {
            // The artist transition spec is also remembered once.
            artistTransition = new SwitchLambda(9);
            composer.updateRememberedValue(artistTransition);
        }
        Function1 artistTransitionSpec = (Function1) artistTransition;
        composer.endReplaceGroup();
        MutableIntState selection = this.artistSelection;
        // The artist content captures playerVisible, the artist menu, selection, dialog and
        // loading states, the artist action and queueVisible. It is refreshed on each call like
        // the lyrics content.
        ComposableLambda artistContent = ComposableLambdaKt.rememberComposableLambda(953334217, true, new TitleContent(visibleState, artistMenuState, selection,
                this.artistDialogState, onArtistAction, artistLoadingState, queueState), composer, 54);
        AnimatedContentKt.AnimatedContent(artist, null, artistTransitionSpec, null, "player-artist-transition", null, (Function4) artistContent, composer, 1597824, 42);
        // Closes the title column. The like button follows in the same row.
        composer.endNode();
        // This group contains the like button only when there is a current track, so its absence
        // does not shift later slots.
        composer.startReplaceGroup(1066971686);
        Function2 reaction = onReaction;
        if (currentTrack != null) {
            String trackId = currentTrack.getId();
            Set liked = likedIds;
            // Liked directly, or through a liked queue entry with the same key
            boolean isLiked;
            // For example, with likedIds holding "a", a current track with id "b" and key K is
            // still shown as liked if the queue contains an entry with id "a" and key K. An entry
            // with id "a" but a different key does not count.
            if (liked.contains(trackId)) {
                isLiked = true;
            } else {
                isLiked = false;
                List queuedTracks = queue;
                // Stops at the first matching queue entry. With an empty queue the result depends
                // only on the direct check.
                for (Object item : queuedTracks) {
                    Track queued = (Track) item;
                    // Intrinsics.areEqual compares the identity keys safely even when one of them
                    // is null.
                    if (liked.contains(queued.getId()) && Intrinsics.areEqual(queued.identityKey(), currentTrack.identityKey())) {
                        isLiked = true;
                        break;
                    }
                }
            }
            // A filled heart is shown when the track is liked, and an outlined heart otherwise.
            ImageVector likeIcon;
            if (isLiked) {
                likeIcon = androidx.compose.material.icons.filled.FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
            } else {
                likeIcon = androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(Icons.Outlined.INSTANCE);
            }
            composer.startReplaceGroup(-1746271574);
            // A non-short-circuit | is used so that all three changed calls run every time. Each
            // call consumes a slot, and skipping one would misalign the remembered values. isLiked
            // is a key because LikeAction captures it.
            boolean likeKeysChanged = composer.changed(reaction) | composer.changed(currentTrack) | composer.changed(isLiked);
            Object likeAction = composer.rememberedValue();
            if (likeKeysChanged || likeAction == empty) {
                // Captures the reaction callback, the track and the like state computed above.
                likeAction = new LikeAction(reaction, currentTrack, isLiked);
                composer.updateRememberedValue(likeAction);
            }
            Function0 onLike = (Function0) likeAction;
            composer.endReplaceGroup();
            // Liked tracks are tinted with accentColor, others with violetColor.
            AppColors.IconLabelButtonSimple(likeIcon, "Нравится", onLike,
                    isLiked ? AppColors.accentColor : AppColors.violetColor, false, composer, 16);
        }
        composer.endReplaceGroup();
        // Closes the title row.
        composer.endNode();
        long totalDuration = this.duration;
        // Receives the same position and seek callback as the lyrics content.
        AppColors.SeekBar(currentPosition, totalDuration, seek, composer, 0);

        Modifier timeRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        // spaceBetween places the elapsed time at the start and the total time at the end.
        MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, top, composer, 6);
        int timeRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier timeRowMaterialized = ComposedModifierKt.materializeModifier(composer, timeRowModifier);
        Function0 timeRowConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(timeRowConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, timeRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, timeRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 timeRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(timeRowKey, composer, timeRowKey, timeRowSetKey);
        }
        UiJvm.set(composer, timeRowMaterialized, ComposeUiNode.Companion.getSetModifier());
        // Both labels are formatted by formatDuration, in 10 sp text of the subtitle color.
        String positionText = AppColors.formatDuration(currentPosition);
        long timeSize = TextUnitKt.getSp(10);
        long secondaryText = AppColors.subtitleColor;
        Material3Jvm.Text(positionText, null, secondaryText, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        Material3Jvm.Text(AppColors.formatDuration(totalDuration), null, secondaryText, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        composer.endNode();

        // The controls row spans the full width, padded by mediumSpacing (12).
        Modifier controlsRowModifier = FoundationJvm.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, mediumSpacing);
        // spaceEvenly spreads the buttons with equal gaps. These are dislike, previous, play, next
        // and new wave, or four buttons when there is no track and the dislike button is left out.
        MeasurePolicy controlsRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composer, 54);
        int controlsRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap controlsRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier controlsRowMaterialized = ComposedModifierKt.materializeModifier(composer, controlsRowModifier);
        Function0 controlsRowConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(controlsRowConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, controlsRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, controlsRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 controlsRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(controlsRowKey, composer, controlsRowKey, controlsRowSetKey);
        }
        UiJvm.set(composer, controlsRowMaterialized, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(-781853481);
        // This group wraps the optional dislike button, for the same slot reason as the like
        // group.
        if (currentTrack != null) {
            ImageVector dislikeIcon = androidx.compose.material.icons.outlined.ThumbDownKt.getThumbDown(Icons.Outlined.INSTANCE);
            composer.startReplaceGroup(-1746271574);
            boolean dislikeKeysChanged = composer.changed(reaction) | composer.changed(currentTrack);
            Set disliked = dislikedIds;
            // dislikedIds is part of the key because UiStateLambda is built with that set, so a
            // new set instance yields a new action.
            boolean dislikeChanged = dislikeKeysChanged | composer.changedInstance(disliked);
            Object dislikeAction = composer.rememberedValue();
            if (dislikeChanged || dislikeAction == empty) {
                dislikeAction = new UiStateLambda(reaction, currentTrack, disliked, 3);
                composer.updateRememberedValue(dislikeAction);
            }
            Function0 onDislike = (Function0) dislikeAction;
            composer.endReplaceGroup();
            // The dislike button is tinted with accentColor when dislikedIds contains the track's
            // identityKey, and with the secondary text color otherwise.
            AppColors.IconLabelButtonSimple(dislikeIcon, "Не нравится", onDislike,
                    disliked.contains(currentTrack.identityKey()) ? AppColors.accentColor : secondaryText, false,
                    composer, 16);
        }
        composer.endReplaceGroup();
        // Previous is wired straight to onPrevious, with no remembered wrapper.
        AppColors.IconLabelButtonSimple(androidx.compose.material.icons.filled.SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE), "Предыдущий", onPrevious, 0L, false, composer, 24);
        // The play button is 66 in size, larger than the icon buttons around it.
        Modifier playButtonSize = FoundationJvm.size(modifier, 66);
        composer.startReplaceGroup(5004770);
        State scaleState = playButtonScale;
        boolean scaleChanged = composer.changed(scaleState);
        Object scaleLayer = composer.rememberedValue();
        // The layer block is rebuilt only when the playButtonScale instance changes. graphicsLayer
        // applies the block when it updates the layer, outside composition.
        if (scaleChanged || scaleLayer == empty) {
            scaleLayer = new ScrollAction(scaleState, 1);
            composer.updateRememberedValue(scaleLayer);
        }
        Function1 applyScale = (Function1) scaleLayer;
        composer.endReplaceGroup();
        Modifier playButtonModifier = GraphicsLayerModifierKt.graphicsLayer(playButtonSize, applyScale);
        // The play button is filled with accentColor, and its icon uses the background
        // primaryColor.
        IconButtonColors playButtonColors = Material3Jvm.filledIconButtonColors(AppColors.accentColor, AppColors.primaryColor, 0L, 0L, composer, 54, 12);
        // The content lambda is refreshed with isPlaying on each call, so the icon follows the
        // current playback state.
        ComposableLambda playButtonContent = ComposableLambdaKt.rememberComposableLambda(-1288965090, true, new ToggleButtonLambda(2, playing), composer, 54);
        IconButtonKt.FilledIconButton(onPlayPause, playButtonModifier, false, null, playButtonColors, null, (Function2) playButtonContent, composer, 1572864, 44);
        // The next button's enabled flag comes from nextEnabled.
        AppColors.IconLabelButtonSimple(androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), "Следующий", onNext, 0L, nextEnabled, composer, 8);
        ImageVector shuffleIcon = androidx.compose.material.icons.filled.ShuffleKt.getShuffle(Icons.Filled.INSTANCE);
        // The new-wave button is disabled while a wave is loading, so it cannot be pressed again
        // until loading ends.
        boolean waveEnabled = !waveLoading;
        AppColors.IconLabelButtonSimple(shuffleIcon, "Новая волна", onNewWave, 0L, waveEnabled, composer, 8);
        // Closes the controls row.
        composer.endNode();

        // The footer row has 10 of padding from its padding call.
        Modifier footerRowModifier = FoundationJvm.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 10);
        // spaceBetween spreads the lyrics toggle, the source menu box and the footer button across
        // the width.
        MeasurePolicy footerRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
        int footerRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap footerRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier footerRowMaterialized = ComposedModifierKt.materializeModifier(composer, footerRowModifier);
        Function0 footerRowConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(footerRowConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, footerRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, footerRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 footerRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerRowKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(footerRowKey, composer, footerRowKey, footerRowSetKey);
        }
        UiJvm.set(composer, footerRowMaterialized, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(5004770);
        boolean toggleKeyChanged = composer.changed(lyricsState);
        Object toggleLyricsAction = composer.rememberedValue();
        if (toggleKeyChanged || toggleLyricsAction == empty) {
            // Rebuilt when the showLyrics instance changes. This is a separate remembered action
            // from the two tab actions.
            toggleLyricsAction = new StateSetterAction(lyricsState, 15);
            composer.updateRememberedValue(toggleLyricsAction);
        }
        Function0 onToggleLyrics = (Function0) toggleLyricsAction;
        composer.endReplaceGroup();
        // The button label comes from a shared singleton lambda.
        ButtonKt.TextButton(onToggleLyrics, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda21, composer, 805306368, 510);
        // A box holds the menu button together with its DropdownMenu, so the menu is positioned
        // relative to that button.
        MeasurePolicy menuBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
        int menuBoxKey = composer.getCompoundKeyHash();
        CompositionLocalMap menuBoxLocals = composer.getCurrentCompositionLocalMap();
        Modifier menuBoxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 menuBoxConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(menuBoxConstructor);
        } else {
            composer.useNode();
        }
        UiJvm.set(composer, menuBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UiJvm.set(composer, menuBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 menuBoxSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuBoxKey)) {
            OutlinedNodeHelpers.setCompositeKeyHash(menuBoxKey, composer, menuBoxKey, menuBoxSetKey);
        }
        UiJvm.set(composer, menuBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(5004770);
        Object openMenuAction = composer.rememberedValue();
        MutableState menuState = menuExpanded;
        // Remembered with only the empty check and no change key, so it keeps the menuExpanded
        // instance it captured first.
        if (openMenuAction == empty) {
            openMenuAction = new StateSetterAction(menuState, 16);
            composer.updateRememberedValue(openMenuAction);
        }
        Function0 onOpenMenu = (Function0) openMenuAction;
        composer.endReplaceGroup();
        String source = menuSource;
        // The menu button is disabled while menuSource is null.
        boolean menuEnabled = source != null;
        List options = menuOptions;
        String selected = selectedOption;
        // The button content is built from the options and the current selection, and is refreshed
        // on each call.
        ButtonKt.TextButton(onOpenMenu, null, menuEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1942487302, true, new ContentLambda(options, selected, 0), composer, 54), composer, 805306374, 506);
        // The dropdown is shown while menuExpanded holds true.
        boolean menuOpen = (Boolean) menuState.getValue();
        composer.startReplaceGroup(5004770);
        Object dismissMenuAction = composer.rememberedValue();
        if (dismissMenuAction == empty) {
            // The dismiss action is also remembered once and built from the same menu state.
            dismissMenuAction = new StateSetterAction(menuState, 17);
            composer.updateRememberedValue(dismissMenuAction);
        }
        Function0 onDismissMenu = (Function0) dismissMenuAction;
        composer.endReplaceGroup();
        // SourceDropdown receives the options, the source, the selection, the selection and value
        // callbacks, the label, the hint and menuExpanded.
        Material3Jvm.DropdownMenu(menuOpen, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-387174510, true, new SourceDropdown(options, source, selected, onOptionSelected, menuLabel,
                        onMenuValueChanged, menuState, menuHint), composer, 54), composer, 48, 0, 2044);
        // Closes the menu box.
        composer.endNode();
        composer.startReplaceGroup(-1633490746);
        // Rebuilt when either the playerVisible or the artistSelection instance changes. Both
        // changed calls run because | does not short-circuit.
        boolean footerKeysChanged = composer.changed(visibleState) | composer.changed(selection);
        Object footerAction = composer.rememberedValue();
        if (footerKeysChanged || footerAction == empty) {
            footerAction = new ButtonAction(visibleState, selection, 0);
            composer.updateRememberedValue(footerAction);
        }
        Function0 onFooterAction = (Function0) footerAction;
        composer.endReplaceGroup();
        // The footer button label is another shared singleton lambda.
        ButtonKt.TextButton(onFooterAction, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda67, composer, 805306368, 510);
        // These three endNode calls close, in order, the footer row, the content column and the
        // root box, matching the three outermost startReusableNode calls.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        // Returns Unit, as the Function3 contract for a composable lambda requires.
        return Unit.INSTANCE;
    }
}
