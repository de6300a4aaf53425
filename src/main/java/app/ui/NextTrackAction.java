package app.ui;

import android.content.SharedPreferences;

import io.github.telrenia.riff.android.MainActivity;
import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This handles the next-track action. The field names do not match their contents. Constructor 0
 * stores the player in currentSong$delegate and the library in swipePasskeyLauncher$delegate.
 * Constructor 1 stores a list and a callback there.
 */
public final class NextTrackAction implements Function0 {
    public final androidx.compose.runtime.MutableState $skinState$inlined;
    public final int ignoredNativeParameter;
    public final androidx.compose.runtime.MutableState $statusText$inlined;
    public final androidx.compose.runtime.MutableState positionState;
    public final Object currentSong$delegate;
    public final Object swipePasskeyLauncher$delegate;

    public NextTrackAction(androidx.media3.session.MediaController player, androidx.compose.runtime.MutableState skinState, MusicLibrary library, androidx.compose.runtime.MutableLongState positionState, androidx.compose.runtime.MutableState statusText) {
        this.ignoredNativeParameter = 0;
        this.currentSong$delegate = player;
        this.$skinState$inlined = skinState;
        this.swipePasskeyLauncher$delegate = library;
        this.positionState = positionState;
        this.$statusText$inlined = statusText;
    }

    public NextTrackAction(List list, Function2 callback, androidx.compose.runtime.MutableState skinState, androidx.compose.runtime.MutableState statusText, androidx.compose.runtime.MutableState positionState) {
        this.ignoredNativeParameter = 1;
        this.currentSong$delegate = list;
        this.swipePasskeyLauncher$delegate = callback;
        this.$skinState$inlined = skinState;
        this.$statusText$inlined = statusText;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.ignoredNativeParameter) {
            case 0: {
                androidx.media3.session.MediaController player = (androidx.media3.session.MediaController) this.currentSong$delegate;
                MusicLibrary library = (MusicLibrary) this.swipePasskeyLauncher$delegate;
                androidx.compose.runtime.MutableLongState position = (androidx.compose.runtime.MutableLongState) this.positionState;
                int stable = MainActivity.$stable;
                androidx.compose.runtime.MutableState skinState = this.$skinState$inlined;
                Track track = (Track) skinState.getValue();
                // A skip is counted only for a known track whose position g() is below 30000. The
                // count is kept under "skip:" plus identityKey, so 2 becomes 3.
                if (track != null && position.getLongValue() < 30000L) {
                    String key = OutlinedNodeHelpers.concat("skip:", track.identityKey());
                    SharedPreferences prefs = library.prefs;
                    // apply() writes in the background, so the click does not wait on storage.
                    prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
                }
                // With no player, nothing happens beyond the skip count.
                if (player != null) {
                    if (player.hasNextMediaItem()) {
                        player.seekToNextMediaItem();
                        // When getPlaybackState() returns 1 (idle), prepare() runs before play().
                        if (player.getPlaybackState() == 1) {
                            player.prepare();
                        }
                        player.play();
                    } else {
                        Track current = (Track) skinState.getValue();
                        // When r() is false and the source is not "local", the status text is set
                        // and the running PlaybackService, if there is one, extends the queue.
                        // Local tracks get no action.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(current != null ? current.source : null, "local")) {
                            this.$statusText$inlined.setValue("Подбираю следующий трек…");
                            PlaybackService service = (PlaybackService) PlaybackService.current.get();
                            if (service != null) {
                                service.extendQueue(true);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                List list = (List) this.currentSong$delegate;
                Function2 function = (Function2) this.swipePasskeyLauncher$delegate;
                // Selection index 0 is always applied, with the captured list and callback.
                AppColors.playFromIndex(0, this.$skinState$inlined, this.$statusText$inlined, this.positionState, list, function);
                return unit;
            }
        }
    }
}
