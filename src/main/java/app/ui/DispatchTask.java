/*
 * Holds one of several no-argument actions in a single class, with variant choosing which runs on
 * invoke. Each case casts target and argument to the types it expects, so a task must be built
 * with the pair matching its variant or it fails with ClassCastException when invoked. The cases
 * toggle media playback, compute a clamped progress ratio, pass a float state on to a callback,
 * clear cached lyric files, detach network or constraint listeners, cancel work by id, and run a
 * regex search.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.media3.session.MediaController;
import io.github.telrenia.riff.android.MainActivity;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableState;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;

public final class DispatchTask implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MediaController mediaPlayer = (MediaController) this.target;
                // A true state means playback is on, so the tap pauses; a null controller makes
                // either path do nothing.
                if ((Boolean) ((MutableState) this.argument).getValue()) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } else if (mediaPlayer != null) {
                    // In Media3, state 1 is Player.STATE_IDLE, in which the player must be
                    // prepared before play() can start it.
                    if (mediaPlayer.getPlaybackState() == 1) {
                        mediaPlayer.prepare();
                    }
                    mediaPlayer.play();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LongState clock = (LongState) this.target;
                LongState clock2 = (LongState) this.argument;
                int launchState = MainActivity.$stable;
                // Progress is position over length, clamped to 0..1: 30000 over 120000 gives 0.25.
                // A zero length with a positive position gives Infinity, clamped to 1, while 0
                // over 0 gives NaN, which fails both comparisons and comes back unclamped.
                return RangesKt.coerceIn((float) clock.getLongValue() / clock2.getLongValue(), 0.0f, 1.0f);
            }
            case 2: {
                ((Function1) this.target).invoke(((FloatState) this.argument).getFloatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function2) this.target).invoke("lyricsOffset", String.valueOf(((FloatState) this.argument).getFloatValue()));
                return Unit.INSTANCE;
            }
            case 4: {
                // listFiles() returns null when the lyrics folder is missing, which the null check
                // turns into no deletions. Only direct entries are deleted, and File.delete()
                // fails on a non-empty subfolder.
                File[] listFiles = new File(((Context) this.target).getCacheDir(), "lyrics").listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                // work-runtime 2.10 has no shared network callback registry: the constraint
                // controller's own callback is unregistered.
                ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                connectivityManager.unregisterNetworkCallback(callback);
                return Unit.INSTANCE;
            }
            case 6: {
                // The controller keeps its tracker private: the case captures the tracker, whose
                // removeListener stops tracking once no listener remains.
                ConstraintTracker tracker = (ConstraintTracker) this.target;
                ConstraintListener listener = (ConstraintListener) this.argument;
                tracker.removeListener(listener);
                return Unit.INSTANCE;
            }
            case 7: {
                WorkManagerImpl runtime = (WorkManagerImpl) this.target;
                UUID id = (UUID) this.argument;
                // Cancels the work in a transaction, then schedules again.
                CancelWorkRunnable.forId(id, runtime);
                return Unit.INSTANCE;
            }
            default: {
                Regex regex = (Regex) this.target;
                CharSequence input = (CharSequence) this.argument;
                // Searches from index 0 and returns the first MatchResult, or null when nothing
                // matches.
                return regex.find(input, 0);
            }
        }
    }
}
