package io.github.telrenia.riff.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (the README's start command): starts the stand-in servers, runs
 * MainActivity under Robolectric on a phone-sized screen with the services that the manifest declares, prints the texts
 * that the screen shows and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        stub.StubServers.startAll();
        // Robolectric creates no content providers, so the manifest's androidx.startup entry is
        // run here, as the provider would at the app's start.
        androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
            .initializeComponent(androidx.work.WorkManagerInitializer.class);
        // As Android would, the manifest's PlaybackService is created when the activity binds it.
        org.robolectric.android.controller.ServiceController<PlaybackService> service = PlaybackServiceTestSupport.startService(org.robolectric.RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        try {
            long seconds = Long.getLong("start.seconds", 8);
            for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("--- screen ---");
            for (String text : ScreenTexts.of(root)) {
                System.out.println(text);
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File shot = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("--- screenshot: " + shot.getAbsolutePath() + " ---");
        } finally {
            // The session registry is static: the next test's service needs this one gone.
            screen.pause().stop().destroy();
            service.destroy();
        }
    }
}
