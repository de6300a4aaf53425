package io.github.telrenia.riff.android;

import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: MainActivity shows the home tab, its sections and the four-tab navigation. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainScreenTest {
    @Test
    public void startShowsHomeAndNavigation() throws Exception {
        stub.StubServers.startAll();
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        org.robolectric.android.controller.ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            List<String> texts = ScreenTexts.of(activity.getWindow().getDecorView());
            for (String shown : new String[] {"Для тебя", "Чарты треков", "Главная", "Медиатека", "Поиск", "Настройки"}) {
                assertTrue(shown + " in " + texts, texts.contains(shown));
            }
        } finally {
            // The session registry is static: the next test's service needs this one gone.
            screen.pause().stop().destroy();
            service.destroy();
        }
    }
}
