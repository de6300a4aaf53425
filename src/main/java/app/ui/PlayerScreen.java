package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the full-screen player: cover backdrop, header, tabs, track or lyrics body, title and
 * artist, seek bar, controls and footer. All inputs are final fields set at construction, so new
 * values need a new instance.
 */
public final class PlayerScreen implements Function3 {
    public final Context context;
    public final Track track;
    public final long position;
    public final long duration;
    public final Function1 onSeek;
    public final O.Y_2 playerVisible;
    public final O.Y_2 showLyrics;
    public final boolean isPlaying;
    public final O.Y_2 queueVisible;
    public final LyricsResult lyrics;
    public final float lyricsScale;
    public final String lyricsStatus;
    public final Function0 onLyricsAction;
    public final String title;
    public final String artist;
    public final O.Y_2 artistMenuState;
    public final O.d0_2 artistSelection;
    public final O.Y_2 artistDialogState;
    public final Function2 onArtistAction;
    public final O.Y_2 artistLoadingState;
    public final Set likedIds;
    public final List queue;
    public final Function2 onReaction;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final O.P0_2 playButtonScale;
    public final Function0 onNext;
    public final boolean nextEnabled;
    public final Function0 onNewWave;
    public final boolean waveLoading;
    public final Set dislikedIds;
    public final String menuSource;
    public final O.Y_2 menuExpanded;
    public final List menuOptions;
    public final String selectedOption;
    public final Function2 onOptionSelected;
    public final String menuLabel;
    public final Function1 onMenuValueChanged;
    public final String menuHint;

