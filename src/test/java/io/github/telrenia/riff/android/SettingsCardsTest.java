/*
 * Drives MainActivity through two cards, the mix-source chooser in settings and the
 * favourite-artist editor. Each test checks both what the screen shows and what MusicLibrary's
 * user store holds. start and stop bracket every test. start resumes Compose's main dispatcher,
 * starts the test servers, WorkManager and PlaybackService, builds the activity and idles one
 * simulated second. stop tears down the activity first and the service after it. The helpers find
 * nodes in the live semantics trees, tap or type through their semantics actions, and scroll the
 * screen's vertical list. idle between steps lets recomposition and store writes take effect.
 */
package io.github.telrenia.riff.android;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import app.ui.MusicLibrary;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static io.github.telrenia.riff.android.ScreenNodes.find;
import static io.github.telrenia.riff.android.ScreenNodes.findOrNull;
import static io.github.telrenia.riff.android.ScreenNodes.has;
import static io.github.telrenia.riff.android.ScreenNodes.action;
import static io.github.telrenia.riff.android.ScreenNodes.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two cards of MusicScreenContent, tapped through in MainActivity: the mix-source chooser in
 * the settings and the favourite artists on "Вкусы".
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsCardsTest {
    /**
     * Set by start and read by stop. They hold one test's service and activity, so stop must only
     * follow a start that completed.
     */
    private ServiceController<PlaybackService> service;
    private ActivityController<MainActivity> screen;

    private View start() throws Exception {
        // Run first so a frame lost at the end of an earlier test does not leave this test's
        // screen unable to recompose.
        ScreenNodes.resumeComposeDispatcher();
        stub.StubServers.startAll();
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        service = PlaybackServiceTestSupport.startService(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        return screen.get().getWindow().getDecorView();
    }

    private void stop() {
        // The session registry is static: the next test's service needs this one gone.
        screen.pause().stop().destroy();
        service.destroy();
    }

    /**
     * A new MusicLibrary each call, so the values are re-read from storage rather than taken from
     * the screen's own instance.
     */
    private static JSONObject stored() {
        return new MusicLibrary(RuntimeEnvironment.getApplication()).getUserStore().getValues();
    }

    @Test
    public void mixSourceChoiceIsSavedAndShown() throws Exception {
        View root = start();
        try {
            click(find(root, node -> has(node, SemanticsProperties.INSTANCE.getContentDescription(), "Настройки")));
            idle(300);
            // scrollTo brings the option into the tree. click then taps it or its nearest
            // clickable ancestor.
            click(scrollTo(root, "YouTube Music"));
            idle(300);
            assertEquals("ytmusic", stored().getJSONObject("setting:source").getString("value"));
            // The settings header now names the chosen source.
            scroll(root, -10_000f);
            List<String> texts = ScreenTexts.of(root);
            // indexOf gives -1 if the header is missing. 0 is then read and the check fails with
            // every text listed.
            assertEquals(texts.toString(), "YouTube Music", texts.get(texts.indexOf("  Источник микса") + 1));
        } finally {
            stop();
        }
    }

    @Test
    public void favouriteArtistsAreAddedAndRemoved() throws Exception {
        View root = start();
        try {
            click(find(root, node -> has(node, SemanticsProperties.INSTANCE.getText(), "Вкусы")));
            idle(300);
            // The second name has surrounding spaces. The checks below expect it shown as "The
            // Lanterns" and stored under "artist:the lanterns", trimmed and lower-cased.
            for (String artist : new String[] {"Aurora Fields", "  The Lanterns "}) {
                // The field is looked up again each round, since recomposition after an add can
                // replace its node.
                SemanticsNode field = find(root, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
                ((Function1<AnnotatedString, Boolean>) action(field, SemanticsActions.INSTANCE.getSetText()))
                    .invoke(new AnnotatedString(artist, Collections.emptyList(), Collections.emptyList()));
                idle(200);
                click(find(root, node -> has(node, SemanticsProperties.INSTANCE.getContentDescription(), "Добавить")));
                idle(200);
            }
            List<String> texts = ScreenTexts.of(root);
            assertTrue(texts.toString(), texts.contains("Aurora Fields") && texts.contains("The Lanterns"));
            // getJSONObject throws if the key is missing, so this also checks that an entry was
            // written.
            assertTrue(stored().getJSONObject("artist:aurora fields").getBoolean("selected"));
            assertTrue(stored().getJSONObject("artist:the lanterns").getBoolean("selected"));

            // Tapping the shown name deselects it; click walks up to the clickable ancestor.
            click(find(root, node -> has(node, SemanticsProperties.INSTANCE.getText(), "Aurora Fields")));
            idle(200);
            texts = ScreenTexts.of(root);
            assertFalse(texts.toString(), texts.contains("Aurora Fields"));
            assertTrue(texts.toString(), texts.contains("The Lanterns"));
            // The entry stays in the store with selected set to false; it is not removed.
            assertFalse(stored().getJSONObject("artist:aurora fields").getBoolean("selected"));
        } finally {
            stop();
        }
    }

    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }

    /** Scrolls the screen's vertical list down until a clickable node with this text shows. */
    private static SemanticsNode scrollTo(View root, String text) throws InterruptedException {
        // Checks before each of up to 20 downward scrolls of 500, at most 10 000 in all.
        for (int step = 0; step < 20; step++) {
            SemanticsNode node = findOrNull(root, at -> has(at, SemanticsProperties.INSTANCE.getText(), text));
            if (node != null) {
                return node;
            }
            scroll(root, 500f);
        }
        throw new AssertionError("not shown: " + text + " in " + ScreenTexts.of(root));
    }

    private static void scroll(View root, float by) throws InterruptedException {
        // The screen's list is the first node that has both a vertical scroll range and a ScrollBy
        // action.
        SemanticsNode list = find(root, at -> at.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
            && at.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()));
        ((Function2<Float, Float, Boolean>) action(list, SemanticsActions.INSTANCE.getScrollBy())).invoke(0f, by);
        // A short idle lets the list lay out the items that scrolled into view before the next
        // lookup.
        idle(100);
    }

}
