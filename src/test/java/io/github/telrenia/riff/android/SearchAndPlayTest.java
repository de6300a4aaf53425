/*
 * Drives the real MainActivity through a search and checks what starts playing. The test servers,
 * WorkManager and PlaybackService are started before the activity is built, so its controller
 * binds to the running service. The test then taps the search tab and the YouTube Music source,
 * types into the text field and taps the search button. It waits for a clickable result, registers
 * a listener on the activity's controller and taps the result. It passes if the first title to
 * start playing is the tapped track and the service records that track as its radio seed. The
 * finally block tears down both the screen and the service, whatever the outcome.
 */
package io.github.telrenia.riff.android;

import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import static io.github.telrenia.riff.android.ScreenNodes.find;
import static io.github.telrenia.riff.android.ScreenNodes.findOrNull;
import static io.github.telrenia.riff.android.ScreenNodes.has;
import static io.github.telrenia.riff.android.ScreenNodes.clickableAncestor;
import static io.github.telrenia.riff.android.ScreenNodes.action;
import static io.github.telrenia.riff.android.ScreenNodes.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A search typed into the app finds a catalogue track of the stand-in server and plays it as the
 * seed of a radio.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class SearchAndPlayTest {
    @Test
    public void typedSearchFindsAndPlaysCatalogueTrack() throws Exception {
        stub.StubServers.startAll();
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        // startService registers the service's binder for the session bind intent, so the activity
        // built next connects to this instance.
        org.robolectric.android.controller.ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        try {
            View root = activity.getWindow().getDecorView();
            // One simulated second lets the first composition and the controller connection settle
            // before anything is tapped.
            idle(1000);

            // The tab is an icon, so it is found by content description. click then walks up to
            // the nearest clickable ancestor.
            click(clickableAncestor(find(root, node -> has(node, SemanticsProperties.INSTANCE.getContentDescription(), "Поиск"))));
            idle(500);
            // "Midnight Train" is a YouTube Music track; the search source starts at SoundCloud.
            click(clickableAncestor(find(root, node -> has(node, SemanticsProperties.INSTANCE.getText(), "YouTube Music"))));
            idle(200);
            // The first node that accepts SetText is taken as the search field.
            SemanticsNode field = find(root, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
            ((Function1<AnnotatedString, Boolean>) action(field, SemanticsActions.INSTANCE.getSetText()))
                .invoke(new AnnotatedString("Midnight Train", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            idle(200);
            // has compares whole strings with equals, so the label's two leading spaces are part
            // of the match.
            click(clickableAncestor(find(root, node -> has(node, SemanticsProperties.INSTANCE.getText(), "  Найти музыку"))));

            // Waits for a node that is both titled and clickable, so a plain heading with the same
            // text is not taken as a result.
            SemanticsNode result = waitFind(root, node -> has(node, SemanticsProperties.INSTANCE.getText(), "Midnight Train") && clickableAncestor(node) != null);
            MediaController controller = activity.controller.getValue();
            assertNotNull(controller);
            // Under Robolectric the stand-in audio is consumed at once and the queue runs on, so
            // the title is taken when playback starts rather than read later.
            List<String> started = new ArrayList<>();
            // The listener is added before the tap so the first isPlaying true is not missed.
            controller.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        started.add(String.valueOf(controller.getMediaMetadata().title));
                    }
                }
            });
            click(clickableAncestor(result));

            // Polls on real time for up to 30 s, idling 100 ms of looper time per round, until a
            // start is recorded.
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && started.isEmpty(); ) {
                idle(100);
            }
            assertTrue("playing", !started.isEmpty());
            // Only the first start is checked; later entries can come from the queue running on.
            assertEquals("Midnight Train", started.get(0));
            // The tapped result seeds a radio: similar songs follow it when the queue runs out.
            assertEquals("Midnight Train", service.get().radioSeed.title);
        } finally {
            // The session registry is static: the next test's service needs this one gone.
            screen.pause().stop().destroy();
            service.destroy();
        }
    }

    /**
     * Moves Robolectric's clock by ms and runs the work that comes due. Then it sleeps 20 ms of
     * real time so background threads can post their results for the next round.
     */
    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }

    /**
     * Looks again after each 100 ms idle until the 30 s deadline. On timeout the error lists every
     * text on screen.
     */
    private static SemanticsNode waitFind(View root, Predicate<SemanticsNode> match) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            SemanticsNode node = findOrNull(root, match);
            if (node != null) {
                return node;
            }
            idle(100);
        }
        throw new AssertionError("not shown: " + ScreenTexts.of(root));
    }

}
