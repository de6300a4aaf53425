/*
 * Listens to a MediaController and copies its state into Compose state holders owned by the player
 * screen. onEvents hands every state holder to MainActivity.syncFromPlayer and may launch a
 * PlaylistLoader. onMediaItemTransition launches a background task on the items after the current
 * one, and onPlayerError writes a user-facing message. All launches use the coroutine scope passed
 * in at construction, and none of them is awaited.
 */
package app.ui;

import app.data.MappingLambda;

import io.github.telrenia.riff.android.MainActivity;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.media3.datasource.HttpDataSource;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds no state of its own: each field is a reference supplied by the screen and passed on
 * unchanged.
 */
public final class PlayerEventHandler implements Player.Listener {
    public final CoroutineScope $scope;
    public final MutableState $playerState$delegate;
    public final MutableState $duration$delegate;
    public final MutableState $errorMessage$delegate;
    public final MutableState $isLoading$delegate;
    public final MutableState $repeat$delegate;
    public final MutableState $shuffle$delegate;
    public final MediaController $player;
    public final MutableState $position$delegate;
    public final MutableState $queue$delegate;
    public final MusicLibrary $viewModel;
    public final Ref.IntRef L$0;
    public final MutableState L$1;
    public final MutableState L$2;
    public final MainActivity this$0;

    public PlayerEventHandler(CoroutineScope scope, MutableState playerState, MutableState position, MutableState duration, MutableState errorMessage, MutableState isLoading, MutableState repeat, MutableState shuffle, Ref.IntRef ref, MutableState state1, MediaController player, MusicLibrary viewModel, MutableState state2, MutableState queue, MainActivity mainActivity) {
        this.$scope = scope;
        this.$playerState$delegate = playerState;
        this.$position$delegate = position;
        this.$duration$delegate = duration;
        this.$errorMessage$delegate = errorMessage;
        this.$isLoading$delegate = isLoading;
        this.$repeat$delegate = repeat;
        this.$shuffle$delegate = shuffle;
        this.L$0 = ref;
        this.L$1 = state1;
        this.$player = player;
        this.$viewModel = viewModel;
        this.L$2 = state2;
        this.$queue$delegate = queue;
        this.this$0 = mainActivity;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        Player.Events flags = events;
        // Event flag 0 goes to syncFromPlayer. Flag 1 only decides whether a PlaylistLoader is
        // also launched.
        boolean firstFlag = flags.contains(0);
        // The Player argument is the one that fired the event, passed in addition to the stored
        // controller.
        MainActivity.syncFromPlayer(this.$playerState$delegate, this.$position$delegate, this.$duration$delegate, this.$errorMessage$delegate, this.$isLoading$delegate, this.$repeat$delegate, this.$shuffle$delegate, this.L$0, this.$scope, this.L$1, this.$player, this.$viewModel, this.L$2, this.$queue$delegate, player, firstFlag);
        if (flags.contains(1)) {
            // This launch is not awaited. It starts after syncFromPlayer has already written
            // the state.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistLoader(this.$viewModel, this.$queue$delegate));
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        MediaController player = this.$player;
        // Does nothing when no controller was supplied.
        if (player != null) {
            int current = player.getCurrentMediaItemIndex();
            int next = current + 1;
            // Runs only when a next item exists. Example: current item 5 of 7 gives the range 6
            // until min(9, 7), so only index 6 is sent; current item 6 of 7 gives next 7, and
            // nothing is launched.
            if (next >= 0 && next < player.getMediaItemCount()) {
                // Up to three items following the current one
                IntRange range = RangesKt.until(next, Math.min(current + 4, player.getMediaItemCount()));
                ArrayList mediaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    mediaIds.add(player.getMediaItemAt(iterator.nextInt()).mediaId);
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Runs on the IO dispatcher with the collected ids; the remaining argument is
                // null.
                BuildersKt.launch(this.$scope, ioDispatcher, CoroutineStart.DEFAULT, new SyncPlaylistsTask(this.$viewModel, null, this.this$0, mediaIds));
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // First exception of the matching type in the cause chain
        Sequence causes = SequencesKt.generateSequence(error, new MappingLambda(23));
        // The result is null when no cause in the chain matches.
        HttpDataSource.InvalidResponseCodeException responseError = (HttpDataSource.InvalidResponseCodeException) SequencesKt.firstOrNull(new FilteringSequence(causes, true, TypeCheckPredicate.INSTANCE));
        Throwable cause = error.getCause();
        String message;
        // Prefers the cause's message, and falls back to the error's own message when there is no
        // cause or the cause has no message.
        if (cause == null || (message = cause.getMessage()) == null) {
            message = error.getMessage();
        }
        String text = OutlinedNodeHelpers.concat("Не удалось воспроизвести: ", message, ". Пробую резервный источник.");
        int stable = MainActivity.$stable;
        // Only the error text is updated here; loading and playback state are left to onEvents.
        this.$errorMessage$delegate.setValue(text);
    }
}
