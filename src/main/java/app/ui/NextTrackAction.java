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
    public final O.Y_2 $skinState$inlined;
    public final int ignoredNativeParameter;
    public final O.Y_2 $statusText$inlined;
    public final O.Y_2 positionState;
    public final Object currentSong$delegate;
    public final Object swipePasskeyLauncher$delegate;

    public NextTrackAction(F2.D_2 player, O.Y_2 skinState, MusicLibrary library, O.e0_2 positionState, O.Y_2 statusText) {
        this.ignoredNativeParameter = 0;
        this.currentSong$delegate = player;
        this.$skinState$inlined = skinState;
        this.swipePasskeyLauncher$delegate = library;
        this.positionState = positionState;
        this.$statusText$inlined = statusText;
    }

    public NextTrackAction(List list, Function2 callback, O.Y_2 skinState, O.Y_2 statusText, O.Y_2 positionState) {
        this.ignoredNativeParameter = 1;
        this.currentSong$delegate = list;
        this.swipePasskeyLauncher$delegate = callback;
        this.$skinState$inlined = skinState;
        this.$statusText$inlined = statusText;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke() {
        N3.o_2 unit = N3.o_2.a;
        switch (this.ignoredNativeParameter) {
            case 0: {
                F2.D_2 player = (F2.D_2) this.currentSong$delegate;
                MusicLibrary library = (MusicLibrary) this.swipePasskeyLauncher$delegate;
                O.e0_2 position = (O.e0_2) this.positionState;
                int stable = MainActivity.$stable;
                O.Y_2 skinState = this.$skinState$inlined;
                Track track = (Track) skinState.getValue();
                // A skip is counted only for a known track whose position g() is below 30000. The
                // count is kept under "skip:" plus identityKey, so 2 becomes 3.
                if (track != null && position.g() < 30000L) {
                    String key = d1.a_2.i("skip:", track.identityKey());
                    SharedPreferences prefs = library.prefs;
                    // apply() writes in the background, so the click does not wait on storage.
                    prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
                }
                // With no player, nothing happens beyond the skip count.
                if (player != null) {
                    if (player.r()) {
                        player.p();
                        // When b() returns 1, c() runs before x().
                        if (player.b() == 1) {
                            player.c();
                        }
                        player.x();
                    } else {
                        Track current = (Track) skinState.getValue();
                        // When r() is false and the source is not "local", the status text is set
                        // and the running PlaybackService, if there is one, extends the queue.
                        // Local tracks get no action.
                        if (!a4.i_2.a(current != null ? current.source : null, "local")) {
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
                MusicScreenUi.applySelection(0, this.$skinState$inlined, this.$statusText$inlined, this.positionState, list, function);
                return unit;
            }
        }
    }
}