    public PlayerScreen(Context context, Track track, long position, long duration, Function1 onSeek,
            O.Y_2 playerVisible, O.Y_2 showLyrics, boolean isPlaying, O.Y_2 queueVisible, LyricsResult lyrics,
            float lyricsScale, String lyricsStatus, Function0 onLyricsAction, String title, String artist,
            O.Y_2 artistMenuState, O.d0_2 artistSelection, O.Y_2 artistDialogState, Function2 onArtistAction,
            O.Y_2 artistLoadingState, Set likedIds, List queue, Function2 onReaction, Function0 onPrevious,
            Function0 onPlayPause, O.P0_2 playButtonScale, Function0 onNext, boolean nextEnabled,
            Function0 onNewWave, boolean waveLoading, Set dislikedIds, String menuSource, O.Y_2 menuExpanded,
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
        o.r_2 scope = (o.r_2) scopeArg;
        O.o_2 composer = (O.o_2) composerArg;
        ((Number) changedArg).intValue();
        a0.i_2 top = a0.c_2.r;
        a0.i_2 centerVertically = a0.c_2.s;
        a4.i_2.e("$this$AnimatedVisibility", scope);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
        long background = MusicScreenUi.backgroundColor;
        a0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, h0.E_2.a);
        a0.j_2 boxAlignment = a0.c_2.i;
        x0.J rootPolicy = v.o_2.d(boxAlignment, false);
        int rootKey = composer.P_3;
        O.j0_2 rootLocals = composer.m();
        a0.r_2 rootModifier = a0.a_2.c(composer, backgroundModifier);
        z0.h_2 nodeConstructor = z0.i_2.b;
        // Every layout node below follows this same sequence. Open the node, build it from the
        // constructor only when the flag is set, otherwise call k0, then set the measure policy,
        // locals, composite key and modifier. Keep this order when adding a layout.
        composer.a0();
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.k0();
        }
        z0.g_2 setMeasurePolicy = z0.i_2.f;
        O.b_2.x(composer, rootPolicy, setMeasurePolicy);
        z0.g_2 setLocals = z0.i_2.e;
        O.b_2.x(composer, rootLocals, setLocals);
        z0.g_2 setCompositeKey = z0.i_2.g;
        // The composite key is written on first creation, or when the stored value no longer
        // equals rootKey.
        if (composer.O_3 || !a4.i_2.a(composer.L(), rootKey)) {
            d1.a_2.p(rootKey, composer, rootKey, setCompositeKey);
        }
        z0.g_2 setModifier = z0.i_2.d;
        O.b_2.x(composer, rootModifier, setModifier);

        // Blurred cover art behind a dark gradient scrim
        v3.h_2 requestBuilder = new v3.h_2(context);
        Track currentTrack = track;
        requestBuilder.c = MusicScreenUi.artworkData(currentTrack);
        w3.g_2 requestSize = new w3.g_2(new w3.a_2(360), new w3.a_2(360));
        requestBuilder.m = new w3.e_2(requestSize);
        requestBuilder.o = null;
        requestBuilder.p = null;
        requestBuilder.q = null;
        requestBuilder.g = new y3.a_2(450);
        v3.i_2 request = requestBuilder.a();
        // largeSpacing (24) is the blur radius on both axes and also the content column's
        // horizontal padding, so changing it moves both.
        float largeSpacing = 24;
        float zero = 0;
        if (Float.compare(largeSpacing, zero) > 0) {
            Float.compare(largeSpacing, zero);
        }
        a0.r_2 blurredModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize,
                new e0.a_2(largeSpacing, largeSpacing, 0, true));
        String subtitle = null;
        l3.r_2.b(request, null, blurredModifier, composer, 1573296, 4024);
        // The scrim is a two-stop gradient: black at 0.55 alpha first, then the background color
        // at 0.98 alpha. It is emitted after the image.
        h0.q_2[] scrimColors = new h0.q_2[2];
        long black = h0.q_2.b;
        long scrimTop = h0.q_2.b(0.55F, black);
        scrimColors[0] = new h0.q_2(scrimTop);
        long scrimBottom = h0.q_2.b(0.98F, background);
        scrimColors[1] = new h0.q_2(scrimBottom);
        v.o_2.a(androidx.compose.foundation.a_2.a(fillMaxSize, O0.q_2.C(O3.o_2.d0(scrimColors))), composer, 6);

        a0.r_2 contentColumnModifier = androidx.compose.foundation.layout.a_2.j(
                a0.a_2.a(fillMaxSize, new v.m0_2(3, 1)), largeSpacing, 0.0F, 2);
        v.c_2 verticalArrangement = v.i_2.c;
        a0.h_2 start = a0.c_2.u;
        v.s_2 contentColumnPolicy = v.r_2.a(verticalArrangement, start, composer, 0);
        int contentColumnKey = composer.P_3;
        O.j0_2 contentColumnLocals = composer.m();
        a0.r_2 contentColumnMaterialized = a0.a_2.c(composer, contentColumnModifier);
        composer.a0();
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, contentColumnPolicy, setMeasurePolicy);
        O.b_2.x(composer, contentColumnLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), contentColumnKey)) {
            d1.a_2.p(contentColumnKey, composer, contentColumnKey, setCompositeKey);
        }
        O.b_2.x(composer, contentColumnMaterialized, setModifier);

        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        v.J horizontalArrangement = v.i_2.a;
        v.b0_2 headerRowPolicy = v.a0_2.a(horizontalArrangement, centerVertically, composer, 48);
        int headerRowKey = composer.P_3;
        O.j0_2 headerRowLocals = composer.m();
        a0.r_2 headerRowMaterialized = a0.a_2.c(composer, fillMaxWidth);
        composer.a0();
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, headerRowPolicy, setMeasurePolicy);
        O.b_2.x(composer, headerRowLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), headerRowKey)) {
            d1.a_2.p(headerRowKey, composer, headerRowKey, setCompositeKey);
        }
        O.b_2.x(composer, headerRowMaterialized, setModifier);
        n0.f_2 collapseIcon = J4.g_2.a;
        // The icon is built on first use and stored in the static field, so later passes skip
        // rebuilding the path. Path coordinates are in the 24 by 24 viewport given to the builder.
        if (collapseIcon == null) {
            n0.e_2 iconBuilder = new n0.e_2("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                    96);
            int fillType = n0.G_2.a;
            h0.K_2 fill = new h0.K_2(black);
            ArrayList pathNodes = new ArrayList<>(32);
            pathNodes.add(new n0.n_2(7.41F, 8.59F));
            pathNodes.add(new n0.m_2(12.0F, 13.17F));
            pathNodes.add(new n0.u_2(4.59F, -4.58F));
            pathNodes.add(new n0.m_2(18.0F, 10.0F));
            pathNodes.add(new n0.u_2(-6.0F, 6.0F));
            pathNodes.add(new n0.u_2(-6.0F, -6.0F));
            pathNodes.add(new n0.u_2(1.41F, -1.41F));
            pathNodes.add(n0.j_2.c);
            n0.e_2.a(iconBuilder, pathNodes, fill);
            collapseIcon = iconBuilder.b();
            J4.g_2.a = collapseIcon;
        }
        composer.W(5004770);
        O.Y_2 visibleState = this.playerVisible;
        boolean visibleChanged = composer.g(visibleState);
        Object collapseAction = composer.L();
        O.T_2 empty = O.k_2.a;
        // The collapse action is rebuilt only when playerVisible changes or nothing is stored yet.
        if (visibleChanged || collapseAction == empty) {
            collapseAction = new ActionCallback(visibleState, 14);
            composer.h0(collapseAction);
        }
        Function0 onCollapse = (Function0) collapseAction;
        composer.p(false);
        MusicScreenUi.iconButton(collapseIcon, "Свернуть", onCollapse, 0L, false, composer, 24);
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement headerWeight = new LayoutWeightElement(1.0F, true);
        v.s_2 headerColumnPolicy = v.r_2.a(verticalArrangement, a0.c_2.v, composer, 48);
        int headerColumnKey = composer.P_3;
        O.j0_2 headerColumnLocals = composer.m();
        a0.r_2 headerColumnMaterialized = a0.a_2.c(composer, headerWeight);
        composer.a0();
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, headerColumnPolicy, setMeasurePolicy);
        O.b_2.x(composer, headerColumnLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), headerColumnKey)) {
            d1.a_2.p(headerColumnKey, composer, headerColumnKey, setCompositeKey);
        }
        O.b_2.x(composer, headerColumnMaterialized, setModifier);
        O.Y_2 lyricsState = showLyrics;
        // The header text follows showLyrics: the lyrics heading when true, the now-playing
        // heading otherwise.
        String header = ((Boolean) lyricsState.getValue()).booleanValue()
                ? "ТЕКСТ ПЕСНИ"
                : "СЕЙЧАС ИГРАЕТ";
        long headerSize = B4.l_2.A(10);
        long headerSpacing = B4.l_2.A(2);
        L.C2_2.b(header, null, MusicScreenUi.secondaryTextColor, headerSize, null, headerSpacing, 0L, 0, false, 0, 0,
                null, composer, 12586368, 0, 130930);
        v.b0_2 subtitleRowPolicy = v.a0_2.a(horizontalArrangement, centerVertically, composer, 48);
        int subtitleRowKey = composer.P_3;
        O.j0_2 subtitleRowLocals = composer.m();
        a0.o_2 modifier = a0.o_2.a;
        a0.r_2 subtitleRowMaterialized = a0.a_2.c(composer, modifier);
        composer.a0();
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, subtitleRowPolicy, setMeasurePolicy);
        O.b_2.x(composer, subtitleRowLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), subtitleRowKey)) {
            d1.a_2.p(subtitleRowKey, composer, subtitleRowKey, setCompositeKey);
        }
        O.b_2.x(composer, subtitleRowMaterialized, setModifier);
        // With no current track, subtitle stays null and formatSubtitle receives an empty string.
        if (currentTrack != null) {
            subtitle = currentTrack.subtitle;
        }
        L.C2_2.b(MusicScreenUi.formatSubtitle(subtitle == null ? "" : subtitle), null, 0L, B4.l_2.A(11), null, 0L,
                0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
        composer.W(-196684878);
        boolean playing = this.isPlaying;
        // The playing indicator is emitted only while isPlaying is true, with 6 of start padding.
        if (playing) {
            MusicScreenUi.playingIndicator(
                    androidx.compose.foundation.layout.a_2.k(modifier, 6, 0.0F, 0.0F, 0.0F, 14), composer, 6);
        }
        composer.p(false);
        composer.p(true);
        composer.p(true);
        n0.f_2 queueIcon = B4.d_2.z();
        composer.W(-1633490746);
        boolean queueKeyChanged = composer.g(visibleState);
        Object queueAction = composer.L();
        O.Y_2 queueState = queueVisible;
        // The stored queue action is rebuilt only when playerVisible changes or nothing is stored
        // yet. queueVisible is captured at creation and is not a key.
        if (queueKeyChanged || queueAction == empty) {
            queueAction = new StateSetterAction(visibleState, queueState, 0);
            composer.h0(queueAction);
        }
        Function0 onQueue = (Function0) queueAction;
        composer.p(false);
        MusicScreenUi.iconButton(queueIcon, "Очередь", onQueue, 0L, false, composer, 24);
        composer.p(true);

        v.b0_2 tabRowPolicy = v.a0_2.a(v.i_2.d, top, composer, 6);
        int tabRowKey = composer.P_3;
        O.j0_2 tabRowLocals = composer.m();
        a0.r_2 tabRowMaterialized = a0.a_2.c(composer, fillMaxWidth);
        composer.a0();
        if (composer.O_3) {
            composer.l(nodeConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, tabRowPolicy, setMeasurePolicy);
        O.b_2.x(composer, tabRowLocals, setLocals);
        if (composer.O_3 || !a4.i_2.a(composer.L(), tabRowKey)) {
            d1.a_2.p(tabRowKey, composer, tabRowKey, setCompositeKey);
        }
        O.b_2.x(composer, tabRowMaterialized, setModifier);
        // Both tab flags are read from the same state and one is the negation of the other, so
        // exactly one tab shows as selected.
        boolean trackTabSelected = !(Boolean) lyricsState.getValue();
        composer.W(5004770);
        boolean trackTabKeyChanged = composer.g(lyricsState);
        Object showTrackAction = composer.L();
        if (trackTabKeyChanged || showTrackAction == empty) {
            showTrackAction = new ActionCallback(lyricsState, 18);
            composer.h0(showTrackAction);
        }
        Function0 onShowTrack = (Function0) showTrackAction;
        composer.p(false);
        MusicScreenUi.tabChip("Трек", trackTabSelected, onShowTrack, composer, 6);
        v.b_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8));
        boolean lyricsTabSelected = (Boolean) lyricsState.getValue();
        composer.W(5004770);
        boolean lyricsTabKeyChanged = composer.g(lyricsState);
        Object showLyricsAction = composer.L();
        if (lyricsTabKeyChanged || showLyricsAction == empty) {
            showLyricsAction = new ActionCallback(lyricsState, 19);
            composer.h0(showLyricsAction);
        }
        Function0 onShowLyrics = (Function0) showLyricsAction;
        composer.s();
        MusicScreenUi.tabChip("Текст", lyricsTabSelected, onShowLyrics, composer, 6);
        composer.r();

        Boolean lyricsShown = (Boolean) lyricsState.getValue();
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        a0.r_2 contentModifier = androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.0F, true));
        composer.W(1849434622);
        Object contentTransition = composer.L();
        // This transition spec has no key. It is created once, when nothing is stored, and reused
        // on every later pass.
        if (contentTransition == empty) {
            contentTransition = new TransitionSpecs(14);
            composer.h0(contentTransition);
        }
        Function1 contentTransitionSpec = (Function1) contentTransition;
        composer.s();
        long currentPosition = this.position;
        Function1 seek = this.onSeek;
        // The body is keyed on lyricsShown. It receives the same currentPosition and seek callback
        // as the seek bar below, so lyrics and bar follow one position.
        androidx.compose.animation.a_2.a(lyricsShown, contentModifier, contentTransitionSpec, null, "player-content",
                null,
                W.w_2.d(115133369, new PlayerContentLambda(this.lyrics, currentPosition, this.lyricsScale, seek,
                        lyricsStatus, this.onLyricsAction, currentTrack), composer),
                composer, 1597824, 40);

        a0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier);
        float mediumSpacing = 12;
        // The title row has mediumSpacing (12) as top padding only.
        a0.r_2 titleRowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, mediumSpacing, 0.0F,
                0.0F, 13);
        v.b0_2 titleRowPolicy = v.a0_2.a(horizontalArrangement, centerVertically, composer, 48);
        int titleRowKey = O.b_2.o(composer);
        O.j0_2 titleRowLocals = composer.x();
        a0.r_2 titleRowMaterialized = a0.a_2.c(composer, titleRowModifier);
        z0.h_2 titleRowConstructor = z0.i_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(titleRowConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, titleRowPolicy, z0.i_2.c());
        O.b_2.x(composer, titleRowLocals, z0.i_2.e());
        z0.g_2 titleRowSetKey = z0.i_2.b();
        if (composer.A() || !a4.i_2.a(composer.L(), titleRowKey)) {
            d1.a_2.p(titleRowKey, composer, titleRowKey, titleRowSetKey);
        }
        O.b_2.x(composer, titleRowMaterialized, z0.i_2.d());
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
        v.s_2 titleColumnPolicy = v.r_2.a(verticalArrangement, start, composer, 0);
        int titleColumnKey = O.b_2.o(composer);
        O.j0_2 titleColumnLocals = composer.x();
        a0.r_2 titleColumnMaterialized = a0.a_2.c(composer, titleWeight);
        z0.h_2 titleColumnConstructor = z0.i_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(titleColumnConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, titleColumnPolicy, z0.i_2.c());
        O.b_2.x(composer, titleColumnLocals, z0.i_2.e());
        z0.g_2 titleColumnSetKey = z0.i_2.b();
        if (composer.A() || !a4.i_2.a(composer.L(), titleColumnKey)) {
            d1.a_2.p(titleColumnKey, composer, titleColumnKey, titleColumnSetKey);
        }
        O.b_2.x(composer, titleColumnMaterialized, z0.i_2.d());
        composer.W(1849434622);
        Object titleTransition = composer.L();
        if (titleTransition == empty) {
            titleTransition = new TransitionSpecs(15);
            composer.h0(titleTransition);
        }
        Function1 titleTransitionSpec = (Function1) titleTransition;
        composer.s();
        W.q_2 titleContent = ComposableSingletons.titleContent;
        // Title and artist are separate transitions keyed on their own strings, so a change in one
        // does not animate the other.
        androidx.compose.animation.a_2.a(title, null, titleTransitionSpec, null, "player-title-transition", null,
                titleContent, composer, 1597824, 42);
        composer.W(1849434622);
        Object artistTransition = composer.L();
        if (artistTransition == empty) {
            artistTransition = new TransitionSpecs(9);
            composer.h0(artistTransition);
        }
        Function1 artistTransitionSpec = (Function1) artistTransition;
        composer.s();
        O.d0_2 selection = this.artistSelection;
        W.q_2 artistContent = W.w_2.d(953334217, new PlayerArtistLambda(visibleState, artistMenuState, selection,
                this.artistDialogState, onArtistAction, artistLoadingState, queueState), composer);
        androidx.compose.animation.a_2.a(artist, null, artistTransitionSpec, null, "player-artist-transition", null,
                artistContent, composer, 1597824, 42);
        composer.r();
        composer.W(1066971686);
        Function2 reaction = onReaction;
        // The like button is emitted only when a track is present; with no track the title row
        // holds just the title and artist column.
        if (currentTrack != null) {
            String trackId = currentTrack.getId();
            Set liked = likedIds;
            // Liked directly, or through a liked queue entry with the same key
            boolean isLiked;
            if (liked.contains(trackId)) {
                isLiked = true;
            } else {
                isLiked = false;
                List queuedTracks = queue;
                // Worked example: the current track has id "b", which is not in likedIds, and a
                // queued track with id "a" is in likedIds and has the same match key as the
                // current track, so isLiked becomes true. With an empty queue only the direct id
                // check decides, and the loop stops at the first match.
                for (Object item : queuedTracks) {
                    // Every queue element must be a Track; any other element type fails this cast
                    // with a ClassCastException.
                    Track queued = (Track) item;
                    if (liked.contains(queued.getId()) && a4.i_2.a(queued.getMatchKey(), currentTrack.getMatchKey())) {
                        isLiked = true;
                        break;
                    }
                }
            }
            n0.f_2 likeIcon;
            if (isLiked) {
                likeIcon = B4.l_2.u();
            } else {
                likeIcon = android.support.v4.media.session.b_2.c;
                if (likeIcon == null) {
                    n0.e_2 iconBuilder = new n0.e_2("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = n0.G_2.a;
                    h0.K_2 fill = new h0.K_2(h0.q_2.b);
                    N4.F_2 path = new N4.F_2(3);
                    path.r(16.5F, 3.0F);
                    path.k(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                    path.j(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                    path.j(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                    path.k(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                    path.p(12.0F, 21.35F);
                    path.q(1.45F, -1.32F);
                    path.j(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                    path.j(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                    path.i();
                    path.r(12.1F, 18.55F);
                    path.q(-0.1F, 0.1F);
                    path.q(-0.1F, -0.1F);
                    path.j(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                    path.j(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                    path.k(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                    path.o(1.87F);
                    path.j(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                    path.k(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                    path.k(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                    path.i();
                    n0.e_2.a(iconBuilder, path.b, fill);
                    likeIcon = iconBuilder.b();
                    android.support.v4.media.session.b_2.c = likeIcon;
                }
            }
            composer.W(-1746271574);
            // isLiked is part of the key because LikeAction receives it when it is built. Without
            // it, a stored action would keep the liked state from the pass that created it after
            // the state flips.
            boolean likeKeysChanged = composer.g(reaction) | composer.g(currentTrack) | composer.h(isLiked);
            Object likeAction = composer.L();
            if (likeKeysChanged || likeAction == empty) {
                likeAction = new LikeAction(reaction, currentTrack, isLiked);
                composer.h0(likeAction);
            }
            Function0 onLike = (Function0) likeAction;
            composer.s();
            // Liked tracks are tinted with likedColor, others with accentColor.
            MusicScreenUi.iconButton(likeIcon, "Нравится", onLike,
                    isLiked ? MusicScreenUi.likedColor : MusicScreenUi.accentColor, false, composer, 16);
        }
        composer.s();
        composer.r();
        long totalDuration = this.duration;
        // The seek bar and the time labels below use the same currentPosition and totalDuration,
        // so the labels always match the bar.
        MusicScreenUi.seekBar(currentPosition, totalDuration, seek, composer, 0);

        a0.r_2 timeRowModifier = androidx.compose.foundation.layout.c_2.d(modifier);
        v.d_2 spaceBetween = v.i_2.f;
        v.b0_2 timeRowPolicy = v.a0_2.a(spaceBetween, top, composer, 6);
        int timeRowKey = O.b_2.o(composer);
        O.j0_2 timeRowLocals = composer.x();
        a0.r_2 timeRowMaterialized = a0.a_2.c(composer, timeRowModifier);
        z0.h_2 timeRowConstructor = z0.i_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(timeRowConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, timeRowPolicy, z0.i_2.c());
        O.b_2.x(composer, timeRowLocals, z0.i_2.e());
        z0.g_2 timeRowSetKey = z0.i_2.b();
        if (composer.A() || !a4.i_2.a(composer.L(), timeRowKey)) {
            d1.a_2.p(timeRowKey, composer, timeRowKey, timeRowSetKey);
        }
        O.b_2.x(composer, timeRowMaterialized, z0.i_2.d());
        String positionText = MusicScreenUi.formatTime(currentPosition);
        long timeSize = B4.l_2.A(10);
        long secondaryText = MusicScreenUi.secondaryTextColor;
        L.C2_2.b(positionText, null, secondaryText, timeSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                131058);
        L.C2_2.b(MusicScreenUi.formatTime(totalDuration), null, secondaryText, B4.l_2.A(10), null, 0L, 0L, 0, false,
                0, 0, null, composer, 3456, 0, 131058);
        composer.r();

        a0.r_2 controlsRowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, mediumSpacing, 1);
        v.b0_2 controlsRowPolicy = v.a0_2.a(v.i_2.e, centerVertically, composer, 54);
        int controlsRowKey = O.b_2.o(composer);
        O.j0_2 controlsRowLocals = composer.x();
        a0.r_2 controlsRowMaterialized = a0.a_2.c(composer, controlsRowModifier);
        z0.h_2 controlsRowConstructor = z0.i_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(controlsRowConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, controlsRowPolicy, z0.i_2.c());
        O.b_2.x(composer, controlsRowLocals, z0.i_2.e());
        z0.g_2 controlsRowSetKey = z0.i_2.b();
        if (composer.A() || !a4.i_2.a(composer.L(), controlsRowKey)) {
            d1.a_2.p(controlsRowKey, composer, controlsRowKey, controlsRowSetKey);
        }
        O.b_2.x(composer, controlsRowMaterialized, z0.i_2.d());
        composer.W(-781853481);
        // The dislike button is emitted only when a track is present; otherwise the controls row
        // starts with the previous button.
        if (currentTrack != null) {
            n0.f_2 dislikeIcon = a.a_2.d;
            if (dislikeIcon == null) {
                n0.e_2 iconBuilder = new n0.e_2("Outlined.ThumbDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G_2.a;
                h0.K_2 fill = new h0.K_2(h0.q_2.b);
                N4.F_2 path = new N4.F_2(3);
                path.r(15.0F, 3.0F);
                path.p(6.0F, 3.0F);
                path.k(-0.83F, 0.0F, -1.54F, 0.5F, -1.84F, 1.22F);
                path.q(-3.02F, 7.05F);
                path.k(-0.09F, 0.23F, -0.14F, 0.47F, -0.14F, 0.73F);
                path.x(2.0F);
                path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.o(6.31F);
                path.q(-0.95F, 4.57F);
                path.q(-0.03F, 0.32F);
                path.k(0.0F, 0.41F, 0.17F, 0.79F, 0.44F, 1.06F);
                path.p(9.83F, 23.0F);
                path.q(6.59F, -6.59F);
                path.k(0.36F, -0.36F, 0.58F, -0.86F, 0.58F, -1.41F);
                path.p(17.0F, 5.0F);
                path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.i();
                path.r(15.0F, 15.0F);
                path.q(-4.34F, 4.34F);
                path.p(12.0F, 14.0F);
                path.p(3.0F, 14.0F);
                path.x(-2.0F);
                path.q(3.0F, -7.0F);
                path.o(9.0F);
                path.x(10.0F);
                path.i();
                path.r(19.0F, 3.0F);
                path.o(4.0F);
                path.x(12.0F);
                path.o(-4.0F);
                path.i();
                n0.e_2.a(iconBuilder, path.b, fill);
                dislikeIcon = iconBuilder.b();
                a.a_2.d = dislikeIcon;
            }
            composer.W(-1746271574);
            boolean dislikeKeysChanged = composer.g(reaction) | composer.g(currentTrack);
            Set disliked = dislikedIds;
            // dislikedIds is part of the key because DislikeAction is built with that set, so a
            // new set instance yields a new action.
            boolean dislikeChanged = dislikeKeysChanged | composer.i(disliked);
            Object dislikeAction = composer.L();
            if (dislikeChanged || dislikeAction == empty) {
                dislikeAction = new DislikeAction(reaction, currentTrack, disliked, 3);
                composer.h0(dislikeAction);
            }
            Function0 onDislike = (Function0) dislikeAction;
            composer.s();
            // The like button checks track ids, but the dislike tint looks up the track's match
            // key in dislikedIds. Keep each check in step with how its set is filled.
            MusicScreenUi.iconButton(dislikeIcon, "Не нравится", onDislike,
                    disliked.contains(currentTrack.getMatchKey()) ? MusicScreenUi.dislikedColor : secondaryText, false,
                    composer, 16);
        }
        composer.s();
        MusicScreenUi.iconButton(B4.l_2.y(), "Предыдущий", onPrevious, 0L, false, composer, 24);
        // The play button is a fixed 66 square. Its scale comes from playButtonScale through the
        // layer action, which is rebuilt only when that state object changes.
        a0.r_2 playButtonSize = androidx.compose.foundation.layout.c_2.j(modifier, 66);
        composer.W(5004770);
        O.P0_2 scaleState = playButtonScale;
        boolean scaleChanged = composer.g(scaleState);
        Object scaleLayer = composer.L();
        if (scaleChanged || scaleLayer == empty) {
            scaleLayer = new ScrollAction(scaleState, 1);
            composer.h0(scaleLayer);
        }
        Function1 applyScale = (Function1) scaleLayer;
        composer.s();
        a0.r_2 playButtonModifier = androidx.compose.ui.graphics.a_2.a(playButtonSize, applyScale);
        L.a0_2 playButtonColors = L.C1_2.i(MusicScreenUi.accentColor, MusicScreenUi.backgroundColor, 0L, composer, 54,
                12);
        W.q_2 playButtonContent = W.w_2.d(-1288965090, new PlayButtonContent(2, playing), composer);
        L.C1_2.c(onPlayPause, playButtonModifier, false, null, playButtonColors, playButtonContent, composer, 1572864,
                44);
        // The next button is disabled whenever nextEnabled is false.
        MusicScreenUi.iconButton(B4.d_2.B(), "Следующий", onNext, 0L, nextEnabled, composer, 8);
        n0.f_2 shuffleIcon = w1.f_2.d;
        if (shuffleIcon == null) {
            n0.e_2 iconBuilder = new n0.e_2("Filled.Shuffle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = n0.G_2.a;
            h0.K_2 fill = new h0.K_2(h0.q_2.b);
            N4.F_2 path = new N4.F_2(3);
            path.r(10.59F, 9.17F);
            path.p(5.41F, 4.0F);
            path.p(4.0F, 5.41F);
            path.q(5.17F, 5.17F);
            path.q(1.42F, -1.41F);
            path.i();
            path.r(14.5F, 4.0F);
            path.q(2.04F, 2.04F);
            path.p(4.0F, 18.59F);
            path.p(5.41F, 20.0F);
            path.p(17.96F, 7.46F);
            path.p(20.0F, 9.5F);
            path.p(20.0F, 4.0F);
            path.o(-5.5F);
            path.i();
            path.r(14.83F, 13.41F);
            path.q(-1.41F, 1.41F);
            path.q(3.13F, 3.13F);
            path.p(14.5F, 20.0F);
            path.p(20.0F, 20.0F);
            path.x(-5.5F);
            path.q(-2.04F, 2.04F);
            path.q(-3.13F, -3.13F);
            path.i();
            n0.e_2.a(iconBuilder, path.b, fill);
            shuffleIcon = iconBuilder.b();
            w1.f_2.d = shuffleIcon;
        }
        // New wave is disabled while waveLoading is true, so it cannot be started again while a
        // wave is loading.
        boolean waveEnabled = !waveLoading;
        MusicScreenUi.iconButton(shuffleIcon, "Новая волна", onNewWave, 0L, waveEnabled, composer, 8);
        composer.r();

        // The footer row has 10 of bottom padding and no other padding.
        a0.r_2 footerRowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(modifier), 0.0F, 0.0F, 0.0F, 10, 7);
        v.b0_2 footerRowPolicy = v.a0_2.a(spaceBetween, centerVertically, composer, 54);
        int footerRowKey = O.b_2.o(composer);
        O.j0_2 footerRowLocals = composer.x();
        a0.r_2 footerRowMaterialized = a0.a_2.c(composer, footerRowModifier);
        z0.h_2 footerRowConstructor = z0.i_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(footerRowConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, footerRowPolicy, z0.i_2.c());
        O.b_2.x(composer, footerRowLocals, z0.i_2.e());
        z0.g_2 footerRowSetKey = z0.i_2.b();
        if (composer.A() || !a4.i_2.a(composer.L(), footerRowKey)) {
            d1.a_2.p(footerRowKey, composer, footerRowKey, footerRowSetKey);
        }
        O.b_2.x(composer, footerRowMaterialized, z0.i_2.d());
        composer.W(5004770);
        // The lyrics toggle action is rebuilt only when the showLyrics state object changes.
        boolean toggleKeyChanged = composer.g(lyricsState);
        Object toggleLyricsAction = composer.L();
        if (toggleKeyChanged || toggleLyricsAction == empty) {
            toggleLyricsAction = new ActionCallback(lyricsState, 15);
            composer.h0(toggleLyricsAction);
        }
        Function0 onToggleLyrics = (Function0) toggleLyricsAction;
        composer.s();
        L.C1_2.h(onToggleLyrics, null, false, null, null, null, ComposableSingletons.lyricsToggleContent, composer,
                805306368, 510);
        x0.J menuBoxPolicy = v.o_2.d(boxAlignment, false);
        int menuBoxKey = O.b_2.o(composer);
        O.j0_2 menuBoxLocals = composer.x();
        a0.r_2 menuBoxMaterialized = a0.a_2.c(composer, modifier);
        z0.h_2 menuBoxConstructor = z0.i_2.a();
        composer.a0();
        if (composer.A()) {
            composer.l(menuBoxConstructor);
        } else {
            composer.k0();
        }
        O.b_2.x(composer, menuBoxPolicy, z0.i_2.c());
        O.b_2.x(composer, menuBoxLocals, z0.i_2.e());
        z0.g_2 menuBoxSetKey = z0.i_2.b();
        if (composer.A() || !a4.i_2.a(composer.L(), menuBoxKey)) {
            d1.a_2.p(menuBoxKey, composer, menuBoxKey, menuBoxSetKey);
        }
        O.b_2.x(composer, menuBoxMaterialized, z0.i_2.d());
        composer.W(5004770);
        Object openMenuAction = composer.L();
        O.Y_2 menuState = menuExpanded;
        // The open and dismiss actions have no key. They are created once, when nothing is stored,
        // and keep the menuExpanded instance seen on that first pass.
        if (openMenuAction == empty) {
            openMenuAction = new ActionCallback(menuState, 16);
            composer.h0(openMenuAction);
        }
        Function0 onOpenMenu = (Function0) openMenuAction;
        composer.s();
        String source = menuSource;
        // The source menu button is enabled only when menuSource is non-null. The dropdown itself
        // opens from menuExpanded, not from menuSource.
        boolean menuEnabled = source != null;
        List options = menuOptions;
        String selected = selectedOption;
        L.C1_2.h(onOpenMenu, null, menuEnabled, null, null, null,
                W.w_2.d(-1942487302, new MenuButtonContent(options, selected, 0), composer), composer, 805306374,
                506);
        boolean menuOpen = (Boolean) menuState.getValue();
        composer.W(5004770);
        Object dismissMenuAction = composer.L();
        if (dismissMenuAction == empty) {
            dismissMenuAction = new ActionCallback(menuState, 17);
            composer.h0(dismissMenuAction);
        }
        Function0 onDismissMenu = (Function0) dismissMenuAction;
        composer.s();
        L.o_2.a(menuOpen, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                W.w_2.d(-387174510, new MenuContent(options, source, selected, onOptionSelected, menuLabel,
                        onMenuValueChanged, menuState, menuHint), composer),
                composer, 48);
        composer.r();
        composer.W(-1633490746);
        // The footer action is rebuilt when either playerVisible or artistSelection changes, since
        // NextAction is built with both.
        boolean footerKeysChanged = composer.g(visibleState) | composer.g(selection);
        Object footerAction = composer.L();
        if (footerKeysChanged || footerAction == empty) {
            footerAction = new NextAction(visibleState, selection, 0);
            composer.h0(footerAction);
        }
        Function0 onFooterAction = (Function0) footerAction;
        composer.s();
        L.C1_2.h(onFooterAction, null, false, null, null, null, ComposableSingletons.footerActionContent, composer,
                805306368, 510);
        composer.r();
        composer.r();
        composer.r();
        return N3.o_2.a;
    }
}
