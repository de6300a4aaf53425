/*
 * Checks that MainActivity survives being paused and stopped while its media controller is still
 * connecting to PlaybackService. The bind to the service is answered with a plain Binder that no
 * session speaks through, so the connection never completes. After the looper runs on, the
 * activity's controller must still be null and nothing may have thrown. Destroying the activity
 * last lets the test tear it down like a user leaving.
 */
package io.github.telrenia.riff.android;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Leaving the app while its player is still connecting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlayerConnectionTest {

    @Test
    public void leavingBeforeThePlayerConnectsKeepsTheAppRunning() {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager is set up through androidx.startup before MainActivity is built.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        // The service takes the bind but never answers, so the connection stays pending.
        ComponentName name = new ComponentName(app, PlaybackService.class);
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(name.getPackageName(), name.getClassName());
        // This rule applies only to intents that match bind exactly: the session action plus
        // PlaybackService's class name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, new Binder());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.pause().stop();
        // The main looper runs on after the screen has gone.
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no controller was ever published, even after all queued main-looper work has
        // run.
        assertNull(screen.get().controller.getValue());
        screen.destroy();
    }
}
