package io.github.telrenia.riff.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** Starts PlaybackService under Robolectric and connects a media3 MediaBrowser to it. */
final class PlaybackServiceTestSupport {
    private PlaybackServiceTestSupport() {}

    /** Creates the service and lets bindService (as media3 controllers call it) reach its binder. */
    private static ServiceController<PlaybackService> running;

    static ServiceController<PlaybackService> startService(Context context) {
        // media3 keeps its sessions in a static registry: a service that an earlier test left
        // running would make this one's session id clash.
        if (running != null) {
            try {
                running.destroy();
            } catch (RuntimeException alreadyDestroyed) {
                // The earlier test released it itself.
            }
        }
        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class).create();
        running = controller;
        ComponentName name = new ComponentName(context, PlaybackService.class);
        Intent bindIntent = new Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(name.getPackageName(), name.getClassName());
        shadowOf((android.app.Application) context.getApplicationContext())
                .setComponentNameAndServiceForBindServiceForIntent(bindIntent, name, controller.get().onBind(bindIntent));
        return controller;
    }

    static MediaBrowser connectBrowser(Context context) throws Exception {
        SessionToken token = new SessionToken(context, new ComponentName(context, PlaybackService.class));
        return await(new MediaBrowser.Builder(context, token).buildAsync());
    }

    /** Runs the main looper until the future is done; the service and browser live on it. */
    static <T> T await(ListenableFuture<T> future) throws Exception {
        waitFor(future::isDone, 10_000);
        return future.get();
    }

    /**
     * Runs the main looper, letting Robolectric's clock move on by 50 ms a round so that delayed
     * work (load retries, the stall timer) comes due, until the condition holds.
     */
    static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Writes one second of a 440 Hz sine, 16-bit mono PCM at 44.1 kHz, as a WAV file. */
    static File writeSineWav(File file) throws IOException {
        int rate = 44100;
        int samples = rate;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        buffer.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        buffer.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            buffer.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 12000));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buffer.array());
        }
        return file;
    }
}
