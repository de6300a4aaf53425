package io.github.telrenia.riff.android;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static io.github.telrenia.riff.android.ScreenNodes.find;
import static io.github.telrenia.riff.android.ScreenNodes.findOrNull;
import static io.github.telrenia.riff.android.ScreenNodes.findNode;
import static io.github.telrenia.riff.android.ScreenNodes.has;
import static io.github.telrenia.riff.android.ScreenNodes.clickableAncestor;
import static io.github.telrenia.riff.android.ScreenNodes.click;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start on a phone-sized screen: MainActivity shows the home tab with the feed's
 * track row, and a tapped track reaches the mini-player, the queue and the history.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    private ServiceController<PlaybackService> service;
    private ActivityController<MainActivity> screen;
    private View root;

    @Before
    public void start() throws Exception {
        ScreenNodes.resumeComposeDispatcher();
        stub.StubServers.startAll();
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        service = PlaybackServiceTestSupport.startService(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        root = screen.get().getWindow().getDecorView();
    }

    @After
    public void stop() {
        // The session registry is static: the next test's service needs this one gone.
        screen.pause().stop().destroy();
        service.destroy();
    }

    @Test
    public void startShowsHomeFeedAndNavigation() throws Exception {
        // The feed's last part: the track row above it has been laid out.
        waitFind(root, node -> has(node, "Загрузить ещё рекомендации"));
        for (String shown : new String[] {"Для тебя", "Миксы для тебя", "Микс дня 1", "Northern Lights", "Главная", "Медиатека", "Поиск", "Настройки"}) {
            find(root, node -> has(node, shown));
        }
    }

    @Test
    public void tappedTrackShowsMiniPlayerWhoseQueuePlaysARowAndHistoryListsIt() throws Exception {
        List<String> started = titlesStarted();
        waitFind(root, node -> has(node, "Загрузить ещё рекомендации"));
        click(find(root, node -> has(node, "Northern Lights") && clickableAncestor(node) != null));
        closePlayerIfOpen();
        // The mini-player shows the playing track.
        SemanticsNode queueButton = waitFind(root, node -> has(node, "Очередь"));
        assertTrue(started.toString(), started.contains("Northern Lights"));
        String current = String.valueOf(screen.get().controller.getValue().getMediaMetadata().title);
        assertTrue(current + " in " + ScreenTexts.of(root), barHolds(queueButton, current));
        click(queueButton);
        View sheet = waitForDialog();
        click(waitFind(sheet, node -> has(node, "Paper Boats") && clickableAncestor(node) != null));
        waitUntil(() -> started.contains("Paper Boats"));
        ShadowDialog.getLatestDialog().dismiss();
        step(300);
        click(find(root, node -> has(node, "История") && clickableAncestor(node) != null));
        View history = waitForDialog();
        waitFind(history, node -> has(node, "Paper Boats"));
    }

    @Test
    public void newWaveFromThePlayerStartsAndPicksItsContinuation() throws Exception {
        List<String> started = titlesStarted();
        waitFind(root, node -> has(node, "Загрузить ещё рекомендации"));
        click(find(root, node -> has(node, "Northern Lights") && clickableAncestor(node) != null));
        // The player opens as a dialog; another (the sign-in prompt) may show over it.
        SemanticsNode[] newWave = new SemanticsNode[1];
        waitUntil(() -> (newWave[0] = inShownDialogs(node -> has(node, "Новая волна"))) != null);
        started.clear();
        click(newWave[0]);
        waitUntil(() -> !started.isEmpty());
        // The started wave's status line goes once its continuation has been picked.
        waitUntil(() -> findOrNull(root, node -> has(node, "Волна запущена · подбираю продолжение…")) == null);
    }

    @Test
    public void weeklyChartRowSearchesAndPlaysTheFullTrack() throws Exception {
        List<String> started = titlesStarted();
        waitFind(root, node -> has(node, "Загрузить ещё рекомендации"));
        // The chart lies below the feed: the list is scrolled down to the chart row, whose full
        // track the music stand-in's SoundCloud holds.
        Predicate<SemanticsNode> row = node -> has(node, "Искать полный трек") && findNode(clickableAncestor(node), text -> has(text, "Northern Lights")) != null;
        click(scrollTo(row));
        waitUntil(() -> started.contains("Northern Lights"));
    }

    @Test
    public void connectingLastFmShowsTheConnectedCard() throws Exception {
        click(waitFind(root, node -> has(node, "Настройки") && clickableAncestor(node) != null));
        click(scrollTo(node -> has(node, "Разрешить скробблинг")));
        waitFind(root, node -> has(node, "Отключить аккаунт"));
        find(root, node -> has(node, "Last.fm подключён: @riff-scrobbler"));
    }

    /** Scrolls the screen's list down until a node matches. */
    private SemanticsNode scrollTo(Predicate<SemanticsNode> match) throws InterruptedException {
        for (int i = 0; i < 30 && findOrNull(root, match) == null; i++) {
            SemanticsNode list = find(root, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()));
            ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, 300f);
            step(200);
        }
        return find(root, match);
    }

    /**
     * The titles that start; each is paused as it starts, since under Robolectric the audio is
     * consumed at once and the queue would run on.
     */
    private List<String> titlesStarted() {
        MediaController controller = screen.get().controller.getValue();
        List<String> started = new ArrayList<>();
        controller.addListener(new Player.Listener() {
            @Override
            public void onMediaMetadataChanged(androidx.media3.common.MediaMetadata metadata) {
                started.add(String.valueOf(metadata.title));
                controller.pause();
            }
        });
        return started;
    }

    private void closePlayerIfOpen() throws InterruptedException {
        step(1000);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
            step(300);
        }
    }

    private static SemanticsNode inShownDialogs(Predicate<SemanticsNode> match) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            SemanticsNode node = dialog.isShowing() ? findOrNull(dialog.getWindow().getDecorView(), match) : null;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    private View waitForDialog() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Runs the main looper task by task for a while: an open popup asks for a frame every frame, so
     * idling until nothing is left would not return.
     */
    private static void step(long ms) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            for (int i = 0; i < 50 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            looper.idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(5);
        }
    }

    private void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; step(100)) {
            if (done.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out: " + ScreenTexts.of(root));
    }

    private static SemanticsNode waitFind(View view, Predicate<SemanticsNode> match) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; step(100)) {
            SemanticsNode node = findOrNull(view, match);
            if (node != null) {
                return node;
            }
        }
        throw new AssertionError("not shown: " + ScreenTexts.of(view));
    }

    /** Whether the bar around a control (its nearest ancestors short of the whole screen) shows the text. */
    private static boolean barHolds(SemanticsNode control, String text) {
        for (SemanticsNode at = control.getParent(); at != null && findNode(at, node -> has(node, "Главная")) == null; at = at.getParent()) {
            if (findNode(at, node -> has(node, text)) != null) {
                return true;
            }
        }
        return false;
    }

}
